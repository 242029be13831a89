/*
 * Searches for a single fabric by typed text and shows the result, using GoodManager requests and
 * GoodMessage replies matched on SIGN. The "type" extra sets the mode: 1 browses under a fresh
 * sign, and 2 reuses the caller's sign and lets the shown fabric be chosen. A successful 126 reply
 * under that sign closes this screen, and because the caller shares the sign, it closes the caller
 * too.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityFabricSearchBinding;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FabricSearchActivity extends BaseActivity<ActivityFabricSearchBinding> {
    private String chooseId, SIGN;
    /**
     * initData treats any value other than 1 like 2, but chooseFabric sends a request only for
     * exactly 2.
     */
    private int type;

    private GoodManager goodManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_fabric_search;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();
        initManager();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        chooseId = intent.getStringExtra("chooseId");
        // Defaulting to "" lets the 130 handler call chooseId.equals even when the extra is
        // missing.
        if (chooseId == null) {
            chooseId = "";
        }
        if (type == 1) {
            // A browse sign is new for each screen, built from "BROWSE" plus the current time in
            // milliseconds, so replies meant for other screens do not match.
            SIGN = "BROWSE" + System.currentTimeMillis();
        } else {
            SIGN = intent.getStringExtra("sign");
            // A missing sign becomes "", which still lets SIGN.equals run.
            if (SIGN == null) {
                SIGN = "";
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        goodManager = new GoodManager();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            case 126:
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        back();
                    }
                }
                break;
            case 130:
                // Only a reply carrying this screen's sign updates this screen.
                if (!SIGN.equals(message.getSign())) {
                    break;
                }
                if (message.isSuccessful()) {
                    // choose is true only when the result's id equals the fabric the caller
                    // already picked; for example, chooseId "12" and a result with id "12" set it.
                    // A failed search clears both the result and the flag.
                    bindingView.setFabric((FabricItemShowBean) message.getData());
                    bindingView.setChoose(chooseId.equals(bindingView.getFabric().getId()));
                } else {
                    bindingView.setFabric(null);
                    bindingView.setChoose(false);
                }
                break;
        }
    }

    private void initView() {
        int sigh = StatusBarUtil.getStatusBarHeight(this);
        // The base toolbar is turned off because showToolBar returns false, so this layout's own
        // toolbar is pushed down by the status bar height.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bindingView.toolbar.getLayoutParams();
        param.setMargins(0, sigh, 0, 0);
        bindingView.toolbar.setLayoutParams(param);

        bindingView.inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Text that is blank after
                // trimming sends nothing, but the action is still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = bindingView.inputSearch.getText().toString().trim();
                    if (Validation.StrNotNull(text)) {
                        goodManager.searchFabric(text, SIGN);
                    }
                    return true;
                }
                return false;
            }
        });
        bindingView.inputSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches left of the text area, which includes the left drawable, are consumed so
                // the field does not handle them. Lifting the finger there runs the same search as
                // the keyboard action.
                if (event.getX() < bindingView.inputSearch.getTotalPaddingLeft()) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        String text = bindingView.inputSearch.getText().toString().trim();
                        if (Validation.StrNotNull(text)) {
                            goodManager.searchFabric(text, SIGN);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //取消或清除内容
    public void cancel(View view) {
        if (clickAble) {
            // The button closes the screen when the box is empty; otherwise it only clears the
            // text and the shown result.
            if (Validation.StrisNull(bindingView.inputSearch.getText().toString())) {
                back();
            } else {
                bindingView.inputSearch.setText("");
                bindingView.setFabric(null);
            }
            preventRepeatClick();
        }
    }

    //选择本面料
    public void chooseFabric(View view) {
        if (clickAble) {
            // In browse mode nothing is sent. In choose mode the shown fabric goes to chooseFabric
            // under SIGN, and the 126 reply to it closes this screen.
            if (type == 2) {
                goodManager.chooseFabric(bindingView.getFabric(), SIGN);
            }
            preventRepeatClick();
        }
    }


}
