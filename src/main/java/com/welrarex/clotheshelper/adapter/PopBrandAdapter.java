/*
 * Multi-select brand list for a filter popup. The selection lives in chooses and is compared with
 * equals. Each tap adds or removes its brand and redraws only that row, and getChooses returns the
 * same live list rather than a copy.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.BrandShowBean;
import com.welrarex.clotheshelper.databinding.ItemPopBrandBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌筛选
 */

public class PopBrandAdapter extends BaseAdapter<BrandShowBean, ItemPopBrandBinding> {
    /**
     * Selected brands. setChooses keeps the caller's list without copying it, so later taps and
     * refreshDatas change that list too.
     */
    private List<BrandShowBean> chooses = new ArrayList<>();

    public PopBrandAdapter(Context mContext) {
        super(mContext);
    }

    public PopBrandAdapter(Context mContext, List<BrandShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_pop_brand;
    }

    @Override
    public void bindView(ViewHolder holder, ItemPopBrandBinding binding, final BrandShowBean item, final int position) {
        binding.setBrand(item);
        if (chooses.contains(item)) {
            binding.setChoose(true);
        } else {
            binding.setChoose(false);
        }

        // Toggles membership, so tapping a brand twice leaves it unselected.
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooses.contains(item)) {
                    chooses.remove(item);
                } else {
                    chooses.add(item);
                }
                notifyItemChanged(position);
            }
        });
    }


    public void setChooses(List<BrandShowBean> chooses) {
        this.chooses = chooses;
        this.notifyDataSetChanged();
    }

    public List<BrandShowBean> getChooses() {
        return chooses;
    }

    @Override
    public void refreshDatas(List<BrandShowBean> newData) {
        chooses.clear();
        super.refreshDatas(newData);
    }
}
