/*
 * Binds the report screen to an account and a Boolean drop-down flag, and controls only
 * visibility: the report list, the empty placeholder and the drop-down icon. setAccount registers
 * a listener on the account, whose reported changes return through onFieldChange; setDropDowned
 * only stores its value. Each setter or change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings copies and clears those bits and writes only the visibilities they affect. The
 * bits are 0x1 for the account, 0x2 for the drop-down flag, 0x4 for account field 57 and 0x8 for a
 * full invalidation.
 */
package com.welrarex.clotheshelper.databinding;

import com.welrarex.clotheshelper.R;

public class ActivityReportBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are views looked up only by id. Slots 0 to 3 are the views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_center, 4);
        sViewsWithIds.put(R.id.empty_hint2, 5);
        sViewsWithIds.put(R.id.empty_hint1, 6);
    }
    // views
    public final android.widget.TextView emptyHint1;
    public final android.widget.TextView emptyHint2;
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.ImageView mDropDownIcon;
    public final android.view.View pageCenter;
    public final android.widget.RelativeLayout reportEmpty;
    public final android.support.v7.widget.RecyclerView reportList;
    // variables
    private com.welrarex.clotheshelper.bean.account.AccountBean mAccount;
    private Boolean mDropDowned;
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One listener slot, 0, is used for the account.
        super(bindingComponent, root, 1);
        // The 7 mapped views fill array indices 0 to 6, which match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyHint1 = (android.widget.TextView) bindings[6];
        this.emptyHint2 = (android.widget.TextView) bindings[5];
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDropDownIcon = (android.widget.ImageView) bindings[3];
        this.mDropDownIcon.setTag(null);
        this.pageCenter = (android.view.View) bindings[4];
        this.reportEmpty = (android.widget.RelativeLayout) bindings[1];
        this.reportEmpty.setTag(null);
        this.reportList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.reportList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both 0xf and 0xd, so the icon, list and placeholder visibilities
                // are all rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setAccount((com.welrarex.clotheshelper.bean.account.AccountBean) variable);
                break;
            case 38 :
                setDropDowned((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAccount(com.welrarex.clotheshelper.bean.account.AccountBean account) {
        // Registers the account in slot 0 before storing it, so its reported changes reach
        // onChangeAccount.
        updateRegistration(0, account);
        this.mAccount = account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.account.AccountBean getAccount() {
        return mAccount;
    }
    public void setDropDowned(Boolean dropDowned) {
        // Bit 0x2 is in mask 0xf but not in 0xd, so changing the flag recomputes only the icon's
        // visibility.
        this.mDropDowned = dropDowned;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public Boolean getDropDowned() {
        return mDropDowned;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.welrarex.clotheshelper.bean.account.AccountBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 57 sets 0x4 and fieldId 0 sets 0x1. Both bits lie in 0xf and 0xd, so either one
     * rechecks the measurement data and all three visibilities. Any other id returns false.
     */
    private boolean onChangeAccount(com.welrarex.clotheshelper.bean.account.AccountBean Account, int fieldId) {
        switch (fieldId) {
            case 57: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set during the bind remain for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reportListVisibility = 0;
        com.welrarex.clotheshelper.bean.account.AccountBean account = mAccount;
        int dropDownIconVisibility = 0;
        java.lang.Boolean dropDowned = mDropDowned;
        int reportEmptyVisibility = 0;
        boolean accountHasMeasurementData = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null account, accountHasMeasurementData stays false. The placeholder is then
            // shown and the list and icon are hidden.
            if (account != null) {
                // read account.hasMeasurementData
                accountHasMeasurementData = account.isHasMeasurementData();
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(accountHasMeasurementData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(accountHasMeasurementData) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // The list and the placeholder are always opposites: measurement data shows the list,
            // and its absence shows the placeholder.
            if((dirtyFlags & 0xdL) != 0) {
                // read account.hasMeasurementData ? View.VISIBLE : View.GONE
                reportListVisibility = ((accountHasMeasurementData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read account.hasMeasurementData ? View.GONE : View.VISIBLE
                reportEmptyVisibility = ((accountHasMeasurementData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // read account.hasMeasurementData ? dropDowned : false
            boolean showDropDownIcon = android.databinding.DynamicUtil.safeUnbox(java.lang.Boolean.valueOf((accountHasMeasurementData) ? (android.databinding.DynamicUtil.safeUnbox(dropDowned)) : (false)));
            if((dirtyFlags & 0xfL) != 0) {
                if(showDropDownIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            dropDownIconVisibility = ((showDropDownIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0xf includes the drop-down bit, so this is the one view write that a dropDowned
        // change alone reaches.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mDropDownIcon.setVisibility(dropDownIconVisibility);
        }
        // These two visibilities are written only under 0xd, so a drop-down change leaves them
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.reportEmpty.setVisibility(reportEmptyVisibility);
            this.reportList.setVisibility(reportListVisibility);
        }
    }
    public static com.welrarex.clotheshelper.databinding.ActivityReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.welrarex.clotheshelper.databinding.ActivityReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.welrarex.clotheshelper.databinding.ActivityReportBinding)android.databinding.DataBindingUtil.<ActivityReportBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_report, root, attachToRoot, bindingComponent);
    }
    public static com.welrarex.clotheshelper.databinding.ActivityReportBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.welrarex.clotheshelper.databinding.ActivityReportBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind still applies.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_report, null, false), bindingComponent);
    }
    public static com.welrarex.clotheshelper.databinding.ActivityReportBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.welrarex.clotheshelper.databinding.ActivityReportBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag. Otherwise a RuntimeException naming the
        // actual tag is thrown before a binding is built.
        if (!"layout/activity_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.welrarex.clotheshelper.databinding.ActivityReportBinding(bindingComponent, view);
    }
}
