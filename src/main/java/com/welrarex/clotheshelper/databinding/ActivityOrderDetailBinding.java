/*
 * Connects the order-detail screen's views to one OrderShowBean and recomputes their texts and
 * visibilities whenever the order, or the location inside its address, reports a change. The
 * static bind and inflate methods build an instance from a view tree. setOrder stores the bean and
 * registers a listener on it, and onFieldChange turns change reports into bits in a shared dirty
 * mask. executeBindings runs after requestRebind: it takes and clears that mask under the instance
 * lock, reads each needed getter once, and writes only the view groups whose bits are set, passing
 * money, time, phone, location and status formatting to BindingHelper.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.widget.MyRecyclerView;

/**
 * Dirty mask bits: 0x1 means the address location reported a change, 0x2 means an order was set or
 * reported a change, and 0x4 means a full invalidation; higher bits are set only in the local copy
 * to record which way each condition went.
 */
public class ActivityOrderDetailBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array slots to views that have an id but no bound expression; slots 22 to 26 follow
     * the bound views at 0 to 21.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_location, 22);
        sViewsWithIds.put(R.id.item_list, 23);
        sViewsWithIds.put(R.id.btn3, 24);
        sViewsWithIds.put(R.id.btn2, 25);
        sViewsWithIds.put(R.id.btn1, 26);
    }

    /**
     * These public views are never written by executeBindings; screen code uses them directly.
     */
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final ImageView imgLocation;
    public final MyRecyclerView itemList;
    public final TextView payClock;
    public final TextView txtAddressLocation;
    public final TextView txtAddressName;
    public final TextView txtAddressPhone;
    /**
     * Private views are written only by executeBindings from the current order.
     */
    private final TextView discountFeeView;
    private final LinearLayout discountFeeLayout;
    private final LinearLayout generateTimeLayout;
    private final TextView generateTimeView;
    private final TextView integralReturnView;
    // variables
    private OrderShowBean mOrder;
    // runtime
    private long mDirtyFlags = -1;
    private final LinearLayout payTimeLayout;
    private final TextView payTimeView;
    private final LinearLayout payTypeLayout;
    private final TextView payTypeView;
    private final LinearLayout postFeeLayout;
    private final TextView postFeeView;
    private final LinearLayout rootLayout;
    private final RelativeLayout addressLayout;
    private final TextView orderCodeView;
    private final TextView statusHint1;
    private final TextView statusHint2;
    private final TextView totalMoneyView;
    private final TextView valueView;

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 holds the address location and slot 1
        // holds the order, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 27 is the array size, one slot for each view from index 0 to 26; bound views are found
        // by tag and the rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[26];
        this.btn2 = (Button) bindings[25];
        this.btn3 = (Button) bindings[24];
        this.imgLocation = (ImageView) bindings[22];
        this.itemList = (MyRecyclerView) bindings[23];
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on bound views only serve to find them in mapBindings, so each is reset to null
        // once its field is assigned.
        this.rootLayout.setTag(null);
        this.statusHint1 = (TextView) bindings[1];
        this.statusHint1.setTag(null);
        this.valueView = (TextView) bindings[10];
        this.valueView.setTag(null);
        this.postFeeLayout = (LinearLayout) bindings[11];
        this.postFeeLayout.setTag(null);
        this.postFeeView = (TextView) bindings[12];
        this.postFeeView.setTag(null);
        this.totalMoneyView = (TextView) bindings[13];
        this.totalMoneyView.setTag(null);
        this.orderCodeView = (TextView) bindings[14];
        this.orderCodeView.setTag(null);
        this.generateTimeLayout = (LinearLayout) bindings[15];
        this.generateTimeLayout.setTag(null);
        this.generateTimeView = (TextView) bindings[16];
        this.generateTimeView.setTag(null);
        this.payTimeLayout = (LinearLayout) bindings[17];
        this.payTimeLayout.setTag(null);
        this.payTimeView = (TextView) bindings[18];
        this.payTimeView.setTag(null);
        this.payTypeLayout = (LinearLayout) bindings[19];
        this.payTypeLayout.setTag(null);
        this.statusHint2 = (TextView) bindings[2];
        this.statusHint2.setTag(null);
        this.payTypeView = (TextView) bindings[20];
        this.payTypeView.setTag(null);
        this.integralReturnView = (TextView) bindings[21];
        this.integralReturnView.setTag(null);
        this.addressLayout = (RelativeLayout) bindings[4];
        this.addressLayout.setTag(null);
        this.discountFeeView = (TextView) bindings[8];
        this.discountFeeView.setTag(null);
        this.discountFeeLayout = (LinearLayout) bindings[9];
        this.discountFeeLayout.setTag(null);
        this.payClock = (TextView) bindings[3];
        this.payClock.setTag(null);
        this.txtAddressLocation = (TextView) bindings[7];
        this.txtAddressLocation.setTag(null);
        this.txtAddressName = (TextView) bindings[5];
        this.txtAddressName.setTag(null);
        this.txtAddressPhone = (TextView) bindings[6];
        this.txtAddressPhone.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Forces a first full pass; with no order set yet, every value takes its zero default and
        // the root layout becomes GONE.
        invalidateAll();
    }

    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout by checking the root tag, so a wrong or
        // missing tag throws instead of casting unrelated views.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false leaves the new root detached for the
        // caller to place.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the library picks the binding class for the layout; the
        // cast holds because this layout maps to this class.
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 lies inside both masks tested in
            // executeBindings and on its own already forces every view update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so callers can tell that the variable does not belong
        // to this layout.
        switch (variableId) {
            // id of the "order" variable
            case 82:
                setOrder((OrderShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrder(OrderShowBean Order) {
        // Moves the slot-1 listener from the previous order to the new one, so a change reported
        // by an old bean no longer marks this binding dirty; passing null only removes the
        // listener.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized (this) {
            // Bit 0x2 lies in both the 0x6 and 0x7 masks, so a new order refreshes every view,
            // including the location text.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its order property changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public OrderShowBean getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number identifies which observed object fired: 0 for the location and 1 for the
        // order, as registered through updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeOrderAddressLocation((LocationBean) object, fieldId);
            case 1:
                return onChangeOrder((OrderShowBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderAddressLocation(LocationBean OrderAddressLocation, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the location dirty; a report with any other id is ignored and
            // returns false, so it triggers no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeOrder(OrderShowBean Order, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // An order reporting a change sets the same bit as setOrder, so the views
                    // refresh without the bean being replaced.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under the lock, so a change that arrives while the views
            // are being written sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at zero or null, and that is what the views receive when the order or
        // its address is null; for example, a null order leaves orderType 0, so statusHint2 is
        // shown and payClock is hidden.
        int Order_getOrderType = 0;
        String orderAddressDetailAddress = null;
        long Order_getDiscountFee = 0;
        int Order_orderNull_orderVisibilityOrderVisibilityGone = 0;
        long Order_getOrderValue = 0;
        String OrderAddressReceiverName = null;
        String Order_getOrderCode = null;
        long Order_getGenerateTime = 0;
        String OrderAddressContact = null;
        String IntegralOrder_getIntegralReturnStr_PREOrder_orderNull_integralReturnTextIntegralOrder_getIntegralReturnStr_PREIntegralOrder_getIntegralRe = null;
        int Order_getPayType = 0;
        long Order_getOrderTotalMoney = 0;
        long Order_getPostFee = 0;
        int OrderAddressContact_hasAddressAddressVisibilityVISIBLE = 0;
        int Order_discountFeeZero_discountFeeZeroVisibilityOrde = 0;
        int Order_postFeeZero_postFeeZeroVisibilityOrderPostFe = 0;
        long Order_getIntegralReturn = 0;
        long Order_getPayTime = 0;
        int Order_payTimeZero_payTimeZeroVisibilityVisible_payTimeZero_PAY_TIME_ZERO_payTimeZeroVisibilityGone = 0;
        int Order_payTypeUnknown_payTypeUnknownVisibilityOrderPayType = 0;
        int Order_generateTimeZero_generateTimeZeroVisibilityOrde = 0;
        int Order_orderType_equals_2_ORDER_needPayVisibil_NEED_PAY_needPayVisibileO = 0;
        int Order_orderType_equals_2_ORDER_needPayVisibileO = 0;

        OrderShowBean Order = this.mOrder;
        AddressShowBean OrderAddress = null;
        LocationBean OrderAddressLocation = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Every read below is guarded, so a null order or address leaves the defaults in place
            // and throws nothing.
            if (Order != null) {
                // read Order.address
                OrderAddress = Order.getAddress();
            }

            if (OrderAddress != null) {
                // read Order.address.detailAddress
                orderAddressDetailAddress = OrderAddress.getDetailAddress();
                // read Order.address.location
                OrderAddressLocation = OrderAddress.getLocation();
            }
            // Re-registers slot 0 on every pass so the listener follows the current location
            // object; a null address or location removes the listener.
            updateRegistration(0, OrderAddressLocation);

            // Trace: a mask of 0x1 from a location change passes the 0x7 test, rereads the address
            // and re-registers the location, then skips this block and all 0x6 writes, so only
            // setLocation runs.
            if ((dirtyFlags & 0x6L) != 0) {

                if (OrderAddress != null) {
                    // read Order.address.receiverName
                    OrderAddressReceiverName = OrderAddress.getReceiverName();
                    // read Order.address.contact
                    OrderAddressContact = OrderAddress.getContact();
                }

                // read Order.address != null
                boolean hasAddress = (OrderAddress) != (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (hasAddress) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read Order.address != null ? View.VISIBLE : View.GONE
                OrderAddressContact_hasAddressAddressVisibilityVISIBLE = ((hasAddress) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6L) != 0) {

                // All order fields are read together here because every 0x6 write below needs them
                // and runs as one group.
                if (Order != null) {
                    // read Order.orderValue
                    Order_getOrderValue = Order.getOrderValue();
                    // read Order.orderCode
                    Order_getOrderCode = Order.getOrderCode();
                    // read Order.generateTime
                    Order_getGenerateTime = Order.getGenerateTime();
                    // read Order.discountFee
                    Order_getDiscountFee = Order.getDiscountFee();
                    // read Order.payType
                    Order_getPayType = Order.getPayType();
                    // read Order.orderTotalMoney
                    Order_getOrderTotalMoney = Order.getOrderTotalMoney();
                    // read Order.postFee
                    Order_getPostFee = Order.getPostFee();
                    // read Order.integralReturn
                    Order_getIntegralReturn = Order.getIntegralReturn();
                    // read Order.payTime
                    Order_getPayTime = Order.getPayTime();
                    // read Order.orderType
                    Order_getOrderType = Order.getOrderType();
                }

                // read Order == null
                boolean Order_orderNull = (Order) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Order_orderNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read Order.generateTime == 0
                boolean Order_generateTimeZero = (Order_getGenerateTime) == (0);
                // read Order.discountFee == 0
                boolean Order_discountFeeZero = (Order_getDiscountFee) == (0);
                // read Order.payType == 0 (pay type unknown)
                boolean Order_payTypeUnknown = (Order_getPayType) == (0);
                // read Order.postFee == 0
                boolean Order_postFeeZero = (Order_getPostFee) == (0);
                // read String.valueOf(Order.integralReturn)
                String String_valueOfOrder_getIntegralReturn = String.valueOf(Order_getIntegralReturn);
                // read Order.payTime == 0
                boolean Order_payTimeZero = (Order_getPayTime) == (0);
                // read Order.orderType == 2 (order awaiting payment)
                boolean Order_orderType_equals_2_ORDER = (Order_getOrderType) == (2);
                // read Order == null ? View.GONE : View.VISIBLE
                Order_orderNull_orderVisibilityOrderVisibilityGone = ((Order_orderNull) ? (View.GONE) : (View.VISIBLE));
                // Each zero test hides its row: a postFee of 0 makes postFeeLayout GONE and a
                // postFee of 500 keeps it VISIBLE; generateTime, payTime, discountFee and payType
                // follow the same rule.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Order_generateTimeZero) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Order_discountFeeZero) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Order_payTypeUnknown) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Order_postFeeZero) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Order_payTimeZero) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // orderType 2 switches two views in opposite ways: statusHint2 becomes GONE and
                // payClock VISIBLE; any other type, such as 1, shows statusHint2 and hides
                // payClock.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Order_orderType_equals_2_ORDER) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read Order.generateTime == 0 ? View.GONE : View.VISIBLE
                Order_generateTimeZero_generateTimeZeroVisibilityOrde = ((Order_generateTimeZero) ? (View.GONE) : (View.VISIBLE));
                // read Order.discountFee == 0 ? View.GONE : View.VISIBLE
                Order_discountFeeZero_discountFeeZeroVisibilityOrde = ((Order_discountFeeZero) ? (View.GONE) : (View.VISIBLE));
                // read Order.payType == 0 ? View.GONE : View.VISIBLE
                Order_payTypeUnknown_payTypeUnknownVisibilityOrderPayType = ((Order_payTypeUnknown) ? (View.GONE) : (View.VISIBLE));
                // read Order.postFee == 0 ? View.GONE : View.VISIBLE
                Order_postFeeZero_postFeeZeroVisibilityOrderPostFe = ((Order_postFeeZero) ? (View.GONE) : (View.VISIBLE));
                // read "返" + String.valueOf(Order.integralReturn) + "积分"
                IntegralOrder_getIntegralReturnStr_PREOrder_orderNull_integralReturnTextIntegralOrder_getIntegralReturnStr_PREIntegralOrder_getIntegralRe = "返" + String_valueOfOrder_getIntegralReturn + "积分";
                // read Order.payTime == 0 ? View.GONE : View.VISIBLE
                Order_payTimeZero_payTimeZeroVisibilityVisible_payTimeZero_PAY_TIME_ZERO_payTimeZeroVisibilityGone = ((Order_payTimeZero) ? (View.GONE) : (View.VISIBLE));
                // read Order.orderType == 2 ? View.GONE : View.VISIBLE
                Order_orderType_equals_2_ORDER_needPayVisibil_NEED_PAY_needPayVisibileO = ((Order_orderType_equals_2_ORDER) ? (View.GONE) : (View.VISIBLE));
                // read Order.orderType == 2 ? View.VISIBLE : View.GONE
                Order_orderType_equals_2_ORDER_needPayVisibileO = ((Order_orderType_equals_2_ORDER) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Every order-derived write happens here, in one group; a location-only change (mask 0x1)
        // skips the whole block.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null order hides the whole root, so the zero defaults written to the child views
            // below are never visible.
            this.rootLayout.setVisibility(Order_orderNull_orderVisibilityOrderVisibilityGone);
            BindingHelper.setOrderStatusHint1(this.statusHint1, Order_getOrderType);
            BindingHelper.setMoneyWithSymbol(this.valueView, Order_getDiscountFee);
            this.postFeeLayout.setVisibility(Order_postFeeZero_postFeeZeroVisibilityOrderPostFe);
            BindingHelper.setMoneyWithSymbol(this.postFeeView, Order_getPostFee);
            BindingHelper.setMoney(this.totalMoneyView, Order_getOrderTotalMoney);
            TextViewBindingAdapter.setText(this.orderCodeView, Order_getOrderCode);
            this.generateTimeLayout.setVisibility(Order_generateTimeZero_generateTimeZeroVisibilityOrde);
            // Both time rows pass the same pattern string to BindingHelper.setTimeType; when a
            // time is 0, its row has already been hidden by the visibility set just before.
            BindingHelper.setTimeType(this.generateTimeView, Order_getGenerateTime, "yyyy-MM-dd HH:mm:ss");
            this.payTimeLayout.setVisibility(Order_payTimeZero_payTimeZeroVisibilityVisible_payTimeZero_PAY_TIME_ZERO_payTimeZeroVisibilityGone);
            BindingHelper.setTimeType(this.payTimeView, Order_getPayTime, "yyyy-MM-dd HH:mm:ss");
            this.payTypeLayout.setVisibility(Order_payTypeUnknown_payTypeUnknownVisibilityOrderPayType);
            this.statusHint2.setVisibility(Order_orderType_equals_2_ORDER_needPayVisibil_NEED_PAY_needPayVisibileO);
            BindingHelper.setOrderStatusHint2(this.statusHint2, Order_getOrderType);
            BindingHelper.setAddress(this.payTypeView, Order_getPayType);
            // With integralReturn 30, String.valueOf gives "30" between the fixed prefix and
            // suffix; a null order still builds the text from 0, but the root is hidden.
            TextViewBindingAdapter.setText(this.integralReturnView, IntegralOrder_getIntegralReturnStr_PREOrder_orderNull_integralReturnTextIntegralOrder_getIntegralReturnStr_PREIntegralOrder_getIntegralRe);
            // The address block is shown whenever an address object exists, whether or not its
            // location is null.
            this.addressLayout.setVisibility(OrderAddressContact_hasAddressAddressVisibilityVISIBLE);
            BindingHelper.setMoney(this.discountFeeView, Order_getOrderValue);
            this.discountFeeLayout.setVisibility(Order_discountFeeZero_discountFeeZeroVisibilityOrde);
            this.payClock.setVisibility(Order_orderType_equals_2_ORDER_needPayVisibileO);
            TextViewBindingAdapter.setText(this.txtAddressName, OrderAddressReceiverName);
            BindingHelper.setPhone(this.txtAddressPhone, OrderAddressContact);
        }
        // The location text runs under the wider 0x7 mask because it depends on the location
        // object as well as the order, so bit 0x1 alone can reach it.
        if ((dirtyFlags & 0x7L) != 0) {
            // The location and detailAddress are both null when the order or its address is null,
            // and BindingHelper.setLocation receives them as they are.
            BindingHelper.setLocation(this.txtAddressLocation, OrderAddressLocation, orderAddressDetailAddress);
        }
    }
}
