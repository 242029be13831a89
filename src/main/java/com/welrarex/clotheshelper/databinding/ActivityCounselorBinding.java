/*
 * Fills the counselor screen from a CounselorBean: one ImageView and three TextViews, all found
 * through binding tags, since there is no id table. setCounselor stores the bean, marks it dirty
 * and schedules a rebind. executeBindings then reads the four getters once and writes the results
 * into the views, handing the picture to BindingHelper.setImgBinding. Changes made inside the bean
 * after it is set are not observed, so new data needs another setCounselor or invalidateAll.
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
 * Binds the private counselor card: photo, name, introduction and telephone. Dirty bits: 0x1
 * counselor, 0x2 everything.
 */
public class ActivityCounselorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: every view in this layout has a binding expression and is located through its
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.welrarex.clotheshelper.bean.sundry.CounselorBean mCounselor;

    /**
     * Every bit is set at first, so a pass counts as pending before invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCounselorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four bound children at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's locating tag is cleared once mapped, leaving the tags free for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything; together with the counselor bit 0x1 it forms the 0x3 mask that
            // executeBindings tests.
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
            // The case value is the counselor variable's id, the same one setCounselor notifies. A
            // non-null object of another type throws ClassCastException at the cast.
            case 33:
                setCounselor((com.welrarex.clotheshelper.bean.sundry.CounselorBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCounselor(@Nullable com.welrarex.clotheshelper.bean.sundry.CounselorBean counselor) {
        // Setting the same bean or null still marks the binding dirty; null empties all three
        // texts on the next pass.
        this.mCounselor = counselor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners registered on this binding that the counselor variable
        // has changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.sundry.CounselorBean getCounselor() {
        return mCounselor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the bean is not observed; edits to it after setCounselor do not
        // reach the views on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so all four views in a pass come from the same object.
        com.welrarex.clotheshelper.bean.sundry.CounselorBean counselor = mCounselor;
        java.lang.String counselorPic = null;
        java.lang.String counselorName = null;
        java.lang.String counselorDescription = null;
        java.lang.String counselorTelephone = null;
        // After setCounselor(c) the flags are 0x1, and 0x1 & 0x3 = 1, so all four getters run.
        // After invalidateAll alone the flags are 0x2, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
            // Until the counselor is loaded every text stays empty and the default head is shown.
            if (counselor != null) {
                // read counselor.pic
                counselorPic = counselor.getPic();
                // read counselor.name
                counselorName = counselor.getName();
                // read counselor.description
                counselorDescription = counselor.getDescription();
                // read counselor.telephone
                counselorTelephone = counselor.getTelephone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default_header drawable is looked up again on every pass and handed, together
            // with the picture string, to BindingHelper.setImgBinding.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView1, counselorPic, getDrawableFromResource(this.mboundView1, R.drawable.default_header));
            // The TextViewBindingAdapter.setText calls write the name, description and telephone
            // strings straight into the three TextViews, with no formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, counselorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, counselorDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, counselorTelephone);
        }
    }

    @NonNull
    public static ActivityCounselorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCounselorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCounselorBinding>inflate(inflater, R.layout.activity_counselor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCounselorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCounselorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so parent-dependent layout parameters are dropped before
        // bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_counselor, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCounselorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCounselorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/activity_counselor_0".equals(view.getTag())) {
            // The message includes the tag actually found, for example null on a view from another
            // layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCounselorBinding(bindingComponent, view);
    }
}
