/*
 * Shows already chosen technology items as a display-only list. Each row binds its item to
 * item_technology_choose, and bindView attaches no click listener of its own.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.databinding.ItemTechnologyChooseBinding;

import java.util.List;

/**
 * 已选工艺（仅展示）
 */

public class TechnologyChooseAdapter extends BaseAdapter<TechnologyItemShowBean, ItemTechnologyChooseBinding> {

    public TechnologyChooseAdapter(Context mContext) {
        super(mContext);
    }

    public TechnologyChooseAdapter(Context mContext, List<TechnologyItemShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_technology_choose;
    }

    @Override
    public void bindView(ViewHolder holder, ItemTechnologyChooseBinding binding, TechnologyItemShowBean item, int position) {
        // The row layout reads everything it shows from this one item, and the adapter keeps no
        // selection state.
        binding.setItem(item);
    }
}
