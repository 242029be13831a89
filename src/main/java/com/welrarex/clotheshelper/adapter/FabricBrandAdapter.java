/*
 * Shows fabric brand rows with at most one chosen, tracked by its id in chooseID rather than by
 * the bean. To find or highlight a row it builds a throwaway FabricBrandShowBean from the id and
 * compares it with equals, so a row counts as chosen only when that bean's equals matches a bean
 * built from the id alone. Taps and setChooseID both redraw the old and new rows; only taps call
 * clickEvent.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.FabricBrandShowBean;
import com.welrarex.clotheshelper.databinding.ItemFabricBrandBinding;

import java.util.List;

public class FabricBrandAdapter extends BaseAdapter<FabricBrandShowBean,ItemFabricBrandBinding> {

    private String chooseID;

    public FabricBrandAdapter(Context context) {
        super(context);
    }

    public FabricBrandAdapter(Context mContext, List<FabricBrandShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_fabric_brand;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemFabricBrandBinding binding, final FabricBrandShowBean item, final int position) {
        binding.setFabricBrand(item);

        if(item == null) {
            binding.setChoose(false);
        }else{
            binding.setChoose(item.equals(new FabricBrandShowBean(chooseID)));
        }

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the row whose id is already chosen is ignored.
                if(chooseID == null || !chooseID.equals(item.getId())) {
                    int oldPostion = mDates.indexOf(new FabricBrandShowBean(chooseID));
                    chooseID = item.getId();
                    if(oldPostion >= 0)
                        notifyItemChanged(oldPostion);
                    notifyItemChanged(position);
                    clickEvent(view, position, item);
                }
            }
        });
    }

    public String getChooseID() {
        return chooseID;
    }

    public void setChooseID(String chooseID) {
        if(this.chooseID == null || !this.chooseID.equals(chooseID)) {
            // The old row is located before chooseID is overwritten, since afterwards the probe
            // bean would find the new row instead.
            int oldPostion = mDates.indexOf(new FabricBrandShowBean(this.chooseID));
            this.chooseID = chooseID;
            if (oldPostion >= 0)
                notifyItemChanged(oldPostion);
            int newPostion = mDates.indexOf(new FabricBrandShowBean(chooseID));
            if(newPostion >= 0)
                notifyItemChanged(newPostion);
        }
    }
}
