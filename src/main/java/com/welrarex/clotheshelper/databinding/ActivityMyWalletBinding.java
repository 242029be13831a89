/*
 * Binds the activity_my_wallet layout to an account bean and an int payment type, tracking stale
 * parts in one long of dirty bits. Setters and the bean's change callbacks mark bits and request a
 * rebind. executeBindings takes and clears the bits under the object lock, then updates only the
 * view groups whose bits were set. The payment type chooses which of two option rows gets the gold
 * border and which of two images is visible. The bean's account value goes to
 * BindingHelper.setMoney2 for a text view.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welrarex.clotheshelper.R;

public class ActivityMyWalletBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 6 and 7; slots 0 to 5 hold views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_recharge_item, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    public final android.widget.Button btnSubmit;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView listRechargeItem;
    public final android.widget.RelativeLayout llAlipay;
    public final android.widget.RelativeLayout llWechat;
    private final com.welrarex.clotheshelper.widget.MyScrollview mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView5;
    // variables
    private com.welrarex.clotheshelper.bean.account.AccountBean mUserInfo;
    /**
     * A primitive int, so an unset type is 0. That matches neither 1 nor 2, which leaves both rows
     * gray and both images gone.
     */
    private int mPayType;

    public ActivityMyWalletBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 means one observable is watched: the account bean, under local field id 0.
        super(bindingComponent, root, 1);
        // Eight slots, matching the highest index 7 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[7];
        this.listRechargeItem = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[6];
        this.llAlipay = (android.widget.RelativeLayout) bindings[2];
        // Each tagged view has its binding tag cleared once mapping is done; the id-located button
        // and list keep theirs.
        this.llAlipay.setTag(null);
        this.llWechat = (android.widget.RelativeLayout) bindings[4];
        this.llWechat.setTag(null);
        this.mboundView0 = (com.welrarex.clotheshelper.widget.MyScrollview) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the borders, images and text are set even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit set, which is part of both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 86 is cast to Integer and unboxed into setPayType's int parameter, so a null value
        // there throws NullPointerException.
        if (109 == variableId) {
            setUserInfo((com.welrarex.clotheshelper.bean.account.AccountBean) variable);
        }
        else if (86 == variableId) {
            setPayType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(com.welrarex.clotheshelper.bean.account.AccountBean UserInfo) {
        // Registers a change listener on the new bean and removes it from any previous one, so the
        // bean's own property changes reach onFieldChange.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.account.AccountBean getUserInfo() {
        return mUserInfo;
    }
    public void setPayType(int PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a type change updates the borders and images but
            // not the money text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public int getPayType() {
        return mPayType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.welrarex.clotheshelper.bean.account.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.welrarex.clotheshelper.bean.account.AccountBean UserInfo, int fieldId) {
        // Id 0 is the all-properties id, and id 1 sets the bit the flag mapping calls
        // userInfo.account. Other properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps changes made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long userInfoAccount = 0;
        com.welrarex.clotheshelper.bean.account.AccountBean userInfo = mUserInfo;
        int payType = mPayType;
        int payTypePINT1BooleanFalseViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable payTypePINT2BooleanFalseBorderGrayResDrawableBorderGoldResDrawableBorderGray = null;
        boolean payTypePINT1Boolean = false;
        int payTypePINT2BooleanViewVISIBLEViewGONE = 0;
        boolean payTypePINT2Boolean = false;
        android.graphics.drawable.Drawable payTypePINT1BooleanFalseBorderGrayResDrawableBorderGoldResDrawableBorderGray = null;

        // With a null bean, userInfoAccount stays 0, so setMoney2 receives 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (userInfo != null) {
                    // read userInfo.account
                    userInfoAccount = userInfo.getAccount();
                }
        }
        // Example: payType 1 gives llWechat border_gold, llAlipay border_gray, mboundView5 VISIBLE
        // and mboundView3 GONE. payType 2 gives the reverse. Any other value grays both rows and
        // hides both images.
        if ((dirtyFlags & 0xaL) != 0) {

                // read payType == 1
                payTypePINT1Boolean = (payType) == (1);
                // read payType == 2
                payTypePINT2Boolean = (payType) == (2);
            if((dirtyFlags & 0xaL) != 0) {
                if(payTypePINT1Boolean) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(payTypePINT2Boolean) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                }
            }

                // read payType == 1 ? View.VISIBLE : View.GONE
                payTypePINT1BooleanFalseViewVISIBLEViewGONE = ((payTypePINT1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read payType == 1 ? @drawable/border_gold : @drawable/border_gray
                payTypePINT2BooleanFalseBorderGrayResDrawableBorderGoldResDrawableBorderGray = payTypePINT1Boolean ? getDrawableFromResource(llWechat, R.drawable.border_gold) : getDrawableFromResource(llWechat, R.drawable.border_gray);
                // read payType == 2 ? View.VISIBLE : View.GONE
                payTypePINT2BooleanViewVISIBLEViewGONE = ((payTypePINT2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read payType == 2 ? @drawable/border_gold : @drawable/border_gray
                payTypePINT1BooleanFalseBorderGrayResDrawableBorderGoldResDrawableBorderGray = payTypePINT2Boolean ? getDrawableFromResource(llAlipay, R.drawable.border_gold) : getDrawableFromResource(llAlipay, R.drawable.border_gray);
        }
        // Applying under the same mask as computing ensures views get computed values, not the
        // defaults 0 and null.
        if ((dirtyFlags & 0xaL) != 0) {

            // Both rows always receive a border, gold or gray, so switching the type clears the
            // previous selection's gold border.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llAlipay, payTypePINT1BooleanFalseBorderGrayResDrawableBorderGoldResDrawableBorderGray);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llWechat, payTypePINT2BooleanFalseBorderGrayResDrawableBorderGoldResDrawableBorderGray);
            this.mboundView3.setVisibility(payTypePINT2BooleanViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(payTypePINT1BooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a new bean, a change to its account, or invalidate-all.
            com.welrarex.clotheshelper.util.BindingHelper.setMoney2(this.mboundView1, userInfoAccount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): payType
        flag 2 (0x4L): userInfo.account
        flag 3 (0x8L): invalidate all
    */
    public static ActivityMyWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach flag, and the utility builds this binding for
        // the resulting root.
        return android.databinding.DataBindingUtil.<ActivityMyWalletBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyWalletBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyWalletBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so attaching the root is left to the
        // caller.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_my_wallet, null, false), bindingComponent);
    }
    public static ActivityMyWalletBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyWalletBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from a different layout before the constructor's casts can fail.
        if (!"layout/activity_my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWalletBinding(bindingComponent, view);
    }
}
