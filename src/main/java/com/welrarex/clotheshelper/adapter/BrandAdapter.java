/*
 * Shows brand images in item_brand rows, sends taps on the image to clickEvent, and sets the image
 * margins by the row's place in the list.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.BrandShowBean;
import com.welrarex.clotheshelper.databinding.ItemBrandBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.util.List;

public class BrandAdapter extends BaseAdapter<BrandShowBean, ItemBrandBinding> {

    public BrandAdapter(Context context) {
        super(context);
    }

    public BrandAdapter(Context mContext, List<BrandShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_brand;
    }

    @Override
    public void bindView(ViewHolder holder, ItemBrandBinding binding, final BrandShowBean item, final int position) {
        binding.setBrand(item);
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, item);
            }
        });

        // The first row gets 10dp top and 5dp bottom, the last row 5dp top and 10dp bottom, and
        // the others 5dp on both. Neighbours therefore sit 10dp apart, matching the outer edges.
        // Each branch sets all four margins, so a recycled view never keeps spacing from an
        // earlier position. With one brand, position 0 is also last; the first branch wins and
        // leaves 5dp at the bottom.
        if (position == 0) {
            // The cast requires the image's parent to be a LinearLayout; any other parent would
            // throw ClassCastException here.
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) binding.img.getLayoutParams();
            parms.setMargins(ContextUtils.dip2px(mContext, 10), ContextUtils.dip2px(mContext, 10), ContextUtils.dip2px(mContext, 10), ContextUtils.dip2px(mContext, 5));
            binding.img.setLayoutParams(parms);
        } else if (position == mDates.size() - 1) {
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) binding.img.getLayoutParams();
            parms.setMargins(ContextUtils.dip2px(mContext, 10), ContextUtils.dip2px(mContext, 5), ContextUtils.dip2px(mContext, 10), ContextUtils.dip2px(mContext, 10));
            binding.img.setLayoutParams(parms);
        } else {
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) binding.img.getLayoutParams();
            parms.setMargins(ContextUtils.dip2px(mContext, 10), ContextUtils.dip2px(mContext, 5), ContextUtils.dip2px(mContext, 10), ContextUtils.dip2px(mContext, 5));
            binding.img.setLayoutParams(parms);
        }
    }
}
