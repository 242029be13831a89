/*
 * Shows one gift-card product passed in the intent, with its detail pictures and a quantity
 * stepper, and starts checkout with a single-item list. The binding's number and the bean's number
 * are kept equal by addNumber and reduceNumber. buyNow copies the bean, current quantity included,
 * into a CartShowBean. The "buyAble" extra defaults to true when the caller omits it.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.GoodDetailAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;
import com.welrarex.clotheshelper.databinding.ActivityCardGoodDetailBinding;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.order.OrderConfirmActivity;

import java.util.ArrayList;

/**
 * 礼品卡商品详情、点击立即购买
 */
public class CardGoodDetailActivity extends BaseActivity<ActivityCardGoodDetailBinding> {
    private GoodDetailAdapter adapter;
    private CartShowBean cartBean;
    private ArrayList<CartShowBean> cartInfo;

    @Override
    public int getContentLayout() {
        return R.layout.activity_card_good_detail;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.good_tab_detail), -1);
        initData();
        initView();
    }

    private void initData() {
        CardGoodShowBean bean = (CardGoodShowBean) getIntent().getSerializableExtra("data");
        // Defaults to true, which is the case when CardGoodActivity opens this page without that
        // extra.
        bindingView.setBuyAble(getIntent().getBooleanExtra("buyAble", true));
        bindingView.setCardGood(bean);
        if (bindingView.getBuyAble()) {
            // Resets the bean's quantity to 1 to match the stepper, which initView also starts at
            // 1. A non-buyable bean keeps the quantity it arrived with.
            bindingView.getCardGood().setNumber(1);
        }
    }

    private void initView() {
        bindingView.setNumber(1);
        // The detail picture list is only set up when Validation.listNotNull accepts the list;
        // otherwise no adapter is attached.
        if (Validation.listNotNull(bindingView.getCardGood().getGoodDetailPic())) {
            adapter = new GoodDetailAdapter(this, bindingView.getCardGood().getGoodDetailPic());
            bindingView.list.setAdapter(adapter);
            bindingView.list.setLayoutManager(new LinearLayoutManager(this));
            ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
            // With the change animation disabled and its duration at zero, item updates are drawn
            // without a transition.
            bindingView.list.getItemAnimator().setChangeDuration(0);
        }
    }

    //立即购买
    public void buyNow(View view) {
        if (clickAble) {
            // Built from the bound bean, so it carries whatever quantity the stepper last wrote
            // into it.
            cartBean = new CartShowBean(bindingView.getCardGood());
            cartInfo = new ArrayList<>();
            cartInfo.add(cartBean);
            Intent intent = new Intent(CardGoodDetailActivity.this, OrderConfirmActivity.class);
            // Wrapped in an ArrayList so the order confirmation screen receives a list, the same
            // shape a multi-item cart would give it.
            intent.putExtra("data", cartInfo);
            startActivity(intent);
            preventRepeatClick();
        }
    }

    public void addNumber(View view) {
        // The null check protects against unboxing a missing Integer; there is no upper limit on
        // the count.
        if (bindingView.getNumber() != null) {
            bindingView.setNumber(bindingView.getNumber() + 1);
            bindingView.getCardGood().setNumber(bindingView.getNumber());
        }
    }

    public void reduceNumber(View view) {
        // The quantity never drops below 1: at 3 it goes to 2, and at 1 the tap does nothing.
        if (bindingView.getNumber() != null && bindingView.getNumber() > 1) {
            bindingView.setNumber(bindingView.getNumber() - 1);
            bindingView.getCardGood().setNumber(bindingView.getNumber());
        }
    }
}
