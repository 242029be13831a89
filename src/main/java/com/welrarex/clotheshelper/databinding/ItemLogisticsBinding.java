/*
 * Updates one row from a LogisticsShowBean: a ball view with a shadow view, a top line and a
 * bottom line, and content and time texts. The bean's Top flag picks the ball's drawable, whether
 * the shadow shows and whether the top line shows; its Bottom flag alone controls the bottom line.
 * The content text goes through BindingHelper.setLogisticsInfo and the time is set directly.
 * setLogistics and invalidateAll set dirty bits, and executeBindings takes and clears them under
 * the lock, then reads the bean and updates every bound view in one pass.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.order.LogisticsShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ItemLogisticsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // centerPort has an id but no binding expression, so it is found by id at slot 7; it never
        // gets setTag(null) and no binding pass changes it.
        sViewsWithIds.put(R.id.center_port, 7);
    }

    // views
    public final View ball;
    public final View ballShadow;
    public final View centerPort;
    public final TextView logisticsContent;
    public final TextView logisticsTime;
    private final LinearLayout rootLayout;
    private final View topLine;
    private final View bottomLine;
    // variables
    private LogisticsShowBean mLogistics;

    public ItemLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 8 slots are 0 root, 1 topLine, 2 bottomLine, 3 ballShadow, 4 ball, 5 content, 6 time
        // and 7 centerPort.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ball = (View) bindings[4];
        this.ball.setTag(null);
        this.ballShadow = (View) bindings[3];
        this.ballShadow.setTag(null);
        this.centerPort = (View) bindings[7];
        this.logisticsContent = (TextView) bindings[5];
        this.logisticsContent.setTag(null);
        this.logisticsTime = (TextView) bindings[6];
        this.logisticsTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLine = (View) bindings[1];
        this.topLine.setTag(null);
        this.bottomLine = (View) bindings[2];
        this.bottomLine.setTag(null);
        setRootTag(root);
        // invalidateAll makes the first pass run even if no bean is set; a null bean gives a gray
        // ball, a hidden shadow, both lines visible and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but both defined bits fall inside the 0x3 mask, so
            // either one causes a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is handled here; other ids return false, and a value of
            // another type fails at the cast.
            case 74:
                setLogistics((LogisticsShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLogistics(LogisticsShowBean Logistics) {
        // The bean is stored before the bit is set so the scheduled pass reads it; null is
        // accepted and gives the default row described above.
        this.mLogistics = Logistics;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public LogisticsShowBean getLogistics() {
        return mLogistics;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them atomically means a setLogistics call during the pass
        // flags a new pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ballBackground = null;
        boolean logisticsBottom = false;
        int ballShadowVisibility = 0;
        LogisticsShowBean logistics = mLogistics;
        String logisticsTime = null;
        boolean logisticsTop = false;
        int topLineVisibility = 0;
        String logisticsContent = null;
        int bottomLineVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, Top and Bottom both stay false and both texts stay null.
            if (logistics != null) {
                // read logistics.Bottom
                logisticsBottom = logistics.isBottom();
                // read logistics.Content
                logisticsContent = logistics.getContent();
                // read logistics.Time
                logisticsTime = logistics.getTime();
                // read logistics.Top
                logisticsTop = logistics.isTop();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (logisticsBottom) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (logisticsTop) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read logistics.Bottom ? View.INVISIBLE : View.VISIBLE
            bottomLineVisibility = logisticsBottom ? View.INVISIBLE : View.VISIBLE;
            // read logistics.Top ? @drawable/circle_orange_solid : @drawable/circle_gray_solid
            ballBackground = logisticsTop ? getDrawableFromResource(ball, R.drawable.circle_orange_solid)
                    : getDrawableFromResource(ball, R.drawable.circle_gray_solid);
            // read logistics.Top ? View.VISIBLE : View.GONE
            ballShadowVisibility = logisticsTop ? View.VISIBLE : View.GONE;
            // read logistics.Top ? View.INVISIBLE : View.VISIBLE
            topLineVisibility = logisticsTop ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.ball, ballBackground);
            this.ballShadow.setVisibility(ballShadowVisibility);
            // Only the content goes through BindingHelper; the time string is set as it is with
            // TextViewBindingAdapter.
            BindingHelper.setLogisticsInfo(this.logisticsContent, logisticsContent);
            TextViewBindingAdapter.setText(this.logisticsTime, logisticsTime);
            this.topLine.setVisibility(topLineVisibility);
            this.bottomLine.setVisibility(bottomLineVisibility);
        }
    }

    public static ItemLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_logistics and returns its binding, adding the view to root
        // when attachToRoot is true.
        return (ItemLogisticsBinding) DataBindingUtil.inflate(inflater, R.layout.item_logistics, root, attachToRoot,
                bindingComponent);
    }

    public static ItemLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLogisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so parent layout params are not applied, and it
        // is then checked by bind.
        return bind(inflater.inflate(R.layout.item_logistics, null, false), bindingComponent);
    }

    public static ItemLogisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws RuntimeException
        // before any view is cast.
        if (!"layout/item_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logistics
        flag 1 (0x2L): null
    flag mapping end*/
}
