/*
 * Lists appointment information in a RecyclerView. bindView subscribes to EventBus before asking
 * OrderManager for the data, so the reply, an OrderMessage with event type 107, reaches
 * onEventMainThread on the main thread. A successful reply with non-null data replaces the
 * adapter's items.
 */
package com.welrarex.clotheshelper.view.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.AppointmentInfoAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.FragmentOrderMeasurementBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeasurementFragment extends BaseFragment<FragmentOrderMeasurementBinding> {
    private OrderManager orderManager;
    private AppointmentInfoAdapter adapter;
    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_measurement;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        orderManager = new OrderManager();
        EventBus.getDefault().register(this);
        adapter = new AppointmentInfoAdapter(mContext);
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.list.getItemAnimator().setChangeDuration(0);
        orderManager.getAppointmentInfo();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy; the EventBus registration from bindView must be
        // removed here, or the bus keeps delivering to this fragment and holding a reference to
        // it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage message) {
        switch (message.getEventType()) {
            case 107:
                if (message.isSuccessful() && message.getData() != null) {
                    // The data is passed as a raw List, so its element type is not checked here;
                    // failed or empty replies leave the current items unchanged.
                    adapter.refreshDatas((List) message.getData());
                }
                break;
        }
    }
}
