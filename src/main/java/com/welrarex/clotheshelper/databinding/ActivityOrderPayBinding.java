/*
 * Binds the order-payment screen's eight mapped views to three inputs: an account, an order and an
 * integer pay type. Setters and observed-object callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later copies and clears those bits and updates only the view groups
 * whose mask matches. Bit 0x1 marks a new account, 0x8 an account property change, 0x2 the order,
 * 0x4 the pay type, and 0x10 a full refresh that lies inside every mask. The account and order are
 * observed as local fields 0 and 1, so their own change notices arrive through onFieldChange.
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
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.util.ParseUtil;

public class ActivityOrderPayBinding extends ViewDataBinding {

    /**
     * Starts with every bit set; every later read or write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private AccountBean mUserInfo;
    private int mPayType;
    private OrderShowBean mOrder;

    private final TextView mOrderTotalView;
    private final LinearLayout mRootLayout;
    private final ImageView mAlipayIcon;
    private final ImageView mBalanceIcon;

    private final TextView mBalanceAmountView;
    private final LinearLayout mBalanceRow;
    private final View mDivider;
    private final ImageView mWechatIcon;

    public ActivityOrderPayBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields, matching the ids 0 and 1 that setUserInfo
        // and setOrder pass to updateRegistration.
        super(bindingComponent, root, 2);
        // Returns an eight-slot array of the layout's tagged views; the casts below assume slots 0
        // to 7 hold exactly these view types in this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        this.mOrderTotalView = (TextView) bindings[1];
        this.mOrderTotalView.setTag(null);
        this.mBalanceRow = (LinearLayout) bindings[2];
        this.mBalanceRow.setTag(null);
        this.mBalanceAmountView = (TextView) bindings[3];
        this.mBalanceAmountView.setTag(null);
        this.mBalanceIcon = (ImageView) bindings[4];
        this.mBalanceIcon.setTag(null);
        this.mDivider = (View) bindings[5];
        this.mDivider.setTag(null);
        this.mWechatIcon = (ImageView) bindings[6];
        this.mWechatIcon.setTag(null);
        this.mAlipayIcon = (ImageView) bindings[7];
        this.mAlipayIcon.setTag(null);
        setRootTag(root);
        // Forces one complete pass so every view gets a value before any variable has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10 alone is enough because it is inside all three
                // masks read by executeBindings (0x19, 0x14 and 0x12).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an unknown id. Ids 109, 86
     * and 82 must match the ids the setters pass to notifyPropertyChanged, and a null for id 86
     * throws when unboxed to int.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        case 109 :
            setUserInfo((AccountBean) variable);
            break;
        case 86 :
            setPayType((Integer) variable);
            break;
        case 82 :
            setOrder((OrderShowBean) variable);
            break;
        default:
            variableSet = false;
    }
        return variableSet;
    }

    public void setUserInfo(AccountBean UserInfo) {
        // Moves the slot-0 observer to the new account before storing it, so later property
        // changes on this object reach onChangeUserInfo.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public AccountBean getUserInfo() {
        return mUserInfo;
    }
    /**
     * The pay type has no observer, so only this setter sets bit 0x4; any value other than 1, 2 or
     * 3 leaves all three icons unselected.
     */
    public void setPayType(int PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public int getPayType() {
        return mPayType;
    }
    public void setOrder(OrderShowBean Order) {
        // Moves the slot-1 observer to the new order so its later notices reach onChangeOrder.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public OrderShowBean getOrder() {
        return mOrder;
    }

    /**
     * Dispatches an observed object's notice by its registration slot; a true result means a dirty
     * bit was set and a rebind is owed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
        case 0 :
            return onChangeUserInfo((AccountBean) object, index);
        case 1 :
            return onChangeOrder((OrderShowBean) object, index);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole account (0x1); field id 1 sets the separate bit 0x8, which only
     * the 0x19 mask reads. Any other field id returns false and sets nothing.
     */
    private boolean onChangeUserInfo(AccountBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 is handled; a notice for any other single property of the order returns
     * false, leaving the total and the balance row as they were.
     */
    private boolean onChangeOrder(OrderShowBean Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets bits in the cleared field and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderOrderTotalMoneyToPrice = null;
        boolean payTypeEqualsPAY_BY_BALANCE = false;
        String special = null;
        Drawable usePayWay = null;
        boolean payTypeEqualsPAY_BY_WECHAT = false;
        boolean orderIsBalanceAble = false;
        boolean payTypeEqualsPAY_BY_ALIPAY = false;
        long orderTotalMoney = 0;
        AccountBean userInfo = mUserInfo;
        int payType = mPayType;
        OrderShowBean order = mOrder;
        long userInfoGetAccount = 0;
        int orderBalanceAbleViewGONEViewVISIBLE = 0;
        Drawable usePayWay1 = null;
        Drawable usePayWay2 = null;

        // Mask 0x19 means account replaced, account field 1 changed, or full refresh. With no
        // account the balance stays 0, so the label shows the price of 0 instead of being hidden.
        if ((dirtyFlags & 0x19L) != 0) {
                if (userInfo != null) {
                    // read userInfo.account
                    userInfoGetAccount = userInfo.getAccount();
                }
            special = "余额支付（￥" + ParseUtil.toPrice(userInfoGetAccount) + "）";
        }
        // Mask 0x14 means pay type changed or full refresh. Each code selects one icon: payType 1
        // gives mWechatIcon ic_choose and the other two ic_choose_not, 2 selects mAlipayIcon and 3
        // selects mBalanceIcon.
        if ((dirtyFlags & 0x14L) != 0) {
                payTypeEqualsPAY_BY_BALANCE = (payType) == (3);
                payTypeEqualsPAY_BY_WECHAT = (payType) == (1);
                payTypeEqualsPAY_BY_ALIPAY = (payType) == (2);
            if((dirtyFlags & 0x14L) != 0) {
                if(payTypeEqualsPAY_BY_BALANCE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(payTypeEqualsPAY_BY_WECHAT) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(payTypeEqualsPAY_BY_ALIPAY) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Every pass through this block fetches one drawable per icon, picked by the
                // comparisons above.
                usePayWay = payTypeEqualsPAY_BY_BALANCE ? getDrawableFromResource(mBalanceIcon, R.drawable.ic_choose) : getDrawableFromResource(mBalanceIcon, R.drawable.ic_choose_not);

                usePayWay1 = payTypeEqualsPAY_BY_WECHAT ? getDrawableFromResource(mWechatIcon, R.drawable.ic_choose) : getDrawableFromResource(mWechatIcon, R.drawable.ic_choose_not);

                usePayWay2 = payTypeEqualsPAY_BY_ALIPAY ? getDrawableFromResource(mAlipayIcon, R.drawable.ic_choose) : getDrawableFromResource(mAlipayIcon, R.drawable.ic_choose_not);
        }
        // Mask 0x12 means order replaced or full refresh. A null order leaves the total at 0 and
        // isBalanceAble false, so the balance row and its divider become GONE.
        if ((dirtyFlags & 0x12L) != 0) {
                if (order != null) {
                    // read order.orderTotalMoney
                    orderTotalMoney = order.getOrderTotalMoney();
                    orderIsBalanceAble = order.isBalanceAble();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(orderIsBalanceAble) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read order.isBalanceAble() ? View.VISIBLE : View.GONE
                orderBalanceAbleViewGONEViewVISIBLE = orderIsBalanceAble ? View.VISIBLE : View.GONE;
                // The total is formatted by ParseUtil.toPrice after a fixed prefix; for a null
                // order this shows the price of 0.
                orderOrderTotalMoneyToPrice = "订单金额：￥" + ParseUtil.toPrice(orderTotalMoney);
        }
        // Views are written only after all values are computed, each group under the same mask
        // that computed it, so a pass caused only by the pay type leaves both text views
        // untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mOrderTotalView, orderOrderTotalMoneyToPrice);
            // The balance row and the divider share one visibility value, so they appear and
            // disappear together.
            this.mBalanceRow.setVisibility(orderBalanceAbleViewGONEViewVISIBLE);
            this.mDivider.setVisibility(orderBalanceAbleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mBalanceAmountView, special);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mBalanceIcon, usePayWay);
            ImageViewBindingAdapter.setImageDrawable(this.mWechatIcon, usePayWay1);
            ImageViewBindingAdapter.setImageDrawable(this.mAlipayIcon, usePayWay2);
        }
    }
    public static ActivityOrderPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderPayBinding)DataBindingUtil.<ActivityOrderPayBinding>inflate(inflater, R.layout.activity_order_pay,
                root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_order_pay, null, false), bindingComponent);
    }
    public static ActivityOrderPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with a null
        // tag, raises RuntimeException naming the tag found.
        if (!"layout/activity_order_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderPayBinding(bindingComponent, view);
    }
}
