/*
 * Shows a row of selectable good types and keeps at most one of them chosen, by id, in chooseID.
 * bindView marks a row as chosen when its bean equals a TypeShowBean built from chooseID. A tap or
 * a setChooseID call moves the choice by refreshing only the old row and the new row, so the next
 * bind redraws both. Row width is spread across the screen so that up to six types fill it.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.TypeShowBean;
import com.welrarex.clotheshelper.databinding.ItemGoodTypeBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.util.List;

public class GoodTypeAdapter extends BaseAdapter<TypeShowBean, ItemGoodTypeBinding> {

    /**
     * Id of the chosen type; it stays null until a tap or setChooseID sets one.
     */
    private String chooseID;

    public GoodTypeAdapter(Context context) {
        super(context);

    }

    public GoodTypeAdapter(Context mContext, List<TypeShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_good_type;
    }

    @Override
    public void bindView(ViewHolder holder, ItemGoodTypeBinding binding, final TypeShowBean item, final int position) {
        binding.setType(item);

        if (item == null)
            binding.setChoose(false);
        else
            binding.setChoose(item.equals(new TypeShowBean(chooseID)));

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the type that is already chosen does nothing, and clickEvent does not
                // fire.
                if (chooseID == null || !chooseID.equals(item.getId())) {
                    // The old row is looked up before chooseID is overwritten; -1 means nothing
                    // was chosen or the chosen type is not in the list.
                    int oldPostion = mDates.indexOf(new TypeShowBean(chooseID));
                    chooseID = item.getId();
                    if (oldPostion >= 0)
                        notifyItemChanged(oldPostion);
                    notifyItemChanged(position);
                    clickEvent(view, position, item);
                }
            }
        });

        // at most six items share the screen width
        if (mDates.size() >= 6) {
            // On a 1080-pixel screen with eight types, each row is at least 180 pixels wide; with
            // four types, the else branch gives 270.
            binding.whole.setMinimumWidth(ContextUtils.getSreenWidth(mContext) / 6);
        } else {
            if (mDates.size() > 0)
                binding.whole.setMinimumWidth(ContextUtils.getSreenWidth(mContext) / mDates.size());
        }
    }

    public String getChooseID() {
        return chooseID;
    }

    public void setChooseID(String chooseID) {
        // Unlike a tap, this refreshes the old and new rows without firing clickEvent; passing the
        // current id changes nothing.
        if (this.chooseID == null || !this.chooseID.equals(chooseID)) {
            int oldPostion = mDates.indexOf(new TypeShowBean(this.chooseID));
            this.chooseID = chooseID;
            if (oldPostion >= 0)
                notifyItemChanged(oldPostion);
            int newPostion = mDates.indexOf(new TypeShowBean(chooseID));
            if (newPostion >= 0)
                notifyItemChanged(newPostion);
        }
    }
}
