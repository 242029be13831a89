/*
 * Binds the activity_integral_shall layout through Android data binding, showing the user's point
 * count in a text view and switching a drop-down image between visible and gone. Callers obtain an
 * instance through inflate or bind, then feed values through setUserInfo and setDropDowned, or
 * through setVariable by numeric id. Each setter marks bits in the shared mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. All access to mDirtyFlags happens under the instance lock, because setters and
 * observer callbacks may run apart from the binding pass.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.widget.MyRecyclerView;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.RatioLinearLayout;

public class ActivityIntegralShallBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns views that take no expressions to slots 3 to 7 of the mapped array; slots 0 to 2
        // hold the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.ll_banner, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    private final android.widget.RelativeLayout rootLayout;
    public final com.youth.banner.Banner banner;
    public final MyRecyclerView list;
    public final RatioLinearLayout llBanner;
    private com.welrarex.clotheshelper.bean.account.AccountBean mUserInfo;
    private Boolean mDropDowned;

    private final android.widget.TextView pointsView;
    private final android.widget.ImageView dropDownView;
    public final BGARefreshLayout refresh;
    public final MyScrollview scroll;
    /**
     * Bits: 0x1 user object replaced or wholly changed, 0x2 drop-down flag, 0x4 field 90 of the
     * user object, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralShallBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, used as local field 0 for the user
        // object.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[6];
        this.list = (MyRecyclerView) bindings[7];
        this.llBanner = (RatioLinearLayout) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, here and for the two bound views
        // below.
        this.rootLayout.setTag(null);
        this.pointsView = (android.widget.TextView) bindings[1];
        this.pointsView.setTag(null);
        this.dropDownView = (android.widget.ImageView) bindings[2];
        this.dropDownView.setTag(null);
        this.refresh = (BGARefreshLayout) bindings[3];
        this.scroll = (MyScrollview) bindings[4];
        setRootTag(root);
        // Sets 0x8 so the first binding pass fills both views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 109 and 38 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
        if (109 == variableId) {
            setUserInfo((com.welrarex.clotheshelper.bean.account.AccountBean) variable);
        }
        else if (38 == variableId) {
            setDropDowned((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(com.welrarex.clotheshelper.bean.account.AccountBean UserInfo) {
        // Registers the new object in observable slot 0 so its change events reach onFieldChange;
        // a previous object is replaced in that slot.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.account.AccountBean getUserInfo() {
        return mUserInfo;
    }
    public void setDropDowned(Boolean DropDowned) {
        this.mDropDowned = DropDowned;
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
                return onChangeUserInfo((com.welrarex.clotheshelper.bean.account.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.welrarex.clotheshelper.bean.account.AccountBean UserInfo, int fieldId) {
        // A fieldId of 0 sets the same bit as replacing the object, while field 90 sets 0x4; both
        // feed only the points text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass adds
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pointUserInfoGetPoint = 0;
        java.lang.String stringValueOfUserInfoPoint = null;
        int dropDownedViewVISIBLEViewGONE = 0;
        com.welrarex.clotheshelper.bean.account.AccountBean userInfo = mUserInfo;
        Boolean dropDowned = mDropDowned;
        boolean dropDownedSafeUnbox = false;

        // 0xd is 0x1, 0x4 and 0x8 combined, so a replaced user, a field 90 change or invalidateAll
        // rebuilds the text. For example, setDropDowned alone sets 0x2 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null user the count stays 0, so the view shows "0" followed by the fixed
                // suffix literal.
                if (userInfo != null) {
                    // read userInfo.point
                    pointUserInfoGetPoint = userInfo.getPoint();
                }


                // read String.valueOf(userInfo.point)
                stringValueOfUserInfoPoint = java.lang.String.valueOf(pointUserInfoGetPoint);


                // read (String.valueOf(userInfo.point)) + ("积分")
                stringValueOfUserInfoPoint = stringValueOfUserInfoPoint + ("积分");
        }
        // 0xa is 0x2 and 0x8. safeUnbox turns a null flag into false, so a null drop-down state
        // hides the image with GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read DropDowned.safeUnbox()
                dropDownedSafeUnbox = DynamicUtil.safeUnbox(dropDowned);
            if((dirtyFlags & 0xaL) != 0) {
                if(dropDownedSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read DropDowned.safeUnbox() ? View.VISIBLE : View.GONE
                dropDownedViewVISIBLEViewGONE = ((dropDownedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shares the 0xd test with the block that builds the text, so the view is written only
            // when the string was computed in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, stringValueOfUserInfoPoint);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dropDownView.setVisibility(dropDownedViewVISIBLEViewGONE);
        }
    }
    public static ActivityIntegralShallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralShallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates by layout id, so the binding is created from the tagged root of that layout.
        return (ActivityIntegralShallBinding)DataBindingUtil.<ActivityIntegralShallBinding>inflate(inflater, R.layout.activity_integral_shall, root, attachToRoot, bindingComponent);
    }
    public static ActivityIntegralShallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralShallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_integral_shall, null, false), bindingComponent);
    }
    public static ActivityIntegralShallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralShallBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag, or a RuntimeException reports the tag that was found
        // instead.
        if (!"layout/activity_integral_shall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralShallBinding(bindingComponent, view);
    }
}
