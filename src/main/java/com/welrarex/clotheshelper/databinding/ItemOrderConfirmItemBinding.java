/*
 * Binds one CartShowBean to a row of the item_order_confirm_item layout through the Android data
 * binding library. setItem stores the bean, sets bit 0x1 in mDirtyFlags and requests a rebind;
 * executeBindings then reads the bean's price type, price, name, four description lines and
 * picture, and writes them to the views. The price type chooses both the badge drawable in
 * mboundView2 and whether that badge shows. The constructor maps the views and calls
 * invalidateAll, and the static inflate and bind methods create instances from an inflater or from
 * a view whose root tag names this layout.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.android.percent.support.PercentRelativeLayout;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;

public class ItemOrderConfirmItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ll_content to slot 9, the one view in the 10-slot mapBindings array that
     * executeBindings never writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 9);
    }
    // views
    public final LinearLayout llContent;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    public final ImageView singlePic;
    public final PercentRelativeLayout whole;
    // variables
    private CartShowBean mItem;

    public ItemOrderConfirmItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 8 hold the root PercentRelativeLayout, singlePic and seven private views, all
        // written by executeBindings except the root; each cast must match the view type in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[9];
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.singlePic = (ImageView) bindings[1];
        this.singlePic.setTag(null);
        this.whole = (PercentRelativeLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first pass writes every view even if setItem is never
        // called.
        invalidateAll();
    }

    /**
     * Overwrites every flag with 0x2, which executeBindings treats the same as a changed item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit in mDirtyFlags is set, that is, between a change and the next
     * executeBindings pass.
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
     * Accepts only variable id 66 and hands the value to setItem; other ids return false. A
     * non-null value that isn't a CartShowBean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 66 :
                setItem((CartShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the bean, null included, sets bit 0x1, notifies property 66 and schedules a rebind.
     */
    public void setItem(CartShowBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public CartShowBean getItem() {
        return mItem;
    }

    /**
     * Returns false for every field, so edits inside the bean after setItem aren't shown until
     * setItem is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes made during this pass trigger
     * another one; when bit 0x1 or 0x2 was set, all values are read from the bean and then every
     * view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemPriceType1MBoundView2GetDrawableMBoundView2DrawableDrawableGoodDiscountsMBoundView2GetDrawableMBoundView2DrawableDrawableGoodLuxurious = null;
        int itemPriceType1Visibility8Visibility0 = 0;
        boolean itemPriceType0 = false;
        java.lang.String itemDescribeLine3 = null;
        long itemPriceJavaLangStringValueOf = 0;
        java.lang.String itemGoodPic = null;
        boolean itemPriceType1 = false;
        java.lang.String itemDescribeLine1 = null;
        java.lang.String itemDescribeLine2 = null;
        java.lang.String itemDescribeLine4 = null;
        int itemPriceType = 0;
        java.lang.String itemName = null;
        com.welrarex.clotheshelper.bean.cart.CartShowBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the defaults stay: price type 0, price 0, and null name,
            // description lines and picture, so the badge ends up hidden.
            if (item != null) {
                // read item.priceType
                itemPriceType = item.getPriceType();
                // read item.price
                itemPriceJavaLangStringValueOf = item.getPrice();
                // read item.describeLine4
                itemDescribeLine4 = item.getDescribeLine4();
                // read item.goodPic
                itemGoodPic = item.getGoodPic();
                // read item.describeLine2
                itemDescribeLine2 = item.getDescribeLine2();
                // read item.describeLine3
                itemDescribeLine3 = item.getDescribeLine3();
                // read item.describeLine1
                itemDescribeLine1 = item.getDescribeLine1();
                // read item.name
                itemName = item.getName();
            }
            // Only price types 0 and 1 have special cases; any other value, such as 2, keeps the
            // badge visible and shows good_luxurious.
            if((dirtyFlags & 0x3L) != 0) {

                        // read (item.priceType) == (0)
                        itemPriceType0 = (itemPriceType) == (0);
                        // read (item.priceType) == (1)
                        itemPriceType1 = (itemPriceType) == (1);
            }
            // Records each price-type test's branch in the local dirtyFlags: 0x20 or 0x10 for type
            // 0, and 0x8 or 0x4 for type 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPriceType0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPriceType1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read (item.priceType) == (0) ? View.GONE : View.VISIBLE
                    itemPriceType1Visibility8Visibility0 = itemPriceType0 ? View.GONE : View.VISIBLE;

                    // read (item.priceType) == (1) ? @drawable/good_discounts : @drawable/good_luxurious
                    itemPriceType1MBoundView2GetDrawableMBoundView2DrawableDrawableGoodDiscountsMBoundView2GetDrawableMBoundView2DrawableDrawableGoodLuxurious = itemPriceType1 ? getDrawableFromResource(mboundView2, R.drawable.good_discounts) : getDrawableFromResource(mboundView2, R.drawable.good_luxurious);
        }
        // Example: type 0 hides mboundView2, type 1 shows it with good_discounts, and type 2 shows
        // it with good_luxurious.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemPriceType1MBoundView2GetDrawableMBoundView2DrawableDrawableGoodDiscountsMBoundView2GetDrawableMBoundView2DrawableDrawableGoodLuxurious);
            // The drawable is set before visibility, even for type 0, where the view is hidden
            // right after.
            this.mboundView2.setVisibility(itemPriceType1Visibility8Visibility0);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewBindingAdapter.setText(this.mboundView4, itemDescribeLine1);
            TextViewBindingAdapter.setText(this.mboundView5, itemDescribeLine2);
            TextViewBindingAdapter.setText(this.mboundView6, itemDescribeLine3);
            TextViewBindingAdapter.setText(this.mboundView7, itemDescribeLine4);
            // Hands the long price, 0 for a null item, to BindingHelper.setMoney for mboundView8.
            com.welrarex.clotheshelper.util.BindingHelper.setMoney(this.mboundView8, itemPriceJavaLangStringValueOf);
            // Passes the picture address, which may be null, with NORMAL load type, LOW priority
            // and the placeholder_main_banner2 drawable to BindingHelper.setImgBinding.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.singlePic, itemGoodPic, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.LoadType.NORMAL, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.Priority.LOW, getDrawableFromResource(singlePic, R.drawable.placeholder_main_banner2));
        }
    }

    /**
     * Uses the default DataBindingComponent and delegates to the overload that calls
     * DataBindingUtil.inflate with the parent and attach flag.
     */
    public static ItemOrderConfirmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderConfirmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderConfirmItemBinding>inflate(inflater, R.layout.item_order_confirm_item, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderConfirmItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then relies on bind's tag check.
     */
    public static ItemOrderConfirmItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_confirm_item, null, false), bindingComponent);
    }
    public static ItemOrderConfirmItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag equals layout/item_order_confirm_item_0, so a
     * view from another layout is never cast into these fields.
     */
    public static ItemOrderConfirmItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_order_confirm_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderConfirmItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
