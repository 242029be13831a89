/*
 * Fills one list-item view from a GoodListShowBean and an Integer type. It shows a product image
 * with a placeholder, the name, fabric text, a country image, the price, a price-type badge, and a
 * close button that appears only when type is 2. The constructor pulls ten views out of the
 * inflated layout and calls invalidateAll. setGood and setType only store the value, set a dirty
 * bit and request a rebind. executeBindings later reads and clears the bits under the object lock,
 * then updates only the views tied to the set bits: 0x1 for type, 0x2 for good, 0x4 for a full
 * rebind.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DynamicUtil;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

public class ItemCollectBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of the one view found by its resource id rather than by a binding tag to slot 9
     * of the ten-slot array that mapBindings builds.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.good, 9);
    }
    // views
    public final android.widget.ImageView close;
    /**
     * Public but left unbound: executeBindings never touches this layout.
     */
    public final android.widget.LinearLayout good;
    private final android.widget.RelativeLayout rootLayout;
    private final com.welrarex.clotheshelper.widget.RatioImageView goodImage;
    private final android.widget.ImageView priceTypeBadge;
    private final android.widget.TextView goodNameText;
    private final android.widget.LinearLayout fabricLayout;
    private final android.widget.ImageView countryImage;
    private final android.widget.TextView fabricText;
    private final android.widget.TextView priceText;
    // variables
    private com.welrarex.clotheshelper.bean.good.GoodListShowBean mGood;
    /**
     * Boxed, so it may be null; executeBindings unboxes it with DynamicUtil.safeUnbox, which
     * yields 0 for null, so a null type hides the close button.
     */
    private java.lang.Integer mType;

    /**
     * Bits for pending work: 0x1 type changed, 0x2 good changed, 0x4 full rebind. It holds -1
     * (every bit set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemCollectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into a ten-slot array indexed by binding index; slots 0 to 8
        // come from binding tags, slot 9 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.close = (android.widget.ImageView) bindings[8];
        // Each tagged view has its tag cleared once it is held in a field; the good layout, found
        // by id, has no such tag and is skipped.
        this.close.setTag(null);
        this.good = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodImage = (com.welrarex.clotheshelper.widget.RatioImageView) bindings[1];
        this.goodImage.setTag(null);
        this.priceTypeBadge = (android.widget.ImageView) bindings[2];
        this.priceTypeBadge.setTag(null);
        this.goodNameText = (android.widget.TextView) bindings[3];
        this.goodNameText.setTag(null);
        this.fabricLayout = (android.widget.LinearLayout) bindings[4];
        this.fabricLayout.setTag(null);
        this.countryImage = (android.widget.ImageView) bindings[5];
        this.countryImage.setTag(null);
        this.fabricText = (android.widget.TextView) bindings[6];
        this.fabricText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first full bind so every view gets filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so every group refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 51 and 107 route to setGood and setType; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong class fails the cast with
        // ClassCastException.
        if (51 == variableId) {
            setGood((com.welrarex.clotheshelper.bean.good.GoodListShowBean) variable);
        }
        else if (107 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(java.lang.Integer Type) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public java.lang.Integer getType() {
        return mType;
    }
    public void setGood(com.welrarex.clotheshelper.bean.good.GoodListShowBean Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.good.GoodListShowBean getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typeVisible = 0;
        java.lang.String goodCountryPic = null;
        java.lang.Integer type = mType;
        long goodPrice = 0;
        java.lang.String goodGoodPic = null;
        android.graphics.drawable.Drawable priceTypeBadgeDrawable = null;
        java.lang.String goodGoodName = null;
        boolean priceTypeDiscount = false;
        boolean priceTypeNormal = false;
        int priceTypeBadgeVisible = 0;
        java.lang.String goodFabricName = null;
        com.welrarex.clotheshelper.bean.good.GoodListShowBean good = mGood;
        int fabricLayoutVisible = 0;
        boolean strNotNullFabricName = false;
        int goodPriceType = 0;
        boolean typeEdit = false;

        // 0x5 means the type bit or the full-rebind bit. Example: after only setType(2) the flags
        // are 0x1, so this block runs and shows close, while the 0x6 block is skipped and the
        // goods views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {


                // read type == 2
                typeEdit = DynamicUtil.safeUnbox(type) == 2;
            if((dirtyFlags & 0x5L) != 0) {
                if(typeEdit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read type == 2 ? View.VISIBLE : View.GONE
                typeVisible = ((typeEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 means the good bit or the full-rebind bit. priceType 0 hides the badge, 1 shows
        // good_discounts, and any other value, say 2, shows good_luxurious. The fabric row's
        // visibility follows Validation.StrNotNull on the fabric name.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null good every read keeps its default: null strings, price 0 and
                // priceType 0, which hides the badge.
                if (good != null) {
                    // read good.goodName
                    goodGoodName = good.getGoodName();
                    // read good.priceType
                    goodPriceType = good.getPriceType();
                    // read good.price
                    goodPrice = good.getPrice();
                    // read good.fabricName
                    goodFabricName = good.getFabricName();
                    // read good.goodPic
                    goodGoodPic = good.getGoodPic();
                    // read good.countryPic
                    goodCountryPic = good.getCountryPic();
                }


                // read good.priceType == 1
                priceTypeDiscount = goodPriceType == 1;
                // read good.priceType == 0
                priceTypeNormal = goodPriceType == 0;
                // read StrNotNull(good.fabricName)
                strNotNullFabricName = Validation.StrNotNull(goodFabricName);
            // These bits 0x8 to 0x400 go only into the local copy to record which branch each
            // condition took; the 0x5 and 0x6 masks alone decide what is applied below.
            if((dirtyFlags & 0x6L) != 0) {
                if(priceTypeDiscount) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(priceTypeNormal) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(strNotNullFabricName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read good.priceType == 1 ? @drawable/good_discounts : @drawable/good_luxurious
                priceTypeBadgeDrawable = ((priceTypeDiscount) ? (getDrawableFromResource(priceTypeBadge, R.drawable.good_discounts)) : (getDrawableFromResource(priceTypeBadge, R.drawable.good_luxurious)));
                // read good.priceType == 0 ? View.GONE : View.VISIBLE
                priceTypeBadgeVisible = ((priceTypeNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StrNotNull(good.fabricName) ? View.VISIBLE : View.GONE
                fabricLayoutVisible = ((strNotNullFabricName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Only the close button depends on type; the goods views below are untouched when
                // only type changed.
                this.close.setVisibility(typeVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The product image loads with NORMAL type and LOW priority plus a banner
                // placeholder; the country image below uses the same options with a null
                // placeholder.
                BindingHelper.setImgBinding(this.goodImage, goodGoodPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(goodImage, R.drawable.placeholder_main_banner2));
                ImageViewBindingAdapter.setImageDrawable(this.priceTypeBadge, priceTypeBadgeDrawable);
                this.priceTypeBadge.setVisibility(priceTypeBadgeVisible);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.goodNameText, goodGoodName);
                this.fabricLayout.setVisibility(fabricLayoutVisible);
                BindingHelper.setImgBinding(this.countryImage, goodCountryPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, (android.graphics.drawable.Drawable) null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.fabricText, goodFabricName);
                // The price goes in as a raw long; BindingHelper.setMoney decides how priceText
                // shows it.
                BindingHelper.setMoney(this.priceText, goodPrice);
        }
    }
    /**
     * Inflates item_collect under the given parent with the default binding component.
     */
    public static ItemCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCollectBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_collect, root, attachToRoot, bindingComponent);
    }
    public static ItemCollectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_collect, null, false), bindingComponent);
    }
    public static ItemCollectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the item_collect marker, such as a view inflated
        // from a different layout.
        if (!"layout/item_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollectBinding(bindingComponent, view);
    }
}
