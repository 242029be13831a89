/*
 * Fills one fabric tile from a FabricItemShowBean and a Boolean choose, which arrive through
 * setItem and setChoose or through setVariable with ids 66 and 18. Each setter stores the value,
 * ORs in its bit and requests a rebind. executeBindings masks the collected bits: 0x5 rewrites the
 * picture, name, ingredient and price, and 0x6 only shows or removes the chosen mark. The picture
 * and the price go through BindingHelper rather than a plain view setter.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

/**
 * Binds one fabric tile: picture, number, ingredient and price per metre, plus the chosen mark.
 * Dirty bits: 0x1 item, 0x2 choose, 0x4 everything.
 */
public class ItemFabricItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Chosen mark, shown or gone according to choose.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives item.name, or null when item is null.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Price text, filled by BindingHelper.setFabricPrice from a long.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Tile root, found by tag like the five child views.
     */
    @NonNull
    public final android.widget.LinearLayout whole;
    // variables
    @Nullable
    private com.welrarex.clotheshelper.bean.good.FabricItemShowBean mItem;
    /**
     * Null is allowed and is read as false.
     */
    @Nullable
    private java.lang.Boolean mChoose;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFabricItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five child views at 1 to 5, all found by binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.whole = (android.widget.LinearLayout) bindings[0];
        // Every view's tag, the root's included, is reset, so a second bind on this root fails.
        this.whole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-pass bit; it satisfies both 0x5 and 0x6.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true only for ids 18 and 66; a wrong-typed value for one of them fails its cast.
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setChoose((java.lang.Boolean) variable);
                break;
            case 66:
                setItem((com.welrarex.clotheshelper.bean.good.FabricItemShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.welrarex.clotheshelper.bean.good.FabricItemShowBean item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 means the next pass refreshes the picture and all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        // Bits pile up in mDirtyFlags until the scheduled pass runs.
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.good.FabricItemShowBean getItem() {
        return mItem;
    }

    public void setChoose(@Nullable java.lang.Boolean choose) {
        this.mChoose = choose;
        synchronized (this) {
            // Bit 0x2 means only the chosen mark is touched next pass; for flags 0x2, 0x2 & 0x5 is
            // 0, so the picture is not loaded again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getChoose() {
        return mChoose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits made inside the bean are not observed; call setItem again to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so setters called during the pass leave their bits for the
            // next one.
            mDirtyFlags = 0;
        }
        com.welrarex.clotheshelper.bean.good.FabricItemShowBean item = mItem;
        java.lang.Boolean choose = mChoose;
        java.lang.String itemFabricPic = null;
        java.lang.String itemName = null;
        java.lang.String itemIngredientName = null;
        // Stays 0 when item is null, so setFabricPrice still receives 0 rather than being skipped.
        long itemPrice = 0L;
        int chooseVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, all four values keep their null or 0 defaults and are still
            // written below.
            if (item != null) {
                // read item.fabricPic
                itemFabricPic = item.getFabricPic();
                // read item.name
                itemName = item.getName();
                // read item.ingredientName
                itemIngredientName = item.getIngredientName();
                // read item.price
                itemPrice = item.getPrice();
            }
        }
        // 0x6 is the choose bit 0x2 plus the full-pass bit 0x4. GONE takes the mark out of layout
        // rather than only hiding it.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null choose unboxes to false, so the mark stays hidden.
            chooseVisibility = android.databinding.DynamicUtil.safeUnbox(choose) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The pic_main1 drawable is resolved from the view's resources on every 0x5 pass, even
            // when item is null.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView1, itemFabricPic, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.LoadType.NORMAL, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.Priority.LOW, getDrawableFromResource(this.mboundView1, R.drawable.pic_main1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemIngredientName);
            // The price goes to BindingHelper as a raw long, and its text is produced there.
            com.welrarex.clotheshelper.util.BindingHelper.setFabricPrice(this.mboundView5, itemPrice);
        }
        // Same mask as the computation above, so the visibility written is always the one just
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(chooseVisibility);
        }
    }

    @NonNull
    public static ItemFabricItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_fabric_item and attaches it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemFabricItemBinding>inflate(inflater, R.layout.item_fabric_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFabricItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_fabric_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFabricItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/item_fabric_item_0".equals(view.getTag())) {
            // Also thrown for a null tag, or for a root already bound once, whose tag the
            // constructor reset.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFabricItemBinding(bindingComponent, view);
    }
}
