/*
 * Holds typed references to the six interactive views of activity_register plus its root
 * LinearLayout, filled once in the constructor. Callers get an instance from inflate, which either
 * inflates with DataBindingUtil or inflates plainly and passes the root to bind. bind accepts a
 * view only if its tag names this layout, then constructs. The binding keeps one dirty-flag word.
 * invalidateAll sets that word and requests a rebind, and executeBindings clears it, since no
 * expressions feed any view.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

/**
 * Binds activity_register: the four inputs, the getVerification button and the agreement text
 * whose agreement name the activity colours.
 */
public class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings is given null for its include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot order follows the inputs down the form: phone 1, verification code 2, button 3,
        // password 4, recommend phone 5, agreement text 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_phone, 1);
        sViewsWithIds.put(R.id.input_verification_code, 2);
        sViewsWithIds.put(R.id.getVerification, 3);
        sViewsWithIds.put(R.id.input_password, 4);
        sViewsWithIds.put(R.id.input_recommend_phone, 5);
        sViewsWithIds.put(R.id.read_agreement, 6);
    }

    // views
    @NonNull
    public final android.widget.Button getVerification;
    @NonNull
    public final android.widget.EditText inputPassword;
    @NonNull
    public final android.widget.EditText inputPhone;
    @NonNull
    public final android.widget.EditText inputRecommendPhone;
    @NonNull
    public final android.widget.EditText inputVerificationCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView readAgreement;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the root at index 0 plus six ids at 1 to 6; a smaller size would leave no slot for
        // read_agreement at index 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.getVerification = (android.widget.Button) bindings[3];
        this.inputPassword = (android.widget.EditText) bindings[4];
        this.inputPhone = (android.widget.EditText) bindings[1];
        this.inputRecommendPhone = (android.widget.EditText) bindings[5];
        this.inputVerificationCode = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once mapping is done, so it is cleared
        // before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.readAgreement = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, so the first frame goes through
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, so both the initial -1L and the 0x1 from invalidateAll report
        // true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false for every id tells a caller that the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    /**
     * No observable fields were registered (the zero passed to super), so any callback is answered
     * with no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, so a rebind requested meanwhile keeps its bit
        // set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression in this layout.
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attachment leaves the root unattached, and bind then
        // checks its tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            // Refuses a view from another layout, since the fixed array indices would cast the
            // wrong views.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
