/*
 * Holds the views of the activity_change_technology layout and drives their visibility from two
 * nullable Boolean variables, an embroidery flag and a loading-complete flag. Each setter records
 * its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits under a
 * lock, turns each changed flag into VISIBLE or GONE, and applies the result to that flag's group
 * of views. The embroidery flag governs embroiderContent, mboundView2 and mboundView4, while the
 * loading flag governs mboundView1 and mboundView5, so the two groups update independently. The
 * four lists and the scroll view are exposed for other code and are never written here.
 */
package com.welrarex.clotheshelper.databinding;

import android.view.View;

import com.welrarex.clotheshelper.R;

public class ActivityChangeTechnologyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists that are found by id only, placed in slots 6 to 9 after the tagged views in slots 0 to
     * 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.technology_group_list, 6);
        sViewsWithIds.put(R.id.embroider_font_list, 7);
        sViewsWithIds.put(R.id.embroider_color_list, 8);
        sViewsWithIds.put(R.id.embroider_location_list, 9);
    }
    // views
    public final com.welrarex.clotheshelper.widget.MyRecyclerView embroiderColorList;
    public final com.welrarex.clotheshelper.widget.CustomEditText embroiderContent;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView embroiderFontList;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView embroiderLocationList;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView5;
    public final com.welrarex.clotheshelper.widget.MyScrollview scroll;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView technologyGroupList;
    // variables
    private Boolean mEmbroiderAble;
    private Boolean mLoadingComplete;
    // pending changes, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ActivityChangeTechnologyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots, matching the largest index, 9, in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.embroiderColorList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[8];
        this.embroiderContent = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[3];
        this.embroiderContent.setTag(null);
        this.embroiderFontList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[7];
        this.embroiderLocationList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[9];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 0 is the layout's root, so the scroll view is the same view that setRootTag
        // receives below.
        this.scroll = (com.welrarex.clotheshelper.widget.MyScrollview) bindings[0];
        this.scroll.setTag(null);
        this.technologyGroupList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[6];
        setRootTag(root);
        // Sets the full-refresh bit, so both view groups get a visibility on the first pass even
        // if neither flag was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; alone, it satisfies both masks 0x5 and 0x6.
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
        // Returns true only for the two ids this layout declares; a non-Boolean value makes the
        // cast throw, while null is accepted.
        switch(variableId) {
            case 39 :
                setEmbroiderAble((Boolean) variable);
                return true;
            case 70 :
                setLoadingComplete((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setEmbroiderAble(Boolean EmbroiderAble) {
        // Written before the bit is set, so the rebind that consumes bit 0x1 reads this value.
        this.mEmbroiderAble = EmbroiderAble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public Boolean getEmbroiderAble() {
        return mEmbroiderAble;
    }

    public void setLoadingComplete(Boolean LoadingComplete) {
        // The same order applies here with bit 0x2, so the rebind that consumes it sees the new
        // loading value.
        this.mLoadingComplete = LoadingComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public Boolean getLoadingComplete() {
        return mLoadingComplete;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock means a set that arrives
            // afterwards stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //  --- time point calculate
        java.lang.Boolean embroiderAble = mEmbroiderAble;
        java.lang.Boolean loadingComplete = mLoadingComplete;
        int embroiderAbleAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int loadingCompleteAndroidVisibilityVisibleAndroidVisibilityGone = 0;

        // Embroidery group, run for bit 0x1 or the full-refresh bit. Example:
        // setEmbroiderAble(true) leaves flags 0x1, so this block yields VISIBLE and the loading
        // block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean safeUnboxEmbroiderAble = android.databinding.DynamicUtil.safeUnbox(embroiderAble);
            if ((dirtyFlags & 0x5L) != 0) {
                if (safeUnboxEmbroiderAble) {
                    dirtyFlags |= 0x10L;
                } else {
                    // Bits 0x8 and 0x10, like 0x20 and 0x40 below, are recorded on the local copy
                    // only and are not read again.
                    dirtyFlags |= 0x8L;
                }
            }
            // embroiderAble ? View.VISIBLE : View.GONE
            embroiderAbleAndroidVisibilityVisibleAndroidVisibilityGone = ((safeUnboxEmbroiderAble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null loadingComplete, as happens before any set, becomes false, so the loading
            // group starts out GONE on the first pass.
            boolean safeUnboxLoadingComplete = android.databinding.DynamicUtil.safeUnbox(loadingComplete);
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxLoadingComplete) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // loadingComplete ? View.VISIBLE : View.GONE
            loadingCompleteAndroidVisibilityVisibleAndroidVisibilityGone = ((safeUnboxLoadingComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // --- end time point calculate

        // --- start view binding

        if ((dirtyFlags & 0x5L) != 0) {
            // All three embroidery views take the same value, so they always appear and disappear
            // together.
            this.embroiderContent.setVisibility(embroiderAbleAndroidVisibilityVisibleAndroidVisibilityGone);
            this.mboundView2.setVisibility(embroiderAbleAndroidVisibilityVisibleAndroidVisibilityGone);
            this.mboundView4.setVisibility(embroiderAbleAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two loading views likewise share one value and follow only the loading flag.
            this.mboundView1.setVisibility(loadingCompleteAndroidVisibilityVisibleAndroidVisibilityGone);
            this.mboundView5.setVisibility(loadingCompleteAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        // --- end view binding
    }

    public static ActivityChangeTechnologyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeTechnologyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChangeTechnologyBinding)android.databinding.DataBindingUtil.<ActivityChangeTechnologyBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_change_technology, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangeTechnologyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeTechnologyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so that the tag check
        // still applies.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_change_technology, null, false), bindingComponent);
    }
    public static ActivityChangeTechnologyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeTechnologyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag does not match this layout's marker, including a view with a null
        // tag, is rejected with an exception.
        if (!"layout/activity_change_technology_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeTechnologyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): embroiderAble
        flag 1 (0x2L): loadingComplete
        flag 2 (0x4L): null
        flag 3 (0x8L): embroiderAble ? View.VISIBLE : View.GONE == View.GONE
        flag 4 (0x10L): embroiderAble ? View.VISIBLE : View.GONE == View.VISIBLE
        flag 5 (0x20L): loadingComplete ? View.VISIBLE : View.GONE == View.GONE
        flag 6 (0x40L): loadingComplete ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}
