/*
 * A single-choice list of embroidery colors. The field choose holds the selection, and bindView
 * marks a row as chosen when its item equals choose. Tapping another row moves the selection,
 * rebinds the old and new rows, and forwards the click. setChoose moves the selection from code
 * and stores the list's own instance.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.databinding.ItemEmbroiderColorBinding;

import java.util.List;

public class EmbroiderColorAdapter extends BaseAdapter<EmbroiderColorShowBean, ItemEmbroiderColorBinding> {

    /**
     * Null until a tap or setChoose picks a color.
     */
    private EmbroiderColorShowBean choose;

    public EmbroiderColorAdapter(Context context) {
        super(context);
    }

    public EmbroiderColorAdapter(Context mContext, List<EmbroiderColorShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_embroider_color;
    }

    @Override
    public void bindView(BaseAdapter.ViewHolder holder, ItemEmbroiderColorBinding binding, final EmbroiderColorShowBean item, final int position) {
        binding.setColor(item);
        if (item != null && choose != null)
            binding.setChoose(item.equals(choose));
        else binding.setChoose(false);
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-tapping the chosen row does nothing, and no click is forwarded.
                if (choose == null || item == null || !choose.equals(item)) {
                    // The old position is looked up before choose is overwritten; it is -1 when
                    // nothing was chosen or the item is gone.
                    int oldPostion = mDates.indexOf(choose);
                    choose = item;
                    if (oldPostion >= 0)
                        notifyItemChanged(oldPostion);
                    notifyItemChanged(position);
                    clickEvent(view, position, item);
                }
            }
        });
    }

    public EmbroiderColorShowBean getChoose() {
        return choose;
    }

    public void setChoose(EmbroiderColorShowBean choose) {
        // The old row is refreshed even if the new color is not found. In that case choose keeps
        // its old value, so a null argument never clears it.
        if (this.choose == null || choose == null || !this.choose.equals(choose)) {
            int oldPostion = mDates.indexOf(this.choose);
            if (oldPostion >= 0)
                notifyItemChanged(oldPostion);
            int newPostion = mDates.indexOf(choose);
            if (newPostion >= 0) {
                notifyItemChanged(newPostion);
                this.choose = mDates.get(newPostion);
            }
        }
    }
}
