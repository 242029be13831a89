package com.welrarex.clotheshelper.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.welrarex.clotheshelper.bean.sundry.PicBean;

import java.io.File;

/**
 * Callers use this base class. The concrete library is chosen only in getGlideInstance.
 */
public abstract class ImageLoader {

    protected ImageLoader() {
    }

    /**
     * Returns a new loader on every call; nothing is cached.
     */
    public static ImageLoader getGlideInstance(Context context) {
        //切换图片加载库时，需要重构此过程
        return new GlideLoader(context);
    }

    /**
     * 加载本地图片，默认参数
     *
     * @param imageView
     * @param file
     */
    public void loadLocalImage(ImageView imageView, File file) {
        // The short overloads pass fresh default options: NORMAL priority and type, no
        // placeholder, no error image.
        loadLocalImage(imageView, file, ImageLoaderOptions.getInstance());
    }

    /**
     * 加载本地图片，定制参数
     *
     * @param imageView
     * @param file
     */
    public abstract void loadLocalImage(ImageView imageView, File file, ImageLoaderOptions options);

    /**
     * 加载网络图片，默认参数
     *
     * @param imageView
     * @param url
     */
    public void loadNetImage(ImageView imageView, String url) {
        loadNetImage(imageView, url, ImageLoaderOptions.getInstance());
    }

    /**
     * 加载网络图片，定制参数
     *
     * @param imageView
     * @param url
     */
    public abstract void loadNetImage(ImageView imageView, String url, ImageLoaderOptions options);

    /**
     * 加载PicBean图片，默认参数
     *
     * @param imageView
     * @param pic
     */
    public void loadPicBeanImage(ImageView imageView, PicBean pic) {
        // With the default options, a PicBean with no path sets a null drawable on the view.
        loadPicBeanImage(imageView, pic, ImageLoaderOptions.getInstance());
    }

    /**
     * 加载PicBean图片，定制参数
     *
     * @param imageView
     * @param pic
     */
    public abstract void loadPicBeanImage(ImageView imageView, PicBean pic, ImageLoaderOptions options);

}
