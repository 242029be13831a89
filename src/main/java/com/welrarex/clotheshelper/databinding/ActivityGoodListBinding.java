/*
 * Binds a Boolean dropDowned variable to the visibility of one image in the activity_good_list
 * layout, and exposes the list and refresh views to callers. The setter and invalidateAll record
 * bits in mDirtyFlags under the instance lock and then request a rebind. executeBindings later
 * takes and clears those bits, and shows the image only when dropDowned is true. The static
 * inflate and bind methods are the entry points; each path reaches the constructor, which maps the
 * views and schedules the first full binding.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welrarex.clotheshelper.R;

public class ActivityGoodListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id land at these fixed indices of the mapBindings array. Indices 0 and 1
        // hold the root and the image cast in the constructor, which is why the size passed is 4.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    /**
     * Bit 0x1 marks dropDowned as changed and 0x2 marks a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final RecyclerView list;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    public final BGARefreshLayout refresh;
    private Boolean mDropDowned;
    
    public ActivityGoodListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.refresh = (BGARefreshLayout) bindings[2];
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the image visibility even if
        // setDropDowned is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 on its own is enough, because executeBindings
                // tests the mask 0x3, which covers it.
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
        // Only id 38 is handled; any other id returns false, so the caller can tell the variable
        // does not belong to this layout. A non-Boolean value for 38 throws ClassCastException at
        // the cast.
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
        // The field is written before the lock is taken; it is the flag bit that makes the next
        // executeBindings pick the value up.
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
        // Copies and clears the flags in one locked step, so a setter called while this runs sets
        // bits for a following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean dropDowned = mDropDowned;
        int mboundView1VISIBLEGONE = 0;
        boolean dropDownedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean into false, so a null dropDowned hides the image.
            // Example: setDropDowned(true) leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so the
            // image becomes VISIBLE.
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
    public static ActivityGoodListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGoodListBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_good_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoodListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then goes through bind, so the layout tag check still applies.
     */
    public static ActivityGoodListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_good_list, null, false), bindingComponent);
    }
    public static ActivityGoodListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, such as the root of a different
        // layout, throws here before any field is cast.
        if (!"layout/activity_good_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dropDowned
        flag 1 (0x2L): null
        flag 2 (0x4L): dropDowned ? View.VISIBLE : View.GONE
        flag 3 (0x8L): dropDowned ? View.VISIBLE : View.GONE
    flag mapping end*/
}
