/*
 * Multi-select style list for a filter popup, working the same way as the brand list. Taps toggle
 * a style in chooses, found with equals, and redraw only that row. getChooses returns the live
 * list, so the caller reads the current selection directly.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.StyleShowBean;
import com.welrarex.clotheshelper.databinding.ItemPopStyleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 风格筛选
 */

public class PopStyleAdapter extends BaseAdapter<StyleShowBean, ItemPopStyleBinding> {
    /**
     * Selected styles. A list passed to setChooses is kept by reference, so taps and refreshDatas
     * modify the caller's list.
     */
    private List<StyleShowBean> chooses = new ArrayList<>();

    public PopStyleAdapter(Context mContext) {
        super(mContext);
    }

    public PopStyleAdapter(Context mContext, List<StyleShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_pop_style;
    }

    @Override
    public void bindView(ViewHolder holder, ItemPopStyleBinding binding, final StyleShowBean item, final int position) {
        binding.setStyle(item);
        if (chooses.contains(item)) {
            binding.setChoose(true);
        } else {
            binding.setChoose(false);
        }

        // A tap adds the style if it is absent and removes it if present, then rebinds this row
        // alone.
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


    public void setChooses(List<StyleShowBean> chooses) {
        this.chooses = chooses;
        this.notifyDataSetChanged();
    }

    public List<StyleShowBean> getChooses() {
        return chooses;
    }

    @Override
    public void refreshDatas(List<StyleShowBean> newData) {
        // Clears the old selection before taking new data, so chosen styles never point at rows
        // that are gone.
        chooses.clear();
        super.refreshDatas(newData);
    }

}
