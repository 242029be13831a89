/*
 * Holds per-load display settings for ImageLoader: priority, a plain, circle or rounded-corner
 * shape, and placeholder and error drawables. getInstance returns a new object on each call, so
 * settings never carry over between loads. Every setter returns this for chaining, e.g.
 * getInstance().loadType(LoadType.CIRCLE).placeholder(res). Unset fields stay at NORMAL, NORMAL
 * and null.
 */
package com.welrarex.clotheshelper.util.image;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.welrarex.clotheshelper.application.App;

public class ImageLoaderOptions {

    public enum Priority {
        HIGH, NORMAL, LOW
    }

    public enum LoadType {
        NORMAL, CIRCLE, CORNER
    }

    private Priority priority = Priority.NORMAL;
    private LoadType loadType = LoadType.NORMAL;
    private Drawable placeholder, errorImage;

    private ImageLoaderOptions() {

    }

    public static ImageLoaderOptions getInstance() {
        return new ImageLoaderOptions();
    }

    public Priority getPriority() {
        return priority;
    }

    public ImageLoaderOptions priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public LoadType getLoadType() {
        return loadType;
    }

    public ImageLoaderOptions loadType(LoadType loadType) {
        this.loadType = loadType;
        return this;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public ImageLoaderOptions placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * The resource overloads resolve the drawable at once through the context from
     * App.getInstance, so the object stores a Drawable, not an id.
     */
    public ImageLoaderOptions placeholder(int res) {
        this.placeholder = ContextCompat.getDrawable(App.getInstance(), res);
        return this;
    }

    public Drawable getErrorImage() {
        return errorImage;
    }

    public ImageLoaderOptions errorImage(Drawable placeholder) {
        this.errorImage = placeholder;
        return this;
    }

    public ImageLoaderOptions errorImage(int res) {
        Drawable drawable = ContextCompat.getDrawable(App.getInstance(), res);
        this.errorImage = ContextCompat.getDrawable(App.getInstance(), res);

        return this;
    }
}
