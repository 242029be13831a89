/*
 * Binds a filter list item to a FilterShowBean and a Boolean choice. The bean's name is written
 * into two TextViews, and the choice decides which one is visible: the chosen view when true, the
 * unchosen view otherwise. setFilter and setChoose each set their own dirty bit under the instance
 * lock and ask for a rebind; executeBindings takes a snapshot of the bits and updates only the
 * views whose inputs changed. The static inflate and bind methods build instances and refuse any
 * view not tagged as item_filter.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

public class ItemFilterBinding extends android.databinding.ViewDataBinding  {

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
    private com.welrarex.clotheshelper.bean.good.FilterShowBean mFilter;
    private java.lang.Boolean mChoose;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views are collected: the root LinearLayout at index 0 and the two name
        // TextViews at 1 and 2. Their binding tags are cleared once they are picked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.chosenNameView = (android.widget.TextView) bindings[1];
        this.chosenNameView.setTag(null);
        this.unchosenNameView = (android.widget.TextView) bindings[2];
        this.unchosenNameView.setTag(null);
        this.whole = (android.widget.LinearLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(root);
        // Makes the first pass set both texts and both visibilities even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x5 and 0x6, so a full invalidation redoes the text
                // and the visibility together.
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
            // 48 is the id used for filter and 18 the id used for choose, the same ids the setters
            // pass to notifyPropertyChanged. A value of the wrong type under either id throws
            // ClassCastException at the cast.
            case 48 :
                setFilter((com.welrarex.clotheshelper.bean.good.FilterShowBean) variable);
                break;
            case 18 :
                setChoose((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFilter(com.welrarex.clotheshelper.bean.good.FilterShowBean Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.good.FilterShowBean getFilter() {
        return mFilter;
    }
    public void setChoose(java.lang.Boolean Choose) {
        // A null Boolean is stored as it is; it only becomes false when it is unboxed during
        // binding.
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
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarex.clotheshelper.bean.good.FilterShowBean filter = mFilter;
        java.lang.String filterName = null;
        java.lang.Boolean choose = mChoose;
        int chosenNameViewVISIBLEGONE = 0;
        int unchosenNameViewVISIBLEGONE = 0;
        boolean chooseBoolean = false;

        // Mask 0x5 matches a filter change or a full pass. A null filter leaves filterName null,
        // and that null is then passed to both TextViews.
        if ((dirtyFlags & 0x5L) != 0) {

                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                }
        }
        // Mask 0x6 matches a choose change or a full pass. safeUnbox turns a null choose into
        // false, so an unset choice counts as not chosen.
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
        // Both TextViews get the same name, so a change of choose only has to flip visibility and
        // never rewrites text, while a filter change alone leaves visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.chosenNameView, filterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unchosenNameView, filterName);
        }
        // Both visibilities come from one chooseBoolean, so exactly one view shows. Example:
        // choose = TRUE gives chosenNameView VISIBLE and unchosenNameView GONE, and FALSE or null
        // gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chosenNameView.setVisibility(chosenNameViewVISIBLEGONE);
            this.unchosenNameView.setVisibility(unchosenNameViewVISIBLEGONE);
        }
    }
    public static ItemFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFilterBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_filter, root, attachToRoot, bindingComponent);
    }
    public static ItemFilterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_filter with no parent and without attaching, then passes the result
        // through bind's tag check.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_filter, null, false), bindingComponent);
    }
    public static ItemFilterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of item_filter, including one with a null tag, is refused
        // with its real tag in the message.
        if (!"layout/item_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFilterBinding(bindingComponent, view);
    }
}
