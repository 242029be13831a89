/*
 * Connects the item_fabric_set layout to one FabricSetShowBean. The constructor caches the four
 * views that mapBindings finds. setFabricSet stores the bean and marks it dirty, and
 * executeBindings later copies its picture, name and item count into those views. A single long of
 * dirty flags, guarded by synchronized(this), records what must be redrawn between a change and
 * the next binding pass. Every static inflate and bind overload ends in the constructor, either
 * through DataBindingUtil or by checking the tag of a view that is already inflated.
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
 * Binds one fabric set tile: its picture, name and the number of fabrics in it. Dirty bits: 0x1
 * fabricSet, 0x2 everything.
 */
public class ItemFabricSetBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts and no views bound only by id, so mapBindings gets null
     * for both lookup tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout whole;
    // variables
    @Nullable
    private com.welrarex.clotheshelper.bean.good.FabricSetShowBean mFabricSet;

    /**
     * Starts with every bit set, so anything that checks before the constructor's invalidateAll
     * still sees pending work; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFabricSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 is the number of bound views: slots 0 to 3 of the returned array hold the root
        // LinearLayout, the image and the two text views, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // setTag(null) drops the tag each bound view carried from the layout, so the tag is free
        // once the view is mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.whole = (android.widget.LinearLayout) bindings[0];
        this.whole.setTag(null);
        // Tags the root with this binding, so later lookups from the view return this instance.
        setRootTag(root);
        // Schedules the first pass even if no bean is ever set; with a null bean the count text
        // reads 0 followed by the suffix.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing it is enough, because executeBindings tests both
            // bits together with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, set by invalidateAll or setFabricSet, means a pass is still due.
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
            // 46 is the only variable id this binding accepts; any other id returns false, so the
            // caller knows the value was not taken.
            case 46:
                setFabricSet((com.welrarex.clotheshelper.bean.good.FabricSetShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFabricSet(@Nullable com.welrarex.clotheshelper.bean.good.FabricSetShowBean fabricSet) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // bean.
        this.mFabricSet = fabricSet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Several sets before the pass runs collapse into one pass, because the flag is only OR-ed
        // and the pass reads whatever bean is current.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.good.FabricSetShowBean getFabricSet() {
        return mFabricSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed field by field, so changes inside it show only after
        // setFabricSet or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setFabricSet that arrives mid-pass sets
        // a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarex.clotheshelper.bean.good.FabricSetShowBean fabricSet = mFabricSet;
        java.lang.String fabricSetShowPic = null;
        java.lang.String fabricSetName = null;
        int fabricSetItemCount = 0;
        java.lang.String itemCountText = null;
        // Either bit (bean changed or full invalidate) recomputes all three values; a null bean
        // leaves them null, null and 0. An itemCount of 12 gives the text "12款面料".
        if ((dirtyFlags & 0x3L) != 0) {
            if (fabricSet != null) {
                // read fabricSet.showPic
                fabricSetShowPic = fabricSet.getShowPic();
                // read fabricSet.name
                fabricSetName = fabricSet.getName();
                // read fabricSet.itemCount
                fabricSetItemCount = fabricSet.getItemCount();
            }
            // read String.valueOf(fabricSet.itemCount) + "款面料"
            itemCountText = (java.lang.String.valueOf(fabricSetItemCount)) + ("款面料");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the picture with NORMAL load type and LOW priority through BindingHelper,
            // passing the pic_main1 drawable as the last argument.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView1, fabricSetShowPic, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.LoadType.NORMAL, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.Priority.LOW, getDrawableFromResource(this.mboundView1, R.drawable.pic_main1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fabricSetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCountText);
        }
    }

    @NonNull
    public static ItemFabricSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout and attaches the view to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ItemFabricSetBinding>inflate(inflater, R.layout.item_fabric_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFabricSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_fabric_set, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFabricSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/item_fabric_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFabricSetBinding(bindingComponent, view);
    }
}
