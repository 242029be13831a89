/*
 * Shows a single String in a TextView inside a RelativeLayout, and exposes both views as public
 * fields so callers can reach them directly. Callers get an instance through inflate or bind, and
 * the constructor captures both views and calls invalidateAll. setName and invalidateAll mark work
 * in a shared dirty long under a lock on this, and executeBindings reads and clears it before it
 * sets the text. The String is used directly, so no null check on a bean is needed before the text
 * is set.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemSearchHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, both views are found by their binding tags even though they are public
     * fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView filterItem;
    public final android.widget.RelativeLayout whole;
    // variables
    private String mName;

    /**
     * Slot 1 is filterItem and slot 0 is whole; each view's tag is cleared after it is captured,
     * and then this binding is attached to root.
     */
    public ItemSearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.filterItem = (android.widget.TextView) bindings[1];
        this.filterItem.setTag(null);
        this.whole = (android.widget.RelativeLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass sets
        // filterItem to null until setName is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1 bit, but 0x2 alone is enough for
            // executeBindings to write the text.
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
            // Only id 79 is routed to setName, which notifies the same id; a value that is not a
            // String throws ClassCastException, and any other id returns false.
            case 79 :
                setName((String) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            // Example: flags 0x0 become 0x1 and pass the 0x3 test, so the next pass copies the new
            // name into filterItem; a null Name clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock lets a setName made during a pass set a fresh bit
        // and get its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;

        if ((dirtyFlags & 0x3L) != 0) {
            // Passes name straight through, including null, which empties filterItem.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterItem, name);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
    flag 0 (0x1L): name
    flag 1 (0x2L): null
    flag mapping end*/
    public static ItemSearchHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSearchHistoryBinding) DataBindingUtil.inflate(inflater, com.welrarex.clotheshelper.R.layout.item_search_history, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchHistoryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks and wraps the view through bind.
        return com.welrarex.clotheshelper.databinding.ItemSearchHistoryBinding.bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_search_history, null, false), bindingComponent);
    }

    public static ItemSearchHistoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchHistoryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one with no tag at all, is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.welrarex.clotheshelper.databinding.ItemSearchHistoryBinding(bindingComponent, view);
    }
}
