/*
 * Stand-in for the swipebacklayout library's me.imid.swipebacklayout.lib.app.SwipeBackActivity (no registry here
 * serves it), written from the project's callers: an AppCompatActivity whose window content is wrapped in a
 * SwipeBackLayout, so a drag from the left edge slides the screen away and finishes it.
 */
package me.imid.swipebacklayout.lib.app;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exists from onCreate on; it is put around the decor content in onPostCreate, after the
        // subclass has set its content.
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity(this);
        // The window is see-through behind the sliding content (the content keeps the theme's
        // background), so the screen below shows while swiping with a translucent window theme.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
}
