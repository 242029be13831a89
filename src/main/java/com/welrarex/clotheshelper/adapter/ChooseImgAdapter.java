/*
 * Shows picked pictures as a grid with one more cell than there are pictures. Each cell gets its
 * position and the maximum count, and the layout decides from them what the cell shows. Taps on
 * the image, the empty slot and the close control are all forwarded to clickEvent.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.databinding.ItemChooseImgBinding;

import java.util.List;

public class ChooseImgAdapter extends BaseAdapter<PicBean, ItemChooseImgBinding> {

    /**
     * Bound into every cell, defaults to AFTER_SALE_MAX_COUNT (3). setMaxCount does not rebind, so
     * a new value appears only on the next bind.
     */
    private int maxCount = AFTER_SALE_MAX_COUNT;

    public final static int ORDER_COMMENT_MAX_COUNT = 3;
    public final static int AFTER_SALE_MAX_COUNT = 3;

    public ChooseImgAdapter(Context context) {
        super(context);
    }

    public ChooseImgAdapter(Context mContext, List<PicBean> mItemLists) {
        super(mContext, mItemLists);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int computDataSize(List<PicBean> data) {
        // One cell more than the base count, e.g. 2 pictures give 3 cells.
        return super.computDataSize(data) + 1;
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_choose_img;
    }

    /**
     * All three controls forward the same position and picture; the listener tells them apart by
     * the view passed in.
     */
    @Override
    public void bindView(BaseAdapter.ViewHolder holder, ItemChooseImgBinding binding, final PicBean pic, final int position) {
        binding.setPic(pic);
        binding.setPosition(position);
        binding.setMaxCount(maxCount);
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, pic);
            }
        });
        binding.empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, pic);
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v, position, pic);
            }
        });
    }


    public boolean checkImgUpdated() {
        boolean isAllUpdated = true;
        if (mDates.size() > 0) {
            for (int i = 0; i < mDates.size(); i++) {
            }
        }
        return isAllUpdated;
    }
}
