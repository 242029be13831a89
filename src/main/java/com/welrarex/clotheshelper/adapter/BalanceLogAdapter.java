/*
 * Lists balance log entries by binding each bean to an item_balance_log row through the log
 * variable; it uses one row layout and registers no click listeners.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.account.BalanceLogShowBean;
import com.welrarex.clotheshelper.databinding.ItemBalanceLogBinding;

import java.util.List;

public class BalanceLogAdapter extends BaseAdapter<BalanceLogShowBean, ItemBalanceLogBinding> {

    public BalanceLogAdapter(Context context) {
        super(context);
    }

    public BalanceLogAdapter(Context mContext, List<BalanceLogShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_balance_log;
    }

    @Override
    public void bindView(ViewHolder holder, ItemBalanceLogBinding binding, BalanceLogShowBean item, int position) {
        binding.setLog(item);
    }

}
