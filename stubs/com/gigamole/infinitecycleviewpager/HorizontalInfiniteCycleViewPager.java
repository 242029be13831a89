/*
 * Stand-in for InfiniteCycleViewPager's com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager
 * (no registry here serves it), written from the project's callers: a cover-flow ViewPager. The page in the
 * middle is full size and on top; its neighbours are scaled down to MIN_PAGE_SCALE and moved toward the
 * middle by the min-page-scale offset (negative pulls them in), so they peek out at the sides. The adapter is
 * used as given (the project's adapter already repeats its pages to look endless).
 */
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalInfiniteCycleViewPager extends ViewPager {

    private static final float MIN_PAGE_SCALE = 0.55f;

    private float minPageScaleOffset;

    private final PageTransformer transformer = new PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float distance = Math.min(Math.abs(position), 2f);
            float scale = 1f - (1f - MIN_PAGE_SCALE) * Math.min(distance, 1f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(position * minPageScaleOffset);
            page.setTranslationZ(-distance);
        }
    };

    public HorizontalInfiniteCycleViewPager(Context context) {
        this(context, null);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(2);
        setPageTransformer(false, transformer);
    }

    /**
     * ViewPager transforms its pages only while it scrolls; pages that setCurrentItem(i, false) adds are laid out
     * after that scroll, so every page is transformed again once laid out.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; width > 0 && i < getChildCount(); i++) {
            View page = getChildAt(i);
            transformer.transformPage(page, (page.getLeft() - getPaddingLeft() - getScrollX()) / (float) width);
        }
    }

    /** Horizontal shift (px) of a neighbouring page; negative moves it toward the middle. */
    public void setMinPageScaleOffset(float minPageScaleOffset) {
        this.minPageScaleOffset = minPageScaleOffset;
        requestLayout();
    }
}
