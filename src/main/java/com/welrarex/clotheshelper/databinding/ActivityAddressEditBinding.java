/*
 * Connects the address form to an AddressShowBean. setBean stores the bean and schedules a rebind,
 * and executeBindings then copies the contact, the detail address, the default flag and the
 * location into the views. inputName and btnSubmit are mapped by id only and are never written
 * here. The copy runs one way: text the user types and switch toggles are not written back into
 * the bean, and changes made inside the bean later are not observed. A refresh therefore needs
 * another setBean or invalidateAll.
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
 * Binds the address editor: contact, detail, default switch and the province/city/area label come
 * from bean; the receiver name is filled by the activity. Dirty bits: 0x1 bean, 0x2 everything.
 */
public class ActivityAddressEditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression get fixed slots after the tagged ones:
        // input_name at 5 and btn_submit at 6, following the root at 0 and the four bound views at
        // 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText inputContact;
    @NonNull
    public final android.widget.EditText inputDetail;
    @NonNull
    public final android.widget.EditText inputName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Switch switchDefault;
    @NonNull
    public final android.widget.TextView txtLocation;
    // variables
    @Nullable
    private com.welrarex.clotheshelper.bean.order.AddressShowBean mBean;

    private long mDirtyFlags = -1L;

    public ActivityAddressEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, the four expression-bound views and the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[6];
        this.inputContact = (android.widget.EditText) bindings[1];
        // Only the five views found by tag have their tag cleared; inputName and btnSubmit were
        // found by id and are left as they are.
        this.inputContact.setTag(null);
        this.inputDetail = (android.widget.EditText) bindings[3];
        this.inputDetail.setTag(null);
        this.inputName = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchDefault = (android.widget.Switch) bindings[4];
        this.switchDefault.setTag(null);
        this.txtLocation = (android.widget.TextView) bindings[2];
        this.txtLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all bit. executeBindings tests 0x3, so this refreshes all four
            // views in the same way a new bean does.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The case value is the binding id of the bean variable, the same id setBean passes to
            // notifyPropertyChanged. A non-null object of another type fails the cast with a
            // ClassCastException, while null is accepted.
            case 11:
                setBean((com.welrarex.clotheshelper.bean.order.AddressShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.welrarex.clotheshelper.bean.order.AddressShowBean bean) {
        // Storing the same bean again still marks it dirty, which is how the form is refreshed
        // after the bean's contents change.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners registered on this binding that the bean variable has
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.order.AddressShowBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every view in this pass is filled from the same
        // object.
        com.welrarex.clotheshelper.bean.order.AddressShowBean bean = mBean;
        java.lang.String beanContact = null;
        java.lang.String beanDetailAddress = null;
        boolean beanDefaultChoose = false;
        com.welrarex.clotheshelper.bean.sundry.LocationBean beanLocation = null;
        // Either bit passes this test. After setBean the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // four getters run; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves empty texts, an unchecked switch and the "choose" location hint.
            if (bean != null) {
                // read bean.contact
                beanContact = bean.getContact();
                // read bean.detailAddress
                beanDetailAddress = bean.getDetailAddress();
                // read bean.defaultChoose
                beanDefaultChoose = bean.isDefaultChoose();
                // read bean.location
                beanLocation = bean.getLocation();
            }
        }
        // Same mask as the read above, so the getters and the view writes always run in the same
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputContact, beanContact);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputDetail, beanDetailAddress);
            // setChecked only drives the switch from the bean; a toggle by the user is not copied
            // back, so the activity has to read switchDefault itself.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDefault, beanDefaultChoose);
            // The location label is produced by BindingHelper.setLocation, which receives the
            // LocationBean itself (possibly null) rather than a prepared string.
            com.welrarex.clotheshelper.util.BindingHelper.setLocation(this.txtLocation, beanLocation);
        }
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddressEditBinding>inflate(inflater, R.layout.activity_address_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so layout parameters that need a parent are not applied
        // before the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_address_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddressEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/activity_address_edit_0".equals(view.getTag())) {
            // The message includes the tag actually found, which helps tell a wrong layout from a
            // view that has no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressEditBinding(bindingComponent, view);
    }
}
