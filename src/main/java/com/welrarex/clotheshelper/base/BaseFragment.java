/*
 * Data-binding base for fragments. onCreateView inflates getContentLayout, and onActivityCreated
 * stores the activity as mContext and then calls bindView. It also has intent helpers, a reusable
 * loading dialog and the same 300 ms click lock as the base activity, driven by the openClick
 * handler and the clickAble flag.
 */
package com.welrarex.clotheshelper.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welrarex.clotheshelper.widget.LoadingAlertDialog;

import java.util.Map;

public abstract  class  BaseFragment<SV extends ViewDataBinding> extends Fragment implements IBase {

    protected SV bindingView;
    protected RelativeLayout mContainer;
    protected Context mContext;
    /**
     * preventRepeatClick sets this to false and openClick sets it back to true 300 ms later.
     */
    protected boolean clickAble = true;

    protected LoadingAlertDialog loadDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        bindingView = DataBindingUtil.inflate(getActivity().getLayoutInflater(),getContentLayout(),null,false);
        return bindingView.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is set here and nulled in onDestroy, and showLoading builds its dialog with it.
        mContext = getActivity();
        bindView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
        // Drops any pending unlock message before the handler is nulled.
        if(openClick != null){
            openClick.removeCallbacksAndMessages(null);
        }
        openClick = null;
    }

    /**
     * 跳转
     *
     * @param clazz
     */
    public void startIntent(Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    public void startIntent(Class clazz, String key , String value) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra(key,value);
        startActivity(intent);
    }

    public void startIntent(Class clazz, String key , int value) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra(key,value);
        startActivity(intent);
    }

    public void startIntent(Class clazz, Map<String, String> map){
        Intent intent = new Intent(getActivity(), clazz);
        for(Map.Entry<String,String> entry : map.entrySet()){
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        if(loadDialog == null){
            loadDialog = new LoadingAlertDialog(mContext);
        }else{
            loadDialog.show();
        }
    }

    @Override
    public void loadingComplete() {
        if(loadDialog != null){
            loadDialog.dismiss();
        }
    }

    //防止返回重复点击
    protected Handler openClick = new Handler() {
        // Clears every other queued message, so the first one to arrive ends the lock.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            removeCallbacksAndMessages(null);
            clickAble = true;
        }
    };

    protected void preventRepeatClick() {
        // 一定时间内禁止点击界面
        clickAble = false;

        // Repeated calls queue extra messages, but the first to fire removes the rest, so the lock
        // ends 300 ms after the first call.
        openClick.sendEmptyMessageDelayed(0, 300);
    }

}
