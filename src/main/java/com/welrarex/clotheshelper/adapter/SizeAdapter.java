/*
 * Single-select grid of sizes that keeps the chosen size as a bean. A tap and setChoose move the
 * choice the same way: find the old row, store the new size, and redraw the old and new rows. Only
 * a tap forwards the click through clickEvent, and only when the choice actually changes.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.SizeShowBean;
import com.welrarex.clotheshelper.databinding.ItemSizeItemBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.util.List;

/**
 * 尺寸
 */

public class SizeAdapter extends BaseAdapter<SizeShowBean, ItemSizeItemBinding> {
    private SizeShowBean choose;

    public SizeAdapter(Context mContext) {
        super(mContext);
    }

    public SizeAdapter(Context mContext, List<SizeShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_size_item;
    }

    @Override
    public void bindView(ViewHolder holder, ItemSizeItemBinding binding, final SizeShowBean item, final int position) {
        // Makes each cell square, sized so seven fit per row with eight margins. For a 1080px
        // screen and a 12px margin, (1080 - 96) / 7 = 140.57, cast to 140px.
        binding.whole.getLayoutParams().width = (int) ((ContextUtils.getSreenWidth(mContext) - mContext.getResources().getDimension(R.dimen.margin_mid) * 8) / 7.0f);
        binding.whole.getLayoutParams().height = binding.whole.getLayoutParams().width;

        binding.setItem(item);

        if (item != null && choose != null) {
            binding.setChoose(item.equals(choose));
        } else {
            binding.setChoose(false);
        }
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the size that is already chosen does nothing, so no redraw or click
                // event fires for it.
                if (choose == null || item == null || !choose.equals(item)) {
                    int oldPostion = mDates.indexOf(choose);
                    choose = item;
                    if (oldPostion >= 0) notifyItemChanged(oldPostion);
                    notifyItemChanged(position);
                    clickEvent(view, position, item);
                }
            }
        });


    }

    public SizeShowBean getChoose() {
        return choose;
    }

    public void setChoose(SizeShowBean choose) {
        if (this.choose == null || choose == null || !this.choose.equals(choose)) {
            // oldPostion is -1 when the previous choice is not in the list, and then only the new
            // row is redrawn. Passing null clears the choice.
            int oldPostion = mDates.indexOf(this.choose);
            this.choose = choose;
            if (oldPostion >= 0) notifyItemChanged(oldPostion);
            int newPostion = mDates.indexOf(choose);
            if (newPostion >= 0) notifyItemChanged(newPostion);
        }
    }
}
