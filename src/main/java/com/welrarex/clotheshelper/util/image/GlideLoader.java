/*
 * Loads images into ImageView instances through Glide, from a local File, a URL or a PicBean. Each
 * load builds its RequestOptions in generateRequestOptions from an ImageLoaderOptions, which falls
 * back to a default instance when none is given. loadPicBeanImage picks one source and delegates
 * to the file or URL loader. Every request goes through the Context given at construction and
 * fades in through DrawableTransitionOptions.
 */
package com.welrarex.clotheshelper.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.welrarex.clotheshelper.application.App;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.ParseUtil;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.widget.RatioImageView;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载库切换
 * 1、实现 ImageLoader 抽象类
 * 2、改写 ImageLoader 内静态函数 getGlideInstance
 */
public class GlideLoader extends ImageLoader {

    /**
     * Context passed to Glide.with for every request. Glide ties a request's lifetime to this
     * context, so with an Activity context the loads stop when that Activity is destroyed.
     */
    Context mContext;

    public GlideLoader(Context context) {
        this.mContext = context;
    }

    /**
     * 加载本地图片
     *
     * @param imageView
     * @param file
     */
    @Override
    public void loadLocalImage(ImageView imageView, File file, ImageLoaderOptions options) {
        Glide.with(mContext)
                .load(file)
                .apply(generateRequestOptions(imageView, options))
                .transition(new DrawableTransitionOptions())
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView
     * @param url
     */
    @Override
    public void loadNetImage(ImageView imageView, String url, ImageLoaderOptions options) {
        // The URL is rewritten by ParseUtil.resetUrl before it reaches Glide, and only the
        // rewritten value is loaded.
        Glide.with(mContext)
                .load(ParseUtil.resetUrl(url))
                .apply(generateRequestOptions(imageView, options))
                .transition (new DrawableTransitionOptions())
                .into(imageView);
    }

    /**
     * 加载PicBean图片
     * 1、按压缩图路径、原图路径、网图路径的顺序选取第一个非空路径加载；都为空时显示占位图
     *
     * @param imageView
     * @param pic
     */
    @Override
    public void loadPicBeanImage(ImageView imageView, PicBean pic, ImageLoaderOptions options) {
        // A null PicBean, or one whose three paths are all empty, gets the placeholder set
        // directly without Glide. With no options this is null, which clears any image left in a
        // reused view.
        if (pic != null) {
            if (Validation.StrNotNull(pic.getCompressPath())) {
                loadLocalImage(imageView, new File(pic.getCompressPath()), options);
            } else if (Validation.StrNotNull(pic.getPath())) {
                loadLocalImage(imageView, new File(pic.getPath()), options);
            } else if (Validation.StrNotNull(pic.getNetPath())) {
                loadNetImage(imageView, pic.getNetPath(), options);
            } else {
                imageView.setImageDrawable(options != null ? options.getPlaceholder() : null);
            }
        } else {
            imageView.setImageDrawable(options != null ? options.getPlaceholder() : null);
        }
    }

    /**
     * RequestOptions
     * 1、占位符、优先级
     * 2、大小优化、控制大小
     *
     * @param options
     * @return
     */
    private RequestOptions generateRequestOptions(ImageView imageView, ImageLoaderOptions options) {
        // A null argument gets a fresh default instance: NORMAL priority, NORMAL load type, and no
        // placeholder or error image.
        if (options == null) {
            options = ImageLoaderOptions.getInstance();
        }

        RequestOptions requestOptions = new RequestOptions();

        //占位符
        if (options.getPlaceholder() != null) {
            requestOptions.placeholder(options.getPlaceholder());
        }
        if (options.getErrorImage() != null) {
            requestOptions.error(options.getErrorImage());
        }

        //优先级
        switch (options.getPriority()) {
            // Maps the app's own Priority enum one-to-one onto Glide's Priority, so
            // ImageLoaderOptions never references Glide types.
            case HIGH:
                requestOptions.priority(Priority.HIGH);
                break;
            case LOW:
                requestOptions.priority(Priority.LOW);
                break;
            case NORMAL:
                requestOptions.priority(Priority.NORMAL);
                break;
        }

        //重置大小：适配 wrap_content
        try {
            // This changes the view itself, not the request: when both dimensions are wrap_content
            // the scale type becomes FIT_CENTER. getLayoutParams returns null for a view without
            // layout params, and the catch turns the resulting NullPointerException into a logged
            // trace instead of a crash.
            if (imageView.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT &&
                    imageView.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //圆形、圆角
        if (options.getLoadType() == ImageLoaderOptions.LoadType.CIRCLE) {
            requestOptions.circleCrop();
        } else if (options.getLoadType() == ImageLoaderOptions.LoadType.CORNER) {
            // With CENTER_CROP the bitmap is cropped before it is rounded, so the corners fall on
            // the visible area. If an uncropped bitmap were rounded and the view cropped it
            // afterwards, the rounded corners would be cut off. The radius is 10 dp converted by
            // ContextUtils.dip2px, with margin 0 and all four corners rounded.
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                        new RoundedCornersTransformation(ContextUtils.dip2px(App.getInstance(), 10), 0, RoundedCornersTransformation.CornerType.ALL)));
            } else {
                requestOptions.transform(new RoundedCornersTransformation(ContextUtils.dip2px(App.getInstance(), 10), 0, RoundedCornersTransformation.CornerType.ALL));
            }
        }

        //大小优化 - 重置大小为屏幕大小，优化内存
        if (imageView instanceof RatioImageView) {
            // For a RatioImageView that resizes by image, the decode target is set to screen width
            // by screen height, so a large source is downsampled to about screen size instead of
            // being decoded at full resolution.
            if (((RatioImageView) imageView).isResizeByImg()) {
                requestOptions.override(ContextUtils.getSreenWidth(imageView.getContext()),
                        ContextUtils.getSreenHeight(imageView.getContext()));
            }
        }

        return requestOptions;
    }

}
