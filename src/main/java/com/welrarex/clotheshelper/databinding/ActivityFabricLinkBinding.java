/*
 * Binds the activity_fabric_link layout: it maps six views, drives two private ones itself and
 * exposes brandList, scroll and setList for callers to set up. Callers supply a
 * FabricBrandShowBean through setChoose and a Boolean through setDropDowned, or pass either by id
 * through setVariable. Each setter stores the value, marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. The brand image follows the chosen bean's title picture, and the
 * drop-down icon is shown only while dropDowned is true.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ActivityFabricLinkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3, 4 and 5 of the bindings array; those views are located by id,
     * while slots 0 to 2 hold the root and the two views this binding updates.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_list, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.set_list, 5);
    }
    // views
    private final LinearLayout layoutRoot;
    private final com.welrarex.clotheshelper.widget.RatioImageView brandImage;
    private final android.widget.ImageView dropDownIcon;
    // variables
    private com.welrarex.clotheshelper.bean.good.FabricBrandShowBean mChoose;
    private Boolean mDropDowned;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4. Bit 0x1
     * means dropDowned changed, 0x2 means choose changed, 0x4 means rebind everything.
     */
    private long mDirtyFlags = -1;

    public final android.support.v7.widget.RecyclerView brandList;
    public final com.welrarex.clotheshelper.widget.MyScrollview scroll;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView setList;
    public ActivityFabricLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 6 views: slot 0 is the root, 1 and 2 are the brand image and
        // drop-down icon, and 3 to 5 are the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.brandList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.brandImage = (com.welrarex.clotheshelper.widget.RatioImageView) bindings[1];
        this.brandImage.setTag(null);
        this.dropDownIcon = (android.widget.ImageView) bindings[2];
        this.dropDownIcon.setTag(null);
        this.scroll = (com.welrarex.clotheshelper.widget.MyScrollview) bindings[4];
        this.setList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[5];
        setRootTag(root);
        // Schedules a first full bind even if no variable is ever set. On that bind the icon gets
        // visibility 8 (View.GONE), because a null dropDowned counts as false, and the image is
        // bound with a null picture path.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 overlaps both masks used in executeBindings
                // (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 18 :
                setChoose((com.welrarex.clotheshelper.bean.good.FabricBrandShowBean) variable);
                break;
            case 38 :
                setDropDowned((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted and is bound as false. The setter only sets bit 0x1 and requests a rebind
     * instead of touching the view, so several calls before the next pass are applied in one
     * executeBindings run.
     */
    public void setDropDowned(Boolean DropDowned) {
        this.mDropDowned = DropDowned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public Boolean getDropDowned() {
        return mDropDowned;
    }
    /**
     * Sets bit 0x2; the brand image is the only view that depends on this value.
     */
    public void setChoose(com.welrarex.clotheshelper.bean.good.FabricBrandShowBean Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.good.FabricBrandShowBean getChoose() {
        return mChoose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and triggers another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dropDowned = mDropDowned;
        int dropDownedInt0ZeroIntVisible8 = 0;
        com.welrarex.clotheshelper.bean.good.FabricBrandShowBean choose = mChoose;
        java.lang.String chooseBrandTitlePic = null;

        // 0x5 covers a dropDowned change (0x1) or a full rebind (0x4). True gives 0
        // (View.VISIBLE); false or null gives 8 (View.GONE).
        if ((dirtyFlags & 0x5L) != 0) {

                // read dropDowned, null counts as false
                boolean dropDownedJavaLangBooleanFalse = DynamicUtil.safeUnbox(dropDowned);


                if((dirtyFlags & 0x5L) != 0) {
                    if(dropDownedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read dropDowned ? 0 : 8
                dropDownedInt0ZeroIntVisible8 = (dropDownedJavaLangBooleanFalse) ? (0) : (8);
        }
        // 0x6 covers a choose change (0x2) or a full rebind (0x4). With a null choose the picture
        // path stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (choose != null) {
                    // read choose.brandTitlePic
                    chooseBrandTitlePic = choose.getBrandTitlePic();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the picture path, which may be null, together with the pic_main1 drawable to
            // BindingHelper.setImgBinding.
            BindingHelper.setImgBinding(this.brandImage, chooseBrandTitlePic, getDrawableFromResource(brandImage, R.drawable.pic_main1));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.dropDownIcon.setVisibility(dropDownedInt0ZeroIntVisible8);
        }
    }
    public static ActivityFabricLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFabricLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFabricLinkBinding)DataBindingUtil.<ActivityFabricLinkBinding>inflate(inflater, R.layout.activity_fabric_link
                , root, attachToRoot, bindingComponent);
    }
    public static ActivityFabricLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFabricLinkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, so the returned root is not attached
        // to any view group.
        return bind(inflater.inflate(R.layout.activity_fabric_link, null, false), bindingComponent);
    }
    public static ActivityFabricLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFabricLinkBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout, for example one inflated from another
        // layout, is rejected with a RuntimeException before any of its children are cast.
        if (!"layout/activity_fabric_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFabricLinkBinding(bindingComponent, view);
    }
}
