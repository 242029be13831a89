/*
 * Connects the views of the fragment_good_technology layout to fields and drives the visibility of
 * three views from one Boolean. Lists, titles and the scroll view are exposed as public fields for
 * the fragment to fill. setEmbroiderAble stores the value and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. Each of these queues a rebind, and executeBindings turns the value into
 * VISIBLE or GONE. The constructor calls invalidateAll, so a first pass always follows
 * construction.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

public class FragmentGoodTechnologyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 4 to 10. Slots 0 to 3 are found through their tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.technology_group_list, 4);
        sViewsWithIds.put(R.id.embroider_font_title, 5);
        sViewsWithIds.put(R.id.embroider_font_list, 6);
        sViewsWithIds.put(R.id.embroider_color_title, 7);
        sViewsWithIds.put(R.id.embroider_color_list, 8);
        sViewsWithIds.put(R.id.embroider_location_title, 9);
        sViewsWithIds.put(R.id.embroider_location_list, 10);
    }
    // views
    public final com.welrarex.clotheshelper.widget.MyRecyclerView embroiderColorList;
    public final android.widget.TextView embroiderColorTitle;
    public final com.welrarex.clotheshelper.widget.CustomEditText embroiderContent;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView embroiderFontList;
    public final android.widget.TextView embroiderFontTitle;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView embroiderLocationList;
    public final android.widget.TextView embroiderLocationTitle;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;
    public final com.welrarex.clotheshelper.widget.MyScrollview scroll;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView technologyGroupList;
    // variables
    private Boolean mEmbroiderAble;
    /**
     * Bit 0x1 means the embroiderAble variable changed and bit 0x2 means a full invalidate. The
     * starting -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoodTechnologyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indices 0 to 10, which is four tagged views plus seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.embroiderColorList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[8];
        this.embroiderColorTitle = (android.widget.TextView) bindings[7];
        this.embroiderContent = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[2];
        this.embroiderContent.setTag(null);
        this.embroiderFontList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[6];
        this.embroiderFontTitle = (android.widget.TextView) bindings[5];
        this.embroiderLocationList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[10];
        this.embroiderLocationTitle = (android.widget.TextView) bindings[9];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 0 is the layout root, a MyScrollview, so the whole screen scrolls as one view.
        this.scroll = (com.welrarex.clotheshelper.widget.MyScrollview) bindings[0];
        this.scroll.setTag(null);
        this.technologyGroupList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits rather than adding to them. Because the bind mask
                // 0x3 covers both bits, the result of the next pass is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // call.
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
            // Id 39 is the only variable id handled. Other ids return false with no state changed.
            case 39 :
                setEmbroiderAble((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. At bind time null is unboxed as false, so it hides the views just as false
     * does.
     */
    public void setEmbroiderAble(Boolean EmbroiderAble) {
        this.mEmbroiderAble = EmbroiderAble;
        synchronized(this) {
            // Set under the lock shared with executeBindings so the change cannot slip between its
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Queues executeBindings rather than running it, so several calls before the next frame
        // collapse into one pass.
        super.requestRebind();
    }
    public Boolean getEmbroiderAble() {
        return mEmbroiderAble;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a concurrent setter marks a new pass
            // instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int embroiderAbleViewVISIBLEViewGONE = 0;
        // Snapshots the field so that one pass works from a single value even if the setter runs
        // meanwhile.
        Boolean embroiderAble = mEmbroiderAble;
        boolean embroiderAbleUnboxed = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read android.databinding.DynamicUtil.safeUnbox(embroiderAble)
                embroiderAbleUnboxed = android.databinding.DynamicUtil.safeUnbox(embroiderAble);
            if((dirtyFlags & 0x3L) != 0) {
                if(embroiderAbleUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.databinding.DynamicUtil.safeUnbox(embroiderAble) ? View.VISIBLE : View.GONE
                embroiderAbleViewVISIBLEViewGONE = ((embroiderAbleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views get the same value, so the embroidery input and its two surrounding
            // layouts always appear or vanish together.
            this.embroiderContent.setVisibility(embroiderAbleViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(embroiderAbleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(embroiderAbleViewVISIBLEViewGONE);
        }
    }
    public static FragmentGoodTechnologyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoodTechnologyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGoodTechnologyBinding)DataBindingUtil.<FragmentGoodTechnologyBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.fragment_good_technology, root, attachToRoot, bindingComponent);
    }
    public static FragmentGoodTechnologyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoodTechnologyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.fragment_good_technology, null, false), bindingComponent);
    }
    public static FragmentGoodTechnologyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoodTechnologyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check makes sure the view came from this layout. A mismatch throws with the tag
        // it actually found.
        if (!"layout/fragment_good_technology_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodTechnologyBinding(bindingComponent, view);
    }
}
