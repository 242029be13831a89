/*
 * Binds one GoodListShowBean to the views of the item_good_list layout. The constructor looks up
 * eight views by index and queues a first bind, setGood stores the bean and marks it dirty, and
 * executeBindings reads the bean and pushes its values into the views. Pending work is kept in
 * mDirtyFlags, a bit set read and written while synchronized on the binding: bit 0x1 means the
 * good changed and bit 0x2 means a full refresh. Instances come from the static inflate and bind
 * methods, which check the root view's tag before constructing.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ItemGoodListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout whole;
    private final LinearLayout fabricLayout;
    private final TextView fabricNameView;
    private final RatioImageView goodPicView;
    private final ImageView priceTypeView;
    private final TextView nameView;
    private final ImageView countryView;
    private final TextView priceView;
    // variables
    private GoodListShowBean mGood;
    /**
     * Replaces the pending flags with the full-refresh bit 0x2 rather than OR-ing it in. The 0x3
     * mask in executeBindings treats 0x2 the same as a changed good.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Returns true while any dirty bit is set. executeBindings clears them, so this stays false
     * after a bind until setGood or invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 51 is accepted, and its value is cast to GoodListShowBean, so any other object type
     * under that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 51 :
                setGood((GoodListShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the next executeBindings reads the new value. A
     * null bean leaves every read value at its default: priceType 0 hides the price-type icon, and
     * the name and price views get null and 0.
     */
    public void setGood(GoodListShowBean Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public GoodListShowBean getGood() {
        return mGood;
    }

    /**
     * No observable fields are tracked, so changes made inside the bean never trigger a rebind.
     * Call setGood again to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The int literal 0xffffffff is -1, so when widened to long every bit starts set. The
     * constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffff;
    /**
     * mapBindings fixes the index each view is read from for this layout, and each view's tag is
     * cleared after lookup. setRootTag links the root back to this binding, and invalidateAll
     * queues the first full bind.
     */
    public ItemGoodListBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        final Object[] bindings = mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds);
        this.goodPicView = (RatioImageView) bindings[1];
        this.goodPicView.setTag(null);
        this.priceTypeView = (ImageView) bindings[2];
        this.priceTypeView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.fabricLayout = (LinearLayout) bindings[4];
        this.fabricLayout.setTag(null);
        this.countryView = (ImageView) bindings[5];
        this.countryView.setTag(null);
        this.fabricNameView = (TextView) bindings[6];
        this.fabricNameView.setTag(null);
        this.priceView = (TextView) bindings[7];
        this.priceView.setTag(null);
        this.whole = (LinearLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodCountryPic = null;
        int priceTypeVisibility = 0;
        int fabricLayoutVisibility = 0;
        long goodPrice = 0;
        java.lang.String goodGoodPic = null;
        java.lang.String goodGoodName = null;
        int goodPriceType = 0;
        com.welrarex.clotheshelper.bean.good.GoodListShowBean good = mGood;
        Drawable priceTypeDrawable = null;
        java.lang.String goodFabricName = null;

        // A changed good (0x1) and a full refresh (0x2) both land here and recompute every derived
        // value the same way.
        if ((dirtyFlags & 0x3L) != 0) {



                if (good != null) {
                    // read good.countryPic
                    goodCountryPic = good.getCountryPic();
                    // read good.price
                    goodPrice = good.getPrice();
                    // read good.goodPic
                    goodGoodPic = good.getGoodPic();
                    // read good.goodName
                    goodGoodName = good.getGoodName();
                    // read good.priceType
                    goodPriceType = good.getPriceType();
                    // read good.fabricName
                    goodFabricName = good.getFabricName();
                }


                // read (good.priceType == 1)
                boolean goodPriceTypeDiscounts = (goodPriceType) == (1);
                // read (good.priceType != 0)
                boolean goodPriceTypeNotNormal = (goodPriceType) != (0);
                // read Validation.StrNotNull(good.fabricName)
                boolean goodFabricNameNotNull = Validation.StrNotNull(goodFabricName);
            if((dirtyFlags & 0x3L) != 0) {
                if(goodPriceTypeDiscounts) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodPriceTypeNotNormal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodFabricNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // With priceType 1 the discounts drawable is used and the icon is visible. With
                // priceType 2 the luxurious drawable is used, also visible. With priceType 0 the
                // icon is hidden, though the luxurious drawable is still assigned.
                if(goodPriceTypeDiscounts) {
                        // read getDrawableFromResource(priceTypeView, R.drawable.good_discounts)
                        priceTypeDrawable = getDrawableFromResource(priceTypeView, R.drawable.good_discounts);
                }
                else {
                        // read getDrawableFromResource(priceTypeView, R.drawable.good_luxurious)
                        priceTypeDrawable = getDrawableFromResource(priceTypeView, R.drawable.good_luxurious);
                }
                // read (good.priceType != 0) ? View.VISIBLE : View.GONE
                priceTypeVisibility = (goodPriceTypeNotNormal)
                        ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE);
                // read Validation.StrNotNull(good.fabricName) ? View.VISIBLE : View.GONE
                fabricLayoutVisibility = (goodFabricNameNotNull)
                        ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE);
        }
        // Whenever either bit is set, all eight views are written in one pass; no single field is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // The good picture loads as NORMAL type at LOW priority with a banner placeholder.
                // The country image below uses the same options but passes a null placeholder.
                BindingHelper.setImgBinding(this.goodPicView, goodGoodPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(goodPicView, R.drawable.placeholder_main_banner2));
                ImageViewBindingAdapter.setImageDrawable(this.priceTypeView, priceTypeDrawable);
                this.priceTypeView.setVisibility(priceTypeVisibility);
                TextViewBindingAdapter.setText(this.nameView, goodGoodName);
                // The whole fabric row, not just its text, is hidden when Validation.StrNotNull
                // rejects the fabric name.
                this.fabricLayout.setVisibility(fabricLayoutVisibility);
                BindingHelper.setImgBinding(this.countryView, goodCountryPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, (android.graphics.drawable.Drawable)null);
                TextViewBindingAdapter.setText(this.fabricNameView, goodFabricName);
                // The price is passed as a raw long, and BindingHelper.setMoney decides how it is
                // shown.
                BindingHelper.setMoney(this.priceView, goodPrice);
        }
    }
    /**
     * This overload and the following ones fill in the default binding component, and every
     * inflate path ends in DataBindingUtil.inflate or bind.
     */
    public static ItemGoodListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGoodListBinding)android.databinding.DataBindingUtil.<ItemGoodListBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_good_list, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with no parent, so no container layout params are applied, and bind
     * then checks the tag.
     */
    public static ItemGoodListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_good_list, null, false), bindingComponent);
    }
    public static ItemGoodListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/item_good_list_0. Any other tag, or none, throws
     * RuntimeException instead of mapping views from the wrong layout.
     */
    public static ItemGoodListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_good_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodListBinding(bindingComponent, view);
    }
}
