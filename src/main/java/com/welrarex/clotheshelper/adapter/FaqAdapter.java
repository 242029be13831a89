/*
 * Lists FAQ entries, giving the first row a different layout from the rest: its content box is
 * pulled 30dp upward by a negative top margin and its title image is shown, while every other row
 * gets a 10dp top margin and no title image.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.FaqShowBean;
import com.welrarex.clotheshelper.databinding.ItemFaqBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.util.List;

public class FaqAdapter extends BaseAdapter<FaqShowBean,ItemFaqBinding> {

    public FaqAdapter(Context context) {
        super(context);
    }

    public FaqAdapter(Context mContext, List<FaqShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_faq;
    }

    @Override
    public void bindView(final ViewHolder holder, ItemFaqBinding binding, final FaqShowBean item, int position) {
        binding.setFaq(item);

        // Both branches set margins and visibility in full because row views are reused: a view
        // that once showed row 0 would otherwise keep the negative margin and visible title when
        // it shows a later row.
        if(position == 0){
            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams)binding.content.getLayoutParams();
            parms.setMargins(ContextUtils.dip2px(mContext,10),ContextUtils.dip2px(mContext,-30),ContextUtils.dip2px(mContext,10),0);
            binding.content.setLayoutParams(parms);
            binding.titleImg.setVisibility(View.VISIBLE);
        } else{
            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams)binding.content.getLayoutParams();
            parms.setMargins(ContextUtils.dip2px(mContext,10),ContextUtils.dip2px(mContext,10),ContextUtils.dip2px(mContext,10),0);
            binding.content.setLayoutParams(parms);
            binding.titleImg.setVisibility(View.GONE);
        }

    }
}
