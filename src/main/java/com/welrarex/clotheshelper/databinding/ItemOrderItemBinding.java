/*
 * Binds one order line item to its row layout, driven by an item bean and an integer order status.
 * The item supplies the text, price, picture, price-type badge and after-sale button text. The
 * item and status together decide whether the buy layout shows. Setters store a value, set a dirty
 * bit and request a rebind. executeBindings later snapshots and clears the bits, derives values
 * only for the inputs that changed, and writes them to the views. The static bind and inflate
 * methods build an instance for a view that carries the expected layout tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

public class ItemOrderItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are used, so this stays null and is passed as such to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id and given fixed slots 11 and 12 in
        // the 13-entry array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderItem, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
    }
    // views
    public final android.widget.Button afterSale;
    /**
     * The private views are written only by executeBindings, while the public ones are exposed to
     * callers.
     */
    private final android.widget.ImageView priceTypeImage;
    private final android.widget.TextView nameView;
    private final android.widget.TextView describeLine1View;
    private final android.widget.TextView describeLine2View;
    private final android.widget.TextView describeLine3View;
    private final android.widget.TextView describeLine4View;
    private final android.widget.TextView priceView;
    public final android.widget.LinearLayout llContent;
    private final android.widget.LinearLayout buyItemLayout;
    public final com.zhy.android.percent.support.PercentRelativeLayout orderItem;
    public final android.widget.ImageView singlePic;
    public final android.widget.LinearLayout whole;
    // variables
    private com.welrarex.clotheshelper.bean.order.OrderItemShowBean mItem;
    private Integer mStatus;

    // property invalidate flags
    private long mDirtyFlags = -1;

    public ItemOrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 says no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // mapBindings fills each slot either from the view's binding tag or, for the two views in
        // sViewsWithIds, by id; the indices read below must match those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.afterSale = (android.widget.Button) bindings[10];
        // Each tag-mapped view has its tag cleared after lookup; llContent and orderItem are
        // skipped because they were found by id.
        this.afterSale.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[12];
        this.priceTypeImage = (android.widget.ImageView) bindings[2];
        this.priceTypeImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.describeLine1View = (android.widget.TextView) bindings[4];
        this.describeLine1View.setTag(null);
        this.describeLine2View = (android.widget.TextView) bindings[5];
        this.describeLine2View.setTag(null);
        this.describeLine3View = (android.widget.TextView) bindings[6];
        this.describeLine3View.setTag(null);
        this.describeLine4View = (android.widget.TextView) bindings[7];
        this.describeLine4View.setTag(null);
        this.priceView = (android.widget.TextView) bindings[8];
        this.priceView.setTag(null);
        this.buyItemLayout = (android.widget.LinearLayout) bindings[9];
        this.buyItemLayout.setTag(null);
        this.orderItem = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[11];
        this.singlePic = (android.widget.ImageView) bindings[1];
        this.singlePic.setTag(null);
        this.whole = (android.widget.LinearLayout) bindings[0];
        this.whole.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x7 tests in executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            // item
            case 66 :
                setItem((com.welrarex.clotheshelper.bean.order.OrderItemShowBean) variable);
                return true;
            // status
            case 102 :
                setStatus((Integer) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(com.welrarex.clotheshelper.bean.order.OrderItemShowBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 later passes the 0x5 test, so all item-derived views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.order.OrderItemShowBean getItem() {
        return mItem;
    }
    public void setStatus(Integer status) {
        this.mStatus = status;
        synchronized(this) {
            // 0x2 passes only the 0x7 test, so a status change alone recomputes the buy layout
            // visibility but leaves text, price and pictures untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public Integer getStatus() {
        return mStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter called during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.welrarex.clotheshelper.bean.order.OrderItemShowBean item = mItem;
        // status
        java.lang.Integer status = mStatus;
        // Each derived value starts at a default that holds whenever its branch below is skipped.
        int itemAfterSaleStatus = 0;
        java.lang.String stringGetGoodPicItemGoodPic = null;
        boolean statusNeedEvaluateCompletedOrAfterSale = false;
        android.graphics.drawable.Drawable priceTypeDrawable = null;
        boolean isGoodItem = false;
        int itemPriceType = 0;
        java.lang.String stringDescribeLine2 = null;
        boolean statusAfterSaleCompleted = false;
        int statusInt = 0;
        boolean afterSaleYet = false;
        java.lang.String afterSaleText = null;
        java.lang.String stringDescribeLine3 = null;
        boolean statusNeedEvaluateOrCompleted = false;
        long itemPrice = 0L;
        boolean statusAfterSale = false;
        java.lang.String afterSaleFinishText = null;
        int priceTypeVisibility = 0;
        java.lang.String stringDescribeLine4 = null;
        int buyItemVisibility = 0;
        boolean statusNeedEvaluate = false;
        long itemBuyItemType = 0L;
        boolean statusShowsBuyItem = false;
        boolean statusCompleted = false;
        java.lang.String itemName = null;
        java.lang.String itemDescribeLine1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every read keeps its default: afterSaleStatus 0 gives the
                // confirm text, priceType 0 hides the badge, price 0 goes to setMoney and the
                // strings stay null.
                if (item != null) {
                    // read item.afterSaleStatus
                    itemAfterSaleStatus = item.getAfterSaleStatus();
                    // read item.goodPic
                    stringGetGoodPicItemGoodPic = item.getGoodPic();
                    // read item.priceType
                    itemPriceType = item.getPriceType();
                    // read item.describeLine2
                    stringDescribeLine2 = item.getDescribeLine2();
                    // read item.describeLine3
                    stringDescribeLine3 = item.getDescribeLine3();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.describeLine4
                    stringDescribeLine4 = item.getDescribeLine4();
                    // read item.name
                    itemName = item.getName();
                    // read item.describeLine1
                    itemDescribeLine1 = item.getDescribeLine1();
                }


                // read item.afterSaleStatus == 1
                afterSaleYet = (itemAfterSaleStatus) == (1);
                // read item.priceType == 0
                boolean priceTypeNormal = (itemPriceType) == (0);
                // read item.priceType == 1
                boolean priceTypeDiscounts = (itemPriceType) == (1);
            // Bit 0x200, meaning afterSaleStatus is not 1, later gates the test for
            // afterSaleStatus 4.
            if((dirtyFlags & 0x5L) != 0) {
                if(afterSaleYet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(priceTypeNormal) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // priceType 0 hides the badge even though a drawable is still chosen (good_luxurious,
            // since 0 is not 1); 1 shows good_discounts, and any other value shows good_luxurious.
            if((dirtyFlags & 0x5L) != 0) {
                if(priceTypeDiscounts) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.priceType == 0 ? View.GONE : View.VISIBLE
                priceTypeVisibility = ((priceTypeNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.priceType == 1 ? @drawable/good_discounts : @drawable/good_luxurious
                priceTypeDrawable = ((priceTypeDiscounts) ? (getDrawableFromResource(priceTypeImage, R.drawable.good_discounts)) : (getDrawableFromResource(priceTypeImage, R.drawable.good_luxurious)));
            }

                // buyItemType is reread on any input change, including a status-only change,
                // because the buy layout depends on both the item and the status.
                if (item != null) {
                    // read item.buyItemType
                    itemBuyItemType = item.getBuyItemType();
                }
                // read item.buyItemType == 1
                isGoodItem = (itemBuyItemType) == (1L);
            // 0x40 records a goods item and gates every status test below, so for other items the
            // status is never unboxed.
            if((dirtyFlags & 0x7L) != 0) {
                if(isGoodItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // safeUnbox gives 0 for a null status, which matches none of 5, 6, 8 or 9, so the buy
        // layout stays hidden.
        if ((dirtyFlags & 0x40L) != 0) {

                // read safeUnbox(status)
                statusInt = DynamicUtil.safeUnbox(status);
                // read status == 5
                statusNeedEvaluate = (statusInt) == (5);
            // The status tests form a short-circuit or-chain. Each later comparison runs only when
            // the earlier ones were false, as recorded by bits 0x800, 0x8 and 0x80000.
            if((dirtyFlags & 0x40L) != 0) {
                if(statusNeedEvaluate) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Reached only when afterSaleStatus is not 1.
        if ((dirtyFlags & 0x200L) != 0) {

                // read item.afterSaleStatus == 4
                boolean afterSaleFinish = (itemAfterSaleStatus) == (4);
            if((dirtyFlags & 0x200L) != 0) {
                if(afterSaleFinish) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read item.afterSaleStatus == 4 ? @string/complete_after_sale : @string/confirm_after_sale
                afterSaleFinishText = ((afterSaleFinish) ? (afterSale.getResources().getString(R.string.complete_after_sale)) : (afterSale.getResources().getString(R.string.confirm_after_sale)));
        }
        // Example: afterSaleStatus 1 gives apply_for_after_sale, 4 gives complete_after_sale, and
        // any other value, such as 0 or 2, gives confirm_after_sale.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.afterSaleStatus == 1 ? @string/apply_for_after_sale : afterSaleFinishText
                afterSaleText = ((afterSaleYet) ? (afterSale.getResources().getString(R.string.apply_for_after_sale)) : (afterSaleFinishText));
        }
        // Evaluated only when the status was not 5.
        if ((dirtyFlags & 0x800L) != 0) {

                // read status == 6
                statusCompleted = (statusInt) == (6);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read status == 5 ? true : status == 6
                statusNeedEvaluateOrCompleted = ((statusNeedEvaluate) ? (true) : (statusCompleted));
            if((dirtyFlags & 0x40L) != 0) {
                if(statusNeedEvaluateOrCompleted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Evaluated only when the status was neither 5 nor 6.
        if ((dirtyFlags & 0x8L) != 0) {

                // read status == 8
                statusAfterSale = (statusInt) == (8);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read status == 5 ? true : status == 6 ? true : status == 8
                statusNeedEvaluateCompletedOrAfterSale = ((statusNeedEvaluateOrCompleted) ? (true) : (statusAfterSale));
            if((dirtyFlags & 0x40L) != 0) {
                if(statusNeedEvaluateCompletedOrAfterSale) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Evaluated only when the status was none of 5, 6 or 8.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read status == 9
                statusAfterSaleCompleted = (statusInt) == (9);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read status == 5 ? true : status == 6 ? true : status == 8 ? true : status == 9
                statusShowsBuyItem = ((statusNeedEvaluateCompletedOrAfterSale) ? (true) : (statusAfterSaleCompleted));
        }
        // Example: buyItemType 1 with status 8 fails the 5 and 6 tests, passes 8, skips the 9 test
        // and shows the buy layout. buyItemType 1 with status 7, or buyItemType 2 with any status,
        // hides it.
        if ((dirtyFlags & 0x7L) != 0) {

                // read item.buyItemType == 1 ? (status == 5 ? true : status == 6 ? true : status == 8 ? true : status == 9) : false
                boolean showBuyItem = ((isGoodItem) ? (statusShowsBuyItem) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(showBuyItem) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read showBuyItem ? View.VISIBLE : View.GONE
                buyItemVisibility = ((showBuyItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text, badge, price and picture are written only when the item changed or everything was
        // invalidated, not on a status-only change.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterSale, afterSaleText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.priceTypeImage, priceTypeDrawable);
            this.priceTypeImage.setVisibility(priceTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeLine1View, itemDescribeLine1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeLine2View, stringDescribeLine2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeLine3View, stringDescribeLine3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeLine4View, stringDescribeLine4);
            // The price is passed on as a raw long; how it is displayed is up to
            // BindingHelper.setMoney.
            BindingHelper.setMoney(this.priceView, itemPrice);
            // The good picture is requested with NORMAL load type and LOW priority, with the
            // placeholder_main_banner2 drawable as the last argument.
            BindingHelper.setImgBinding(this.singlePic, stringGetGoodPicItemGoodPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(singlePic, R.drawable.placeholder_main_banner2));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written on any input change, since both setters and invalidateAll can change this
            // visibility.
            this.buyItemLayout.setVisibility(buyItemVisibility);
        }
    }

    public static ItemOrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_order_item under root, optionally attaching it, and returns the binding
        // that DataBindingUtil creates for it.
        return (ItemOrderItemBinding)android.databinding.DataBindingUtil.<ItemOrderItemBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_order_item, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_order_item, null, false), bindingComponent);
    }
    public static ItemOrderItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the item_order_item layout root tag, throwing a
        // RuntimeException that names the actual tag.
        if (!"layout/item_order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views, tags the root and schedules the first full
        // binding.
        return new ItemOrderItemBinding(bindingComponent, view);
    }
}
