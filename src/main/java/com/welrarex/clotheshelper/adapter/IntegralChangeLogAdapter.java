/*
 * Lists point-goods exchange records, binding each IntegralGoodShowBean to its row and flagging
 * the first row as top. The whole row, the service view and the confirm button all call clickEvent
 * with the same position and item. The receiver tells them apart by the view passed in.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.databinding.ItemIntegralChangeBinding;

import java.util.List;

public class IntegralChangeLogAdapter extends BaseAdapter<IntegralGoodShowBean, ItemIntegralChangeBinding> {
    public IntegralChangeLogAdapter(Context context) {
        super(context);
    }

    public IntegralChangeLogAdapter(Context mContext, List<IntegralGoodShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_integral_change;
    }

    @Override
    public void bindView(ViewHolder holder, ItemIntegralChangeBinding binding, final IntegralGoodShowBean item, final int position) {
        binding.setIntegralGood(item);
        // Only position 0 gets the top flag; every other row resets it, which matters because rows
        // are recycled.
        if (position == 0) {
            binding.setTop(true);
        } else {
            binding.setTop(false);
        }

        // Listeners are set again on every bind, so each one captures the current position and
        // item.
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });

        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });
    }
}
