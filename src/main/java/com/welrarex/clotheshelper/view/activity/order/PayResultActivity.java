/*
 * Shows whether an order was paid and offers next steps: back, home, pay again or view the order.
 * The order arrives under the "order" extra and paid status is derived from its pay type. initView
 * then adjusts the layout once for the status bar and for the unpaid hint.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.databinding.ActivityPayResultBinding;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.StatusBarUtil;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if (initData()) {
            initView();
        } else {
            back();
        }
    }

    /**
     * 初始化数据
     */
    public boolean initData() {
        // Returns false when no order is passed, so bindView closes the screen.
        OrderShowBean order = (OrderShowBean) getIntent().getSerializableExtra("order");
        if (order == null) {
            return false;
        }

        bindingView.setOrder(order);

        //通过支付类型确定订单是否已支付
        boolean payResult = (order.getPayType() != 0) ? true : false;

        bindingView.setPayResult(payResult);

        return true;
    }

    private void initView() {
        //通知栏填充
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The custom toolbar draws under the status bar. It is padded by the status bar height and
        // grown by the same amount; for example, a 72 px status bar and a 168 px toolbar dimension
        // give a 240 px toolbar.
        bindingView.toolBar.setPadding(0, statusBarHeight, 0, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
        params.height = (int) (statusBarHeight + getResources().getDimension(R.dimen.toolbar_height));
        bindingView.toolBar.setLayoutParams(params);

        StatusBarUtil.setStatusTextColor(false, this);


        // For an unpaid order, the receiver hint is placed below the generation-time text.
        if (!bindingView.getPayResult()) {
            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) bindingView.hintReceiver.getLayoutParams();
            parms.addRule(RelativeLayout.BELOW, bindingView.txtGenerateTime.getId());
        }
    }

    @Override
    protected boolean showToolBar() {
        // Hides the base toolbar because this layout supplies its own toolBar.
        return false;
    }

    public void back(View view) {

        if (!clickAble) {
            return;
        }
        super.back();

        preventRepeatClick();
    }

    public void backHome(View view) {
        if (!clickAble) {
            return;
        }

        AppManager.backToMainActivity();

        preventRepeatClick();
    }

    /**
     * 重新支付
     *
     * @param view
     */
    public void payAgian(View view) {
        if (!clickAble) {
            return;
        }

        // Retrying sends the order back under the "data" key that OrderPayActivity reads. This
        // screen finishes so the two don't stack.
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("data", bindingView.getOrder());
        startActivity(intent);
        finish();

        preventRepeatClick();
    }

    public void checkOrder(View view) {
        if (!clickAble) {
            return;
        }

        // OrderDetailActivity receives the order under the "order" key.
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order", bindingView.getOrder());
        startActivity(intent);
        finish();

        preventRepeatClick();
    }
}
