/*
 * Data-binding base for dialog fragments. onCreateView picks the window feature, makes the window
 * background transparent and inflates getContentLayout. onActivityCreated stores the activity as
 * mContext and then calls bindView, and onStart stretches the dialog to the full screen width. It
 * also has intent helpers and a reusable loading dialog that depends on mContext.
 */
package com.welrarex.clotheshelper.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.widget.LoadingAlertDialog;

import java.util.Map;

public abstract  class  BaseDialogFragment<SV extends ViewDataBinding> extends  DialogFragment implements IBase {

    protected SV bindingView;
    protected RelativeLayout mContainer;
    /**
     * Set in onActivityCreated and cleared in onDestroy. showLoading builds its dialog with it, so
     * it is only usable between those two calls.
     */
    private Context mContext;
    protected LoadingAlertDialog loadDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which is why it is done in onCreateView. A
        // positive value from setWindowFeature is used as given; -1 or 0 falls back to
        // FEATURE_NO_TITLE.
        getDialog().requestWindowFeature(setWindowFeature() > 0 ? setWindowFeature() : Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated against container without attaching, so the root keeps its XML layout params.
        bindingView = DataBindingUtil.inflate(getActivity().getLayoutInflater(),getContentLayout(),container,false);
        return bindingView.getRoot();
    }

    protected int setWindowFeature(){
        return -1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        bindView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is set to the screen width and the height wraps the content. This is done
            // in onStart, when the dialog window exists; if getDialog returns null, nothing
            // happens.
            dialog.getWindow().setLayout(ContextUtils.getSreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);      //宽度设置为屏幕宽度
        }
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
        // Each entry becomes a String extra; an empty map starts the activity with no extras.
        for(Map.Entry<String,String> entry : map.entrySet()){
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        if(loadDialog == null){
            // Uses mContext, which is only set between onActivityCreated and onDestroy.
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
}
