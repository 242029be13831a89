/*
 * Binds a ReportTypeShowBean to a layout made of a LinearLayout, a TextView and a RecyclerView,
 * and shows only the bean's name in the TextView. The RecyclerView is found by its id and exposed
 * as a public field, but no binding pass ever writes to it, so code outside this class must fill
 * it. Instances come from inflate or bind, and the constructor ends in invalidateAll. setType and
 * invalidateAll set bits in a shared long under a lock on this, and executeBindings reads and
 * clears those bits before it updates the text.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.welrarex.clotheshelper.R;

public class ItemRepoprtTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of the list view to slot 2 of the bindings array, so mapBindings finds that view
     * by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list, 2);
    }
    // views
    public final android.support.v7.widget.RecyclerView itemList;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.welrarex.clotheshelper.bean.sundry.ReportTypeShowBean mType;

    /**
     * Slots 0 and 1 hold the tagged views, whose tags are cleared, and slot 2 holds the list found
     * by id, whose tag is left alone.
     */
    public ItemRepoprtTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass sets the
        // TextView to null until setType supplies a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1, which has no effect because either bit alone
            // makes executeBindings rewrite the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setType or invalidateAll.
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
            // Accepts id 107 only, matching the id that setType notifies; other ids return false,
            // and a value of another type throws ClassCastException at the cast.
            case 107 :
                setType((com.welrarex.clotheshelper.bean.sundry.ReportTypeShowBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setType(com.welrarex.clotheshelper.bean.sundry.ReportTypeShowBean Type) {
        this.mType = Type;
        synchronized (this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass reads the
            // new bean's name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public com.welrarex.clotheshelper.bean.sundry.ReportTypeShowBean getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setType that arrives during the view writes
        // mark a new pass rather than be lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeName = null;
        com.welrarex.clotheshelper.bean.sundry.ReportTypeShowBean type = mType;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null type leaves typeName null, so the TextView is cleared.
            if (type != null) {
                // read type.name
                typeName = type.getName();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                // itemList is not touched here; only the name text depends on the bean.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeName);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
    flag 0 (0x1L): type
    flag 1 (0x2L): null
    flag mapping end*/
    public static ItemRepoprtTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepoprtTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRepoprtTypeBinding) DataBindingUtil.inflate(inflater, com.welrarex.clotheshelper.R.layout.item_repoprt_type, root, attachToRoot, bindingComponent);
    }

    public static ItemRepoprtTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepoprtTypeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated view is not attached anywhere before bind checks its tag.
        return com.welrarex.clotheshelper.databinding.ItemRepoprtTypeBinding.bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_repoprt_type, null, false), bindingComponent);
    }

    public static ItemRepoprtTypeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepoprtTypeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root view that carries this exact tag string passes; any other tag, or none,
        // throws.
        if (!"layout/item_repoprt_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.welrarex.clotheshelper.databinding.ItemRepoprtTypeBinding(bindingComponent, view);
    }
}
