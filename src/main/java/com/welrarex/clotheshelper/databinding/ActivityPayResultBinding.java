/*
 * Binds the pay result screen's views to an order and a Boolean pay outcome. Setters store a
 * variable, OR a bit into mDirtyFlags and request a rebind. Changes reported by the order, or by
 * its address location, come back through onFieldChange and set bits the same way. executeBindings
 * then copies and clears the flags under the object lock, recomputes only the values whose bits
 * are set and pushes them into the views. The bits are 0x1 for the location, 0x2 for the order,
 * 0x4 for the pay result and 0x8 for a full invalidation.
 */
package com.welrarex.clotheshelper.databinding;

import com.welrarex.clotheshelper.R;

public class ActivityPayResultBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slots for views that are only looked up by id (12 to 17). Slots 0 to 11 are the
     * views executeBindings writes to, and the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 12);
        sViewsWithIds.put(R.id.btn_back, 13);
        sViewsWithIds.put(R.id.hint_orderNumber, 14);
        sViewsWithIds.put(R.id.hint_generateTime, 15);
        sViewsWithIds.put(R.id.hint_receiver, 16);
        sViewsWithIds.put(R.id.hint_receive_address, 17);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.Button mSuccessButton;
    private final android.widget.Button mFailButton;
    private final android.widget.ImageView mResultIcon;
    private final android.widget.TextView mResultHint;
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView hintGenerateTime;
    public final android.widget.TextView hintOrderNumber;
    public final android.widget.TextView hintPayType;
    public final android.widget.TextView hintReceiveAddress;
    public final android.widget.TextView hintReceiver;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolBar;
    public final android.widget.TextView txtGenerateTime;
    public final android.widget.TextView txtOrderNumber;
    public final android.widget.TextView txtPayType;
    public final android.widget.TextView txtReceiveAddress;
    public final android.widget.TextView txtReceiver;
    // variables
    private com.welrarex.clotheshelper.bean.order.OrderShowBean mOrder;
    private Boolean mPayResult;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayResultBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 reserves two listener slots. Slot 0 is for the order address location and slot 1
        // is for the order, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Maps 18 views from the root into an array whose indices match the values in
        // sViewsWithIds and the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[13];
        this.hintGenerateTime = (android.widget.TextView) bindings[15];
        this.hintOrderNumber = (android.widget.TextView) bindings[14];
        this.hintPayType = (android.widget.TextView) bindings[6];
        this.hintPayType.setTag(null);
        this.hintReceiveAddress = (android.widget.TextView) bindings[17];
        this.hintReceiver = (android.widget.TextView) bindings[16];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSuccessButton = (android.widget.Button) bindings[10];
        this.mSuccessButton.setTag(null);
        this.mFailButton = (android.widget.Button) bindings[11];
        this.mFailButton.setTag(null);
        this.mResultIcon = (android.widget.ImageView) bindings[2];
        this.mResultIcon.setTag(null);
        this.mResultHint = (android.widget.TextView) bindings[3];
        this.mResultHint.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[12];
        this.txtGenerateTime = (android.widget.TextView) bindings[5];
        this.txtGenerateTime.setTag(null);
        this.txtOrderNumber = (android.widget.TextView) bindings[4];
        this.txtOrderNumber.setTag(null);
        this.txtPayType = (android.widget.TextView) bindings[7];
        this.txtPayType.setTag(null);
        this.txtReceiveAddress = (android.widget.TextView) bindings[9];
        this.txtReceiveAddress.setTag(null);
        this.txtReceiver = (android.widget.TextView) bindings[8];
        this.txtReceiver.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own satisfies every mask tested in
                // executeBindings (0xc, 0xb and 0xa), so every view group is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 82 :
                setOrder((com.welrarex.clotheshelper.bean.order.OrderShowBean) variable);
                break;
            case 85 :
                setPayResult((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * No listener is registered because a Boolean is not observable. Bit 0x4 makes executeBindings
     * redo the title, icon and hint, and the visibility of the pay-type rows and both buttons.
     */
    public void setPayResult(Boolean payResult) {
        this.mPayResult = payResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public Boolean getPayResult() {
        return mPayResult;
    }
    public void setOrder(com.welrarex.clotheshelper.bean.order.OrderShowBean order) {
        // Registers the new order in slot 1 before storing it, so later changes the order reports
        // reach onChangeOrder.
        updateRegistration(1, order);
        this.mOrder = order;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xb and 0xa, so the order number, time, pay type, receiver
            // and receive address are all rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.order.OrderShowBean getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderAddressLocation((com.welrarex.clotheshelper.bean.sundry.LocationBean) object, fieldId);
            case 1 :
                return onChangeOrder((com.welrarex.clotheshelper.bean.order.OrderShowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderAddressLocation(com.welrarex.clotheshelper.bean.sundry.LocationBean OrderAddressLocation, int fieldId) {
        // Only fieldId 0 marks the location dirty; any other id returns false and nothing is
        // rebound. Bit 0x1 is in mask 0xb but not in 0xa, so only the receive-address text is
        // redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as the location handler, but sets 0x2, the bit setOrder uses, so all
     * order-derived text is redone.
     */
    private boolean onChangeOrder(com.welrarex.clotheshelper.bean.order.OrderShowBean Order, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this bind
        // therefore sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderAddressDetailAddress = null;
        com.welrarex.clotheshelper.bean.order.AddressShowBean orderAddress = null;
        java.lang.Boolean payResult = mPayResult;
        java.lang.String orderOrderCode = null;
        long orderGenerateTime = 0;
        java.lang.String orderAddressReceiverName = null;
        int txtFailVisibility = 0;
        java.lang.String titleText = null;
        java.lang.String orderAddressReceiverContactInfo = null;
        int orderPayType = 0;
        com.welrarex.clotheshelper.bean.sundry.LocationBean orderAddressLocation = null;
        java.lang.String hintText = null;
        com.welrarex.clotheshelper.bean.order.OrderShowBean order = mOrder;
        int txtPayedVisibility = 0;
        android.graphics.drawable.Drawable payResultBooleanImageViewAndroidDrawableIcPaySuccesfulImageViewAndroidDrawableIcPayFail = null;

        // Mask 0xc is true when the pay result changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false. With no pay result set, the screen shows
            // the fail title, icon and hint, and the fail button. The success button, pay-type
            // hint and pay-type text are hidden.
            boolean payResultBoolean = android.databinding.DynamicUtil.safeUnbox(payResult);
            if((dirtyFlags & 0xcL) != 0) {
                if(payResultBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // The two visibilities are always opposites. Success shows the success button and
            // pay-type rows and hides the fail button; failure does the reverse.
            txtFailVisibility = ((payResultBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            titleText = ((payResultBoolean) ? (title.getResources().getString(R.string.pay_successful)) : (title.getResources().getString(R.string.pay_fail)));
            hintText = ((payResultBoolean) ? (mResultHint.getResources().getString(R.string.order_pay_successful)) : (mResultHint.getResources().getString(R.string.order_pay_fail)));
            txtPayedVisibility = ((payResultBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            payResultBooleanImageViewAndroidDrawableIcPaySuccesfulImageViewAndroidDrawableIcPayFail = getDrawableFromResource(mResultIcon, ((payResultBoolean) ? (R.drawable.ic_pay_succesful) : (R.drawable.ic_pay_fail)));
        }
        // Mask 0xb covers location, order and full invalidation. The null checks leave strings
        // null and the location null when the order or its address is missing.
        if ((dirtyFlags & 0xbL) != 0) {
            if (order != null) {
                orderAddress = order.getAddress();
            }
            if (orderAddress != null) {
                orderAddressDetailAddress = orderAddress.getDetailAddress();
                orderAddressLocation = orderAddress.getLocation();
            }
            // Registers slot 0 again on the location read in this pass, so the listener follows
            // the current location after the order or its address is replaced.
            updateRegistration(0, orderAddressLocation);
            // Mask 0xa leaves out the location bit. A change to the location alone therefore skips
            // reading the receiver, code, time and pay type.
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderAddress != null) {
                    orderAddressReceiverName = orderAddress.getReceiverName();
                    orderAddressReceiverContactInfo = orderAddress.getContact();
                }
                // Without an order, the time and pay type stay 0 and the code stays null, and
                // these defaults are what gets bound.
                if (order != null) {
                    orderOrderCode = order.getOrderCode();
                    orderGenerateTime = order.getGenerateTime();
                    orderPayType = order.getPayType();
                }
            }
        }
        // Views are written only after every value is computed, grouped by the same masks that
        // gated the computation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.hintPayType.setVisibility(txtPayedVisibility);
            this.mSuccessButton.setVisibility(txtPayedVisibility);
            this.mFailButton.setVisibility(txtFailVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mResultIcon, payResultBooleanImageViewAndroidDrawableIcPaySuccesfulImageViewAndroidDrawableIcPayFail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mResultHint, hintText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            this.txtPayType.setVisibility(txtPayedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Formats the generation time with this pattern. With no order, the value passed is 0.
            com.welrarex.clotheshelper.util.BindingHelper.setTimeType(this.txtGenerateTime, orderGenerateTime, "yyyy-MM-dd HH:mm:ss");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderNumber, orderOrderCode);
            // Passes the int pay type to BindingHelper.setAddress, which fills txtPayType.
            com.welrarex.clotheshelper.util.BindingHelper.setAddress(this.txtPayType, orderPayType);
            // Receiver name and contact info go into one text view through setPhone.
            com.welrarex.clotheshelper.util.BindingHelper.setPhone(this.txtReceiver, orderAddressReceiverName, orderAddressReceiverContactInfo);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The location and the detail address combine into the receive-address text. This is
            // the only view written when just the location changes.
            com.welrarex.clotheshelper.util.BindingHelper.setLocation(this.txtReceiveAddress, orderAddressLocation, orderAddressDetailAddress);
        }
    }
    public static com.welrarex.clotheshelper.databinding.ActivityPayResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.welrarex.clotheshelper.databinding.ActivityPayResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_pay_result and returns the binding it creates for that
        // layout.
        return (com.welrarex.clotheshelper.databinding.ActivityPayResultBinding)android.databinding.DataBindingUtil.<ActivityPayResultBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }
    public static com.welrarex.clotheshelper.databinding.ActivityPayResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.welrarex.clotheshelper.databinding.ActivityPayResultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind still applies.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_pay_result, null, false), bindingComponent);
    }
    public static com.welrarex.clotheshelper.databinding.ActivityPayResultBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.welrarex.clotheshelper.databinding.ActivityPayResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag. Any other or missing tag, such as on a root
        // from a different layout, throws before a binding is built.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.welrarex.clotheshelper.databinding.ActivityPayResultBinding(bindingComponent, view);
    }
}
