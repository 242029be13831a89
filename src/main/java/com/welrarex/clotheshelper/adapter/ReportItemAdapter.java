/*
 * Displays the individual report points of one report reason. Each row only hands its item to the
 * data-binding layout, and there is no click handling, so nothing in this adapter records a
 * choice.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.ReportItemShowBean;
import com.welrarex.clotheshelper.databinding.ItemRepoprtItemBinding;

import java.util.List;

/**
 * 举报点
 */

public class ReportItemAdapter extends BaseAdapter<ReportItemShowBean, ItemRepoprtItemBinding> {

    public ReportItemAdapter(Context mContext) {
        super(mContext);
    }

    public ReportItemAdapter(Context mContext, List<ReportItemShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_repoprt_item;
    }

    @Override
    public void bindView(ViewHolder holder, ItemRepoprtItemBinding binding, final ReportItemShowBean item, final int position) {
        binding.setItem(item);
    }
}
