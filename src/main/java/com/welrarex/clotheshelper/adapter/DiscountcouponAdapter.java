/*
 * Lists discount coupons, binding each one into its row. A tap anywhere on the row is forwarded to
 * clickEvent with the row's position and coupon; the adapter keeps no selection of its own.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean;
import com.welrarex.clotheshelper.databinding.ItemDiscountcouponBinding;

import java.util.List;

public class DiscountcouponAdapter extends BaseAdapter<DiscountcouponShowBean, ItemDiscountcouponBinding> {

    public DiscountcouponAdapter(Context context) {
        super(context);
    }

    public DiscountcouponAdapter(Context mContext, List<DiscountcouponShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_discountcoupon;
    }

    @Override
    public void bindView(BaseAdapter.ViewHolder holder, ItemDiscountcouponBinding binding, final DiscountcouponShowBean item, final int position) {
        binding.setCoupon(item);
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });
    }
}
