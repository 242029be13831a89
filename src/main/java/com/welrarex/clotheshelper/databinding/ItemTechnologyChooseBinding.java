/*
 * Binds one technology entry to the item_technology_choose layout. The bean's picture path feeds a
 * RatioImageView through BindingHelper.setImgBinding, and its name fills a TextView. With a single
 * variable there are only two dirty bits: 0x1 for setItem and 0x2 for invalidateAll. Either bit
 * refreshes both views together in executeBindings. Views come from the static inflate or bind
 * methods, which require this layout's root tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ItemTechnologyChooseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id. All three slots are found through binding tags, and the root
     * LinearLayout itself is whole in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private TechnologyItemShowBean mItem;
    private long mDirtyFlags = -1;
    private final RatioImageView mboundView1;
    private final TextView mboundView2;
    public final LinearLayout whole;

    public ItemTechnologyChooseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 1 is the image view and slot 2 the name TextView; the constructor clears each tag
        // after capturing it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (RatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.whole = (LinearLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view depends on item alone, so the full-refresh bit 0x2 is handled exactly
                // like setItem's 0x1 by the 0x3 mask.
                mDirtyFlags = 0x2L;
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
            case 66 :
                setItem((TechnologyItemShowBean) variable);
                break;
            default:
                // Only the item id is accepted; any other id returns false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(TechnologyItemShowBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit and then calling requestRebind defers the view work to
            // executeBindings instead of touching views here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TechnologyItemShowBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while still holding the lock keeps a concurrent setItem from
            // being dropped; it simply schedules another pass.
            mDirtyFlags = 0;
        }
        final TechnologyItemShowBean Item = mItem;
        java.lang.String itemPicPath = null;
        java.lang.String itemName = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // Both values are read from the same bean in one step. A null item leaves the path
                // and the name null, and those nulls are still passed to the views.
                if (Item != null) {
                    // read item.picPath
                    itemPicPath = Item.getPicPath();
                    // read item.name
                    itemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image view gets the path, load type NORMAL, priority LOW and the
            // placeholder_main_banner2 drawable on every pass where 0x3 matches. The placeholder
            // is resolved from the image view's resources each time.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView1, itemPicPath, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.LoadType.NORMAL, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.Priority.LOW, getDrawableFromResource(this.mboundView1, R.drawable.placeholder_main_banner2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
}
    public static ItemTechnologyChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTechnologyChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTechnologyChooseBinding)DataBindingUtil.<ItemTechnologyChooseBinding>inflate(inflater, R.layout.item_technology_choose, root, attachToRoot, bindingComponent);
    }
    public static ItemTechnologyChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTechnologyChooseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_technology_choose, null, false), bindingComponent);
    }
    public static ItemTechnologyChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTechnologyChooseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from item_technology_choose; any other
        // root view raises a RuntimeException that includes the tag it found.
        if (!"layout/item_technology_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTechnologyChooseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
