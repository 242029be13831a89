/*
 * Lists the running points log, binding each IntegralLogShowBean to the item_integral_total_log
 * row.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.integral.IntegralLogShowBean;
import com.welrarex.clotheshelper.databinding.ItemIntegralTotalLogBinding;

import java.util.List;

public class IntegralTotalLogAdapter extends BaseAdapter<IntegralLogShowBean, ItemIntegralTotalLogBinding> {

    public IntegralTotalLogAdapter(Context context) {
        super(context);
    }

    public IntegralTotalLogAdapter(Context mContext, List<IntegralLogShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_integral_total_log;
    }

    @Override
    public void bindView(ViewHolder holder, ItemIntegralTotalLogBinding binding, IntegralLogShowBean item, int position) {
        // No listener is attached, so everything a row shows comes from the layout's bindings on
        // the log bean.
        binding.setLog(item);
    }
}
