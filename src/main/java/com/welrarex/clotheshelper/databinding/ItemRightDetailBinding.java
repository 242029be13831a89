/*
 * Shows the name and description of a GoodRightShowBean in two TextViews inside a LinearLayout.
 * Callers obtain an instance through inflate or bind, and the constructor captures the three views
 * and calls invalidateAll. setRight and invalidateAll set bits in a shared dirty long under a lock
 * on this, and executeBindings reads and clears them before it writes both texts together. Both
 * texts come from the same bean, which is read once per pass, and edits inside that bean are not
 * observed.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemRightDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Without an id table, all three views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.welrarex.clotheshelper.bean.good.GoodRightShowBean mRight;

    /**
     * Slot 0 is the LinearLayout and slots 1 and 2 are the name and description TextViews; each
     * tag is cleared once its view is captured.
     */
    public ItemRightDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value of mDirtyFlags with 0x2, so the first pass sets
        // both texts to null until a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1 bit, which does not matter because both texts are
            // rewritten for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass, and again after each setRight or
            // invalidateAll.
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
            // Id 94 is accepted here too, the same id that setRight notifies; other ids return
            // false, and a value that is not a GoodRightShowBean throws ClassCastException.
            case 94 :
                setRight((com.welrarex.clotheshelper.bean.good.GoodRightShowBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setRight(com.welrarex.clotheshelper.bean.good.GoodRightShowBean Right) {
        this.mRight = Right;
        synchronized (this) {
            // Example: flags 0x0 become 0x1, the 0x3 test passes, and the next pass reads both
            // name and description; a null Right clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public com.welrarex.clotheshelper.bean.good.GoodRightShowBean getRight() {
        return mRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setRight that arrives during the writes
        // sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightName = null;
        java.lang.String rightDescription = null;
        com.welrarex.clotheshelper.bean.good.GoodRightShowBean right = mRight;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, so both TextViews are cleared.
            if (right != null) {
                // read right.name
                rightName = right.getName();
                // read right.description
                rightDescription = right.getDescription();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                // The two texts are always written together, so neither can show a value from an
                // older bean than the other.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rightName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rightDescription);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
    flag 0 (0x1L): right
    flag 1 (0x2L): null
    flag mapping end*/
    public static ItemRightDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRightDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRightDetailBinding) DataBindingUtil.inflate(inflater, com.welrarex.clotheshelper.R.layout.item_right_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemRightDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRightDetailBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, and the result must then pass the tag check in
        // bind.
        return com.welrarex.clotheshelper.databinding.ItemRightDetailBinding.bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_right_detail, null, false), bindingComponent);
    }

    public static ItemRightDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRightDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this detail layout has this exact tag string; a brief-layout view or
        // one with no tag makes this throw.
        if (!"layout/item_right_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.welrarex.clotheshelper.databinding.ItemRightDetailBinding(bindingComponent, view);
    }
}
