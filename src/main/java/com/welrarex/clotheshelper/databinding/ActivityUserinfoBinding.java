/*
 * Binds an AccountBean's picture, name and phone to the user-info layout's image view and two text
 * views. setUserInfo and property changes from the observed bean set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, calls only the
 * getters whose bits are set, and pushes each value to its view. The picture and the phone number
 * go through BindingHelper, and the name is set directly. The static inflate and bind methods
 * build the binding after checking the root tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

public class ActivityUserinfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the four views are found through the layout's binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private AccountBean mUserInfo;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityUserinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observed-object slot that setUserInfo fills.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask below, so a full invalidation refreshes the picture, name
            // and phone.
            mDirtyFlags = 16;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 109 is the only variable this layout takes. Any other id returns false.
            case 109:
                setUserInfo((AccountBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(AccountBean UserInfo) {
        // Registers the bean in slot 0 before storing it, so its property changes are routed to
        // onFieldChange.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public AccountBean getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((AccountBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns the bean's property ids into dirty bits: 0 (the whole object) sets 0x1, 89 sets 0x2,
     * 79 sets 0x4, and 88 sets 0x8. Each bit maps to one view through the masks in
     * executeBindings. Other ids return false.
     */
    private boolean onChangeUserInfo(AccountBean USERINFO, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
            case 89:
                {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
            case 79:
                {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
                }
            case 88:
                {
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under one lock, so a bit set by a setter while this
            // pass runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // userInfo
        AccountBean userInfo = mUserInfo;
        // userInfo == null ? null : userInfo.name
        java.lang.String userInfoName1 = null;
        // userInfo == null ? null : userInfo.pic
        java.lang.String userInfoPic1 = null;
        // userInfo == null ? null : userInfo.phone
        java.lang.String userInfoPhone1 = null;
        // 0x1f covers all five bits, so any pending change gets past this outer check.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1, 0x8 and 0x10 together. For example, a property 88 change sets 0x8, so
            // only getPhone is called and only setHidePhone runs. The picture and name masks
            // (0x13, 0x15) don't match.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null bean, null is handed on to setHidePhone.
                    if (userInfo != null) {
                        // read userInfo.phone
                        userInfoPhone1 = userInfo.getPhone();
                    }
            }
            // 0x13 is 0x1, 0x2 and 0x10 together, covering the picture.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.pic
                        userInfoPic1 = userInfo.getPic();
                    }
            }
            // 0x15 is 0x1, 0x4 and 0x10 together, covering the name.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.name
                        userInfoName1 = userInfo.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The URL, a circle load type, high priority and the default_header drawable all go to
            // BindingHelper.setImgBinding. The drawable is fetched again on each picture update.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView1, userInfoPic1, ImageLoaderOptions.LoadType.CIRCLE, ImageLoaderOptions.Priority.HIGH, getDrawableFromResource(mboundView1, R.drawable.default_header));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userInfoName1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The raw phone value is passed on, and how it is shown is left to
            // BindingHelper.setHidePhone.
            com.welrarex.clotheshelper.util.BindingHelper.setHidePhone(this.mboundView3, userInfoPhone1);
        }
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserinfoBinding) DataBindingUtil.<ActivityUserinfoBinding>inflate(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view, then lets bind check the root tag.
     */
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_userinfo, null, false), bindingComponent);
    }

    public static ActivityUserinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from activity_userinfo fails this check with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserinfoBinding(bindingComponent, view);
    }
}
