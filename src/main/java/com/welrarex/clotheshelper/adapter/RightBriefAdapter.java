/*
 * Shows a product's attributes in brief form, binding each GoodRightShowBean to the
 * item_right_brief layout, with no clicks or state. RightDetailAdapter uses the same bean type;
 * only the layout differs.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.GoodRightShowBean;
import com.welrarex.clotheshelper.databinding.ItemRightBriefBinding;

import java.util.List;

/**
 * 产品属性
 */

public class RightBriefAdapter extends BaseAdapter<GoodRightShowBean, ItemRightBriefBinding> {

    public RightBriefAdapter(Context mContext) {
        super(mContext);
    }

    public RightBriefAdapter(Context mContext, List<GoodRightShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_right_brief;
    }

    @Override
    public void bindView(ViewHolder holder, ItemRightBriefBinding binding, final GoodRightShowBean item, final int position) {
        binding.setRight(item);
    }
}
