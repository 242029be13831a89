/*
 * Binds the activity_my_integral layout's views to two variables: an account bean and a nullable
 * Boolean. One long of dirty bits records which parts of the screen are stale. Setters and the
 * bean's change callbacks set bits and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, then writes new values only into the views whose bits were
 * set. The Boolean drives the toolbar colours, the back icon and two views' visibility, while the
 * bean's point count fills a text view.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welrarex.clotheshelper.R;

public class ActivityMyIntegralBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 11 of the bindings array; slots 0 to 6 hold views found by
        // their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.ll_banner, 9);
        sViewsWithIds.put(R.id.wave, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    // views
    public final com.welrarex.clotheshelper.widget.MyRecyclerView list;
    public final com.welrarex.clotheshelper.widget.RatioLinearLayout llBanner;
    /**
     * The mboundView fields stay private because they are written only inside this class, by the
     * constructor and executeBindings.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView4;
    private final android.view.View mboundView6;
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
    public final com.welrarex.clotheshelper.widget.MyScrollview scroll;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolBar;
    public final com.welrarex.clotheshelper.widget.DoubleWaveView wave;
    // variables
    private com.welrarex.clotheshelper.bean.account.AccountBean mUserInfo;
    /**
     * Null behaves like false when bound, since executeBindings reads it through safeUnbox.
     */
    private Boolean mDropDowned;

    public ActivityMyIntegralBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class this binding watches one observable, the account bean, which
        // is registered under local field id 0.
        super(bindingComponent, root, 1);
        // Fills a 12-slot array, matching the highest index 11 used below; any of these casts
        // fails if a view in the layout changes type.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.list = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[11];
        this.llBanner = (com.welrarex.clotheshelper.widget.RatioLinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags were needed only to locate views during mapping, so each tagged view has
        // its tag cleared; views found by id, such as list and refresh, keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[7];
        this.scroll = (com.welrarex.clotheshelper.widget.MyScrollview) bindings[8];
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[3];
        this.toolBar.setTag(null);
        this.wave = (com.welrarex.clotheshelper.widget.DoubleWaveView) bindings[10];
        setRootTag(root);
        // Forces a full first bind, so every bound view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with just the
                // invalidate-all bit. Every mask in executeBindings includes that bit, so all view
                // groups refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a bean change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches the ids that setUserInfo and setDropDowned pass to notifyPropertyChanged. An
        // unknown id returns false and leaves state unchanged, and a value of the wrong type
        // throws ClassCastException.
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
        // Registers a change listener on the bean under local field 0 and moves it off any
        // previous bean. Later property changes on the bean then reach onFieldChange without this
        // setter being called again.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0xd, so a new bean rebinds only the points text and not
            // the toolbar group.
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
            // Bit 0x2 falls only inside mask 0xa, so a new flag restyles the toolbar and the
            // visibility group but leaves the points text alone.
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
        // Only local field 0, the bean, is registered, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.welrarex.clotheshelper.bean.account.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.welrarex.clotheshelper.bean.account.AccountBean UserInfo, int fieldId) {
        // Id 0 is the data binding id for all properties and re-marks the bean as if it were new.
        // Id 90 sets the bit the flag mapping calls userInfo.point. Any other property returns
        // false and triggers no rebind.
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
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userInfoPoint = 0;
        android.graphics.drawable.Drawable ivBackAndroidDrawableMboundView4AndroidViewViewIvBackInt0IvBackDrawableMboundView4AndroidViewViewIvBackInt1BooleanFalseResDrawableIcBackWhiteResDrawableIcBack = null;
        java.lang.String userInfoPointInt = null;
        int dropDownedInt0BooleanViewVISIBLEViewGONE = 0;
        int dropDowneddropDowned0BooleanColorToolbarBgColorAndroidGraphicsColorTRANSPARENT = 0;
        int dropDownedtitleTitlePIntColorToolbarTxtColorAndroidGraphicsColorTxtWhite = 0;
        com.welrarex.clotheshelper.bean.account.AccountBean userInfo = mUserInfo;
        boolean safeUnboxDropDowned = false;
        java.lang.Boolean dropDowned = mDropDowned;

        // Mask 0xd covers userInfo, userInfo.point and invalidate-all. With a null bean,
        // userInfoPoint keeps its default of 0, so the text becomes "0".
        if ((dirtyFlags & 0xdL) != 0) {

                if (userInfo != null) {
                    // read userInfo.point
                    userInfoPoint = userInfo.getPoint();
                }

                // read String.valueOf(userInfoPoint)
                userInfoPointInt = String.valueOf(userInfoPoint);
        }
        // Mask 0xa covers dropDowned and invalidate-all. For example, true gives VISIBLE,
        // toolbar_bg_color, ic_back and toolbar_txt_color, while false or null gives GONE,
        // transparent, ic_back_white and txt_white.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(dropDowned)
                safeUnboxDropDowned = android.databinding.DynamicUtil.safeUnbox(dropDowned);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxDropDowned) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
            }

                // read dropDowned ? View.VISIBLE : View.GONE
                dropDownedInt0BooleanViewVISIBLEViewGONE = safeUnboxDropDowned ? android.view.View.VISIBLE : android.view.View.GONE;
                // read dropDowned ? @color/toolbar_bg_color : @color/transparent
                dropDowneddropDowned0BooleanColorToolbarBgColorAndroidGraphicsColorTRANSPARENT = safeUnboxDropDowned ? getColorFromResource(toolBar, R.color.toolbar_bg_color) : getColorFromResource(toolBar, R.color.transparent);
                // read dropDowned ? @drawable/ic_back : @drawable/ic_back_white
                ivBackAndroidDrawableMboundView4AndroidViewViewIvBackInt0IvBackDrawableMboundView4AndroidViewViewIvBackInt1BooleanFalseResDrawableIcBackWhiteResDrawableIcBack = safeUnboxDropDowned ? getDrawableFromResource(mboundView4, R.drawable.ic_back) : getDrawableFromResource(mboundView4, R.drawable.ic_back_white);
                // read dropDowned ? @color/toolbar_txt_color : @color/txt_white
                dropDownedtitleTitlePIntColorToolbarTxtColorAndroidGraphicsColorTxtWhite = safeUnboxDropDowned ? getColorFromResource(title, R.color.toolbar_txt_color) : getColorFromResource(title, R.color.txt_white);
        }
        // The same mask guards both computing and applying, so views are touched only when the
        // values above were actually computed; otherwise they would receive the defaults 0 and
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView2 and mboundView6 share one visibility value, so they always show or hide
            // together.
            this.mboundView2.setVisibility(dropDownedInt0BooleanViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, ivBackAndroidDrawableMboundView4AndroidViewViewIvBackInt0IvBackDrawableMboundView4AndroidViewViewIvBackInt1BooleanFalseResDrawableIcBackWhiteResDrawableIcBack);
            this.mboundView6.setVisibility(dropDownedInt0BooleanViewVISIBLEViewGONE);
            this.title.setTextColor(dropDownedtitleTitlePIntColorToolbarTxtColorAndroidGraphicsColorTxtWhite);
            // The colour int is wrapped in a drawable because a background takes a Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(dropDowneddropDowned0BooleanColorToolbarBgColorAndroidGraphicsColorTRANSPARENT));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoPointInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): dropDowned
        flag 2 (0x4L): userInfo.point
        flag 3 (0x8L): invalidate all
    */
    public static ActivityMyIntegralBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyIntegralBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach flag, and the utility builds this binding for
        // the resulting root.
        return android.databinding.DataBindingUtil.<ActivityMyIntegralBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_my_integral, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyIntegralBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyIntegralBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must attach the returned root
        // itself.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_my_integral, null, false), bindingComponent);
    }
    public static ActivityMyIntegralBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyIntegralBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a view from another layout before any cast in the constructor can
        // fail.
        if (!"layout/activity_my_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyIntegralBinding(bindingComponent, view);
    }
}
