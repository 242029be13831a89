/*
 * Loads four remote images with Glide as bitmaps. Each of the first three is shown in an image
 * view stretched to the screen width, with a height that keeps the picture's aspect ratio, and
 * both sizes are logged. The fourth, tall image is passed with its height and the screen height to
 * a LongPicAdapter shown in a vertical list. Each target runs when its own bitmap is ready, so the
 * views fill in independently and in any order.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.LongPicAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.databinding.ActivityTestBinding;
import com.welrarex.clotheshelper.util.ContextUtils;

/**
 * 测试模块
 */
public class TestActivity extends BaseActivity<ActivityTestBinding> {
    /**
     * Remote image addresses read only by bindView below.
     */
    public static final String picPath1 = "http://pic1.win4000.com/wallpaper/2/5908387f75f7e.jpg";
    public static final String picPath2 = "http://bj-feiyuantu.oss-cn-beijing.aliyuncs.com/creative/vcg/veer/800water/veer-120646451.jpg";
    public static final String picPath3 = "http://pic29.nipic.com/20130509/4613478_175406280319_2.jpg";
    public static final String picLomgImg = "http://203.0.113.10:8086/MySpringUpload/upload/1524892589536.jpg";

    /**
     * Stays null until the long image has loaded, because it is created inside that load's
     * callback.
     */
    private LongPicAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        Glide.with(this).asBitmap().load(picPath1).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();

                bindingView.img1.getLayoutParams().width = ContextUtils.getSreenWidth(TestActivity.this);
                // The height scales the bitmap to the screen width using integer math, multiplying
                // before dividing to keep precision. Example: an 800x600 bitmap on a
                // 1080-pixel-wide screen gets a height of 1080 * 600 / 800 = 810.
                bindingView.img1.getLayoutParams().height = ContextUtils.getSreenWidth(TestActivity.this) * height / width;

                // Logs the source size first, then the size assigned to the view.
                Logger.d("width:"+width+",height:"+height+"\nwidth:"+bindingView.img1.getLayoutParams().width+",height:"+bindingView.img1.getLayoutParams().height);

                bindingView.img1.setImageBitmap(resource);
            }
        });

        Glide.with(this).asBitmap().load(picPath2).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();

                bindingView.img2.getLayoutParams().width = ContextUtils.getSreenWidth(TestActivity.this);
                bindingView.img2.getLayoutParams().height = ContextUtils.getSreenWidth(TestActivity.this) * height / width;

                Logger.d("width:"+width+",height:"+height+"\nwidth:"+bindingView.img2.getLayoutParams().width+",height:"+bindingView.img2.getLayoutParams().height);

                bindingView.img2.setImageBitmap(resource);
            }
        });

        Glide.with(this).asBitmap().load(picPath3).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();

                bindingView.img3.getLayoutParams().width = ContextUtils.getSreenWidth(TestActivity.this);
                bindingView.img3.getLayoutParams().height = ContextUtils.getSreenWidth(TestActivity.this) * height / width;

                Logger.d("width:"+width+",height:"+height+"\nwidth:"+bindingView.img3.getLayoutParams().width+",height:"+bindingView.img3.getLayoutParams().height);

                bindingView.img3.setImageBitmap(resource);
            }
        });

        Glide.with(this).asBitmap().load(picLomgImg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();

                // The adapter gets the bitmap, its pixel height and the screen height. The layout
                // manager is attached in the same callback, so the list shows nothing before the
                // image arrives.
                adapter = new LongPicAdapter(TestActivity.this,resource,height, ContextUtils.getSreenHeight(TestActivity.this));
                bindingView.loongList.setAdapter(adapter);
                bindingView.loongList.setLayoutManager(new LinearLayoutManager(TestActivity.this));
            }
        });
    }
}
