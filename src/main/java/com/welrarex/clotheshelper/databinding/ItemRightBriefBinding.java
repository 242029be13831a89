/*
 * Shows the name of a GoodRightShowBean in the single TextView of a layout whose root is a
 * LinearLayout. Callers obtain the binding through inflate or bind, and the constructor captures
 * both views and calls invalidateAll. setRight and invalidateAll mark work as bits in a shared
 * long under a lock on this, and executeBindings reads and clears those bits before it sets the
 * text. The bean is read once per pass, and later changes inside it are not observed.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemRightBriefBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id table, both views are located only by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.welrarex.clotheshelper.bean.good.GoodRightShowBean mRight;

    /**
     * Captures two views, slot 0 the LinearLayout and slot 1 the TextView, clears their tags,
     * attaches this binding to root and requests the first pass.
     */
    public ItemRightBriefBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 must equal the number of tagged views in the layout, since the bindings
        // array is indexed up to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones and is replaced here by 0x2, so the first pass writes
        // null text until setRight is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 clears any 0x1 bit, but the 0x3 test in executeBindings still passes,
            // so the TextView is rewritten.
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
            // Id 94 routes to setRight and is the id it notifies; other ids return false, and a
            // value of the wrong type throws ClassCastException.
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
            // Example: flags 0x0 become 0x1, the 0x3 test passes, and the next pass reads the name
            // from the new bean; a null Right clears the text.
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
        // A single locked read and clear keeps a setRight that arrives mid-pass from being
        // dropped, since it sets a new bit after the clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightName = null;
        com.welrarex.clotheshelper.bean.good.GoodRightShowBean right = mRight;

        if ((dirtyFlags & 0x3L) != 0) {
            // When right is null, rightName stays null and the TextView is emptied.
            if (right != null) {
                // read right.name
                rightName = right.getName();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rightName);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
    flag 0 (0x1L): right
    flag 1 (0x2L): null
    flag mapping end*/
    public static ItemRightBriefBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRightBriefBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRightBriefBinding) DataBindingUtil.inflate(inflater, com.welrarex.clotheshelper.R.layout.item_right_brief, root, attachToRoot, bindingComponent);
    }

    public static ItemRightBriefBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRightBriefBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the tag and wraps the view through
        // bind.
        return com.welrarex.clotheshelper.databinding.ItemRightBriefBinding.bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_right_brief, null, false), bindingComponent);
    }

    public static ItemRightBriefBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRightBriefBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A missing tag or one from another layout makes the equals call false, so the method
        // throws instead of binding the wrong views.
        if (!"layout/item_right_brief_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.welrarex.clotheshelper.databinding.ItemRightBriefBinding(bindingComponent, view);
    }
}
