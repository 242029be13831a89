/*
 * Lists goods: each bean is bound to its row layout and a tap on the whole row is passed to
 * clickEvent with that row's position and bean, with no selection tracked here.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.databinding.ItemGoodListBinding;

import java.util.List;

public class GoodListAdapter extends BaseAdapter<GoodListShowBean,ItemGoodListBinding> {

    public GoodListAdapter(Context context) {
        super(context);
    }

    public GoodListAdapter(Context mContext, List<GoodListShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_good_list;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemGoodListBinding binding, final GoodListShowBean item, final int position) {
        binding.setGood(item);

        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position sent is the one captured when the row was last bound.
                clickEvent(view, position, item);
            }
        });
    }
}
