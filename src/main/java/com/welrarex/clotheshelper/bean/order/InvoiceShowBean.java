/*
 * Holds the invoice choices for an order as an observable data-binding model that can also be
 * serialized. Only the invoice type and the personal flag raise change notifications, so views
 * bound to those two refresh at once. The normal-invoice fields and the VAT fields change silently
 * and are simply read back when needed.
 */
package com.welrarex.clotheshelper.bean.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class InvoiceShowBean extends BaseObservable implements Serializable {
    private String id;
    /**
     * Starts at 0, with personal at true, which is what a fresh form shows until a setter runs.
     */
    private int invoiceType = 0;
    private boolean personal = true;
    private String normalUnitName;
    private String normalTaxCode;
    private String VAT_unitName;
    private String VAT_taxCode;
    private String VAT_address;
    private String VAT_phone;
    private String VAT_bank;
    /**
     * The six VAT fields form one group and the normal unit name and tax code another; changing
     * the invoice type leaves both groups as they are.
     */
    private String VAT_account;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public int getInvoiceType() {
        return this.invoiceType;
    }

    /**
     * Assigns before notifying so bound views that re-read getInvoiceType see the new value; it
     * notifies even when the value is unchanged.
     */
    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
        // generated binding id of invoiceType
        this.notifyPropertyChanged(65);
    }

    @Bindable
    public boolean isPersonal() {
        return this.personal;
    }

    public void setPersonal(boolean personal) {
        this.personal = personal;
        // generated binding id of personal
        this.notifyPropertyChanged(87);
    }

    public String getNormalUnitName() {
        return this.normalUnitName;
    }

    /**
     * Plain setter with no notification, so a view bound to this value would not refresh after a
     * call; the same holds for every setter below.
     */
    public void setNormalUnitName(String normalUnitName) {
        this.normalUnitName = normalUnitName;
    }

    public String getNormalTaxCode() {
        return this.normalTaxCode;
    }

    public void setNormalTaxCode(String normalTaxCode) {
        this.normalTaxCode = normalTaxCode;
    }

    public String getVAT_unitName() {
        return this.VAT_unitName;
    }

    public void setVAT_unitName(String VAT_unitName) {
        this.VAT_unitName = VAT_unitName;
    }

    public String getVAT_taxCode() {
        return this.VAT_taxCode;
    }

    public void setVAT_taxCode(String VAT_taxCode) {
        this.VAT_taxCode = VAT_taxCode;
    }

    public String getVAT_address() {
        return this.VAT_address;
    }

    public void setVAT_address(String VAT_address) {
        this.VAT_address = VAT_address;
    }

    public String getVAT_phone() {
        return this.VAT_phone;
    }

    public void setVAT_phone(String VAT_phone) {
        this.VAT_phone = VAT_phone;
    }

    public String getVAT_bank() {
        return this.VAT_bank;
    }

    public void setVAT_bank(String VAT_bank) {
        this.VAT_bank = VAT_bank;
    }

    public String getVAT_account() {
        return this.VAT_account;
    }

    public void setVAT_account(String VAT_account) {
        this.VAT_account = VAT_account;
    }
}
