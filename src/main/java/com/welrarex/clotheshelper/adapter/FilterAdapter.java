/*
 * Shows filter options with at most one chosen, held as the bean in choose and matched with
 * equals. Each bind highlights the row equal to choose; a tap on another row swaps the choice,
 * redraws the old and new rows and calls clickEvent, while a tap on the chosen row does nothing.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.FilterShowBean;
import com.welrarex.clotheshelper.databinding.ItemFilterBinding;

import java.util.List;

public class FilterAdapter extends BaseAdapter<FilterShowBean,ItemFilterBinding> {

    private FilterShowBean choose;

    public FilterAdapter(Context context) {
        super(context);
    }

    public FilterAdapter(Context mContext, List<FilterShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_filter;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemFilterBinding binding, final FilterShowBean item, final int position) {
        binding.setFilter(item);

        if(item == null || choose == null){
            binding.setChoose(false);
        }else{
            binding.setChoose(item.equals(choose));
        }

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(choose == null || item == null || !choose.equals(item)) {
                    // The old position is read before choose is replaced; -1 means nothing was
                    // chosen or it is not in the list, and then only the new row is redrawn.
                    int oldPostion = mDates.indexOf(choose);
                    choose = item;
                    if(oldPostion >= 0)
                        notifyItemChanged(oldPostion);
                    notifyItemChanged(position);
                    clickEvent(view, position, item);
                }
            }
        });
    }

    public FilterShowBean getChoose() {
        return choose;
    }

    public void setChoose(FilterShowBean choose) {
        if(this.choose == null || choose == null || !this.choose.equals(choose)) {
            int oldPostion = mDates.indexOf(this.choose);
            // The value is stored even when it is not in the list, so getChoose returns it as
            // given and null clears the choice.
            this.choose = choose;
            if (oldPostion >= 0)
                notifyItemChanged(oldPostion);
            int newPostion = mDates.indexOf(choose);
            if(newPostion >= 0)
                notifyItemChanged(newPostion);
        }
    }
}
