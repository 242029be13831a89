/*
 * Binds the current account's phone number into the `phone` TextView of the
 * activity_pay_password_1 layout, and exposes the verification button and code input for the
 * caller to wire up. `setAccount` registers the AccountBean for change tracking at local slot 0,
 * marks it dirty and requests a rebind. Later property changes on the bean come back through
 * `onFieldChange` and `onChangeAccount`, which set dirty bits in `mDirtyFlags`. `executeBindings`
 * snapshots and clears those bits under the lock, reads the phone and passes it to
 * `BindingHelper.setPhone`. The constructor locates the views through `mapBindings`, then calls
 * `invalidateAll` so the first pass always runs.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ActivityPayPassword1Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so views with no binding expression are found
     * by id: slot 2 is the button and slot 3 is the input.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.getVerification, 2);
        sViewsWithIds.put(R.id.input_verification_code, 3);
    }
    public final android.widget.Button getVerification;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputVerificationCode;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView phone;
    private AccountBean mAccount;

    /**
     * Starts with every bit set, so the binding counts as dirty until the first `executeBindings`;
     * the bit meanings are listed in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;
    public ActivityPayPassword1Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which `setAccount` uses as slot 0 in
        // `updateRegistration`.
        super(bindingComponent, root, 1);
        // Four slots in all: 0 is the root, 1 is the bound `phone` view, and 2 and 3 come from
        // `sViewsWithIds`.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.getVerification = (android.widget.Button) bindings[2];
        this.inputVerificationCode = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (android.widget.TextView) bindings[1];
        this.phone.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which is not an account bit, but the 0x7 mask in
                // `executeBindings` still includes it, so a full invalidate re-reads the phone.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // account variable id
            case 1 :
                // A null account is accepted; any other type throws ClassCastException.
                setAccount((AccountBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(AccountBean Account) {
        // Moves the change listener from the previous bean to this one at slot 0, so the bean's
        // property changes reach `onFieldChange`.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AccountBean getAccount() {
        return mAccount;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(AccountBean Account, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        // 88: phone property
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of the bean do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountPhone = null;
        com.welrarex.clotheshelper.bean.account.AccountBean account = mAccount;

        // Any of the three bits triggers a re-read; for example, a phone-only change (0x2) passes
        // the 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no account, `accountPhone` stays null and null is passed on.
                if (account != null) {
                    // read account.phone
                    accountPhone = account.getPhone();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingHelper.setPhone(this.phone, accountPhone);
        }
    }
    public static ActivityPayPassword1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayPassword1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayPassword1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_pay_password_1, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayPassword1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayPassword1Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_pay_password_1, null, false), bindingComponent);
    }
    public static ActivityPayPassword1Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayPassword1Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_pay_password_1 carries this tag; any other view, or a view
        // with no tag, throws.
        if (!"layout/activity_pay_password_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayPassword1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): account.phone
        flag 2 (0x4L): null
    flag mapping end*/
}
