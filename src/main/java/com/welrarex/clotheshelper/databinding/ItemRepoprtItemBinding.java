/*
 * Binds a ReportItemShowBean to a layout made of a LinearLayout and two TextViews: the first
 * TextView shows the bean's name, and the second is passed with the whole bean to
 * BindingHelper.setReportItem. Callers get an instance through inflate or bind, which run the
 * constructor; the constructor captures the views and calls invalidateAll. setItem, invalidateAll
 * and executeBindings share one long of dirty bits, read and written while synchronized on this.
 * Bit 0x1 marks a new item and bit 0x2 a full refresh, and executeBindings clears both before it
 * writes the views.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemRepoprtItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all three views are found by their binding tags in mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.welrarex.clotheshelper.bean.sundry.ReportItemShowBean mItem;

    /**
     * Takes three views from root by index, with 0 as the LinearLayout and 1 and 2 as the
     * TextViews, clears their tags, links this binding to root and requests the first pass.
     */
    public ItemRepoprtItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Here mDirtyFlags still holds its all-ones start value; invalidateAll replaces it with
        // 0x2, so the first pass runs with a null item and sets the name text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops a pending 0x1 bit, but 0x2 alone still passes the
            // 0x3 mask in executeBindings, so every view is rewritten anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means executeBindings has not yet consumed a change.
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
            // Only id 66 is accepted, the same id that setItem passes to notifyPropertyChanged;
            // any other id returns false, and a value of another type makes the cast throw
            // ClassCastException.
            case 66 :
                setItem((com.welrarex.clotheshelper.bean.sundry.ReportItemShowBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.welrarex.clotheshelper.bean.sundry.ReportItemShowBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: flags of 0 become 0x1, which passes the 0x3 test in executeBindings. A null
            // Item is accepted and later clears the name text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public com.welrarex.clotheshelper.bean.sundry.ReportItemShowBean getItem() {
        return mItem;
    }

    /**
     * Because this always returns false, edits made inside the bean after setItem do not refresh
     * the views, so setItem has to be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setItem that arrives while the views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.welrarex.clotheshelper.bean.sundry.ReportItemShowBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, itemName stays null and the first TextView is cleared.
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
                // Gets the bean itself, which may be null, rather than one of its fields.
                com.welrarex.clotheshelper.util.BindingHelper.setReportItem(this.mboundView2, item);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): null
    flag mapping end*/
    public static ItemRepoprtItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepoprtItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRepoprtItemBinding) DataBindingUtil.inflate(inflater, com.welrarex.clotheshelper.R.layout.item_repoprt_item, root, attachToRoot, bindingComponent);
    }

    public static ItemRepoprtItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepoprtItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is not added to any group,
        // and then checks it and wraps it through bind.
        return com.welrarex.clotheshelper.databinding.ItemRepoprtItemBinding.bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_repoprt_item, null, false), bindingComponent);
    }

    public static ItemRepoprtItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRepoprtItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Putting the literal first means a view with no tag yields false rather than a
        // NullPointerException, and a view from any other layout also fails.
        if (!"layout/item_repoprt_item_0".equals(view.getTag())) {
            // The message shows the actual tag, which prints as null when there is none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.welrarex.clotheshelper.databinding.ItemRepoprtItemBinding(bindingComponent, view);
    }
}
