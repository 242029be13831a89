/*
 * Stand-in for Banner's com.youth.banner.loader.ImageLoader (no registry here serves it), written from the
 * project's callers: shows one banner item in a page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
