/*
 * Binds the logistics-schedule layout's views to two variables, an order bean and a loading
 * status, and refreshes them lazily. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. The framework later calls executeBindings, which takes and clears the flags
 * under a lock and updates only the views whose inputs changed. Bit 0x1 tracks the order, 0x2 the
 * loading status and 0x4 a full invalidation. The order is also registered as an observable, so
 * its own change notifications set 0x1 again. Instances come from inflate or bind, which check the
 * root view's tag before construction.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

public class ActivityLogisticsScheduleBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array. The
     * list lands in slot 5, after the five tagged views held in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    public final com.welrarex.clotheshelper.widget.MyRecyclerView list;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.welrarex.clotheshelper.widget.MyScrollview scrollView;
    @NonNull
    private final android.widget.TextView logisticsCodeText;
    @NonNull
    private final android.widget.TextView logisticsCompanyText;
    @NonNull
    private final android.widget.TextView loadFailedText;
    // variables
    private com.welrarex.clotheshelper.bean.order.OrderShowBean mOrder;
    /**
     * Compared in executeBindings against 2, which shows the failure text, and 3, which shows the
     * scroll view. Any other value, including null (unboxed to 0), hides both.
     */
    private java.lang.Integer mLoadingStatus;

    public ActivityLogisticsScheduleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used by setOrder.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and fills a 6-entry array: tagged views go in by their tag
        // index, id-only views by way of sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.list = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout's marker tags are cleared once each view is captured, which leaves setTag and
        // getTag free for app use.
        this.rootLayout.setTag(null);
        this.scrollView = (com.welrarex.clotheshelper.widget.MyScrollview) bindings[1];
        this.scrollView.setTag(null);
        this.logisticsCodeText = (android.widget.TextView) bindings[2];
        this.logisticsCodeText.setTag(null);
        this.logisticsCompanyText = (android.widget.TextView) bindings[3];
        this.logisticsCompanyText.setTag(null);
        this.loadFailedText = (android.widget.TextView) bindings[4];
        this.loadFailedText.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // The first executeBindings then fills every view, whatever setters have run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits. 0x4 lies inside both masks, 0x5 and 0x6,
                // used by executeBindings, so both blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (82 == variableId) {
                setOrder((com.welrarex.clotheshelper.bean.order.OrderShowBean) variable);
            }
            else if (71 == variableId) {
                setLoadingStatus((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOrder(@Nullable com.welrarex.clotheshelper.bean.order.OrderShowBean Order) {
        // Moves listener slot 0 from the previous order to the new one. Its change notifications
        // then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the change. The rebind is only scheduled, so several
        // setters in a row cost one executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.order.OrderShowBean getOrder() {
        return mOrder;
    }
    public void setLoadingStatus(@Nullable java.lang.Integer LoadingStatus) {
        this.mLoadingStatus = LoadingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public java.lang.Integer getLoadingStatus() {
        return mLoadingStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the order. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.welrarex.clotheshelper.bean.order.OrderShowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.welrarex.clotheshelper.bean.order.OrderShowBean order, int fieldId) {
        // fieldId 0 is the all-properties id, so a whole-object notifyChange on the order marks
        // 0x1. Returning true tells the base class to schedule a rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter racing
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderLogisticsCode = null;
        int loadingStatusLoadFailViewVISIBLELoadFailViewGONE2131034121 = 0;
        java.lang.String stringFormatLogisticsCode = null;
        int loadingStatusScrollViewVISIBLEScrollViewGONE = 0;
        java.lang.String orderLogisticsCompanyName = null;
        java.lang.String stringFormatLogisticsCompanyName = null;
        com.welrarex.clotheshelper.bean.order.OrderShowBean order = mOrder;
        boolean loadingStatusBooleanBoxLoadFail = false;
        java.lang.Integer loadingStatus = mLoadingStatus;
        boolean loadingStatusBooleanBoxLoadSuccess = false;

        // Runs when the order bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order both values stay null, and string concatenation renders them
                // as "null" after each label prefix.
                if (order != null) {
                    // read order.logisticsCode
                    orderLogisticsCode = order.getLogisticsCode();
                    // read order.logisticsCompanyName
                    orderLogisticsCompanyName = order.getLogisticsCompanyName();
                }


                // read ("订单编号：") + (order.logisticsCode)
                stringFormatLogisticsCode = ("\u8ba2\u5355\u7f16\u53f7\uff1a" + (orderLogisticsCode));


                // read ("物流公司：") + (order.logisticsCompanyName)
                stringFormatLogisticsCompanyName = ("\u7269\u6d41\u516c\u53f8\uff1a" + (orderLogisticsCompanyName));
        }
        // Runs when the loading-status bit or the invalidate-all bit is set. For example, status 2
        // gives the failure text VISIBLE and the scroll view GONE, 3 gives the reverse, and 0, 1
        // or null give GONE for both.
        if ((dirtyFlags & 0x6L) != 0) {



                // read loadingStatus == 2
                loadingStatusBooleanBoxLoadFail = DynamicUtil.safeUnbox(loadingStatus) == (2);
                // read loadingStatus == 3
                loadingStatusBooleanBoxLoadSuccess = DynamicUtil.safeUnbox(loadingStatus) == (3);
            // These extra bits record which side of each condition was taken in the local copy
            // only. They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingStatusBooleanBoxLoadFail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingStatusBooleanBoxLoadSuccess) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read loadingStatus == 2 ? View.VISIBLE : View.GONE
                loadingStatusLoadFailViewVISIBLELoadFailViewGONE2131034121 = ((loadingStatusBooleanBoxLoadFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loadingStatus == 3 ? View.VISIBLE : View.GONE
                loadingStatusScrollViewVISIBLEScrollViewGONE = ((loadingStatusBooleanBoxLoadSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value has been computed, and only for the groups
        // whose bits were set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.scrollView.setVisibility(loadingStatusScrollViewVISIBLEScrollViewGONE);
            this.loadFailedText.setVisibility(loadingStatusLoadFailViewVISIBLELoadFailViewGONE2131034121);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter skips setting text that equals what the view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsCodeText, stringFormatLogisticsCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsCompanyText, stringFormatLogisticsCompanyName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityLogisticsScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and binds it in one step, honouring root and attachToRoot.
        return DataBindingUtil.<ActivityLogisticsScheduleBinding>inflate(inflater, R.layout.activity_logistics_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLogisticsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_logistics_schedule, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLogisticsScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs, null included, throws here before any child view is cast.
        if (!"layout/activity_logistics_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsScheduleBinding(bindingComponent, view);
    }
}
