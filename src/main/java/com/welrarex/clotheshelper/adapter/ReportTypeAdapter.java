/*
 * Lists report reasons, and each row nests a two-column grid of that reason's points, built with
 * ReportItemAdapter.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.ReportTypeShowBean;
import com.welrarex.clotheshelper.databinding.ItemRepoprtTypeBinding;

import java.util.List;

/**
 * 举报原因
 */

public class ReportTypeAdapter extends BaseAdapter<ReportTypeShowBean, ItemRepoprtTypeBinding> {

    public ReportTypeAdapter(Context mContext) {
        super(mContext);
    }

    public ReportTypeAdapter(Context mContext, List<ReportTypeShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_repoprt_type;
    }

    @Override
    public void bindView(ViewHolder holder, ItemRepoprtTypeBinding binding, final ReportTypeShowBean item, final int position) {
        binding.setType(item);
        // A new inner adapter and layout manager are made on every bind, so a recycled row always
        // shows the current reason's list. Five points, for example, fill grid rows of 2, 2 and 1.
        ReportItemAdapter adapter = new ReportItemAdapter(mContext, item.getList());
        binding.itemList.setAdapter(adapter);
        binding.itemList.setLayoutManager(new GridLayoutManager(mContext, 2));

        ((SimpleItemAnimator) binding.itemList.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off, updates in the inner grid redraw without a cross-fade.
        binding.itemList.getItemAnimator().setChangeDuration(0);

    }
}
