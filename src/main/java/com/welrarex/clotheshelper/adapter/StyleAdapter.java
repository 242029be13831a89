/*
 * Shows style rows and keeps a multi-selection across rebinds: bindView reads each row's checked
 * state from the chooses list, a tap toggles it, and clear and refreshDatas empty it before the
 * base changes the items.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.StyleShowBean;
import com.welrarex.clotheshelper.databinding.ItemStyleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页风格（多选）
 */

public class StyleAdapter extends BaseAdapter<StyleShowBean, ItemStyleBinding> {
    /**
     * contains and remove go by equals of StyleShowBean; a tap adds only when the style is absent,
     * so no style is listed twice.
     */
    private List<StyleShowBean> chooses = new ArrayList<>();

    public StyleAdapter(Context mContext) {
        super(mContext);
    }

    public StyleAdapter(Context mContext, List<StyleShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_style;
    }

    @Override
    public void bindView(ViewHolder holder, ItemStyleBinding binding, final StyleShowBean item, final int position) {
        binding.setStyle(item);
        // Recomputed on each bind, so a recycled row drops an old highlight.
        binding.setChoose(chooses.contains(item));

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles this style, redraws the row and reports it, so the listener can
                // rebuild the filter from getChooses().
                if (chooses.contains(item)) {
                    chooses.remove(item);
                } else {
                    chooses.add(item);
                }
                // Rebinds this row so its checked state is read again.
                notifyItemChanged(position);
                clickEvent(v, position, item);
            }
        });
    }

    public List<StyleShowBean> getChooses() {
        // The live list, not a copy: later taps show up in it.
        return chooses;
    }

    @Override
    public void clear() {
        chooses.clear();
        super.clear();
    }

    @Override
    public void refreshDatas(List<StyleShowBean> newData) {
        // Styles of the old list are no longer offered, so the selection starts empty.
        chooses.clear();
        super.refreshDatas(newData);
    }
}
