/*
 * Lays out point-exchange goods as a two-column grid, binding each item and routing row taps to
 * clickEvent. Gaps between the columns come from per-row margins chosen by whether the position is
 * even or odd.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.databinding.ItemIntegralGoodBinding;

import java.util.List;

public class IntegralGoodAdapter extends BaseAdapter<IntegralGoodShowBean, ItemIntegralGoodBinding> {
    public IntegralGoodAdapter(Context context) {
        super(context);
    }

    public IntegralGoodAdapter(Context mContext, List<IntegralGoodShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_integral_good;
    }

    @Override
    public void bindView(ViewHolder holder, ItemIntegralGoodBinding binding, final IntegralGoodShowBean item, final int position) {
        binding.setIntegralGood(item);
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEvent(view, position, item);
            }
        });
        // Even positions sit in the left column with a 2-pixel right margin, and odd ones sit on
        // the right with a 2-pixel left margin. This gives a 4-pixel gap between the columns and 4
        // pixels below each row. The cast requires the row's parent to supply
        // LinearLayout.LayoutParams.
        if (position % 2 == 0) {
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) binding.whole.getLayoutParams();
            parms.setMargins(0, 0, 2, 4);
            binding.whole.setLayoutParams(parms);
        } else {
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) binding.whole.getLayoutParams();
            parms.setMargins(2, 0, 0, 4);
            binding.whole.setLayoutParams(parms);
        }
    }
}
