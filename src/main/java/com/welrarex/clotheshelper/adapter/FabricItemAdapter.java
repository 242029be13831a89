/*
 * Lists fabric items in one of two modes set by chooseType. In choosing mode rows highlight the
 * item whose id is in chooseId, found by comparing with a FabricItemShowBean built from that id,
 * and a tap moves the choice, redraws the old and new rows and calls clickEvent. Otherwise no row
 * is highlighted, a tap only shows the item's description as a toast, and setChooseID does
 * nothing.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.FabricBrandShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.databinding.ItemFabricItemBinding;
import com.welrarex.clotheshelper.util.ToastUtils;

import java.util.List;

public class FabricItemAdapter extends BaseAdapter<FabricItemShowBean,ItemFabricItemBinding> {

    private String chooseId;
    /**
     * Starts false, so a new adapter is in toast mode until setChooseType(true) is called.
     */
    private boolean chooseType = false;

    public FabricItemAdapter(Context context) {
        super(context);
    }

    public FabricItemAdapter(Context mContext, List<FabricItemShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_fabric_item;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemFabricItemBinding binding, final FabricItemShowBean item, final int position) {
        binding.setItem(item);

        if(chooseType) {
            if (item == null) {
                binding.setChoose(false);
            } else {
                binding.setChoose(item.equals(new FabricItemShowBean(chooseId)));
            }
        }else{
            binding.setChoose(false);
        }

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other chooser adapters here, tapping the already chosen row still
                // redraws it and fires clickEvent again.
                if (chooseType) {
                    int oldPostion = mDates.indexOf(new FabricItemShowBean(chooseId));
                    chooseId = item.getId();
                    if (oldPostion >= 0)
                        notifyItemChanged(oldPostion);
                    notifyItemChanged(position);
                    clickEvent(view, position, item);
                } else{
                    ToastUtils.showToast(item.getDescription());
                }
            }
        });
    }

    public String getChooseID() {
        return chooseId;
    }

    public void setChooseID(String chooseID) {
        if(chooseType && (chooseId == null || !chooseId.equals(chooseID))) {
            int oldPostion = mDates.indexOf(new FabricItemShowBean(chooseId));
            chooseId = chooseID;
            if (oldPostion >= 0)
                notifyItemChanged(oldPostion);
            int newPostion = mDates.indexOf(new FabricItemShowBean(chooseID));
            if(newPostion >= 0)
                notifyItemChanged(newPostion);
        }
    }

    public boolean isChooseType() {
        return chooseType;
    }

    /**
     * Only stores the flag; rows already on screen keep their look until they are rebound, for
     * example by refreshing the list.
     */
    public void setChooseType(boolean chooseType) {
        this.chooseType = chooseType;
    }
}
