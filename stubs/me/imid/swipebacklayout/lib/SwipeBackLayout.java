/*
 * Stand-in for the swipebacklayout library's me.imid.swipebacklayout.lib.SwipeBackLayout (no registry here serves it),
 * written from the project's callers: a layout wrapped around the activity's content that slides the
 * content right when the user drags from the enabled edge and finishes the activity once dragged far enough.
 */
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Only drags from the left edge are tracked here. The content moves with setTranslationX and
 * slides off or back when released. The library's SwipeBackLayout also declares EDGE_RIGHT,
 * EDGE_BOTTOM and EDGE_ALL, and it draws a shadow and scrim beside the sliding content; this stub
 * has neither.
 */
public class SwipeBackLayout extends FrameLayout {

    /** Drags may start at the left edge. */
    public static final int EDGE_LEFT = 1;

    private static final int EDGE_SIZE_DP = 20;
    /** Fraction of the width past which a released drag finishes the activity. */
    private static final float FINISH_FRACTION = 0.3f;

    private Activity activity;
    private View content;
    private int edgeFlags = EDGE_LEFT;
    private boolean enable = true;

    private final int touchSlop;
    private final int edgeSize;
    private final float minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private boolean fromEdge;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4f;
        edgeSize = (int) (EDGE_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    /**
     * Moves the decor view's content into this layout and puts this layout in its place, so content
     * set later through the window stays inside it.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null || decorChild == this) {
            return;
        }
        // The window background goes onto the content, which stays opaque while the window
        // behind it is transparent.
        if (decorChild.getBackground() == null) {
            TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            decorChild.setBackground(a.getDrawable(0));
            a.recycle();
        }
        decor.removeView(decorChild);
        addView(decorChild, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content = decorChild;
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Here a flag without the EDGE_LEFT bit turns the gesture off entirely, whereas the library
     * would track whichever other edges the flag names.
     */
    private boolean canSwipe() {
        return enable && content != null && activity != null && (edgeFlags & EDGE_LEFT) != 0
                && (animator == null || !animator.isRunning());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                fromEdge = downX <= edgeSize;
                dragging = false;
                resetVelocity();
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (fromEdge && dx > touchSlop && dx > Math.abs(dy)) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fromEdge = false;
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe() || !fromEdge) {
            return super.onTouchEvent(ev);
        }
        trackVelocity(ev);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down at the edge that no child consumed.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                if (dragging) {
                    content.setTranslationX(Math.max(0, dx));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float velocity = 0;
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        velocity = velocityTracker.getXVelocity();
                    }
                    boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (content.getTranslationX() > getWidth() * FINISH_FRACTION || velocity > minFlingVelocity);
                    settle(finish);
                }
                dragging = false;
                fromEdge = false;
                resetVelocity();
                return true;
        }
        return true;
    }

    /** Slides the content fully out (then finishes the activity) or back to its place. */
    private void settle(final boolean finish) {
        float target = finish ? getWidth() : 0;
        animator = ValueAnimator.ofFloat(content.getTranslationX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                content.setTranslationX((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (finish && !activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        animator.start();
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void resetVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
