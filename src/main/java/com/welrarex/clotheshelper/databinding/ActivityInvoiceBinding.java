/*
 * Connects the invoice screen's view tree to one InvoiceShowBean. The constructor caches the
 * layout's views from a tag scan. Then setInvoice, or a change reported by the bean, marks bits in
 * a shared dirty-flag word, and executeBindings later turns those bits into text, visibility and
 * border updates. The invoice type picks which of the normal and VAT sections show, and the
 * personal flag picks between the personal and unit headers. The dirty word is read and written
 * only under the object's own lock, so concurrent setters and the rebind pass cannot lose each
 * other's bits.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

public class ActivityInvoiceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression. mapBindings places each at the index stored
     * here (20 to 23), after the tagged views at 0 to 19.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_invoice_normal, 20);
        sViewsWithIds.put(R.id.txt_invoice_vat, 21);
        sViewsWithIds.put(R.id.txt_header_person, 22);
        sViewsWithIds.put(R.id.txt_header_unit, 23);
    }
    // views
    public final android.widget.RelativeLayout headerPersonal;
    public final android.widget.RelativeLayout headerUnit;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputNormalTaxCode;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputNormalUnitName;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputVatAccount;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputVatAddress;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputVatBank;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputVatPhone;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputVatTaxCode;
    public final com.welrarex.clotheshelper.widget.CustomEditText inputVatUnitName;
    /**
     * Views bound without an id, kept only by binding index. mboundView2 and mboundView5 follow
     * the normal type, mboundView4 and mboundView10 the VAT type, mboundView7 the personal header,
     * mboundView9 the unit header, and mboundView17 the normal-unit section.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView9;
    public final android.widget.TextView txtHeaderPerson;
    public final android.widget.TextView txtHeaderUnit;
    public final android.widget.TextView txtInvoiceNormal;
    public final android.widget.TextView txtInvoiceVat;
    public final android.widget.RelativeLayout typeNormal;
    public final android.widget.RelativeLayout typeVat;
    // variables
    private com.welrarex.clotheshelper.bean.order.InvoiceShowBean mInvoice;

    public ActivityInvoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local slot, slot 0, used for the invoice bean.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 24-slot array: tagged views by their binding index,
        // id-only views by the index from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.headerPersonal = (android.widget.RelativeLayout) bindings[6];
        // Clearing the tag drops the binding marker that mapBindings matched on, leaving the
        // view's tag free.
        this.headerPersonal.setTag(null);
        this.headerUnit = (android.widget.RelativeLayout) bindings[8];
        this.headerUnit.setTag(null);
        this.inputNormalTaxCode = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[19];
        this.inputNormalTaxCode.setTag(null);
        this.inputNormalUnitName = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[18];
        this.inputNormalUnitName.setTag(null);
        this.inputVatAccount = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[16];
        this.inputVatAccount.setTag(null);
        this.inputVatAddress = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[13];
        this.inputVatAddress.setTag(null);
        this.inputVatBank = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[15];
        this.inputVatBank.setTag(null);
        this.inputVatPhone = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[14];
        this.inputVatPhone.setTag(null);
        this.inputVatTaxCode = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[12];
        this.inputVatTaxCode.setTag(null);
        this.inputVatUnitName = (com.welrarex.clotheshelper.widget.CustomEditText) bindings[11];
        this.inputVatUnitName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // These four were located by id rather than by tag, so there is no binding tag to clear.
        this.txtHeaderPerson = (android.widget.TextView) bindings[22];
        this.txtHeaderUnit = (android.widget.TextView) bindings[23];
        this.txtInvoiceNormal = (android.widget.TextView) bindings[20];
        this.txtInvoiceVat = (android.widget.TextView) bindings[21];
        this.typeNormal = (android.widget.RelativeLayout) bindings[1];
        this.typeNormal.setTag(null);
        this.typeVat = (android.widget.RelativeLayout) bindings[3];
        this.typeVat.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full pass before any invoice is set, so every view gets its default
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The field starts as all ones from its initializer,
                // and this call from the constructor narrows it to 0x8. That one bit lies inside
                // the 0x9, 0xb, 0xd and 0xf masks, so it re-runs every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 full-refresh bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so a caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 64: binding id of the "invoice" variable
        if (64 == variableId) {
            setInvoice((com.welrarex.clotheshelper.bean.order.InvoiceShowBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInvoice(com.welrarex.clotheshelper.bean.order.InvoiceShowBean Invoice) {
        // Moves the change listener onto the new bean in local slot 0, so later property changes
        // on it arrive in onFieldChange.
        updateRegistration(0, Invoice);
        this.mInvoice = Invoice;
        synchronized(this) {
            // Bit 0x1 means the whole bean changed. It is inside every mask, so texts, type
            // sections and headers are all recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        // Schedules executeBindings instead of updating views here, so several changes made
        // together are applied in one pass.
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.order.InvoiceShowBean getInvoice() {
        return mInvoice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is registered, so any other slot id is ignored and reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoice((com.welrarex.clotheshelper.bean.order.InvoiceShowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoice(com.welrarex.clotheshelper.bean.order.InvoiceShowBean Invoice, int fieldId) {
        // Field id 0 signals that all of the bean's properties changed, so it is handled like a
        // new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false tells the caller this field needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the dirty bits and clears them in one locked step. A change that arrives while
        // views are being updated then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the invoice is null: type 0, personal false and null strings. A
        // null bean therefore renders as a normal invoice issued to a unit, with empty inputs.
        boolean invoiceTypeNormal = false;
        java.lang.String invoiceVATBank = null;
        android.graphics.drawable.Drawable typeNormalBackground = null;
        int invoiceType = 0;
        android.graphics.drawable.Drawable headerPersonalBackground = null;
        boolean notPersonal = false;
        java.lang.String invoiceNormalTaxCode = null;
        int typeNormalVisibility = 0;
        int personalVisibility = 0;
        java.lang.String invoiceVATPhone = null;
        android.graphics.drawable.Drawable headerUnitBackground = null;
        android.graphics.drawable.Drawable typeVatBackground = null;
        boolean personal = false;
        java.lang.String invoiceVATUnitName = null;
        java.lang.String invoiceNormalUnitName = null;
        int typeVatVisibility = 0;
        java.lang.String invoiceVATTaxCode = null;
        java.lang.String invoiceVATAddress = null;
        java.lang.String invoiceVATAccount = null;
        // Read once into a local so the whole pass works on one bean even if setInvoice replaces
        // it meanwhile.
        com.welrarex.clotheshelper.bean.order.InvoiceShowBean invoice = mInvoice;
        int normalUnitVisibility = 0;
        int unitVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // Texts are read only on a whole-bean change (0x1) or a full refresh (0x8). A
                // field-65 or field-87 change keeps what the inputs already show.
                if ((dirtyFlags & 0x9L) != 0 && invoice != null) {
                        invoiceVATBank = invoice.getVAT_bank();
                        invoiceNormalTaxCode = invoice.getNormalTaxCode();
                        invoiceVATPhone = invoice.getVAT_phone();
                        invoiceVATUnitName = invoice.getVAT_unitName();
                        invoiceNormalUnitName = invoice.getNormalUnitName();
                        invoiceVATTaxCode = invoice.getVAT_taxCode();
                        invoiceVATAddress = invoice.getVAT_address();
                        invoiceVATAccount = invoice.getVAT_account();
                }
                // The type is read on any dirty bit, since both the type sections and the
                // normal-unit visibility at the end depend on it.
                if (invoice != null) {
                        invoiceType = invoice.getInvoiceType();
                }
                // invoice type 0 is a normal invoice, 1 a VAT invoice
                invoiceTypeNormal = invoiceType == 0;
                if ((dirtyFlags & 0xbL) != 0) {
                        if (invoiceTypeNormal) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                        }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                        if (invoiceTypeNormal) {
                            // Setting 0x200000 for a normal invoice is what later makes the code
                            // read isPersonal and work out notPersonal.
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                }
                // For example, type 0 gives typeNormal a gold border and shows mboundView2 and
                // mboundView5. Any other type gives it a gray border and hides them.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (invoiceTypeNormal) {
                            typeNormalBackground = getDrawableFromResource(typeNormal, R.drawable.border_gold);
                        }
                        else {
                            typeNormalBackground = getDrawableFromResource(typeNormal, R.drawable.border_gray);
                        }
                        typeNormalVisibility = invoiceTypeNormal ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        // Tested apart from the normal check. A type that is neither 0 nor 1, say
                        // 2, leaves both type boxes gray and hides the VAT views as well as the
                        // normal ones.
                        boolean invoiceTypeVat = invoiceType == 1;
                        if ((dirtyFlags & 0xbL) != 0) {
                                if (invoiceTypeVat) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                                }
                                else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                }
                        }
                        if (invoiceTypeVat) {
                            typeVatBackground = getDrawableFromResource(typeVat, R.drawable.border_gold);
                        }
                        else {
                            typeVatBackground = getDrawableFromResource(typeVat, R.drawable.border_gray);
                        }
                        typeVatVisibility = invoiceTypeVat ? View.VISIBLE : View.GONE;
                }
                // The headers mirror each other. With personal true, headerPersonal is gold,
                // headerUnit gray, mboundView7 shown and mboundView9 hidden; false swaps all four.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (invoice != null) {
                                personal = invoice.isPersonal();
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                                if (personal) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x800000L;
                                }
                                else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x400000L;
                                }
                        }
                        if (personal) {
                            headerPersonalBackground = getDrawableFromResource(headerPersonal, R.drawable.border_gold);
                        }
                        else {
                            headerPersonalBackground = getDrawableFromResource(headerPersonal, R.drawable.border_gray);
                        }
                        personalVisibility = personal ? View.VISIBLE : View.GONE;
                        if (personal) {
                            headerUnitBackground = getDrawableFromResource(headerUnit, R.drawable.border_gray);
                        }
                        else {
                            headerUnitBackground = getDrawableFromResource(headerUnit, R.drawable.border_gold);
                        }
                        unitVisibility = personal ? View.GONE : View.VISIBLE;
                }
        }
        // With only bit 0x2 dirty, the personal branch above was skipped. For a normal invoice
        // isPersonal is then fetched here, because notPersonal is still needed for the normal-unit
        // section.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (invoice != null) {
                        personal = invoice.isPersonal();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (personal) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                        }
                }
                // Stays false for a non-normal invoice, which keeps the normal-unit section hidden
                // below.
                notPersonal = !personal;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // the unit fields of a normal invoice only show when it is issued to a unit
                boolean showNormalUnit = invoiceTypeNormal ? notPersonal : false;
                if ((dirtyFlags & 0xfL) != 0) {
                    if (showNormalUnit) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // For example, type 0 with personal false gives notPersonal true, so mboundView17
                // is VISIBLE. Type 0 with personal true, or type 1 with either flag, gives GONE.
                normalUnitVisibility = showNormalUnit ? View.VISIBLE : View.GONE;
        }

        // Each group of views is written only under the same mask that guarded its values'
        // computation. A view therefore never receives a default left over from a skipped branch.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView10.setVisibility(typeVatVisibility);
            this.mboundView2.setVisibility(typeNormalVisibility);
            this.mboundView4.setVisibility(typeVatVisibility);
            this.mboundView5.setVisibility(typeNormalVisibility);
            ViewBindingAdapter.setBackground(this.typeNormal, typeNormalBackground);
            ViewBindingAdapter.setBackground(this.typeVat, typeVatBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.headerPersonal, headerPersonalBackground);
            ViewBindingAdapter.setBackground(this.headerUnit, headerUnitBackground);
            this.mboundView7.setVisibility(personalVisibility);
            this.mboundView9.setVisibility(unitVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView17.setVisibility(normalUnitVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null value, as with a null invoice, leaves the input empty.
            TextViewBindingAdapter.setText(this.inputNormalTaxCode, invoiceNormalTaxCode);
            TextViewBindingAdapter.setText(this.inputNormalUnitName, invoiceNormalUnitName);
            TextViewBindingAdapter.setText(this.inputVatAccount, invoiceVATAccount);
            TextViewBindingAdapter.setText(this.inputVatAddress, invoiceVATAddress);
            TextViewBindingAdapter.setText(this.inputVatBank, invoiceVATBank);
            TextViewBindingAdapter.setText(this.inputVatPhone, invoiceVATPhone);
            TextViewBindingAdapter.setText(this.inputVatTaxCode, invoiceVATTaxCode);
            TextViewBindingAdapter.setText(this.inputVatUnitName, invoiceVATUnitName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding registered for it, which the
        // cast takes to be this class.
        return (ActivityInvoiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_invoice, root, attachToRoot, bindingComponent);
    }

    public static ActivityInvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.activity_invoice, null, false), bindingComponent);
    }

    public static ActivityInvoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker. A view from any other layout, or an
        // untagged one, fails with a RuntimeException before the constructor casts its children.
        if (!"layout/activity_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding clears the scanned tags and queues the first full pass.
        return new ActivityInvoiceBinding(bindingComponent, view);
    }
}
