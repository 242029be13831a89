/*
 * LinearLayout that forces one dimension to be a multiple of the other during measurement. init
 * reads the ratios from the RatioImageView attribute set, and onMeasure turns the chosen ratio
 * into two EXACTLY measure specs before handing off to LinearLayout. Width and height ratios
 * cannot both be set.
 */
package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;

public class RatioLinearLayout extends LinearLayout {
    /**
     * -1 marks a ratio as unset; only values above zero are used in onMeasure.
     */
    private float mDrawableSizeRatio=-1;
    private float mWidthRatio = -1;
    private float mHeightRatio = -1;
    private boolean mIsWidthFitDrawableSizeRatio;
    private boolean mIsHeightFitDrawableSizeRatio;

    public RatioLinearLayout(Context context) {
        this(context, null);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Reads indices 0, 1, 3 and 4; absent attributes keep the field defaults.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mIsWidthFitDrawableSizeRatio = ta.getBoolean(0, mIsWidthFitDrawableSizeRatio);
        mIsHeightFitDrawableSizeRatio = ta.getBoolean(1, mIsHeightFitDrawableSizeRatio);
        mHeightRatio = ta.getFloat(3, mHeightRatio);
        mWidthRatio = ta.getFloat(4, mWidthRatio);

        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A positive drawable ratio becomes the width ratio, or for height fitting its reciprocal
        // becomes the height ratio, e.g. 2.0 gives 0.5.
        if (mDrawableSizeRatio > 0) {
            if (mIsWidthFitDrawableSizeRatio) {
                mWidthRatio = mDrawableSizeRatio;
            } else if (mIsHeightFitDrawableSizeRatio) {
                mHeightRatio = 1 / mDrawableSizeRatio;
            }
        }

        // Both ratios positive is rejected with a RuntimeException at measure time.
        if (mHeightRatio > 0 && mWidthRatio > 0) {
            throw new RuntimeException("高度和宽度不能同时设置百分比！！");
        }

        // Width follows height: height 400 px with ratio 0.5 gives width 200 px, truncated to int.
        if (mWidthRatio > 0) {

            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = (int) (heightSize * mWidthRatio);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        } else if (mHeightRatio > 0) {

            // Height follows width: width 300 px with ratio 1.5 gives height 450 px.
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = (int) (widthSize * mHeightRatio);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
