/*
 * Binds the activity_fabric_search layout. It exposes a toolbar, a search field and a cancel text
 * to callers, and fills in a card for one fabric item itself. Two variables drive it: a
 * FabricItemShowBean through setFabric and a Boolean through setChoose, both also reachable by id
 * via setVariable. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, then recomputes only the values whose bits are set. With no
 * fabric the whole card is hidden; the choose icon is visible only when choose is true.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ActivityFabricSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the toolbar, cancel text and search field map to slots 7, 8 and 9. Slots 0 to 6 are
     * the root and the six card views the binding updates.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.search_cancel, 8);
        sViewsWithIds.put(R.id.input_search, 9);
    }
    // views
    private final LinearLayout layoutRoot;
    private final LinearLayout fabricContainer;
    private final ImageView fabricPic;
    private final ImageView chooseIcon;
    private final TextView fabricNameText;
    private final TextView ingredientText;
    private final TextView priceText;
    // variables
    private com.welrarex.clotheshelper.bean.good.FabricItemShowBean mFabric;
    private Boolean mChoose;

    /**
     * Starts with all bits set until the constructor's invalidateAll stores 0x4. Bit 0x1 means
     * choose changed, 0x2 means fabric changed, 0x4 means rebind everything.
     */
    private long mDirtyFlags = -1;

    public final com.welrarex.clotheshelper.widget.CustomEditText inputSearch;
    public final TextView searchCancel;
    public final RelativeLayout toolbar;
    public ActivityFabricSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 10 views in total, slots 0 to 9, matching the highest index 9 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.inputSearch = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[9];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.fabricContainer = (android.widget.LinearLayout) bindings[1];
        this.fabricContainer.setTag(null);
        this.fabricPic = (android.widget.ImageView) bindings[2];
        this.fabricPic.setTag(null);
        this.chooseIcon = (android.widget.ImageView) bindings[3];
        this.chooseIcon.setTag(null);
        this.fabricNameText = (android.widget.TextView) bindings[4];
        this.fabricNameText.setTag(null);
        this.ingredientText = (android.widget.TextView) bindings[5];
        this.ingredientText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.searchCancel = (android.widget.TextView) bindings[8];
        this.toolbar = (android.widget.RelativeLayout) bindings[7];
        setRootTag(root);
        // Schedules the first full bind. With both variables still null, the card is hidden and
        // the choose icon gets visibility 8.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects both masks used in executeBindings, 0x5 and 0x6, so a full rebind
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change or full rebind is still waiting for executeBindings.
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
                setChoose((Boolean) variable);
                break;
            case 43 :
                setFabric((com.welrarex.clotheshelper.bean.good.FabricItemShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is bound as false. Sets bit 0x1, which only affects chooseIcon.
     */
    public void setChoose(Boolean Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public Boolean getChoose() {
        return mChoose;
    }
    /**
     * Sets bit 0x2. A null fabric is allowed and hides the whole card on the next bind.
     */
    public void setFabric(com.welrarex.clotheshelper.bean.good.FabricItemShowBean Fabric) {
        this.mFabric = Fabric;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.good.FabricItemShowBean getFabric() {
        return mFabric;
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
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // rest of this method marks its bit again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fabricName = null;
        java.lang.Boolean choose = mChoose;
        int chooseInt0ZeroIntVisible8 = 0;
        boolean fabricJavaLangObjectNull = false;
        int fabricInt0ZeroIntVisible8 = 0;
        java.lang.String fabricFabricPic = null;
        java.lang.String fabricIngredientName = null;
        com.welrarex.clotheshelper.bean.good.FabricItemShowBean fabric = mFabric;
        long fabricPrice = 0;

        // 0x5 covers a choose change (0x1) or a full rebind (0x4). True gives 0 (View.VISIBLE);
        // false or null gives 8 (View.GONE).
        if ((dirtyFlags & 0x5L) != 0) {

                // read choose, null counts as false
                boolean chooseJavaLangBooleanFalse = DynamicUtil.safeUnbox(choose);


                if((dirtyFlags & 0x5L) != 0) {
                    if(chooseJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read choose ? 0 : 8
                chooseInt0ZeroIntVisible8 = (chooseJavaLangBooleanFalse) ? (0) : (8);
        }
        // 0x6 covers a fabric change (0x2) or a full rebind (0x4). The null check picks 8
        // (View.GONE) for the container when fabric is null and 0 otherwise.
        if ((dirtyFlags & 0x6L) != 0) {



                // read fabric == null
                fabricJavaLangObjectNull = (fabric) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(fabricJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read fabric == null ? 8 : 0
                fabricInt0ZeroIntVisible8 = (fabricJavaLangObjectNull) ? (8) : (0);


                // The getters run only on a non-null bean. Otherwise the name, picture and
                // ingredient stay null and the price stays 0.
                if (fabric != null) {
                    // read fabric.name
                    fabricName = fabric.getName();
                    // read fabric.fabricPic
                    fabricFabricPic = fabric.getFabricPic();
                    // read fabric.ingredientName
                    fabricIngredientName = fabric.getIngredientName();
                    // read fabric.price
                    fabricPrice = fabric.getPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five card views are refreshed together whenever fabric changes, even if only one
            // of its values differs.
            this.fabricContainer.setVisibility(fabricInt0ZeroIntVisible8);
            // Passes the picture path, which may be null, with the pic_main1 drawable to
            // BindingHelper.setImgBinding.
            BindingHelper.setImgBinding(this.fabricPic, fabricFabricPic, getDrawableFromResource(fabricPic, R.drawable.pic_main1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fabricNameText, fabricName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ingredientText, fabricIngredientName);
            // The raw long price goes to BindingHelper.setFabricPrice; it is 0 when fabric is
            // null.
            BindingHelper.setFabricPrice(this.priceText, fabricPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Updated only on a choose change or a full rebind, so calling setFabric alone leaves
            // the icon as it was.
            this.chooseIcon.setVisibility(chooseInt0ZeroIntVisible8);
        }
    }
    public static ActivityFabricSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFabricSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFabricSearchBinding)DataBindingUtil.<ActivityFabricSearchBinding>inflate(inflater, R.layout.activity_fabric_search
                , root, attachToRoot, bindingComponent);
    }
    public static ActivityFabricSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFabricSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the root comes back detached.
        return bind(inflater.inflate(R.layout.activity_fabric_search, null, false), bindingComponent);
    }
    public static ActivityFabricSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFabricSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view causes a
        // RuntimeException that names the tag found.
        if (!"layout/activity_fabric_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFabricSearchBinding(bindingComponent, view);
    }
}
