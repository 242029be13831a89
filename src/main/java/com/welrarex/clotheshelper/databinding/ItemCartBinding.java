/*
 * Binds one cart row layout to a CartShowBean. The static inflate and bind methods build an
 * instance over the item_cart view tree, and the constructor picks its views out of that tree.
 * setGoodItem stores the bean and asks for a rebind, while mDirtyFlags records pending work;
 * setGoodItem and invalidateAll update it under the object's lock. executeBindings reads and
 * clears those flags, then copies the bean's name, four description lines, price, picture and
 * price type into the views. The swipe, choose and content containers get no binding and are only
 * exposed as public fields for callers.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.SwipeListLayout;

public class ItemCartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to slots 9 to 14 of the array that mapBindings fills, for views that have an
     * id but no binding expression; mapBindings locates slots 0 to 8 through their tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.details_tv_delete, 9);
        viewsWithIds.put(R.id.whole, 10);
        viewsWithIds.put(R.id.ll_choose, 11);
        viewsWithIds.put(R.id.img_choose, 12);
        viewsWithIds.put(R.id.ll_content, 13);
        viewsWithIds.put(R.id.ll_content_txt, 14);
    }

    // views
    public final SwipeListLayout detailsSwipe;

    public final TextView detailsTvDelete;

    public final ImageView imgChoose;

    public final RelativeLayout llChoose;

    public final RelativeLayout llContent;

    public final LinearLayout llContentTxt;

    /**
     * The private views from here to priceText are reached only by executeBindings, which rewrites
     * them on every pass.
     */
    private final ImageView priceTypeIcon;

    private final TextView nameText;

    private final TextView describeLine1Text;

    private final TextView describeLine2Text;

    private final TextView describeLine3Text;

    private final TextView describeLine4Text;

    private final TextView priceText;

    public final ImageView picGood;

    public final RelativeLayout whole;
    // variables
    private CartShowBean mGoodItem;

    public ItemCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 15-slot array from the root's view tree; each index used below must hold a view
        // of the cast type, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.detailsSwipe = (SwipeListLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the views mapped by id in slots
        // 9 to 14 keep their tags untouched.
        this.detailsSwipe.setTag(null);
        this.detailsTvDelete = (TextView) bindings[9];
        this.imgChoose = (ImageView) bindings[12];
        this.llChoose = (RelativeLayout) bindings[11];
        this.llContent = (RelativeLayout) bindings[13];
        this.llContentTxt = (LinearLayout) bindings[14];
        this.priceTypeIcon = (ImageView) bindings[2];
        this.priceTypeIcon.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.describeLine1Text = (TextView) bindings[4];
        this.describeLine1Text.setTag(null);
        this.describeLine2Text = (TextView) bindings[5];
        this.describeLine2Text.setTag(null);
        this.describeLine3Text = (TextView) bindings[6];
        this.describeLine3Text.setTag(null);
        this.describeLine4Text = (TextView) bindings[7];
        this.describeLine4Text.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        this.picGood = (ImageView) bindings[1];
        this.picGood.setTag(null);
        this.whole = (RelativeLayout) bindings[10];
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view, even while
        // mGoodItem is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; nothing is lost because
            // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setGoodItem or invalidateAll, means the views have not been
            // refreshed since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 52, the id setGoodItem reports, is accepted; a non-CartShowBean value throws
        // ClassCastException, and any other id returns false so the caller knows the variable is
        // not part of this layout.
        switch (variableId) {
            case 52:
                setGoodItem((CartShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoodItem(CartShowBean GoodItem) {
        // The bean is stored before the dirty bit is raised under the lock, so a pass that takes
        // the bit also reads this bean.
        this.mGoodItem = GoodItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 52, then requestRebind schedules executeBindings instead of
        // writing the views immediately.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public CartShowBean getGoodItem() {
        return mGoodItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor got 0), so edits inside the
        // bean never refresh the row; call setGoodItem again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setGoodItem arriving during this pass
        // raises fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean isNormal = false;
        boolean isDiscounts = false;
        java.lang.String describeLine1 = null;
        java.lang.String name = null;
        com.welrarex.clotheshelper.bean.cart.CartShowBean goodItem = mGoodItem;
        Drawable priceTypeIconAndroidBelowIcDiscounts = null;
        java.lang.String describeLine4 = null;
        int priceTypeIconGoneIsNormal = 0;
        int goodItemPriceType = 0;
        java.lang.String goodItemGoodPic = null;
        long goodItemPrice = 0l;
        java.lang.String describeLine3 = null;
        java.lang.String describeLine2 = null;

        // 0x3 covers setGoodItem (0x1) and invalidateAll (0x2); either one recomputes every value
        // from the bean.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every value keeps its default: texts null, price 0, picture null
            // and priceType 0, which hides the price icon.
            if (goodItem != null) {
                // read goodItem.describeLine1
                describeLine1 = goodItem.getDescribeLine1();
                // read goodItem.name
                name = goodItem.getName();
                // read goodItem.describeLine4
                describeLine4 = goodItem.getDescribeLine4();
                // read goodItem.priceType
                goodItemPriceType = goodItem.getPriceType();
                // read goodItem.goodPic
                goodItemGoodPic = goodItem.getGoodPic();
                // read goodItem.price
                goodItemPrice = goodItem.getPrice();
                // read goodItem.describeLine3
                describeLine3 = goodItem.getDescribeLine3();
                // read goodItem.describeLine2
                describeLine2 = goodItem.getDescribeLine2();
            }


            // read goodItem.priceType == 0
            isNormal = (goodItemPriceType) == (0);
            // read goodItem.priceType == 1
            isDiscounts = (goodItemPriceType) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNormal) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDiscounts) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read goodItem.priceType == 1 ? R.drawable.good_discounts : R.drawable.good_luxurious
            priceTypeIconAndroidBelowIcDiscounts = isDiscounts ? getDrawableFromResource(priceTypeIcon, R.drawable.good_discounts) : getDrawableFromResource(priceTypeIcon, R.drawable.good_luxurious);
            // read goodItem.priceType == 0 ? View.GONE : View.VISIBLE
            priceTypeIconGoneIsNormal = ((goodItemPriceType) == (0)) ? (View.GONE) : (View.VISIBLE);
        }
        // priceType picks the icon: 0 hides it, 1 shows good_discounts and any other value shows
        // good_luxurious, so priceType 2 gives a visible luxurious icon while priceType 0 still
        // loads good_luxurious into the hidden view.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.priceTypeIcon, priceTypeIconAndroidBelowIcDiscounts);
            this.priceTypeIcon.setVisibility(priceTypeIconGoneIsNormal);

            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.describeLine1Text, describeLine1);
            TextViewBindingAdapter.setText(this.describeLine2Text, describeLine2);
            TextViewBindingAdapter.setText(this.describeLine3Text, describeLine3);
            TextViewBindingAdapter.setText(this.describeLine4Text, describeLine4);
            // Price formatting and picture loading are left to BindingHelper; the picture is
            // requested with NORMAL load type, LOW priority and placeholder_main_banner2 as its
            // drawable argument.
            BindingHelper.setMoney(this.priceText, goodItemPrice);
            BindingHelper.setImgBinding(this.picGood, goodItemGoodPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(picGood, R.drawable.placeholder_main_banner2));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every inflate variant ends at layout item_cart, using either the default
     * DataBindingComponent or the one passed in.
     */
    public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCartBinding) DataBindingUtil.<ItemCartBinding>inflate(inflater, R.layout.item_cart, root, attachToRoot, bindingComponent);
    }

    public static ItemCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent-derived layout params, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_cart, null, false), bindingComponent);
    }

    public static ItemCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_cart_0; a view from another layout, or with no
        // tag, throws RuntimeException showing the tag it found.
        if (!"layout/item_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartBinding(bindingComponent, view);
    }
}
