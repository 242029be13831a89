/*
 * Binds the activity_order layout to one Boolean variable, showOrder, which sets the divider's
 * visibility and swaps the text and background colours of the two title views. The constructor
 * maps the inflated view tree into fields and marks everything dirty. setShowOrder stores the
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty
 * bits under the object's lock and applies the styling. The static inflate and bind helpers create
 * instances, and bind first checks the root view's tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;

public class ActivityOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the toolbar and frame their slots, 4 and 5, in the array filled by mapBindings; the
     * other four views fill slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.order_fram, 5);
    }

    // views
    public final FrameLayout orderFram;
    private final LinearLayout rootLayout;
    private final View divider;
    public final TextView titleMeasurement;
    public final TextView titleOrder;
    public final Toolbar toolBar;
    // variables
    private Boolean mShowOrder;
    /**
     * Bit 0x1 marks a showOrder change and bit 0x2 a full invalidation; the starting value -1 is
     * overwritten with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree and fills a six-slot array, one slot for each view the fields
        // below cast out of it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.orderFram = (FrameLayout) bindings[5];
        this.titleMeasurement = (TextView) bindings[2];
        this.titleMeasurement.setTag(null);
        this.titleOrder = (TextView) bindings[1];
        this.titleOrder.setTag(null);
        this.toolBar = (Toolbar) bindings[4];
        setRootTag(root);
        // Queues a first binding pass, which runs with showOrder still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x2 alone satisfies the 0x3 mask that
            // executeBindings tests, so other pending bits add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setter and executeBindings use, so the check sees their
            // latest writes to mDirtyFlags.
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
            // 98 is the same id setShowOrder passes to notifyPropertyChanged; a value that is not
            // a Boolean fails the cast with ClassCastException, and any other id returns false.
            case 98:
                setShowOrder((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * ORs in 0x1 so that a pending 0x2 survives, then notifies property listeners with id 98 and
     * schedules executeBindings.
     */
    public void setShowOrder(Boolean ShowOrder) {
        this.mShowOrder = ShowOrder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public Boolean getShowOrder() {
        return mShowOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable object is registered with this binding, so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setShowOrder call made during this pass
        // sets a fresh bit and its rebind request triggers another pass, so the change is applied.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMShowOrder = false;
        int ShowOrderVisibleInvisible = 0;
        java.lang.Boolean ShowOrder = mShowOrder;
        int javaLangStringViewTxtWhileTxtBlackTitleMeasurementAndroidColorTxtBlacjavaLangStringViewTxtWhileTxtBlackTitleOrderAndroidColorTxtWhile = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewBgWhiteJavaLangStringViewBgBlackJavaLangStringViewBgBlackJavaLangStringViewBgWhite = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewBgBlackJavaLangStringViewBgWhiteJavaLangStringViewBgWhiteJavaLangStringViewBgBlack = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewTxtBlackJavaLangStringViewTxtWhiteJavaLangStringViewTxtWhiteJavaLangStringViewTxtBlack = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset showOrder styles the views exactly as
            // false does.
            androidxDatabindingViewDataBindingSafeUnboxMShowOrder = DynamicUtil.safeUnbox(ShowOrder);
            if (androidxDatabindingViewDataBindingSafeUnboxMShowOrder) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
                    // For example, with true the divider is GONE, titleOrder gets white text on
                    // black and titleMeasurement gets black text on white; with false the divider
                    // is VISIBLE and both titles swap colours.
                    ShowOrderVisibleInvisible = (androidxDatabindingViewDataBindingSafeUnboxMShowOrder) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // getColorFromResource looks up the colour through the given view; titleOrder
                    // and titleMeasurement are used only as the source for that lookup.
                    javaLangStringViewTxtWhileTxtBlackTitleMeasurementAndroidColorTxtBlacjavaLangStringViewTxtWhileTxtBlackTitleOrderAndroidColorTxtWhile = (androidxDatabindingViewDataBindingSafeUnboxMShowOrder) ? getColorFromResource(titleOrder, R.color.txt_white) : getColorFromResource(titleOrder, R.color.txt_black);
                    androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewBgWhiteJavaLangStringViewBgBlackJavaLangStringViewBgBlackJavaLangStringViewBgWhite = (androidxDatabindingViewDataBindingSafeUnboxMShowOrder) ? getColorFromResource(titleMeasurement, R.color.bg_white) : getColorFromResource(titleMeasurement, R.color.bg_black);
                    androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewBgBlackJavaLangStringViewBgWhiteJavaLangStringViewBgWhiteJavaLangStringViewBgBlack = (androidxDatabindingViewDataBindingSafeUnboxMShowOrder) ? getColorFromResource(titleOrder, R.color.bg_black) : getColorFromResource(titleOrder, R.color.bg_white);
                    androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewTxtBlackJavaLangStringViewTxtWhiteJavaLangStringViewTxtWhiteJavaLangStringViewTxtBlack = (androidxDatabindingViewDataBindingSafeUnboxMShowOrder) ? getColorFromResource(titleMeasurement, R.color.txt_black) : getColorFromResource(titleMeasurement, R.color.txt_white);
        }
        // Same mask as the computing block, so the views are only touched in a pass that computed
        // new values; the colour ints are wrapped as drawables for setBackground.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(ShowOrderVisibleInvisible);
            ViewBindingAdapter.setBackground(this.titleMeasurement, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewBgWhiteJavaLangStringViewBgBlackJavaLangStringViewBgBlackJavaLangStringViewBgWhite));
            this.titleMeasurement.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewTxtBlackJavaLangStringViewTxtWhiteJavaLangStringViewTxtWhiteJavaLangStringViewTxtBlack);
            ViewBindingAdapter.setBackground(this.titleOrder, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxMShowOrderJavaLangStringViewBgBlackJavaLangStringViewBgWhiteJavaLangStringViewBgWhiteJavaLangStringViewBgBlack));
            this.titleOrder.setTextColor(javaLangStringViewTxtWhileTxtBlackTitleMeasurementAndroidColorTxtBlacjavaLangStringViewTxtWhileTxtBlackTitleOrderAndroidColorTxtWhile);
        }
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root (attached or not per attachToRoot) and
        // returns this binding for it.
        return (ActivityOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.activity_order, null, false), bindingComponent);
    }

    public static ActivityOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, including one
        // with a null tag, throws and the message shows the tag it found.
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
    }
}
