/*
 * Binds one order-list row: it wraps the Android data binding library's ViewDataBinding around the
 * inflated item_order layout and copies an OrderShowBean onto that row's text, image and
 * visibility properties. Callers obtain an instance via the bind or inflate factories and then
 * call setOrder. setOrder marks the row dirty and requests a rebind, and property changes on a
 * registered bean do the same through onFieldChange. The library then runs executeBindings, which
 * reads and clears mDirtyFlags under a lock. It derives display values from the order's item list
 * and writes them to the views. The mDirtyFlags bits are shared between the setters and
 * executeBindings and are guarded by synchronizing on the instance.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

import java.util.List;

public class ItemOrderBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are passed to mapBindings, so every view in the row is resolved
     * directly from this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; the static block below fills
     * it for the four views found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final LinearLayout llContent;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final PercentLinearLayout mboundView12;
    private final ImageView mboundView13;
    private final ImageView mboundView14;
    private final ImageView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final View mboundView20;
    private final LinearLayout mboundView21;
    private final PercentRelativeLayout mboundView3;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final ImageView singlePic;
    /**
     * Last bean passed to setOrder; executeBindings reads it once per pass and treats null as an
     * empty order.
     */
    private OrderShowBean mOrder;
    /**
     * Bit 0x1 means the order changed and bit 0x2 means a full invalidation, so mask 3 covers
     * both; the higher bits are set only inside executeBindings on its local copy. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout whole;

    static {
        // Slots 22 to 25 lie after the tagged views 0 to 21, so together with those they fill the
        // 26-entry array the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(R.id.btn3, 23);
        sViewsWithIds.put(R.id.btn2, 24);
        sViewsWithIds.put(R.id.btn1, 25);
    }

    /**
     * The 1 passed to super reserves one observable slot, the slot 0 that setOrder registers the
     * bean in and onFieldChange checks.
     */
    public ItemOrderBinding(DataBindingComponent component, View view) {
        super(component, view, 1);
        // Returns the 26 views indexed by slot; the casts below depend on the layout putting a
        // view of the matching type in each slot.
        Object[] objects = ViewDataBinding.mapBindings(component, view, 26, sIncludes,
                sViewsWithIds);
        this.btn1 = (Button) objects[25];
        this.btn2 = (Button) objects[24];
        this.btn3 = (Button) objects[23];
        this.llContent = (LinearLayout) objects[22];
        this.mboundView1 = (TextView) objects[1];
        // Each bound view's binding tag is cleared once it is mapped, which leaves the tag free
        // for later use; mboundView21 gets the order type as its tag in executeBindings.
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) objects[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) objects[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (PercentLinearLayout) objects[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) objects[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) objects[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) objects[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) objects[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) objects[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) objects[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) objects[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (View) objects[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) objects[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (PercentRelativeLayout) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) objects[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) objects[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) objects[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) objects[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) objects[9];
        this.mboundView9.setTag(null);
        // Slot 4 is exposed publicly as singlePic, while the other tagged views between 1 and 21
        // stay private.
        this.singlePic = (ImageView) objects[4];
        this.singlePic.setTag(null);
        // Slot 0 is the row's root layout.
        this.whole = (LinearLayout) objects[0];
        this.whole.setTag(null);
        // Marks the root view so that DataBindingUtil can find this binding from the view later.
        this.setRootTag(view);
        // Schedules a first pass even before any order is set; with a null order that pass shows
        // empty texts, zero amounts and hidden item views.
        this.invalidateAll();
    }

    /**
     * Uses the library's default component; the overload below does the tag check.
     */
    public static ItemOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderBinding bind(View view, DataBindingComponent component) {
        // The root of item_order carries this tag. Any other view is rejected with the tag value
        // in the message, rather than being mapped with wrong casts.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemOrderBinding(component, view);
        }
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the result; layout params from a
     * parent are therefore not applied.
     */
    public static ItemOrderBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_order, null, false), component);
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Leaves the inflation to DataBindingUtil, which creates the binding for R.layout.item_order,
     * so the result is cast back to this type.
     */
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent, DataBindingComponent component) {
        return (ItemOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_order, parent,
                attachToParent, component);
    }

    /**
     * Replaces the flags with 2 instead of OR-ing them, which discards bits already pending; any
     * nonzero mask-3 value causes a full pass anyway.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    /**
     * True while any bit is set, meaning executeBindings has not yet consumed a change.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 82 and routes it to setOrder; any other id returns false so the
     * caller knows the value was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 82:
                this.setOrder((OrderShowBean)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * The bean is registered in observable slot 0 before it is stored, and the old registration is
     * replaced. Property changes on the bean then arrive through onFieldChange, and they are not
     * limited to changes made through this setter.
     */
    public void setOrder(OrderShowBean Order) {
        this.updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        // Announces the change under the same id 82 that setVariable accepts, then asks for a
        // rebind; several set calls before the next frame still produce one pass.
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    public OrderShowBean getOrder() {
        return this.mOrder;
    }

    /**
     * Only slot 0, the order bean, is observed; reporting false for other slots tells the library
     * that no rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeOrder((OrderShowBean)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only field id 0 sets the order-changed bit; a change reported with any other field id
     * returns false and leaves the row as it is.
     */
    private boolean onChangeOrder(OrderShowBean Order, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Mirrors the layout's expressions. Each value is computed only when the flag for its branch
     * of a conditional is set, so list items that no visible expression needs are never read.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setOrder that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        OrderShowBean order = this.mOrder;
        List<OrderItemShowBean> orderItems = null;
        String orderCode = null;
        long orderTotalMoney = 0;
        long postFee = 0;
        int orderType = 0;
        int itemCount = 0;
        String itemCountStr = null;
        String orderCodeText = null;
        String sumCountText = null;
        boolean hasItems = false;
        boolean hasSecondItem = false;
        boolean hasThirdItem = false;
        boolean isNeedSend = false;
        boolean isAfterSale = false;
        int item1Visible = 0;
        int item2Visible = 0;
        int singleItemVisible = 0;
        OrderItemShowBean item0 = null;
        OrderItemShowBean item1 = null;
        OrderItemShowBean item2 = null;
        String item0Pic = null;
        String item1Pic = null;
        String item2Pic = null;
        int item0PriceType = 0;
        boolean item0PriceIsDiscount = false;
        boolean item0PriceIsNormal = false;
        long item0Price = 0;
        String item0Name = null;
        String item0DescribeLine1 = null;
        String item0DescribeLine2 = null;
        String item0DescribeLine3 = null;
        String item0DescribeLine4 = null;
        String item0PicReal = null;
        String item1PicReal = null;
        String item2PicReal = null;
        String item0NameReal = null;
        String item0DescribeLine1Real = null;
        String item0DescribeLine2Real = null;
        String item0DescribeLine3Real = null;
        String item0DescribeLine4Real = null;
        long item0PriceReal = 0;
        Drawable itemPriceIcon = null;
        int itemPriceIconVisible = 0;
        int btnGroupVisible = 0;

        // The extra flag bits mark which branches of the conditional expressions need evaluating.
        if ((dirtyFlags & 3L) != 0) {
            // With a null order the locals keep their defaults: no items, a count of 0, zero money
            // and an order type of 0.
            if (order != null) {
                orderItems = order.getOrderItems();
                orderCode = order.getOrderCode();
                orderTotalMoney = order.getOrderTotalMoney();
                postFee = order.getPostFee();
                orderType = order.getOrderType();
            }

            // A null item list is treated the same as an empty one, giving a count of 0.
            if (orderItems != null) {
                itemCount = orderItems.size();
            }

            // String concatenation turns a null order code into the text null after the prefix.
            orderCodeText = "\u8ba2\u5355\u53f7\uff1a" + orderCode;
            // Order type 3 alone decides here; type 8 is tested later, and only when this is
            // false, through bit 0x1000.
            isNeedSend = orderType == 3;
            if ((dirtyFlags & 3L) != 0) {
                if (isNeedSend) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            itemCountStr = String.valueOf(itemCount);
            // Example: 2 items gives hasItems and hasSecondItem true and hasThirdItem and
            // isSingleItem false. Item 0 and item 1 are then read, item 2 is not, the third image
            // becomes INVISIBLE (4) and the single-item block GONE (8).
            hasItems = itemCount > 0;
            hasSecondItem = itemCount > 1;
            hasThirdItem = itemCount > 2;
            boolean isSingleItem = itemCount == 1;
            if ((dirtyFlags & 3L) != 0) {
                if (hasItems) {
                    // This set of bits equals the 0x20228a0228 mask tested below, so item 0 is
                    // fetched and its fields read only when the list has at least one item; the
                    // else set selects the empty-string defaults instead.
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x200L | 0x20000L | 0x80000L | 0x800000L
                            | 0x2000000L | 0x20000000L | 0x2000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x100L | 0x10000L | 0x40000L | 0x400000L
                            | 0x1000000L | 0x10000000L | 0x1000000000L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (hasSecondItem) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x800000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x400000000L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (hasThirdItem) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x100000L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (isSingleItem) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            String sumCountPrefix = "\u5171\u8ba1" + itemCountStr;
            // 0 and 8 are View.VISIBLE and View.GONE. The third image uses 4 (View.INVISIBLE), so
            // it keeps its space when hidden.
            item1Visible = hasSecondItem ? 0 : 8;
            item2Visible = hasThirdItem ? 0 : 4;
            singleItemVisible = isSingleItem ? 0 : 8;
            sumCountText = sumCountPrefix + "\u4ef6";
        }

        // Set only when the count exceeds 1, so get(1) is called only when that index exists.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (orderItems != null) {
                item1 = orderItems.get(1);
            }

            if (item1 != null) {
                item1Pic = item1.getGoodPic();
            }
        }

        // Any one of the item-0 field flags enables this block. Each getter inside is still gated
        // by its own bit, and since all these bits are set together, all of them run together.
        if ((dirtyFlags & 0x20228a0228L) != 0) {
            if (orderItems != null) {
                item0 = orderItems.get(0);
            }

            if ((dirtyFlags & 0x20000L) != 0 && item0 != null) {
                item0Pic = item0.getGoodPic();
            }

            // Example: price type 1 makes the discount flag true, type 0 makes the normal flag
            // true, and any other value leaves both false.
            if ((dirtyFlags & 0x208L) != 0) {
                if (item0 != null) {
                    item0PriceType = item0.getPriceType();
                }

                if ((dirtyFlags & 0x8L) != 0) {
                    item0PriceIsDiscount = item0PriceType == 1;
                }

                if ((dirtyFlags & 0x200L) != 0) {
                    item0PriceIsNormal = item0PriceType == 0;
                }
            }

            if ((dirtyFlags & 0x2000000L) != 0 && item0 != null) {
                item0Price = item0.getPrice();
            }

            if ((dirtyFlags & 0x20000000L) != 0 && item0 != null) {
                item0Name = item0.getName();
            }

            if ((dirtyFlags & 0x2000000000L) != 0 && item0 != null) {
                item0DescribeLine4 = item0.getDescribeLine4();
            }

            if ((dirtyFlags & 0x80000L) != 0 && item0 != null) {
                item0DescribeLine3 = item0.getDescribeLine3();
            }

            if ((dirtyFlags & 0x20L) != 0 && item0 != null) {
                item0DescribeLine2 = item0.getDescribeLine2();
            }

            if ((dirtyFlags & 0x800000L) != 0 && item0 != null) {
                item0DescribeLine1 = item0.getDescribeLine1();
            }
        }

        // Only reached when the order type is not 3; type 8 also hides the button group.
        if ((dirtyFlags & 0x1000L) != 0) {
            isAfterSale = orderType == 8;
        }

        // Set only for more than 2 items, so index 2 is read only when it exists.
        if ((dirtyFlags & 0x800L) != 0) {
            if (orderItems != null) {
                item2 = orderItems.get(2);
            }

            if (item2 != null) {
                item2Pic = item2.getGoodPic();
            }
        }

        // Each Real value falls back to an empty string, 0 or false when its guarding condition
        // fails, so a shorter list never shows data from missing items.
        if ((dirtyFlags & 3L) != 0) {
            boolean item0PriceIsDiscountReal = hasItems ? item0PriceIsDiscount : false;
            item0DescribeLine2Real = hasItems ? item0DescribeLine2 : "";
            boolean item0PriceIsNormalReal = hasItems ? item0PriceIsNormal : false;
            item2PicReal = hasThirdItem ? item2Pic : "";
            // Example: type 3 or type 8 makes this true and the button row and its companion view
            // become GONE; every other type shows them.
            boolean isNeedSendOrAfterSale = isNeedSend ? true : isAfterSale;
            item0PicReal = hasItems ? item0Pic : "";
            item0DescribeLine3Real = hasItems ? item0DescribeLine3 : "";
            item0DescribeLine1Real = hasItems ? item0DescribeLine1 : "";
            item0PriceReal = hasItems ? item0Price : 0L;
            item0NameReal = hasItems ? item0Name : "";
            item1PicReal = hasSecondItem ? item1Pic : "";
            item0DescribeLine4Real = hasItems ? item0DescribeLine4 : "";
            if ((dirtyFlags & 3L) != 0) {
                if (item0PriceIsDiscountReal) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (item0PriceIsNormalReal) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (isNeedSendOrAfterSale) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }

            // Type 1 shows the discount drawable. Type 0 hides the icon through the visibility
            // below, and any other value, including an empty list, shows the luxurious drawable.
            if (item0PriceIsDiscountReal) {
                itemPriceIcon = getDrawableFromResource(this.mboundView5, R.drawable.good_discounts);
            } else {
                itemPriceIcon = getDrawableFromResource(this.mboundView5, R.drawable.good_luxurious);
            }
            // The icon is GONE only for normal-priced items and visible in every other case.
            itemPriceIconVisible = item0PriceIsNormalReal ? 8 : 0;
            // The same value drives mboundView20 and mboundView21, so the two views always show or
            // hide together.
            btnGroupVisible = isNeedSendOrAfterSale ? 8 : 0;
        }

        if ((dirtyFlags & 3L) != 0) {
            // All views are written on every pass of mask 3, because every bound expression
            // depends on the order.
            TextViewBindingAdapter.setText(this.mboundView1, orderCodeText);
            TextViewBindingAdapter.setText(this.mboundView10, item0DescribeLine4Real);
            BindingHelper.setMoney(this.mboundView11, item0PriceReal);
            this.mboundView12.setVisibility(item1Visible);
            BindingHelper.setImgBinding(this.mboundView13, item0PicReal,
                    ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW,
                    getDrawableFromResource(this.mboundView13, R.drawable.placeholder_main_banner2));
            BindingHelper.setImgBinding(this.mboundView14, item1PicReal,
                    ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW,
                    getDrawableFromResource(this.mboundView14, R.drawable.placeholder_main_banner2));
            // Visibility is set before the image load; when the order has fewer than 3 items the
            // view is INVISIBLE and loads an empty path.
            this.mboundView15.setVisibility(item2Visible);
            BindingHelper.setImgBinding(this.mboundView15, item2PicReal,
                    ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW,
                    getDrawableFromResource(this.mboundView15, R.drawable.placeholder_main_banner2));
            TextViewBindingAdapter.setText(this.mboundView16, sumCountText);
            TextViewBindingAdapter.setText(this.mboundView17, itemCountStr);
            BindingHelper.setMoney(this.mboundView18, orderTotalMoney);
            // Post fee is passed with a format string from resources, while the other amounts use
            // the two-argument setMoney.
            BindingHelper.setMoney(this.mboundView19, postFee,
                    this.mboundView19.getResources().getString(R.string.order_format_postfee));
            BindingHelper.setOrderStatus(this.mboundView2, orderType);
            this.mboundView20.setVisibility(btnGroupVisible);
            // The order type is also kept as this layout's tag, boxed as an Integer, so code
            // holding the view can read it without the bean.
            this.mboundView21.setTag(Integer.valueOf(orderType));
            this.mboundView21.setVisibility(btnGroupVisible);
            // The single-item block shows only for exactly one item, while the image strip shows
            // the second image only for two or more, so the two layouts alternate on the count.
            this.mboundView3.setVisibility(singleItemVisible);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemPriceIcon);
            this.mboundView5.setVisibility(itemPriceIconVisible);
            TextViewBindingAdapter.setText(this.mboundView6, item0NameReal);
            TextViewBindingAdapter.setText(this.mboundView7, item0DescribeLine1Real);
            TextViewBindingAdapter.setText(this.mboundView8, item0DescribeLine2Real);
            TextViewBindingAdapter.setText(this.mboundView9, item0DescribeLine3Real);
            BindingHelper.setImgBinding(this.singlePic, item0PicReal,
                    ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW,
                    getDrawableFromResource(this.singlePic, R.drawable.placeholder_main_banner2));
        }
    }
}
