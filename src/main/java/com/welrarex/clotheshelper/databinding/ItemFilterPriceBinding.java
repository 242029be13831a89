/*
 * Binds a price-filter list item to a PriceFilterShowBean and a Boolean choice. The bean's name
 * fills two TextViews, and the choice picks which one is shown: the chosen view for true, the
 * unchosen view for false or null. setFilter and setChoose set separate dirty bits under the
 * instance lock and request a rebind; executeBindings takes a snapshot of the bits, clears them,
 * and touches only the text or the visibility whose input changed. The static inflate and bind
 * methods build instances and accept only views tagged as item_filter_price.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

public class ItemFilterPriceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout whole;
    private final android.widget.TextView chosenNameView;
    private final android.widget.TextView unchosenNameView;
    // variables
    private com.welrarex.clotheshelper.bean.good.PriceFilterShowBean mFilter;
    private java.lang.Boolean mChoose;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFilterPriceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the 3 tagged views: the root LinearLayout at index 0 and the chosen
        // and unchosen TextViews at 1 and 2. The casts rely on these positions, and each binding
        // tag is cleared after pickup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.chosenNameView = (android.widget.TextView) bindings[1];
        this.chosenNameView.setTag(null);
        this.unchosenNameView = (android.widget.TextView) bindings[2];
        this.unchosenNameView.setTag(null);
        this.whole = (android.widget.LinearLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(root);
        // Makes sure the first pass sets both names and both visibilities even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 falls inside both masks, 0x5 and 0x6, a full invalidation refreshes
                // the text and the visibility in one pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 48 routes to setFilter and id 18 to setChoose, the same ids the setters pass to
            // notifyPropertyChanged. Any other id returns false, and a value of the wrong type
            // throws ClassCastException at the cast.
            case 48 :
                setFilter((com.welrarex.clotheshelper.bean.good.PriceFilterShowBean) variable);
                break;
            case 18 :
                setChoose((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFilter(com.welrarex.clotheshelper.bean.good.PriceFilterShowBean Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.good.PriceFilterShowBean getFilter() {
        return mFilter;
    }
    public void setChoose(java.lang.Boolean Choose) {
        // The field is written outside the lock, and only the dirty bit is guarded. A null choice
        // is kept as null until binding unboxes it.
        this.mChoose = Choose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public java.lang.Boolean getChoose() {
        return mChoose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing the bits in the same locked step as reading them keeps bits set by a
            // concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarex.clotheshelper.bean.good.PriceFilterShowBean filter = mFilter;
        java.lang.String filterName = null;
        java.lang.Boolean choose = mChoose;
        int chosenNameViewVISIBLEGONE = 0;
        int unchosenNameViewVISIBLEGONE = 0;
        boolean chooseBoolean = false;

        // Runs when the filter changed (0x1) or on a full pass (0x4). A null filter leaves
        // filterName null for both TextViews.
        if ((dirtyFlags & 0x5L) != 0) {

                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                }
        }
        // Runs when choose changed (0x2) or on a full pass (0x4). safeUnbox maps a null choose to
        // false, so no choice is treated as unchosen.
        if ((dirtyFlags & 0x6L) != 0) {

                // null-safe unboxing of choose
                chooseBoolean = DynamicUtil.safeUnbox(choose);
            if((dirtyFlags & 0x6L) != 0) {
                if(chooseBoolean) {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }

                // read choose ? View.GONE : View.VISIBLE
                unchosenNameViewVISIBLEGONE = ((chooseBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read choose ? View.VISIBLE : View.GONE
                chosenNameViewVISIBLEGONE = ((chooseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same name goes to both TextViews, so switching choose later only needs the
        // visibility step below.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.chosenNameView, filterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unchosenNameView, filterName);
        }
        // Both visibilities are set from one chooseBoolean, so exactly one view is visible.
        // Example: choose = TRUE gives chosenNameView VISIBLE and unchosenNameView GONE, and FALSE
        // or null shows unchosenNameView instead.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chosenNameView.setVisibility(chosenNameViewVISIBLEGONE);
            this.unchosenNameView.setVisibility(unchosenNameViewVISIBLEGONE);
        }
    }
    public static ItemFilterPriceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterPriceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFilterPriceBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_filter_price, root, attachToRoot, bindingComponent);
    }
    public static ItemFilterPriceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterPriceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_filter_price without a parent and without attaching, then checks its tag
        // through bind.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_filter_price, null, false), bindingComponent);
    }
    public static ItemFilterPriceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterPriceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view that is not the root of item_filter_price, including an untagged one,
        // and reports the tag it found.
        if (!"layout/item_filter_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFilterPriceBinding(bindingComponent, view);
    }
}
