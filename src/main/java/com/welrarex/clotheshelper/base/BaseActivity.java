/*
 * Base activity for data-binding screens with swipe-to-go-back. In onCreate it sets the content
 * view, enables swiping from the left edge only, locks clicks for 300 ms and then calls the
 * subclass's bindView. setContentView wraps the subclass layout in a shared toolbar layout unless
 * showToolBar returns false. The back key and the toolbar's left button both go through back(), so
 * overriding back() changes both. Subclasses provide getContentLayout and bindView from IBase and
 * may override showToolBar, swipeAble, onLeftClick, onRightClick and back.
 */
package com.welrarex.clotheshelper.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.databinding.ActivityBaseBinding;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.widget.LoadingAlertDialog;
import com.welrarex.clotheshelper.widget.MyToolBar;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity<SV extends ViewDataBinding> extends SwipeBackActivity implements IBase {

    /**
     * Created in setContentView, so it is only valid after super.onCreate has run.
     */
    protected SV bindingView;
    /**
     * Stays null when showToolBar returns false.
     */
    protected ActivityBaseBinding mBaseBinding;

    /**
     * Set only on the toolbar path; setToolBar checks showToolBar before using it.
     */
    protected MyToolBar toolBar;
    /**
     * preventRepeatClick sets this to false and the openClick handler sets it back to true.
     * Subclasses read it to ignore taps during that window.
     */
    protected boolean clickAble = true;
    protected SwipeBackLayout mSwipeBackLayout;

    protected LoadingAlertDialog loadDialog;

    protected boolean showToolBar(){
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the overridden setContentView below, which fills bindingView; this must
        // happen before bindView so subclasses can use the binding there.
        setContentView(getContentLayout());

        mSwipeBackLayout = getSwipeBackLayout();
        //设置仅仅左边可以滑动
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        //默认可以滑动
        setSwipeBackEnable(swipeAble());
        // Called before bindView, so clickAble is false for the first 300 ms of the screen.
        preventRepeatClick();
        //初始化view
        bindView(savedInstanceState);
    }

    protected boolean swipeAble(){
        return true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        if(showToolBar()){
            //设置屏幕竖屏,不自动旋转
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Inflated with a null parent. The subclass root therefore gets explicit MATCH_PARENT
            // params below before it is added to the RelativeLayout container.
            mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base,null,false);
            // On API 21 and later the root is set to fit system windows, which pads it clear of
            // the status bar.
            if (Build.VERSION.SDK_INT >= 21) {
                mBaseBinding.llRoot.setFitsSystemWindows(true);
            }

            bindingView =  DataBindingUtil.inflate(getLayoutInflater(),layoutResID,null,false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            bindingView.getRoot().setLayoutParams(params);

            RelativeLayout mContainer = (RelativeLayout) mBaseBinding.getRoot().findViewById(R.id.container);
            mContainer.addView(bindingView.getRoot());

            // Calls the window directly. Calling this.setContentView here would re-enter this
            // override.
            getWindow().setContentView(mBaseBinding.getRoot());

            toolBar = mBaseBinding.toolBar;

            //设置状态栏沉浸
            StatusBarUtil.setStatusBar(this, false, false);
        }else{
            bindingView = DataBindingUtil.inflate(LayoutInflater.from(this),layoutResID,null,false);
            // Same as the toolbar path: the window is set directly so the call does not re-enter
            // this method.
            getWindow().setContentView(bindingView.getRoot());
            //设置状态栏沉浸
            StatusBarUtil.setStatusBar(this, false, false);
        }

    }

    /**
     * Images are applied only when the id is greater than 0, so -1 skips them. Strings are applied
     * only when not null. Both listeners are always attached. Example: setTitleContent(icon,
     * "Title", "Save") becomes setToolBar(icon, null, "Title", -1, "Save"), which sets the left
     * icon, the title and the right text and leaves the right icon untouched.
     */
    protected void setToolBar(int leftImage,String leftText,String title,int rightImage ,String rightText) {

        if(showToolBar()) {
            if (leftImage > 0) {
                toolBar.setleftIcon(leftImage);
            }

            if (leftText != null) {
                toolBar.setLeftTxt(leftText);
            }

            if (title != null) {
                toolBar.setCenterTitle(title);
            }

            if (rightImage > 0) {
                toolBar.setRightIcon(rightImage);
            }

            if (rightText != null) {
                toolBar.setRightTxt(rightText);
            }

            toolBar.setLeftListener(new MyToolBar.LeftListener() {
                @Override
                public void onclick(View view) {
                    onLeftClick(view);
                }
            });

            // mBaseBinding.toolBar is the same object that was stored in toolBar in
            // setContentView.
            mBaseBinding.toolBar.setRightListener(new MyToolBar.RightListener() {
                @Override
                public void onclick(View view) {
                    onRightClick(view);
                }
            });

        }

    }

    protected void setTitleContent(int leftImg, String titleName, String rightName) {
        setToolBar(leftImg, null, titleName, -1, rightName);
    }

    protected void setTitleImg(int leftImg, String titleName, int rightImg) {
        setToolBar(leftImg, null, titleName, rightImg, null);
    }

    protected void setTitleNames(String leftName, String titleName, String rightName) {
        setToolBar(-1, leftName, titleName, -1, rightName);
    }

    /**
     * By default the left button behaves like the back key.
     */
    protected void onLeftClick(View view){
        back();
    }

    protected void onRightClick(View v) {}


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // The back key is consumed: back() runs and true is returned, so the framework's own back
        // handling does not also run. Other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                back();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    protected void back(){
        finish();
    }

    /**
     * 跳转
     *
     * @param clazz
     */
    public void startIntent(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void startIntent(Class clazz, String key ,String value) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(key,value);
        startActivity(intent);
    }

    /**
     * The first call constructs the dialog, which shows itself; later calls show it again.
     */
    @Override
    public void showLoading() {
        if(loadDialog == null){
            loadDialog = new LoadingAlertDialog(this);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending unlock message and then nulls the handler. preventRepeatClick checks
        // for null, so it schedules nothing after destroy.
        if(openClick != null ){
            openClick.removeCallbacksAndMessages(null);
        }
        openClick = null;
    }

    //防止返回重复点击
    protected Handler openClick = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clears the remaining queued unlock messages, so the first one to arrive ends the
            // lock.
            removeCallbacksAndMessages(null);
            clickAble = true;
        }
    };

    protected void preventRepeatClick() {
        // 一定时间内禁止点击界面
        clickAble = false;

        if (openClick != null) {
            // Example: calls at 0 ms and 200 ms queue messages for 300 ms and 500 ms. The first
            // one fires at 300 ms, removes the second and re-enables clicks, so the lock ends 300
            // ms after the first call.
            openClick.sendEmptyMessageDelayed(0, 300);
        }
    }

}
