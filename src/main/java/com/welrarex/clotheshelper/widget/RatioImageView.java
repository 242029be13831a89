package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.welrarex.clotheshelper.R;

/**
 * ImageView sized by a ratio: a fixed width or height ratio, or the width/height ratio of the
 * drawable it shows (the fit flags). Same measuring rules as RatioLinearLayout.
 */
public class RatioImageView extends ImageView {
    /**
     * -1 means unset; only values above 0 take effect. The fields get no initialisers because
     * ImageView's constructor may already call setImageDrawable before they would run.
     */
    private float mDrawableSizeRatio;
    private float mWidthRatio;
    private float mHeightRatio;
    private boolean mIsWidthFitDrawableSizeRatio;
    private boolean mIsHeightFitDrawableSizeRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Styleable indices: 0 and 1 the fit flags, 2 the starting drawable ratio, 3 the height
        // ratio, 4 the width ratio.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mIsWidthFitDrawableSizeRatio = ta.getBoolean(0, false);
        mIsHeightFitDrawableSizeRatio = ta.getBoolean(1, false);
        mDrawableSizeRatio = ta.getFloat(2, -1);
        mHeightRatio = ta.getFloat(3, -1);
        mWidthRatio = ta.getFloat(4, -1);
        ta.recycle();

        // A src given in XML was set before the attributes were read.
        updateDrawableSizeRatio(getDrawable());
    }

    /**
     * True when the view's size follows the image, so the image must be decoded large enough
     * (GlideLoader then asks for screen size instead of the view's current size).
     */
    public boolean isResizeByImg() {
        return mIsWidthFitDrawableSizeRatio || mIsHeightFitDrawableSizeRatio;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (updateDrawableSizeRatio(drawable) && isResizeByImg()) {
            requestLayout();
        }
    }

    /**
     * Takes intrinsic width / height of the drawable, e.g. 800 x 400 gives 2. Drawables without an
     * intrinsic size (colours) keep the previous ratio. Returns whether the ratio changed.
     */
    private boolean updateDrawableSizeRatio(Drawable drawable) {
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float ratio = drawable.getIntrinsicWidth() * 1.0f / drawable.getIntrinsicHeight();
            if (ratio != mDrawableSizeRatio) {
                mDrawableSizeRatio = ratio;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDrawableSizeRatio > 0) {
            if (mIsWidthFitDrawableSizeRatio) {
                mWidthRatio = mDrawableSizeRatio;
            } else if (mIsHeightFitDrawableSizeRatio) {
                mHeightRatio = 1 / mDrawableSizeRatio;
            }
        }

        if (mHeightRatio > 0 && mWidthRatio > 0) {
            throw new RuntimeException("高度和宽度不能同时设置百分比！！");
        }

        if (mWidthRatio > 0) {
            // Width from height, e.g. height 400 with ratio 0.5 gives width 200.
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = (int) (heightSize * mWidthRatio);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        } else if (mHeightRatio > 0) {
            // Height from width, e.g. width 1080 with ratio 0.75 gives 810.
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = (int) (widthSize * mHeightRatio);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
