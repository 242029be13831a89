package com.welrarex.clotheshelper.adapter.decoration;

import android.content.Context;

/**
 * Divider between list rows (orientation 1 = vertical list, 0 = horizontal), drawn with the
 * theme's list divider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
