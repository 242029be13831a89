/*
 * Binds each appointment bean into an item_appointment_info row through the appointment variable
 * and registers no click listeners.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.AppointmentInfoShowBean;
import com.welrarex.clotheshelper.databinding.ItemAppointmentInfoBinding;

import java.util.List;

public class AppointmentInfoAdapter extends BaseAdapter<AppointmentInfoShowBean, ItemAppointmentInfoBinding> {

    public AppointmentInfoAdapter(Context context) {
        super(context);
    }

    public AppointmentInfoAdapter(Context mContext, List<AppointmentInfoShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_appointment_info;
    }

    /**
     * No null check is made here, so whatever bean arrives goes straight to the layout
     * expressions.
     */
    @Override
    public void bindView(ViewHolder holder, ItemAppointmentInfoBinding binding, AppointmentInfoShowBean item, int position) {
        binding.setAppointment(item);
    }
}
