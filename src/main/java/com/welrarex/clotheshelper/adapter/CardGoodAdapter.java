/*
 * Binds card goods to item_card_good rows through the cardGood variable and sends a tap anywhere
 * on a row to clickEvent, along with that row's position and bean.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;
import com.welrarex.clotheshelper.databinding.ItemCardGoodBinding;

import java.util.List;

public class CardGoodAdapter extends BaseAdapter<CardGoodShowBean, ItemCardGoodBinding> {

    public CardGoodAdapter(Context context) {
        super(context);
    }

    public CardGoodAdapter(Context mContext, List<CardGoodShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_card_good;
    }

    /**
     * The position passed to clickEvent is the one captured at this bind, and it changes only when
     * the row is bound again.
     */
    @Override
    public void bindView(ViewHolder holder, ItemCardGoodBinding binding, final CardGoodShowBean item, final int position) {
        binding.setCardGood(item);
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });
    }
}
