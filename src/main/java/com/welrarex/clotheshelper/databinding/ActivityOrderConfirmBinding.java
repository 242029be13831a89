/*
 * Binds the order-confirmation layout to seven values: an address, a coupon, an invoice, two
 * counts and two money amounts. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock, works
 * out visibilities, label text and the payable total from the changed inputs, and writes them to
 * the views. The invoice is also observed, so property changes it reports set dirty bits through
 * onFieldChange without any setter call. Instances come from the static inflate and bind methods,
 * which check the root view's tag before building the binding.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.order.InvoiceShowBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.ParseUtil;
import com.welrarex.clotheshelper.widget.MyRecyclerView;

public class ActivityOrderConfirmBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression; the numbers are their slots in the array that
     * mapBindings fills, after the bound views in slots 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.txt_total, 16);
    }

    public final MyRecyclerView list;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final View mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final TextView txtTotal;
    private AddressShowBean mAddress;
    private DiscountcouponShowBean mCoupon;
    private InvoiceShowBean mInvoice;
    private Integer mDiscountcouponUseableNumber;
    private Integer mItemNumber;
    private Long mGoodMoney;
    private Long mPostFee;
    /**
     * Bit map: 0x1 invoice set or whole invoice changed, 0x2 coupon, 0x4 post fee, 0x8 goods
     * money, 0x10 usable-coupon count, 0x20 item count, 0x40 address, 0x80 invoice field 65, 0x100
     * everything. It starts with all bits set, so hasPendingBindings reports true until the first
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable slot, used only by the invoice in setInvoice.
        super(bindingComponent, root, 1);
        // Fills 17 slots: 0 to 14 are the bound views, 15 and 16 the id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.list = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views have their tags cleared once found; list and txtTotal, found by id, keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtTotal = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x100 is part of every mask tested in executeBindings, so
            // no other bit is needed for a full pass.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Routes an id to its typed setter; the cast throws ClassCastException if the object has
        // the wrong type, and an unknown id returns false.
        switch (variableId) {
            case 2:
                setAddress((AddressShowBean) variable);
                return true;
            case 34:
                setCoupon((DiscountcouponShowBean) variable);
                return true;
            case 37:
                setDiscountcouponUseableNumber((Integer) variable);
                return true;
            case 53:
                setGoodMoney((Long) variable);
                return true;
            case 64:
                setInvoice((InvoiceShowBean) variable);
                return true;
            case 67:
                setItemNumber((Integer) variable);
                return true;
            case 92:
                setPostFee((Long) variable);
                return true;
        }
        return false;
    }

    public void setCoupon(DiscountcouponShowBean Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Every setter keeps the same order: store the value, mark its bit under the lock, notify
        // listeners of this binding, then schedule a pass; nothing is written to views here.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public DiscountcouponShowBean getCoupon() {
        return mCoupon;
    }

    public void setPostFee(Long PostFee) {
        this.mPostFee = PostFee;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    public Long getPostFee() {
        return mPostFee;
    }

    public void setGoodMoney(Long GoodMoney) {
        this.mGoodMoney = GoodMoney;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public Long getGoodMoney() {
        return mGoodMoney;
    }

    public void setDiscountcouponUseableNumber(Integer DiscountcouponUseableNumber) {
        this.mDiscountcouponUseableNumber = DiscountcouponUseableNumber;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public Integer getDiscountcouponUseableNumber() {
        return mDiscountcouponUseableNumber;
    }

    public void setItemNumber(Integer ItemNumber) {
        this.mItemNumber = ItemNumber;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public Integer getItemNumber() {
        return mItemNumber;
    }

    public void setAddress(AddressShowBean Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AddressShowBean getAddress() {
        return mAddress;
    }

    public void setInvoice(InvoiceShowBean Invoice) {
        // Moves the listener in slot 0 to this invoice, so changes the new object reports arrive
        // at onFieldChange.
        updateRegistration(0, Invoice);
        this.mInvoice = Invoice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public InvoiceShowBean getInvoice() {
        return mInvoice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every callback here concerns the invoice; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInvoice((InvoiceShowBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInvoice(InvoiceShowBean Invoice, int fieldId) {
        // Field id 0 means all properties changed and sets the same bit as setInvoice; field 65
        // sets 0x80. Both reach only the invoice branch (mask 0x181). Any other field id returns
        // false and triggers no pass.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 65: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values even if a
        // setter replaces a field meanwhile.
        DiscountcouponShowBean coupon = mCoupon;
        Long postFee = mPostFee;
        Long goodMoney = mGoodMoney;
        Integer discountcouponUseableNumber = mDiscountcouponUseableNumber;
        Integer itemNumber = mItemNumber;
        AddressShowBean address = mAddress;
        InvoiceShowBean invoice = mInvoice;

        int couponNullGone = 0;
        int couponNullVisible = 0;
        long couponValue = 0;
        long couponUseValue = 0;
        boolean couponUsed = false;
        String couponUseText = null;
        long postFeeValue = 0;
        long payable = 0;
        String payableText = null;
        int couponUseableVisibility = 0;
        String couponUseableText = null;
        String itemSummaryText = null;
        int addressNullGone = 0;
        int addressNullVisible = 0;
        String addressReceiverName = null;
        String addressContact = null;
        boolean invoiceNull = false;
        int invoiceType = 0;
        String invoiceTypeText = null;
        String invoiceText = null;

        // 0x12e is the union of the masks of the three inner blocks, all of which read the coupon.
        if ((dirtyFlags & 0x12eL) != 0) {
            if ((dirtyFlags & 0x102L) != 0) {
                boolean couponNull = coupon == null;
                // With no coupon the view driven by couponNullGone hides and the one driven by
                // couponNullVisible shows; a coupon reverses this.
                couponNullGone = couponNull ? View.GONE : View.VISIBLE;
                couponNullVisible = couponNull ? View.VISIBLE : View.GONE;
            }
            // The coupon value feeds the payable total, so it is read whenever any of its inputs
            // (coupon, post fee, goods money) changed; with no coupon it stays 0.
            if ((dirtyFlags & 0x10eL) != 0 && coupon != null) {
                couponValue = coupon.getValue();
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (coupon != null) {
                    // Read again under the item-summary mask. Example: a coupon of value 500 gives
                    // couponUseText as "-" followed by toPrice(500) and couponUsed true; a value
                    // of 0 gives couponUsed false.
                    couponUseValue = coupon.getValue();
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    // Built only when the coupon itself changed, matching the mask under which it
                    // is written to mboundView9.
                    couponUseText = "-" + ParseUtil.toPrice(couponUseValue);
                }
                couponUsed = couponUseValue > 0;
            }
        }
        if ((dirtyFlags & 0x10eL) != 0) {
            // amount to pay: goods + postage - coupon
            postFeeValue = DynamicUtil.safeUnbox(postFee);
            // Null amounts unbox to 0. For
            // example, 10000 + 800 - 2000 = 8800. Nothing keeps the result at or above zero.
            payable = DynamicUtil.safeUnbox(goodMoney) + postFeeValue - couponValue;
            // The prefix is literal; the number comes from ParseUtil.toPrice on the same payable
            // value that mboundView14 receives unformatted through BindingHelper.setMoney.
            payableText = "实付：￥" + ParseUtil.toPrice(payable);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            int useableCount = DynamicUtil.safeUnbox(discountcouponUseableNumber);
            couponUseableText = String.valueOf(useableCount) + "张可用";
            // Example: 3 usable coupons give "3" plus the suffix and show the views; 0 or null
            // gives "0" plus the suffix and hides mboundView7 and mboundView10.
            couponUseableVisibility = useableCount > 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // Example: itemNumber 2 with couponUsed false gives only the count sentence; a used
            // coupon appends the discount clause. A null count shows 0.
            String itemCountText = "共计" + String.valueOf(DynamicUtil.safeUnbox(itemNumber)) + "件商品";
            String couponDiscountText = "";
            if (couponUsed) {
                couponDiscountText = "，优惠" + ParseUtil.toPrice(couponUseValue) + "元";
            }
            itemSummaryText = itemCountText + couponDiscountText;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            boolean addressNull = address == null;
            // With no address the name and contact stay null and are still passed to the views
            // below, replacing any earlier text.
            if (address != null) {
                addressReceiverName = address.getReceiverName();
                addressContact = address.getContact();
            }
            addressNullGone = addressNull ? View.GONE : View.VISIBLE;
            addressNullVisible = addressNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            invoiceNull = invoice == null;
            if (!invoiceNull) {
                invoiceType = invoice.getInvoiceType();
                // invoice type 0 is the normal invoice, everything else is VAT
                if (invoiceType == 0) {
                    // The string is loaded from mboundView6's resources, the same view that shows
                    // it.
                    invoiceTypeText = mboundView6.getResources().getString(R.string.invoice_type_normal);
                } else {
                    invoiceTypeText = mboundView6.getResources().getString(R.string.invoice_type_vat);
                }
            }
            // No invoice gives an empty string rather than null.
            invoiceText = invoiceNull ? "" : invoiceTypeText;
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // The address block mboundView1 shows only when an address is set, mboundView5 only
            // when none is.
            this.mboundView1.setVisibility(addressNullGone);
            TextViewBindingAdapter.setText(this.mboundView2, addressReceiverName);
            BindingHelper.setPhone(this.mboundView3, addressContact);
            BindingHelper.setAddress(this.mboundView4, address);
            this.mboundView5.setVisibility(addressNullVisible);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView10.setVisibility(couponUseableVisibility);
            this.mboundView7.setVisibility(couponUseableVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, couponUseableText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // 0x104 lies inside 0x10e, so postFeeValue has already been computed from the current
            // post fee when this runs.
            BindingHelper.setMoney3(this.mboundView11, postFeeValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, itemSummaryText);
        }
        if ((dirtyFlags & 0x10eL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, payableText);
            BindingHelper.setMoney(this.mboundView14, payable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, invoiceText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // mboundView8 takes its text from the usable count but its visibility from whether a
            // coupon is set; mboundView9 shows the coupon deduction only when a coupon is set.
            this.mboundView8.setVisibility(couponNullVisible);
            TextViewBindingAdapter.setText(this.mboundView9, couponUseText);
            this.mboundView9.setVisibility(couponNullGone);
        }
    }
    public static ActivityOrderConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_confirm, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderConfirmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderConfirmBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which applies the tag check.
        return bind(inflater.inflate(R.layout.activity_order_confirm, null, false), bindingComponent);
    }
    public static ActivityOrderConfirmBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderConfirmBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with no tag, throws
        // instead of being bound.
        if (!"layout/activity_order_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderConfirmBinding(bindingComponent, view);
    }
}
