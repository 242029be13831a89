/*
 * Shows search history entries as plain strings. A tap forwards the entry's text and position
 * through clickEvent, so the caller receives the tapped text.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.databinding.ItemSearchHistoryBinding;

import java.util.List;

/**
 * 搜索历史记录
 */

public class SearchAdapter extends BaseAdapter<String, ItemSearchHistoryBinding> {

    public SearchAdapter(Context mContext, List<String> mItemLists) {
        super(mContext, mItemLists);
    }

    public SearchAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_search_history;
    }

    @Override
    public void bindView(ViewHolder holder, ItemSearchHistoryBinding binding, final String item, final int position) {
        binding.setName(item);

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });
    }

    /**
     * After the base refresh, notifyDataSetChanged redraws every row, so the whole history shows
     * its current entries.
     */
    @Override
    public void refreshDatas() {
        super.refreshDatas();

        notifyDataSetChanged();
    }
}
