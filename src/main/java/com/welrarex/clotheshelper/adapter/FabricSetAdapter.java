/*
 * Lists fabric sets, binding each bean to its row layout and passing taps on the whole row to
 * clickEvent with the row's position and bean; it keeps no selection state.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.FabricSetShowBean;
import com.welrarex.clotheshelper.databinding.ItemFabricSetBinding;

import java.util.List;

public class FabricSetAdapter extends BaseAdapter<FabricSetShowBean,ItemFabricSetBinding> {

    public FabricSetAdapter(Context context) {
        super(context);
    }

    public FabricSetAdapter(Context mContext, List<FabricSetShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_fabric_set;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemFabricSetBinding binding, final FabricSetShowBean item, final int position) {
        binding.setFabricSet(item);

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position and item are the values captured when this row was bound.
                clickEvent(view,position,item);
            }
        });
    }
}
