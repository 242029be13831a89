/*
 * Binds the measurement form's view tree to five variables: an app-info bean whose picture fills
 * the top image, a location bean rendered into the location label, a long date formatted into one
 * label, and two time-spot beans whose spot strings are joined as hour:minute into another. Four
 * EditTexts are only looked up by id. The two beans in slots 0 and 1 are observed, so their own
 * property changes arrive through onFieldChange and set finer dirty bits, while the other three
 * variables rebind only when their setters run. executeBindings snapshots the bits and updates
 * each view only when its mask matches; every mask includes the full-pass bit 0x80.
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
 * Binds the measurement booking form: the header picture from appInfo, the location label, the
 * chosen date and the chosen hour:minute. Dirty bits: 0x1 appInfo, 0x2 location, 0x4 chooseHour,
 * 0x8 chooseMinute, 0x10 chooseDate, 0x20 appInfo.measurementBg, 0x40 location
 * province/city/area, 0x80 everything.
 */
public class ActivityMeasurementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 5);
        sViewsWithIds.put(R.id.input_phone, 6);
        sViewsWithIds.put(R.id.input_address_detail, 7);
        // The EditTexts take indexes 5 to 8; indexes 1 to 4 are the image, the location label and
        // two text labels that mapBindings finds by tag.
        sViewsWithIds.put(R.id.input_remark, 8);
    }

    // views
    @NonNull
    public final android.widget.EditText inputAddressDetail;
    @NonNull
    public final android.widget.EditText inputName;
    @NonNull
    public final android.widget.EditText inputPhone;
    @NonNull
    public final android.widget.EditText inputRemark;
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean mAppInfo;
    @Nullable
    private com.welrarex.clotheshelper.bean.sundry.LocationBean mLocation;
    @Nullable
    private com.welrarex.clotheshelper.bean.sundry.TimeSpotBean mChooseHour;
    @Nullable
    private com.welrarex.clotheshelper.bean.sundry.TimeSpotBean mChooseMinute;
    /**
     * Primitive, so it holds 0 until setChooseDate is called, and that 0 is what the first pass
     * formats.
     */
    private long mChooseDate;

    private long mDirtyFlags = -1L;

    public ActivityMeasurementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observer slots 0 (appInfo) and 1 (location), which setAppInfo and
        // setLocation fill through updateRegistration.
        super(bindingComponent, root, 2);
        // Size 9 covers indexes 0 to 8: root, four tag-found views and four id-mapped EditTexts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.inputAddressDetail = (android.widget.EditText) bindings[7];
        this.inputName = (android.widget.EditText) bindings[5];
        this.inputPhone = (android.widget.EditText) bindings[6];
        this.inputRemark = (android.widget.EditText) bindings[8];
        this.location = (android.widget.TextView) bindings[2];
        // Clearing the tag mapBindings used to find this view frees it for other use; the same is
        // done for each tag-found view below.
        this.location.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The initial full pass shows the placeholder image and the default date and time text
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is included in every mask in executeBindings, so this one bit refreshes all
            // four bound views.
            mDirtyFlags = 0x80L;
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
        // Any id outside the five cases returns false so the caller knows the variable was not
        // consumed; a value of the wrong type fails its cast.
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setAppInfo((com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean) variable);
                break;
            case 20:
                // The value is unboxed for the long parameter, so id 20 needs a non-null Long or
                // the call throws NullPointerException.
                setChooseDate((java.lang.Long) variable);
                break;
            case 23:
                setChooseHour((com.welrarex.clotheshelper.bean.sundry.TimeSpotBean) variable);
                break;
            case 25:
                setChooseMinute((com.welrarex.clotheshelper.bean.sundry.TimeSpotBean) variable);
                break;
            case 72:
                setLocation((com.welrarex.clotheshelper.bean.sundry.LocationBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAppInfo(@Nullable com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean appInfo) {
        // Slot 0 follows this object, so its property changes come back through onFieldChange.
        updateRegistration(0, appInfo);
        this.mAppInfo = appInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 6 matches the setVariable case that routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean getAppInfo() {
        return mAppInfo;
    }

    public void setLocation(@Nullable com.welrarex.clotheshelper.bean.sundry.LocationBean location) {
        // Slot 1 follows this object, so its property changes come back through onFieldChange.
        updateRegistration(1, location);
        this.mLocation = location;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires with id 72, the same id setVariable maps to setLocation.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.sundry.LocationBean getLocation() {
        return mLocation;
    }

    public void setChooseHour(@Nullable com.welrarex.clotheshelper.bean.sundry.TimeSpotBean chooseHour) {
        // Unlike appInfo and location, no registration is made here, so a change inside the
        // TimeSpotBean reaches the label only when this setter is called again.
        this.mChooseHour = chooseHour;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.sundry.TimeSpotBean getChooseHour() {
        return mChooseHour;
    }

    public void setChooseMinute(@Nullable com.welrarex.clotheshelper.bean.sundry.TimeSpotBean chooseMinute) {
        // Also unobserved; setting 0x8 makes the next pass rebuild the whole hour:minute string.
        this.mChooseMinute = chooseMinute;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.sundry.TimeSpotBean getChooseMinute() {
        return mChooseMinute;
    }

    public void setChooseDate(long chooseDate) {
        this.mChooseDate = chooseDate;
        synchronized (this) {
            // Flags 0x10 on every call, even with an unchanged value, so the date label is
            // formatted again each time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public long getChooseDate() {
        return mChooseDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return means a bit was set
        // and a rebind follows, while other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeAppInfo((com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean) object, fieldId);
            case 1:
                return onChangeLocation((com.welrarex.clotheshelper.bean.sundry.LocationBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppInfo(com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean appInfo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals that the whole bean changed, so it sets the same bit as replacing
            // appInfo.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 77 sets 0x20, which only the measurementBg read and the image binding test, so this
            // change refreshes the picture without touching other views.
            case 77: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Other field ids of appInfo return false and trigger no rebind.
        return false;
    }

    private boolean onChangeLocation(com.welrarex.clotheshelper.bean.sundry.LocationBean location, int fieldId) {
        switch (fieldId) {
            // A whole-bean change sets the same bit as calling setLocation.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Ids 8, 28 and 93 all fold into 0x40, which only the location label's mask 0xc2
            // includes, so the three cases behave the same.
            case 8: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 28: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 93: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Field ids not listed above leave the label alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets a change that arrives mid-pass set
            // a fresh bit and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean appInfo = mAppInfo;
        com.welrarex.clotheshelper.bean.sundry.LocationBean location = mLocation;
        com.welrarex.clotheshelper.bean.sundry.TimeSpotBean chooseHour = mChooseHour;
        com.welrarex.clotheshelper.bean.sundry.TimeSpotBean chooseMinute = mChooseMinute;
        long chooseDate = mChooseDate;
        com.welrarex.clotheshelper.bean.sundry.PicBean appInfoMeasurementBg = null;
        java.lang.String chooseHourSpot = null;
        java.lang.String chooseMinuteSpot = null;
        java.lang.String chooseTimeText = null;
        // 0xa1 is 0x80 full pass, 0x20 measurementBg and 0x1 appInfo; with a null appInfo the
        // picture stays null.
        if ((dirtyFlags & 0xa1L) != 0) {
            if (appInfo != null) {
                // read appInfo.measurementBg
                appInfoMeasurementBg = appInfo.getMeasurementBg();
            }
        }
        // 0x8c is 0x80, 0x8 minute and 0x4 hour; both spots are read again even if only one
        // changed, because they form one string.
        if ((dirtyFlags & 0x8cL) != 0) {
            if (chooseHour != null) {
                // read chooseHour.spot
                chooseHourSpot = chooseHour.getSpot();
            }
            if (chooseMinute != null) {
                // read chooseMinute.spot
                chooseMinuteSpot = chooseMinute.getSpot();
            }
            // read chooseHour.spot + ":" + chooseMinute.spot
            chooseTimeText = new StringBuilder().append(chooseHourSpot).append(":").append(chooseMinuteSpot).toString();
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The placeholder drawable is passed alongside the picture, which is null whenever
            // appInfo is null.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView1, appInfoMeasurementBg, getDrawableFromResource(this.mboundView1, R.drawable.placeholder_main_banner2));
        }
        // 0xc2 combines 0x80, 0x40 for the location sub-fields and 0x2 for the location object
        // itself.
        if ((dirtyFlags & 0xc2L) != 0) {
            // A location without a province shows the "choose" hint.
            com.welrarex.clotheshelper.util.BindingHelper.setLocation(this.location, location);
        }
        // 0x90 is 0x80 plus 0x10 chooseDate; the long is formatted with the year-month-day pattern
        // given here.
        if ((dirtyFlags & 0x90L) != 0) {
            com.welrarex.clotheshelper.util.BindingHelper.setTimeType(this.mboundView3, chooseDate, "yyyy年MM月dd日");
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // Example: hour spot "10" and minute spot "30" give "10:30";
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, chooseTimeText);
        }
    }

    @NonNull
    public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // returns this binding.
        return DataBindingUtil.<ActivityMeasurementBinding>inflate(inflater, R.layout.activity_measurement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_measurement, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasurementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasurementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/activity_measurement_0".equals(view.getTag())) {
            // A view without this layout's root tag, null included, is refused with
            // RuntimeException naming the tag found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeasurementBinding(bindingComponent, view);
    }
}
