/*
 * Lists logistics steps bound from LogisticsShowBean and makes the step marked top pulse. Its ball
 * shadow grows and dims in a looping animation.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.LogisticsShowBean;
import com.welrarex.clotheshelper.databinding.ItemLogisticsBinding;

import java.util.List;

public class LogisticsAdapter extends BaseAdapter<LogisticsShowBean, ItemLogisticsBinding> {
    public LogisticsAdapter(Context context) {
        super(context);
    }

    public LogisticsAdapter(Context mContext, List<LogisticsShowBean> mItemLists) {
        super(mContext, mItemLists);
    }

    @Override
    public int getContentLayout(int viewType) {
        return R.layout.item_logistics;
    }

    @Override
    public void bindView(ViewHolder holder, ItemLogisticsBinding binding, LogisticsShowBean item, int position) {
        binding.setLogistics(item);
        // Only a step whose bean reports isTop is given the animation.
        if (item.isTop()) {
            AnimationSet animationSet = new AnimationSet(true);
            // Scales both axes from 1 to 1.1 around the view's centre, while the alpha animation
            // dims from 1 to 0.7.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.7f);
            // Each pass takes 2000 ms and REVERSE plays it back, so one grow-and-shrink cycle
            // lasts 4 seconds, repeated up to Integer.MAX_VALUE times.
            scaleAnimation.setDuration(2000);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Integer.MAX_VALUE);
            alphaAnimation.setDuration(2000);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setRepeatCount(Integer.MAX_VALUE);

            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(alphaAnimation);
            // setAnimation attaches the set to ballShadow, and it runs once the view is next
            // drawn.
            binding.ballShadow.setAnimation(animationSet);
        }
    }
}
