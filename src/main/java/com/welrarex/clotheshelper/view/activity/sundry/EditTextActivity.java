/*
 * Generic screen for editing a short text, configured entirely by intent extras: title, hint,
 * right-button label, initial text and a type. Missing extras fall back to defaults. Type 2 makes
 * the field single-line and makes the save button submit a nickname change. The 102 reply either
 * closes the screen or shows the error. The save label appears only while the field has text.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityEditTextBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简单在一行或几行编辑文字
 */
public class EditTextActivity extends BaseActivity<ActivityEditTextBinding> {

    private String hint;
    private String initData;
    private String titleCenter;
    private String titleRight;
    /**
     * Mode from the "type" extra, defaulting to 1. Only type 2 has behavior here: a single line
     * and a nickname save.
     */
    private int type;
    //业务管理类
    private AccountsManager accountsManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_text;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();

        initManager();

        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        accountsManager = new AccountsManager();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage msg) {
        switch (msg.getEventType()) {
            case 102://修改昵称

                // A successful nickname change closes the screen. A failure keeps it open and
                // shows the server message.
                if (msg.isSuccessful()) {

                    back();
                } else {

                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        titleCenter = getIntent().getStringExtra("titleCenter");
        hint = getIntent().getStringExtra("hint");
        titleRight = getIntent().getStringExtra("titleRight");
        initData = getIntent().getStringExtra("initData");
        // Strings the caller leaves blank get defaults: empty initial text and hint, title "修改"
        // and right label "保存". initData must not be null because initView takes its length.
        type = getIntent().getIntExtra("type", 1);

        if (Validation.StrisNull(initData)) {
            initData = "";
        }
        if (Validation.StrisNull(titleCenter)) {
            titleCenter = "修改";
        }
        if (Validation.StrisNull(hint)) {
            hint = "";
        }
        if (Validation.StrisNull(titleRight)) {
            titleRight = "保存";
        }

        // Type 2 restricts the field to one line; other types leave it as the layout defines it.
        switch (type) {
            case 2:
                bindingView.editContent.setSingleLine(true);
                bindingView.editContent.setMaxLines(1);
                break;
        }
    }

    private void initView() {
        // The right label starts empty and is filled in by the text watcher.
        setTitleContent(R.drawable.ic_back, titleCenter, "");
        //设置提示
        bindingView.editContent.setHint(hint);
        //设置是否显示右键
        bindingView.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field hides the save action by clearing its label, and any text shows
                // titleRight.
                if (Validation.StrisNull(s.toString())) {

                    toolBar.setRightTxt("");
                } else {

                    toolBar.setRightTxt(titleRight);
                }
            }
        });

        // Setting the text after the watcher is attached fires afterTextChanged, so a non-empty
        // initial value shows the save label at once. The cursor is then placed at the end, for
        // example position 3 for "Tom".
        bindingView.editContent.setText(initData);
        bindingView.editContent.setSelection(initData.length());
    }

    @Override
    protected void onRightClick(View view) {

        if (!clickAble) {

            return;
        }

        // Only type 2 submits anything, sending the trimmed text as the new nickname. Other types
        // do nothing but still pass through preventRepeatClick.
        switch (type) {
            case 2:
                accountsManager.modifyNickName(bindingView.editContent.getText().toString().trim());
                break;
        }

        preventRepeatClick();
    }
}
