/*
 * Binds the password-change screen. Only the phone text follows data, read from an observable
 * account, while the button and three input fields are exposed as public fields for the screen's
 * own code to use. The setter and the account's change notices set bits in mDirtyFlags (0x1
 * account, 0x2 its field 88, 0x4 full refresh) and request a rebind. executeBindings then clears
 * the bits and, because its single mask 0x7 covers all three, rewrites the phone text whenever any
 * of them is set.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.widget.CustomEditText;

public class ActivityPasswordModifyBinding extends ViewDataBinding {

    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids with no binding expression to slots 2 to 5 of the array built by
     * mapBindings; slots 0 and 1 hold the root and the phone text.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.getVerification, 2);
        sViewsWithIds.put(R.id.input_verification_code, 3);
        sViewsWithIds.put(R.id.input_password, 4);
        sViewsWithIds.put(R.id.input_password_repeat, 5);
    }

    private AccountBean mAccount;

    private final LinearLayout mRootLayout;
    public final Button getVerification;
    public final CustomEditText inputPassword;
    public final CustomEditText inputPasswordRepeat;
    public final CustomEditText inputVerificationCode;
    public final TextView phone;

    public ActivityPasswordModifyBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which setAccount uses for the account.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.getVerification = (Button) bindings[2];
        this.inputPassword = (CustomEditText) bindings[4];
        this.inputPasswordRepeat = (CustomEditText) bindings[5];
        this.inputVerificationCode = (CustomEditText) bindings[3];
        mRootLayout = (LinearLayout) bindings[0];
        // Only the root and the phone view have their tags cleared; the four id-mapped views keep
        // theirs.
        mRootLayout.setTag(null);
        this.phone = (TextView) bindings[1];
        this.phone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the 0x7 mask, so this alone makes the next pass re-read the
                // phone.
                mDirtyFlags = 0x4L;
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
     * Only id 1 is accepted, and it must match the id setAccount passes to notifyPropertyChanged;
     * any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        case 1 :
            setAccount((AccountBean) variable);
            break;
        default:
            variableSet = false;
    }
        return variableSet;
    }

    public void setAccount(AccountBean Account) {
        // Registers the new account as observed slot 0 before storing it, so its later changes
        // reach onChangeAccount.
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

    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
        case 0 :
            return onChangeAccount((AccountBean) object, index);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and field id 88 sets 0x2; a notice for any other account property
     * returns false and causes no rebind.
     */
    private boolean onChangeAccount(AccountBean Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass
        // schedules another one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountPhone = null;
        AccountBean account = mAccount;

        // A null account leaves accountPhone null, and that null is still passed on to
        // BindingHelper.setPhone, which decides how to show it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (account != null) {
                    // read account.phone
                    accountPhone = account.getPhone();
                }
        }
        // Uses the same mask as the read above, so the phone view is written exactly when its
        // value was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingHelper.setPhone(this.phone, accountPhone);
        }
    }
    public static ActivityPasswordModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPasswordModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPasswordModifyBinding)DataBindingUtil.<ActivityPasswordModifyBinding>inflate(inflater, R.layout.activity_password_modify,
                root, attachToRoot, bindingComponent);
    }
    public static ActivityPasswordModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPasswordModifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_password_modify, null, false), bindingComponent);
    }
    public static ActivityPasswordModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPasswordModifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag, including one with a null tag, raises
        // RuntimeException naming the tag it had.
        if (!"layout/activity_password_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPasswordModifyBinding(bindingComponent, view);
    }
}
