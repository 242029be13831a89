/*
 * Lists a good's detail images, one per path or URL string, loaded as bitmaps with Glide. When a
 * bitmap arrives, one taller than the screen is shown through a nested LongPicAdapter list and the
 * plain image view is hidden; otherwise the image view is sized to the screen width with the
 * bitmap's aspect ratio. Each row keeps its pending Glide target in the image view's tag so the
 * next bind of that view can cancel it.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.databinding.ItemGoodDetailBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

import java.util.List;

public class GoodDetailAdapter extends BaseAdapter<String,ItemGoodDetailBinding> {

    public GoodDetailAdapter(Context context) {
        super(context);
    }

    public GoodDetailAdapter(Context mContext, List<String> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_good_detail;
    }

    @Override
    public void bindView(final ViewHolder holder, final ItemGoodDetailBinding binding, final String item, final int position) {
        // Clearing the previous target stops a slow load for an earlier item from landing in this
        // reused row after it shows a new one.
        Object previous = binding.img.getTag();
        if (previous instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Bitmap> target = Glide.with(mContext).asBitmap().load(item).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                int screenHeight = ContextUtils.getSreenHeight(mContext);
                // The raw bitmap height is compared, not the height after scaling to screen width.
                if(height > screenHeight){
                    binding.img.setVisibility(View.GONE);
                    binding.longList.setVisibility(View.VISIBLE);

                    LongPicAdapter adapter = new LongPicAdapter(mContext,resource,height,screenHeight);
                    binding.longList.setAdapter(adapter);
                    binding.longList.setLayoutManager(new LinearLayoutManager(mContext));
                } else{
                    binding.img.getLayoutParams().width = ContextUtils.getSreenWidth(mContext);
                    // Multiplying before dividing keeps integer precision: screen width 1080 and a
                    // 540x720 bitmap give 1080 * 720 / 540 = 1440.
                    binding.img.getLayoutParams().height = ContextUtils.getSreenWidth(mContext) * height / width;
                    binding.img.setVisibility(View.VISIBLE);
                    binding.longList.setVisibility(View.GONE);

                    binding.img.setImageBitmap(resource);
                }
            }
        });
        binding.img.setTag(target);
    }
}
