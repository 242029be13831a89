/*
 * Shows a good's detail content as a vertical list, filled from a GoodDetailShowBean's detail
 * paths. It makes no request itself and only reacts to event 118 on EventBus when the message sign
 * equals SIGN, so SIGN must be set before that event arrives. Registration starts in bindView and
 * ends in onDestroy.
 */
package com.welrarex.clotheshelper.view.fragment.good;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.GoodDetailAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.FragmentGoodDetailBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 * <p>
 */
public class GoodDetailFragment extends BaseFragment<FragmentGoodDetailBinding> {

    private GoodDetailAdapter adapter;

    private GoodManager goodManager;

    private String goodId;
    private String SIGN;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_good_detail;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        goodManager = new GoodManager();
        EventBus.getDefault().register(this);

        //初始化详情列表的Adapter
        adapter = new GoodDetailAdapter(mContext);

        bindingView.detailList.setAdapter(adapter);
        bindingView.detailList.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) bindingView.detailList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Zero change duration and no change animations let refreshed rows update without
        // animation.
        bindingView.detailList.getItemAnimator().setChangeDuration(0);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            case 118://商品详情数据获取完成
                // Messages without data are ignored and leave the current list in place; each
                // accepted message replaces the whole list.
                if (SIGN.equals(message.getSign()) && adapter != null && message.getData() != null) {
                    adapter.refreshDatas(((GoodDetailShowBean) message.getData()).getDetailPath());
                }
                break;
        }
    }

    public void scorllToTop() {
        // Jumps to the first row without animation.
        bindingView.detailList.scrollToPosition(0);
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getSIGN() {
        return SIGN;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }
}
