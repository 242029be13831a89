/*
 * Shows embroidery location rows and keeps at most one of them chosen, drawing each row's
 * highlight in bindView from the shared choose field. A tap on an unchosen row moves choose to
 * that row, asks the list to redraw the old and new rows, then reports the tap through clickEvent;
 * setChoose does the same from code without reporting it.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.databinding.ItemEmbroiderLocationBinding;

import java.util.List;

public class EmbroiderLocationAdapter extends BaseAdapter<EmbroiderLocationShowBean,ItemEmbroiderLocationBinding> {

    /**
     * The chosen row's bean, or null when none; rows compare against it with equals, and
     * mDates.indexOf uses the same equals to find its row.
     */
    private EmbroiderLocationShowBean choose;

    public EmbroiderLocationAdapter(Context context) {
        super(context);
    }

    public EmbroiderLocationAdapter(Context mContext, List<EmbroiderLocationShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_embroider_location;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemEmbroiderLocationBinding binding, final EmbroiderLocationShowBean item, final int position) {
        binding.setLocation(item);

        if(item == null || choose == null){
            binding.setChoose(false);
        }else{
            binding.setChoose(item.equals(choose));
        }

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already chosen row does nothing: no redraw and no clickEvent.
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

    public EmbroiderLocationShowBean getChoose() {
        return choose;
    }

    public void setChoose(EmbroiderLocationShowBean choose) {
        if(this.choose == null || choose == null || !this.choose.equals(choose)) {
            // The old row is redrawn first; then only a bean found in the list is taken, and the
            // list's own instance is stored, so a bean not in the list, or null, leaves choose as
            // it was.
            int oldPostion = mDates.indexOf(this.choose);
            if(oldPostion >= 0)
                notifyItemChanged(oldPostion);
            int newPostion = mDates.indexOf(choose);
            if(newPostion >= 0) {
                notifyItemChanged(newPostion);
                this.choose = mDates.get(newPostion);
            }
        }
    }
}
