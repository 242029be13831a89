/*
 * Shows the shipping progress of one order that arrives as the "order" extra. If the extra is
 * missing the screen closes at once; otherwise it sets up the list, registers for events and asks
 * OrderManager for the logistics of that order code. The reply, an OrderMessage whose id equals
 * the order code, sets the bound loading status and fills the adapter.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.LogisticsAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityLogisticsScheduleBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsScheduleActivity extends BaseActivity<ActivityLogisticsScheduleBinding> {
    private OrderManager orderManager;
    private LogisticsAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_logistics_schedule;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // initManager and initView run before the request so the subscriber is registered and the
        // adapter exists when the reply is delivered.
        if (initData()) {
            initManager();
            initView();
            orderManager.selectLogistics(bindingView.getOrder().getOrderCode());
        } else {
            back();
        }
    }

    public boolean initData() {
        OrderShowBean bean = (OrderShowBean) getIntent().getSerializableExtra("order");
        if (bean == null) {
            return false;
        }
        bindingView.setOrder(bean);
        // Starts at status 1; the event handler later sets 3 on success or 2 on failure.
        bindingView.setLoadingStatus(1);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage msg) {
        switch (msg.getEventType()) {
            case 111://获取物流信息
                // Replies for any other order code are ignored.
                if (bindingView.getOrder().getOrderCode().equals(msg.getId())) {
                    if (msg.isSuccessful()) {
                        bindingView.setLoadingStatus(3);
                        adapter.refreshDatas((List) msg.getData());
                    } else {
                        bindingView.setLoadingStatus(2);
                    }
                }
                break;
        }
    }

    private void initManager() {
        orderManager = new OrderManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void initView() {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.order_logistics_schedule), -1);
        adapter = new LogisticsAdapter(this);
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are disabled and their duration set to 0, so refreshed rows redraw
        // without animating.
        bindingView.list.getItemAnimator().setChangeDuration(0);

    }

}
