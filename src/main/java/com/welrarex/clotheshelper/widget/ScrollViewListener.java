/*
 * Callback for MyScrollview scroll changes, passing new and old horizontal and vertical offsets.
 */
package com.welrarex.clotheshelper.widget;

public interface ScrollViewListener {

    void onScrollChanged(MyScrollview observableScrollView, int l, int t, int oldl, int oldt);

}
