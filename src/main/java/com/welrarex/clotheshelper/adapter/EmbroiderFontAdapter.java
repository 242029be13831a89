/*
 * A single-choice list of embroidery fonts. The field choose is the selection, and a row is shown
 * as chosen when its item equals choose. A tap on a different row moves the selection, refreshes
 * both affected rows and forwards the click. setChoose selects from code and stores the matching
 * list instance rather than the argument.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.databinding.ItemEmbroiderFontBinding;

import java.util.List;

public class EmbroiderFontAdapter extends BaseAdapter<EmbroiderFontShowBean, ItemEmbroiderFontBinding> {

    /**
     * The chosen font, null until a tap or setChoose finds a match.
     */
    private EmbroiderFontShowBean choose;

    public EmbroiderFontAdapter(Context context) {
        super(context);
    }

    public EmbroiderFontAdapter(Context mContext, List<EmbroiderFontShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_embroider_font;
    }

    @Override
    public void bindView(BaseAdapter.ViewHolder holder, ItemEmbroiderFontBinding binding, final EmbroiderFontShowBean item, final int position) {
        binding.setFont(item);
        if (item != null && choose != null)
            binding.setChoose(item.equals(choose));
        else binding.setChoose(false);
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the font already chosen is ignored, and no click is forwarded.
                if (choose == null || item == null || !choose.equals(item)) {
                    // Read before choose changes. It is -1 when nothing was chosen yet or the old
                    // font has left the list.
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

    public EmbroiderFontShowBean getChoose() {
        return choose;
    }

    public void setChoose(EmbroiderFontShowBean choose) {
        // The old row is always refreshed, but choose changes only when the argument is found in
        // the list, so null or an unknown font leaves the old choice set.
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
