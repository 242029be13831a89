/*
 * Shows a product's attributes in detailed form, binding each GoodRightShowBean to the
 * item_right_detail layout, with no clicks or state. It pairs with RightBriefAdapter, which binds
 * the same bean to a shorter layout.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.GoodRightShowBean;
import com.welrarex.clotheshelper.databinding.ItemRightDetailBinding;

import java.util.List;

/**
 * 产品详细属性
 */

public class RightDetailAdapter extends BaseAdapter<GoodRightShowBean, ItemRightDetailBinding> {

    public RightDetailAdapter(Context mContext) {
        super(mContext);
    }

    public RightDetailAdapter(Context mContext, List<GoodRightShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_right_detail;
    }

    @Override
    public void bindView(ViewHolder holder, ItemRightDetailBinding binding, final GoodRightShowBean item, final int position) {
        binding.setRight(item);
    }
}
