/*
 * Drives the visibility of one image in the activity_integral_change_log layout from a Boolean
 * dropDowned variable, and exposes the list view to callers. setDropDowned and invalidateAll set
 * bits in mDirtyFlags while holding the instance lock, then request a rebind. executeBindings
 * snapshots and clears the bits and applies VISIBLE or GONE to the image. The static inflate and
 * bind overloads all end in the constructor, which maps the views and marks everything dirty.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrarex.clotheshelper.R;

public class ActivityIntegralChangeLogBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is located by id, at index 2. The root and the image fill indices 0 and 1,
        // giving the size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.list, 2);
    }
    /**
     * 0x1 means dropDowned changed and 0x2 means rebind everything. The initial -1 has all bits
     * set, so a binding counts as pending before its first execution.
     */
    private long mDirtyFlags = -1L;
    public final RecyclerView list;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private Boolean mDropDowned;
    
    public ActivityIntegralChangeLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules an initial full pass, so the image gets a visibility even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is needed; it falls inside the 0x3 mask that executeBindings checks.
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
        // Accepts only id 38 and returns false for every other id. A value that is not a Boolean
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 38 :
                setDropDowned((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setDropDowned(Boolean DropDowned) {
        // Notification and rebind follow the flag update, so the pass they trigger sees bit 0x1
        // set.
        this.mDropDowned = DropDowned;
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock means a concurrent setter's bit
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean dropDowned = mDropDowned;
        int mboundView1VISIBLEGONE = 0;
        boolean dropDownedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null dropDowned unboxes to false and hides the image. Example: after invalidateAll
            // the flags are 0x2; with no value set, safeUnbox gives false and the image is set to
            // GONE.
            dropDownedBoolean = DynamicUtil.safeUnbox(dropDowned);
            if((dirtyFlags & 0x3L) != 0) {
                if(dropDownedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dropDowned ? View.VISIBLE : View.GONE
            mboundView1VISIBLEGONE = ((dropDownedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1VISIBLEGONE);
        }
    }
    public static ActivityIntegralChangeLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralChangeLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIntegralChangeLogBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_integral_change_log, root, attachToRoot, bindingComponent);
    }
    public static ActivityIntegralChangeLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralChangeLogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attachment, then calling bind, keeps the tag check
        // on this path too.
        return bind(inflater.inflate(R.layout.activity_integral_change_log, null, false), bindingComponent);
    }
    public static ActivityIntegralChangeLogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralChangeLogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, with a RuntimeException naming
        // the tag found.
        if (!"layout/activity_integral_change_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralChangeLogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dropDowned
        flag 1 (0x2L): null
        flag 2 (0x4L): dropDowned ? View.VISIBLE : View.GONE
        flag 3 (0x8L): dropDowned ? View.VISIBLE : View.GONE
    flag mapping end*/
}
