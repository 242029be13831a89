/*
 * Binds one address list row to three variables: an int type, a nullable AddressShowBean and a
 * nullable Integer position. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings reads and clears the bits under the object's lock and updates only the
 * views whose inputs changed. When an address is present, the row shows its receiver name,
 * contact, default marker and address text; when it is null, the content views are hidden and the
 * add view is shown instead. A type of 1 shows the edit view, and boundView9 appears only for a
 * null address at a position above 0.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ItemAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // choose and whole are found by id at slots 11 and 12. No binding expression updates them;
        // they are exposed as public fields.
        sViewsWithIds.put(R.id.choose, 11);
        sViewsWithIds.put(R.id.whole, 12);
    }

    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final ImageView boundView4;
    @NonNull
    private final LinearLayout boundView5;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final View boundView8;
    @NonNull
    private final View boundView9;
    @NonNull
    public final LinearLayout add;
    @NonNull
    public final View choose;
    @NonNull
    public final LinearLayout edit;
    @NonNull
    public final LinearLayout whole;
    /**
     * A primitive int, so unlike the other two variables it cannot hold null. It starts at 0,
     * which leaves the edit view GONE.
     */
    private int mType;
    @Nullable
    private AddressShowBean mAddress;
    @Nullable
    private Integer mPosition;
    /**
     * Bits are 0x1 for type, 0x2 for address, 0x4 for position and 0x8 for a full rebind. The
     * masks in executeBindings combine them: 0x9 for type, 0xa for address and 0xe for anything
     * that depends on address or position.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 view slots. Slots 0 to 10 are found by binding tag, and 11 and 12 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.add = (LinearLayout) bindings[10];
        this.add.setTag(null);
        this.choose = (View) bindings[11];
        this.edit = (LinearLayout) bindings[7];
        this.edit.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView8 = (View) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (View) bindings[9];
        this.boundView9.setTag(null);
        this.whole = (LinearLayout) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so one full rebind refreshes every
            // bound view.
            mDirtyFlags = 0x8L;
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

    /**
     * Returns false for unknown ids. For id 107 the Integer is unboxed into setType(int), so
     * passing null throws NullPointerException. A value of the wrong type for any id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 107:
                setType((Integer) variable);
                variableSet = true;
                break;
            case 2:
                setAddress((AddressShowBean) variable);
                variableSet = true;
                break;
            case 91:
                setPosition((Integer) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public int getType() {
        return mType;
    }

    public void setAddress(@Nullable AddressShowBean Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AddressShowBean getAddress() {
        return mAddress;
    }

    /**
     * Null is allowed; executeBindings reads it as 0 when it needs the number.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setter call made during the update marks a fresh
            // bit and leads to another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeInt1 = false;
        int typeInt1EditVisibility = 0;
        boolean addressNull = false;
        int addressContentVisibility = 0;
        int addAddressVisibility = 0;
        boolean addressDefaultChoose = false;
        int addressDefaultChooseVisibility = 0;
        String addressReceiverName = null;
        String addressContact = null;
        boolean positionInt0 = false;
        int addressNullPositionInt0Visibility = 0;
        int type = mType;
        AddressShowBean address = mAddress;
        Integer position = mPosition;

        // type feeds only the edit view: 1 gives VISIBLE, and any other value gives GONE, which
        // also removes its space.
        if ((dirtyFlags & 0x9L) != 0) {
            // read type == 1
            typeInt1 = (type) == (1);
            if ((dirtyFlags & 0x9L) != 0) {
                if (typeInt1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read type == 1 ? View.VISIBLE : View.GONE
            typeInt1EditVisibility = typeInt1 ? View.VISIBLE : View.GONE;
        }
        // Entered for a position-only change (0x4) as well, because the boundView9 result below
        // needs addressNull as well as position.
        if ((dirtyFlags & 0xeL) != 0) {
            // read address == null
            addressNull = address == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (addressNull) {
                    dirtyFlags |= 0x20L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (addressNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Recomputed only when the address changed or a full rebind was requested. On a
            // position-only change these locals stay 0, but the views that use them are left
            // alone, because their block at the end also tests 0xa.
            if ((dirtyFlags & 0xaL) != 0) {
                // read address == null ? View.GONE : View.VISIBLE
                addressContentVisibility = addressNull ? View.GONE : View.VISIBLE;
                // read address == null ? View.VISIBLE : View.GONE
                addAddressVisibility = addressNull ? View.VISIBLE : View.GONE;

                // With a null address, the name and contact stay null and defaultChoose stays
                // false. The default marker is then GONE, and the text views receive null.
                if (address != null) {
                    // read address.defaultChoose
                    addressDefaultChoose = address.isDefaultChoose();
                    // read address.receiverName
                    addressReceiverName = address.getReceiverName();
                    // read address.contact
                    addressContact = address.getContact();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (addressDefaultChoose) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read address.defaultChoose ? View.VISIBLE : View.GONE
                addressDefaultChooseVisibility = addressDefaultChoose ? View.VISIBLE : View.GONE;
            }
        }
        // 0x200 is set above only when the address is null, so position is read only in that case.
        // safeUnbox turns a null position into 0, which fails the > 0 test. Example: position 3
        // gives true, while 0 or null gives false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read position > 0, only needed when address == null
            positionInt0 = DynamicUtil.safeUnbox(position) > 0;
        }
        // Example: a null address at position 2 shows boundView9. Any non-null address hides it,
        // whatever the position.
        if ((dirtyFlags & 0xeL) != 0) {
            // read address == null ? position > 0 : false
            boolean addressNullPositionInt0 = addressNull ? positionInt0 : false;
            if ((dirtyFlags & 0xeL) != 0) {
                if (addressNullPositionInt0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            addressNullPositionInt0Visibility = addressNullPositionInt0 ? View.VISIBLE : View.GONE;
        }

        // boundView1, boundView5 and boundView8 share one visibility and add takes the opposite
        // one, so either the add view or the content views show, never both.
        if ((dirtyFlags & 0xaL) != 0) {
            this.add.setVisibility(addAddressVisibility);
            this.boundView1.setVisibility(addressContentVisibility);
            TextViewBindingAdapter.setText(this.boundView2, addressReceiverName);
            // The contact and the whole bean go through BindingHelper instead of a plain setText.
            // With a null address, both calls receive null.
            BindingHelper.setPhone(this.boundView3, addressContact);
            this.boundView4.setVisibility(addressDefaultChooseVisibility);
            this.boundView5.setVisibility(addressContentVisibility);
            BindingHelper.setAddress(this.boundView6, address);
            this.boundView8.setVisibility(addressContentVisibility);
        }
        // Only the edit view depends on type, so a type-only change touches nothing else.
        if ((dirtyFlags & 0x9L) != 0) {
            this.edit.setVisibility(typeInt1EditVisibility);
        }
        // Runs on an address change, a position change or a full rebind, since the visibility of
        // boundView9 depends on both address and position.
        if ((dirtyFlags & 0xeL) != 0) {
            this.boundView9.setVisibility(addressNullPositionInt0Visibility);
        }
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddressBinding) DataBindingUtil.<ItemAddressBinding>inflate(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_address, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressBinding(bindingComponent, view);
    }
}
