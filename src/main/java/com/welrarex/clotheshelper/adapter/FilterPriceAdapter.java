/*
 * Shows price filter options, one of which may be chosen at a time; the chosen bean lives in
 * choose and rows are matched against it with equals, both when binding and when mDates.indexOf
 * looks up its position. Taps move the choice and fire clickEvent; setChoose moves it from code
 * without firing it.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.PriceFilterShowBean;
import com.welrarex.clotheshelper.databinding.ItemFilterPriceBinding;

import java.util.List;

public class FilterPriceAdapter extends BaseAdapter<PriceFilterShowBean,ItemFilterPriceBinding> {

    private PriceFilterShowBean choose;

    public FilterPriceAdapter(Context context) {
        super(context);
    }

    public FilterPriceAdapter(Context mContext, List<PriceFilterShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_filter_price;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemFilterPriceBinding binding, final PriceFilterShowBean item, final int position) {
        binding.setFilter(item);

        // No item or no choice means the row draws unchosen.
        if(item == null || choose == null){
            binding.setChoose(false);
        }else{
            binding.setChoose(item.equals(choose));
        }

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(choose == null || item == null || !choose.equals(item)) {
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

    public PriceFilterShowBean getChoose() {
        return choose;
    }

    public void setChoose(PriceFilterShowBean choose) {
        // Passing null when something is chosen clears the choice and redraws only the old row;
        // passing the current choice changes nothing.
        if(this.choose == null || choose == null || !this.choose.equals(choose)) {
            int oldPostion = mDates.indexOf(this.choose);
            this.choose = choose;
            if (oldPostion >= 0)
                notifyItemChanged(oldPostion);
            int newPostion = mDates.indexOf(choose);
            if(newPostion >= 0)
                notifyItemChanged(newPostion);
        }
    }
}
