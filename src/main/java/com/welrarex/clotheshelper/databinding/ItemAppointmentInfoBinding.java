/*
 * Binds an appointment bean to a four-view list item: a container, a time label, a location label
 * and a remark label. Callers pass the bean through setAppointment, or setVariable with id 7,
 * which sets a dirty bit and requests a rebind. executeBindings later snapshots those bits and
 * refreshes only the views whose inputs changed. The bean's location object is also observed, so a
 * change it reports marks its own bit and rewrites only the location label. Instances come from
 * the static inflate and bind factories, which require the layout's root tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.bean.order.AppointmentInfoShowBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.Validation;

public class ItemAppointmentInfoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private AppointmentInfoShowBean mAppointment;
    /**
     * Bit 0x1 means the observed location changed, 0x2 means a new appointment was set and 0x4
     * means everything is stale. Starting with all bits set keeps the binding pending until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    
    public ItemAppointmentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, used as local field 0 for the
        // appointment's location in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the root's four tagged views into an array indexed 0 to 3, and each tag is
        // cleared once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0] );
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1] );
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2] );
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3] );
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setAppointment is never
        // called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough, because bit 0x4 alone passes every mask
                // tested in executeBindings.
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
            switch (variableId) {
                // Id 7 is the appointment variable. Any other id returns false so the caller knows
                // this layout has no such variable, and a wrong object type for id 7 fails on the
                // cast.
                case 7 :
                    setAppointment((com.welrarex.clotheshelper.bean.order.AppointmentInfoShowBean) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }    return variableSet;
    }
    
    public void setAppointment(AppointmentInfoShowBean Appointment) {
        // The reference is stored outside the lock, which guards only the dirty bits;
        // executeBindings reads mAppointment after taking its own snapshot of the bits.
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public AppointmentInfoShowBean getAppointment() {
        return mAppointment;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the location registered in executeBindings. Other local ids are
                // not tracked and report no change.
                return onChangeAppointmentLocation((com.welrarex.clotheshelper.bean.sundry.LocationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointmentLocation(LocationBean AppointmentLocation, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the location dirty; any other field id returns false and
            // leaves the views untouched.
            case 0:
            {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AppointmentRemark = null;
        java.lang.String AppointmentRemarkRemark = null;
        java.lang.String AppointmentRemarkDetailAddress = null;
        com.welrarex.clotheshelper.bean.sundry.LocationBean AppointmentLocation = null;
        com.welrarex.clotheshelper.bean.order.AppointmentInfoShowBean appointment = mAppointment;
        boolean AppointmentRemarkRemarkNull1 = false;
        long AppointmentRemarkAppointmentTime = 0;
    
        // Any of the three bits re-reads the location and the detail address. With a null
        // appointment both stay null, and slot 0 is registered with null.
        if ((dirtyFlags & 0x7L) != 0) {
    
                    if (appointment != null) {
                        // read appointment.location
                        AppointmentLocation = appointment.getLocation();
                        // read appointment.detailAddress
                        AppointmentRemarkDetailAddress = appointment.getDetailAddress();
                    }
                    // observe the location for changes
                    updateRegistration(0, AppointmentLocation);
    
                // The remark and time are read only for a new appointment or a full invalidate. A
                // location-only change (0x1) skips them and leaves their views as they were.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (appointment != null) {
                        // read appointment.remark
                        AppointmentRemark = appointment.getRemark();
                        // read appointment.appointmentTime
                        AppointmentRemarkAppointmentTime = appointment.getAppointmentTime();
                    }
    
                    // read Validation.StrisNull(appointment.remark)
                    AppointmentRemarkRemarkNull1 = Validation.StrisNull(AppointmentRemark);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(AppointmentRemarkRemarkNull1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
        }
        // When Validation.StrisNull flags the remark, the label gets the fixed fallback text
        // instead of the remark itself.
        if ((dirtyFlags & 0x6L) != 0) {
    
                // read Validation.StrisNull(appointment.remark) ? "无" : appointment.remark
                AppointmentRemarkRemark = ((AppointmentRemarkRemarkNull1) ? ("无") : (AppointmentRemark));
        }
        if ((dirtyFlags & 0x6L) != 0) {
    
            // With a null appointment the time stays 0, and it is still passed to setTimeType with
            // this pattern.
            BindingHelper.setTimeType(this.mboundView1, AppointmentRemarkAppointmentTime, "yyyy.MM.dd HH:mm");
            TextViewBindingAdapter.setText(this.mboundView3, AppointmentRemarkRemark);
        }
        // Example: only the location reports a change, so dirtyFlags is 0x1. Then 0x1 & 0x7 is
        // non-zero and this call runs, while 0x1 & 0x6 is 0, so the time and remark labels are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
    
            BindingHelper.setLocation(this.mboundView2, AppointmentLocation, AppointmentRemarkDetailAddress);
        }
    }
    public static ItemAppointmentInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout into the given parent through DataBindingUtil and returns the binding
     * for it.
     */
    public static ItemAppointmentInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAppointmentInfoBinding)DataBindingUtil.<ItemAppointmentInfoBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_appointment_info, root, attachToRoot, bindingComponent);
    }
    public static ItemAppointmentInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the detached root directly, so the tag check in bind
     * still applies.
     */
    public static ItemAppointmentInfoBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_appointment_info, null, false), bindingComponent);
    }
    public static ItemAppointmentInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppointmentInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, including null, throws a
        // RuntimeException that names the tag.
        if (!"layout/item_appointment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppointmentInfoBinding(bindingComponent, view);
    }
}
