/*
 * Binds the activity_faq layout. It drives one view, a drop-down icon, and exposes a RecyclerView
 * as list for callers to fill. The single variable dropDowned is set through setDropDowned or
 * setVariable. The setter marks bit 0x1 of mDirtyFlags and requests a rebind. executeBindings then
 * clears the flags under the lock and shows the icon only when the value is true.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrarex.clotheshelper.R;

public class ActivityFaqBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list's id maps to slot 2 of the bindings array; slot 0 is the root and slot 1 the icon.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    private final RelativeLayout layoutRoot;
    private final ImageView dropDownIcon;
    // variables
    private Boolean mDropDowned;

    /**
     * Begins with all bits set. invalidateAll then stores 0x2, and setDropDowned adds 0x1.
     */
    private long mDirtyFlags = -1;

    public final android.support.v7.widget.RecyclerView list;
    public ActivityFaqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 3 views, slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.dropDownIcon = (android.widget.ImageView) bindings[1];
        this.dropDownIcon.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so the icon gets visibility 8 (View.GONE) while dropDowned is
        // still null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x2, not the 0x4 used by the two-variable layouts,
                // because there is only one variable bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 38 :
                setDropDowned((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted and bound as false. The view is changed later, in executeBindings, not
     * here.
     */
    public void setDropDowned(Boolean DropDowned) {
        this.mDropDowned = DropDowned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public Boolean getDropDowned() {
        return mDropDowned;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so a concurrent setDropDowned sets
            // 0x1 again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dropDowned = mDropDowned;
        int dropDownedInt0ZeroIntVisible8 = 0;

        // 0x3 covers a dropDowned change (0x1) or a full rebind (0x2). True maps to 0
        // (View.VISIBLE); false or null maps to 8 (View.GONE).
        if ((dirtyFlags & 0x3L) != 0) {

                // read dropDowned, null counts as false
                boolean dropDownedJavaLangBooleanFalse = DynamicUtil.safeUnbox(dropDowned);


                if((dirtyFlags & 0x3L) != 0) {
                    if(dropDownedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read dropDowned ? 0 : 8
                dropDownedInt0ZeroIntVisible8 = (dropDownedJavaLangBooleanFalse) ? (0) : (8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask, so the icon is touched only when its value may have
            // changed.
            this.dropDownIcon.setVisibility(dropDownedInt0ZeroIntVisible8);
        }
    }
    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFaqBinding)DataBindingUtil.<ActivityFaqBinding>inflate(inflater, R.layout.activity_faq
                , root, attachToRoot, bindingComponent);
    }
    public static ActivityFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaqBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then binds, leaving the root detached.
        return bind(inflater.inflate(R.layout.activity_faq, null, false), bindingComponent);
    }
    public static ActivityFaqBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaqBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not this layout's, before any cast of
        // its children.
        if (!"layout/activity_faq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaqBinding(bindingComponent, view);
    }
}
