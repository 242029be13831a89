/*
 * Binds an AccountBean and a cache-size string to the settings layout: a switcher image, a
 * cache-size text, and a section whose visibility follows the account's token. Setters and
 * property changes from the observed bean set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks overlap them. updateRegistration in setUserInfo links the bean to onFieldChange, so
 * its later property notifications reach onChangeUserInfo.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.util.Validation;

public class ActivitySetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the four views through the layout's own binding tags, and
     * all four stay private.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    // variables
    private String mCacheSize;
    /**
     * This bean is watched through observed slot 0, so its property changes mark views dirty
     * without setUserInfo being called again.
     */
    private AccountBean mUserInfo;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivitySetBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, the slot that setUserInfo fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask that executeBindings tests, so after invalidateAll
            // all three views are recomputed and set.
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
        // Id 16 routes to the cache size and id 109 to the user info. Any other id returns false.
        switch (variableId) {
            case 16:
                setCacheSize((String) variable);
                variableSet = true;
                break;
            case 109:
                setUserInfo((AccountBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2. Only the 0x12 mask in executeBindings tests that bit, so only the
     * cache-size text is refreshed and the bean is not read.
     */
    public void setCacheSize(String CacheSize) {
        this.mCacheSize = CacheSize;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public String getCacheSize() {
        return mCacheSize;
    }

    public void setUserInfo(AccountBean UserInfo) {
        // Registers the new bean in slot 0 before storing it, so that later property changes from
        // it arrive at onFieldChange with localFieldId 0.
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
        // Slot 0 is the only slot this binding registers, so every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((AccountBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns the bean's property ids into dirty bits: 0 (the whole object) sets 0x1, 5 sets 0x4,
     * and 105 sets 0x8. Returning true reports that a rebind is needed. Unknown ids return false
     * and change nothing.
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
            case 5:
                {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
                }
            case 105:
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
            // Taking and clearing the flags under the same lock means that a setter running during
            // this pass ORs its bit into the cleared field, where the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cacheSize = mCacheSize;
        boolean userInfoIsAlertMessage = false;
        boolean validationStrNotNullUserInfoToken = false;
        // userInfo
        AccountBean userInfo = mUserInfo;
        // userInfo.isAlertMessage() ? R.drawable.switcher_on : R.drawable.switcher_off
        android.graphics.drawable.Drawable userInfoIsAlertMessageMboundView1AndroidDrawableSwitcherOnMboundView1AndroidDrawableSwitcherOff = null;
        // userInfo == null ? null : userInfo.token
        java.lang.String userInfoToken = null;
        // Validation.StrNotNull(userInfo.getToken()) ? View.VISIBLE : View.GONE
        int validationStrNotNullUserInfoTokenMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = 0;
        // 0x1d is 0x1, 0x4, 0x8 and 0x10 together, so any change that can affect a value derived
        // from the bean gets in here. A change to the cache size alone (0x2) skips reading the
        // bean.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 is 0x1, 0x8 and 0x10 together, covering the token-based section. For example, a
            // property 105 change sets 0x8, which rereads the token and recomputes the visibility
            // while leaving the 0x15 drawable branch alone.
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null bean the token stays null and is passed to Validation.StrNotNull as
                // it is.
                if (userInfo != null) {
                    // read userInfo.token
                    userInfoToken = userInfo.getToken();
                }
                // read Validation.StrNotNull(userInfo.getToken())
                validationStrNotNullUserInfoToken = Validation.StrNotNull(userInfoToken);
                // Bits 0x20 and 0x40 record which branch was taken, but only on the local copy, so
                // they never reach mDirtyFlags.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (validationStrNotNullUserInfoToken) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read Validation.StrNotNull(userInfo.getToken()) ? View.VISIBLE : View.GONE
                validationStrNotNullUserInfoTokenMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = ((validationStrNotNullUserInfoToken) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x15 is 0x1, 0x4 and 0x10 together, covering the switcher image. With a null bean
            // userInfoIsAlertMessage stays false, so switcher_off is chosen.
            if ((dirtyFlags & 0x15L) != 0) {
                if (userInfo != null) {
                    // read userInfo.isAlertMessage()
                    userInfoIsAlertMessage = userInfo.isAlertMessage();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (userInfoIsAlertMessage) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read userInfo.isAlertMessage() ? R.drawable.switcher_on : R.drawable.switcher_off
                userInfoIsAlertMessageMboundView1AndroidDrawableSwitcherOnMboundView1AndroidDrawableSwitcherOff = ((userInfoIsAlertMessage) ? (getDrawableFromResource(mboundView1, R.drawable.switcher_on)) : (getDrawableFromResource(mboundView1, R.drawable.switcher_off)));
            }
        }

        // Each apply block tests the same mask as the block that computes its value, so a view is
        // only set in a pass that also computed that value.
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, userInfoIsAlertMessageMboundView1AndroidDrawableSwitcherOnMboundView1AndroidDrawableSwitcherOff);
        }
        // 0x12 is 0x2 and 0x10 together, so the text changes only after setCacheSize or a full
        // invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cacheSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(validationStrNotNullUserInfoTokenMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE);
        }
    }
    public static ActivitySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySetBinding) DataBindingUtil.<ActivitySetBinding>inflate(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view. bind then checks that the root tag matches this layout.
     */
    public static ActivitySetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_set, null, false), bindingComponent);
    }

    public static ActivitySetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from activity_set fails this check with a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetBinding(bindingComponent, view);
    }
}
