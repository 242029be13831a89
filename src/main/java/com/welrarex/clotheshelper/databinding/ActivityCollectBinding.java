/*
 * Drives the collection screen's back-to-top ImageView from a single Boolean, dropDowned, and
 * exposes the BGARefreshLayout refresh and the RecyclerView list by id. setDropDowned stores the
 * value, marks it dirty and schedules a rebind. executeBindings then turns the value into VISIBLE
 * or GONE on the image. The refresh layout and the list have no expressions, so setting them up is
 * left to the caller.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

/**
 * Binds the collection list: dropDowned shows the back-to-top image. Dirty bits: 0x1 dropDowned,
 * 0x2 everything.
 */
public class ActivityCollectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // refresh and list are id-only views placed at slots 2 and 3, after the root at 0 and the
        // bound image at 1.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
    // variables
    @Nullable
    private java.lang.Boolean mDropDowned;

    /**
     * All bits are set until invalidateAll narrows the value to 0x2, so the first pass always
     * evaluates the visibility.
     */
    private long mDirtyFlags = -1L;

    public ActivityCollectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the image, the refresh layout and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The image's binding tag is cleared after mapping; refresh and list were found by id and
        // are left alone.
        this.mboundView1.setTag(null);
        this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The case value is the variable id that setDropDowned also notifies. A non-Boolean
            // object throws ClassCastException here, while null is accepted and later treated as
            // false.
            case 38:
                setDropDowned((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDropDowned(@Nullable java.lang.Boolean dropDowned) {
        // The value is kept boxed, so null stays distinct from false until executeBindings unboxes
        // it. Setting the same value again still marks the binding dirty.
        this.mDropDowned = dropDowned;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners registered on this binding that dropDowned has
        // changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getDropDowned() {
        return mDropDowned;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the test and the write below use the same value even if
        // setDropDowned runs concurrently.
        java.lang.Boolean dropDowned = mDropDowned;
        int dropDownedVisibility = 0;
        // A null dropDowned unboxes to false, so the back-to-top image starts hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked example: after setDropDowned(true) the flags are 0x1, 0x1 & 0x3 = 1,
            // safeUnbox gives true and the image becomes VISIBLE. After setDropDowned(false) it
            // becomes GONE and takes no layout space.
            dropDownedVisibility = android.databinding.DynamicUtil.safeUnbox(dropDowned) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every dirty pass, so repeated calls with an unchanged value still rewrite
            // the same visibility.
            this.mboundView1.setVisibility(dropDownedVisibility);
        }
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate lets the parent supply layout parameters and attaches the view
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityCollectBinding>inflate(inflater, R.layout.activity_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so parent-dependent layout parameters are dropped before
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_collect, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/activity_collect_0".equals(view.getTag())) {
            // The message includes the tag actually found on the rejected view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectBinding(bindingComponent, view);
    }
}
