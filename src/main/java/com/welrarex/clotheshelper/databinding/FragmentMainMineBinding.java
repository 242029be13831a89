/*
 * Binds the "mine" screen layout's views to four variables: an account bean, a click handler, a
 * drop-down flag and a new-message flag. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. Property changes on the observed account bean set a narrower per-property
 * bit through onFieldChange. executeBindings takes and clears those bits and updates only the
 * views whose masks overlap them: the asset texts, the avatar, the login-button-or-name switch,
 * the toolbar look, and click listeners that forward to the handler. mDirtyFlags is the one piece
 * of shared state, and every access to it is guarded by synchronized(this).
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.fragment.main.MineFragment;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.RatioImageView;

/**
 * The static inflate and bind helpers at the end are the only ways an instance gets created here.
 * Both routes end in the constructor, which wires the views and forces a full first bind.
 */
public class FragmentMainMineBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are looked up by id instead of by tag. This
     * table puts refresh, scroll and whole into slots 32, 33 and 34 of the 35-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout itemAssetBalance;
    public final LinearLayout itemAssetDiscountcoupon;
    public final LinearLayout itemAssetGiftcard;
    public final LinearLayout itemAssetPoint;
    public final TextView itemOrderInTheWay;
    public final TextView itemOrderNeedPay;
    public final TextView itemOrderNeedSend;
    public final TextView itemOrderNeedVisit;
    public final TextView itemServiceCare;
    public final TextView itemServiceFaq;
    public final TextView itemServiceFeedback;
    public final TextView itemServiceInvitation;
    public final TextView itemServicePersonReport;
    public final TextView itemServicePointShall;
    public final TextView itemServiceServiceCounselor;
    public final TextView itemServiceServicePhone;
    public final ImageView locationIcon;
    /**
     * Boxed, so it may be null. executeBindings unboxes it with DynamicUtil.safeUnbox, which turns
     * null into false.
     */
    private Boolean mDropDowned;
    private MineFragment.MineHandler mHandler;
    /**
     * There is one cached listener per handler method. Each is created the first time a non-null
     * handler is bound and is reused on later binds, pointed at the current handler through
     * setValue.
     */
    private OnClickListenerImpl5 mHandlerAssetItemAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOrderItemAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerServiceItemAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerSetAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerUserInfoAndroidViewViewOnClickListener;
    /**
     * Unlike mDropDowned this is a primitive, so it starts as false and can never be null.
     */
    private boolean mNewMessage;
    private AccountBean mUserInfo;
    /**
     * It starts as -1 (all bits) until the constructor's invalidateAll replaces it with 0x800. The
     * bits are: 0x1 userInfo replaced or changed as a whole, 0x2 handler, 0x4 dropDowned, 0x8
     * newMessage, and 0x800 full refresh. The single-property bits are 0x10 pic, 0x20 token, 0x40
     * name, 0x80 account, 0x100 giftcaed, 0x200 point and 0x400 discountCoupon, going by which
     * mask in executeBindings reads each getter.
     */
    private long mDirtyFlags = -1L;
    private final TextView accountText;
    private final TextView giftcardText;
    private final ImageView arrowIcon;
    private final ImageView avatarImage;
    private final ImageView newMessageDot;
    private final TextView pointText;
    private final TextView discountCouponText;
    private final View dropDownDivider;
    private final Button loginButton;
    private final TextView nameText;
    public final ImageView messageIcon;
    public final BGARefreshLayout refresh;
    private final RelativeLayout rootLayout;
    public final MyScrollview scroll;
    public final TextView title;
    public final Toolbar toolBar;
    public final RatioImageView topBg;
    public final LinearLayout whole;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 32);
        sViewsWithIds.put(R.id.scroll, 33);
        sViewsWithIds.put(R.id.whole, 34);
    }

    /**
     * The 1 passed to super reserves one observed-field slot, which setUserInfo uses as local id
     * 0. mapBindings fills a 35-slot array with the tagged views plus the three id-only views from
     * sViewsWithIds.
     */
    public FragmentMainMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.itemAssetBalance = (LinearLayout) bindings[10];
        // Each bound view has its tag cleared so the layout's binding marker does not stay on it.
        // refresh, scroll and whole are never cleared, because they were found by id rather than
        // by tag.
        this.itemAssetBalance.setTag(null);
        this.itemAssetDiscountcoupon = (LinearLayout) bindings[16];
        this.itemAssetDiscountcoupon.setTag(null);
        this.itemAssetGiftcard = (LinearLayout) bindings[12];
        this.itemAssetGiftcard.setTag(null);
        this.itemAssetPoint = (LinearLayout) bindings[14];
        this.itemAssetPoint.setTag(null);
        this.itemOrderInTheWay = (TextView) bindings[9];
        this.itemOrderInTheWay.setTag(null);
        this.itemOrderNeedPay = (TextView) bindings[7];
        this.itemOrderNeedPay.setTag(null);
        this.itemOrderNeedSend = (TextView) bindings[8];
        this.itemOrderNeedSend.setTag(null);
        this.itemOrderNeedVisit = (TextView) bindings[6];
        this.itemOrderNeedVisit.setTag(null);
        this.itemServiceCare = (TextView) bindings[22];
        this.itemServiceCare.setTag(null);
        this.itemServiceFaq = (TextView) bindings[24];
        this.itemServiceFaq.setTag(null);
        this.itemServiceFeedback = (TextView) bindings[25];
        this.itemServiceFeedback.setTag(null);
        this.itemServiceInvitation = (TextView) bindings[23];
        this.itemServiceInvitation.setTag(null);
        this.itemServicePersonReport = (TextView) bindings[19];
        this.itemServicePersonReport.setTag(null);
        this.itemServicePointShall = (TextView) bindings[18];
        this.itemServicePointShall.setTag(null);
        this.itemServiceServiceCounselor = (TextView) bindings[20];
        this.itemServiceServiceCounselor.setTag(null);
        this.itemServiceServicePhone = (TextView) bindings[21];
        this.itemServiceServicePhone.setTag(null);
        this.locationIcon = (ImageView) bindings[27];
        this.locationIcon.setTag(null);
        // Slot 0 is always the layout's root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (TextView) bindings[11];
        this.accountText.setTag(null);
        this.giftcardText = (TextView) bindings[13];
        this.giftcardText.setTag(null);
        this.pointText = (TextView) bindings[15];
        this.pointText.setTag(null);
        this.discountCouponText = (TextView) bindings[17];
        this.discountCouponText.setTag(null);
        this.arrowIcon = (ImageView) bindings[2];
        this.arrowIcon.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.newMessageDot = (ImageView) bindings[30];
        this.newMessageDot.setTag(null);
        this.dropDownDivider = (View) bindings[31];
        this.dropDownDivider.setTag(null);
        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.messageIcon = (ImageView) bindings[29];
        this.messageIcon.setTag(null);
        this.refresh = (BGARefreshLayout) bindings[32];
        this.scroll = (MyScrollview) bindings[33];
        this.title = (TextView) bindings[28];
        this.title.setTag(null);
        this.toolBar = (Toolbar) bindings[26];
        this.toolBar.setTag(null);
        this.topBg = (RatioImageView) bindings[1];
        this.topBg.setTag(null);
        this.whole = (LinearLayout) bindings[34];
        // Attaches this binding to the root view, so DataBindingUtil can later find the binding
        // from that view.
        setRootTag(root);
        // Forces the first executeBindings to run every branch. The topBg image depends on this,
        // because its block reacts only to the 0x800 bit.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Overwriting instead of ORing loses nothing. 0x800 is part of every mask tested
                // in executeBindings, so the next pass refreshes every view anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged. An unknown id returns
     * false and changes nothing. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 38 :
                setDropDowned((Boolean) variable);
                break;
            case 55 :
                setHandler((MineFragment.MineHandler) variable);
                break;
            case 80 :
                setNewMessage((Boolean) variable);
                break;
            case 109 :
                setUserInfo((AccountBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(MineFragment.MineHandler Handler) {
        // The handler is not observed. Only the 0x2 bit is raised, so the next pass rebuilds click
        // listeners and leaves texts and images alone.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public MineFragment.MineHandler getHandler() {
        return mHandler;
    }
    public void setUserInfo(AccountBean UserInfo) {
        // This starts observing the new bean in slot 0 and drops the observation of the previous
        // one, so later property changes on the bean arrive at onFieldChange. It runs before the
        // field is stored and before the 0x1 bit is raised.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public AccountBean getUserInfo() {
        return mUserInfo;
    }
    public void setDropDowned(Boolean DropDowned) {
        // Null is accepted. The next pass then shows the collapsed look: transparent toolbar,
        // white bell, and hidden title and divider.
        this.mDropDowned = DropDowned;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public Boolean getDropDowned() {
        return mDropDowned;
    }
    public void setNewMessage(boolean NewMessage) {
        this.mNewMessage = NewMessage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public boolean getNewMessage() {
        return mNewMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((AccountBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id raises only the bit of the views that depend on that property. For example,
     * field 90 sets 0x200. In executeBindings, 0x200 & 0xa01 is non-zero, so pointText is
     * refreshed, while 0x200 & 0x901 is zero, so giftcardText is left alone. An unlisted field id
     * returns false and schedules nothing.
     */
    private boolean onChangeUserInfo(AccountBean UserInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 raises the same bit as replacing the bean, so every view derived
                    // from userInfo refreshes.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 36: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 50: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 79: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 89: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 105: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This works on a local copy of the flags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The shared flags are cleared while the lock is held and before any view is touched.
            // A change that arrives during this pass therefore sets fresh bits and gets its own
            // later pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String userInfoPic = null;
        long userInfoGiftcaed = 0;
        int dropDownedViewVISIBLEViewGONE = 0;
        java.lang.String userInfoToken = null;
        int userInfoTokenViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlerSetAndroidViewViewOnClickListener = null;
        long userInfoAccount = 0;
        // Every variable is read once into a local, so a whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        MineFragment.MineHandler handler = mHandler;
        android.view.View.OnClickListener handlerMessageAndroidViewViewOnClickListener = null;
        java.lang.String userInfoName = null;
        android.view.View.OnClickListener handlerUserInfoAndroidViewViewOnClickListener = null;
        com.welrarex.clotheshelper.bean.account.AccountBean userInfo = mUserInfo;
        java.lang.String userInfoGiftcaedString = null;
        int userInfoDiscountCoupon = 0;
        android.view.View.OnClickListener handlerOrderItemAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerServiceItemAndroidViewViewOnClickListener = null;
        int userInfoTokenViewGONEViewVISIBLE = 0;
        java.lang.Boolean dropDowned = mDropDowned;
        int userInfoPoint = 0;
        java.lang.String userInfoPointString = null;
        android.view.View.OnClickListener handlerAssetItemAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable messageIconAndroidDrawableIcBlackMessageIconAndroidDrawableIcBell = null;
        boolean newMessage = mNewMessage;
        int toolBarAndroidColorCV = 0;
        java.lang.String userInfoDiscountCouponString = null;
        android.graphics.drawable.Drawable locationIconAndroidDrawableIcBlackLocationIconAndroidDrawableIcSet = null;
        int newMessageViewVISIBLEViewGONE = 0;

        // 0x802 is the handler bit plus the full-refresh bit.
        if ((dirtyFlags & 0x802L) != 0) {
            // With a null handler all six listener locals stay null, and the later
            // setOnClickListener calls then remove any listener the views had.
            if (handler != null) {
                // read handler::set
                if (this.mHandlerSetAndroidViewViewOnClickListener == null) {
                    this.mHandlerSetAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance whenever the handler is non-null, so
                // the views keep receiving one object per handler method.
                handlerSetAndroidViewViewOnClickListener = this.mHandlerSetAndroidViewViewOnClickListener.setValue(handler);
                // read handler::message
                if (this.mHandlerMessageAndroidViewViewOnClickListener == null) {
                    this.mHandlerMessageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerMessageAndroidViewViewOnClickListener = this.mHandlerMessageAndroidViewViewOnClickListener.setValue(handler);
                // read handler::userInfo
                if (this.mHandlerUserInfoAndroidViewViewOnClickListener == null) {
                    this.mHandlerUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerUserInfoAndroidViewViewOnClickListener = this.mHandlerUserInfoAndroidViewViewOnClickListener.setValue(handler);
                // read handler::orderItem
                if (this.mHandlerOrderItemAndroidViewViewOnClickListener == null) {
                    this.mHandlerOrderItemAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                handlerOrderItemAndroidViewViewOnClickListener = this.mHandlerOrderItemAndroidViewViewOnClickListener.setValue(handler);
                // read handler::serviceItem
                if (this.mHandlerServiceItemAndroidViewViewOnClickListener == null) {
                    this.mHandlerServiceItemAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                handlerServiceItemAndroidViewViewOnClickListener = this.mHandlerServiceItemAndroidViewViewOnClickListener.setValue(handler);
                // read handler::assetItem
                if (this.mHandlerAssetItemAndroidViewViewOnClickListener == null) {
                    this.mHandlerAssetItemAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                handlerAssetItemAndroidViewViewOnClickListener = this.mHandlerAssetItemAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // Only a pic change (0x10), a bean change (0x1) or a full refresh (0x800) re-reads the
        // avatar source. A null bean leaves it null.
        if ((dirtyFlags & 0x811L) != 0) {
                if (userInfo != null) {
                    // read userInfo.pic
                    userInfoPic = userInfo.getPic();
                }
        }
        // When the bean is null the count stays 0, so the text reads "0" followed by the 张 suffix
        // rather than being blank.
        if ((dirtyFlags & 0x901L) != 0) {
                if (userInfo != null) {
                    // read userInfo.giftcaed
                    userInfoGiftcaed = userInfo.getGiftcaed();
                }
                // read String.valueOf(userInfo.giftcaed) + "张"
                userInfoGiftcaedString = String.valueOf(userInfoGiftcaed) + "张";
        }
        // A null bean leaves the account at 0, and that 0 is passed on to setMoney2.
        if ((dirtyFlags & 0x881L) != 0) {
                if (userInfo != null) {
                    // read userInfo.account
                    userInfoAccount = userInfo.getAccount();
                }
        }
        // A null bean leaves the name null, and nameText is then given null text.
        if ((dirtyFlags & 0x841L) != 0) {
                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                }
        }
        // Same pattern as giftcaed: a null bean gives "0" plus the 张 suffix.
        if ((dirtyFlags & 0xc01L) != 0) {
                if (userInfo != null) {
                    // read userInfo.discountCoupon
                    userInfoDiscountCoupon = userInfo.getDiscountCoupon();
                }
                // read String.valueOf(userInfo.discountCoupon) + "张"
                userInfoDiscountCouponString = String.valueOf(userInfoDiscountCoupon) + "张";
        }
        // The point count is shown as a bare number with no suffix. A null bean shows "0".
        if ((dirtyFlags & 0xa01L) != 0) {
                if (userInfo != null) {
                    // read userInfo.point
                    userInfoPoint = userInfo.getPoint();
                }
                // read String.valueOf(userInfo.point)
                userInfoPointString = String.valueOf(userInfoPoint);
        }
        // The token decides two opposite visibilities at once. A null bean leaves it null, and
        // that null is what StrNotNull receives.
        if ((dirtyFlags & 0x821L) != 0) {
                if (userInfo != null) {
                    // read userInfo.token
                    userInfoToken = userInfo.getToken();
                }

                // read Validation.StrNotNull(userInfo.token)
                boolean userInfoTokenNotNull = Validation.StrNotNull(userInfoToken);
            if((dirtyFlags & 0x821L) != 0) {
                if(userInfoTokenNotNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read Validation.StrNotNull(userInfo.token) ? View.VISIBLE : View.GONE
                userInfoTokenViewVISIBLEViewGONE = userInfoTokenNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Validation.StrNotNull(userInfo.token) ? View.GONE : View.VISIBLE
                userInfoTokenViewGONEViewVISIBLE = userInfoTokenNotNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // safeUnbox maps a null dropDowned to false, so null and false produce the same collapsed
        // look.
        if ((dirtyFlags & 0x804L) != 0) {
                // read DynamicUtil.safeUnbox(dropDowned)
                boolean dropDownedUnboxed = DynamicUtil.safeUnbox(dropDowned);
            if((dirtyFlags & 0x804L) != 0) {
                if(dropDownedUnboxed) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read dropDowned ? R.color.toolbar_bg_color : R.color.transparent
                toolBarAndroidColorCV = ((dropDownedUnboxed) ? (getColorFromResource(toolBar, R.color.toolbar_bg_color)) : (getColorFromResource(toolBar, R.color.transparent)));
                // read dropDowned ? R.drawable.ic_bell_black : R.drawable.ic_bell_white
                messageIconAndroidDrawableIcBlackMessageIconAndroidDrawableIcBell = ((dropDownedUnboxed) ? (getDrawableFromResource(messageIcon, R.drawable.ic_bell_black)) : (getDrawableFromResource(messageIcon, R.drawable.ic_bell_white)));
                // read dropDowned ? R.drawable.ic_set_black : R.drawable.ic_set
                locationIconAndroidDrawableIcBlackLocationIconAndroidDrawableIcSet = ((dropDownedUnboxed) ? (getDrawableFromResource(locationIcon, R.drawable.ic_set_black)) : (getDrawableFromResource(locationIcon, R.drawable.ic_set)));
                // read dropDowned ? View.VISIBLE : View.GONE
                dropDownedViewVISIBLEViewGONE = ((dropDownedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // newMessage is a primitive, so there is no unboxing here. It only switches the dot
        // between visible and gone.
        if ((dirtyFlags & 0x808L) != 0) {
            if((dirtyFlags & 0x808L) != 0) {
                if(newMessage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read newMessage ? View.VISIBLE : View.GONE
                newMessageViewVISIBLEViewGONE = ((newMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The four asset rows share one listener, the four order entries share another, and the
        // eight service entries a third. Each handler method therefore gets the clicked view and
        // must tell the entries apart from it.
        if ((dirtyFlags & 0x802L) != 0) {
            this.itemAssetBalance.setOnClickListener(handlerAssetItemAndroidViewViewOnClickListener);
            this.itemAssetDiscountcoupon.setOnClickListener(handlerAssetItemAndroidViewViewOnClickListener);
            this.itemAssetGiftcard.setOnClickListener(handlerAssetItemAndroidViewViewOnClickListener);
            this.itemAssetPoint.setOnClickListener(handlerAssetItemAndroidViewViewOnClickListener);
            this.itemOrderInTheWay.setOnClickListener(handlerOrderItemAndroidViewViewOnClickListener);
            this.itemOrderNeedPay.setOnClickListener(handlerOrderItemAndroidViewViewOnClickListener);
            this.itemOrderNeedSend.setOnClickListener(handlerOrderItemAndroidViewViewOnClickListener);
            this.itemOrderNeedVisit.setOnClickListener(handlerOrderItemAndroidViewViewOnClickListener);
            this.itemServiceCare.setOnClickListener(handlerServiceItemAndroidViewViewOnClickListener);
            this.itemServiceFaq.setOnClickListener(handlerServiceItemAndroidViewViewOnClickListener);
            this.itemServiceFeedback.setOnClickListener(handlerServiceItemAndroidViewViewOnClickListener);
            this.itemServiceInvitation.setOnClickListener(handlerServiceItemAndroidViewViewOnClickListener);
            this.itemServicePersonReport.setOnClickListener(handlerServiceItemAndroidViewViewOnClickListener);
            this.itemServicePointShall.setOnClickListener(handlerServiceItemAndroidViewViewOnClickListener);
            this.itemServiceServiceCounselor.setOnClickListener(handlerServiceItemAndroidViewViewOnClickListener);
            this.itemServiceServicePhone.setOnClickListener(handlerServiceItemAndroidViewViewOnClickListener);
            this.locationIcon.setOnClickListener(handlerSetAndroidViewViewOnClickListener);
            // The arrow, avatar, login button and name all lead to the same handler method.
            this.arrowIcon.setOnClickListener(handlerUserInfoAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(handlerUserInfoAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(handlerUserInfoAndroidViewViewOnClickListener);
            this.nameText.setOnClickListener(handlerUserInfoAndroidViewViewOnClickListener);
            this.messageIcon.setOnClickListener(handlerMessageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // Icons and toolbar color switch together, so the toolbar look stays consistent within
            // one pass.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.locationIcon, locationIconAndroidDrawableIcBlackLocationIconAndroidDrawableIcSet);
            // The divider and the title share one visibility value, so they always show and hide
            // together.
            this.dropDownDivider.setVisibility(dropDownedViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messageIcon, messageIconAndroidDrawableIcBlackMessageIconAndroidDrawableIcBell);
            this.title.setVisibility(dropDownedViewVISIBLEViewGONE);
            // The resolved color int is wrapped into a drawable because setBackground takes a
            // Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(toolBarAndroidColorCV));
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // The raw long account value goes straight to setMoney2, which does the formatting.
            com.welrarex.clotheshelper.util.BindingHelper.setMoney2(this.accountText, userInfoAccount);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftcardText, userInfoGiftcaedString);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, userInfoPointString);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountCouponText, userInfoDiscountCouponString);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // The avatar loads with the CIRCLE load type and HIGH priority, with default_header
            // passed as the drawable argument.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.avatarImage, userInfoPic, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.LoadType.CIRCLE, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.Priority.HIGH, getDrawableFromResource(avatarImage, R.drawable.default_header));
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // The dot is refreshed only when newMessage changed or a full refresh runs.
            this.newMessageDot.setVisibility(newMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The visibility switch reacts to token changes, while the text below reacts to name
            // changes, so each refreshes on its own bit.
            this.loginButton.setVisibility(userInfoTokenViewGONEViewVISIBLE);
            this.nameText.setVisibility(userInfoTokenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoName);
        }
        // The mask is only the full-refresh bit, so the top background is set on the first bind
        // and after each invalidateAll, and never by a setter or a bean change.
        if ((dirtyFlags & 0x800L) != 0) {
            // The cast to PicBean selects the setImgBinding overload that takes a PicBean.
            // pic_mine is the drawable argument.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.topBg, (PicBean)null, getDrawableFromResource(topBg, R.drawable.pic_mine));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The class is static and holds only the handler, so the listener keeps no reference to
         * the binding or its views.
         */
        private MineFragment.MineHandler value;
        public OnClickListenerImpl setValue(MineFragment.MineHandler value) {
            this.value = value;
            // Returning null for a null handler means executeBindings installs no listener at all,
            // rather than one whose onClick would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged to the handler's set method.
            this.value.set(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineFragment.MineHandler value;
        public OnClickListenerImpl1 setValue(MineFragment.MineHandler value) {
            this.value = value;
            // Same null rule as the first listener class: a null handler yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on messageIcon reach the handler's message method.
            this.value.message(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineFragment.MineHandler value;
        public OnClickListenerImpl2 setValue(MineFragment.MineHandler value) {
            this.value = value;
            // A null handler yields no listener, so the four user-info views get their listeners
            // removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This handler method receives whichever of the arrow, avatar, login button or name
            // was clicked.
            this.value.userInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineFragment.MineHandler value;
        public OnClickListenerImpl3 setValue(MineFragment.MineHandler value) {
            this.value = value;
            // A null handler yields no listener for the four order entries.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One method serves all four order entries, which it can tell apart by the view passed
            // in.
            this.value.orderItem(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineFragment.MineHandler value;
        public OnClickListenerImpl4 setValue(MineFragment.MineHandler value) {
            this.value = value;
            // A null handler yields no listener for the eight service entries.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One method serves all eight service entries.
            this.value.serviceItem(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineFragment.MineHandler value;
        public OnClickListenerImpl5 setValue(MineFragment.MineHandler value) {
            this.value = value;
            // A null handler yields no listener for the four asset rows.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One method serves all four asset rows.
            this.value.assetItem(arg0); 
        }
    }

    /**
     * Uses the default binding component. The root and attachToRoot arguments behave as they do
     * for LayoutInflater.
     */
    public static FragmentMainMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, which runs the constructor
        // and its first invalidateAll.
        return (FragmentMainMineBinding)DataBindingUtil.<FragmentMainMineBinding>inflate(inflater, R.layout.fragment_main_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainMineBinding inflate(LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed through bind, so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_main_mine, null, false), bindingComponent);
    }
    public static FragmentMainMineBinding bind(android.view.View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainMineBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with a null
        // tag, is rejected with a RuntimeException before a binding is built.
        if (!"layout/fragment_main_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainMineBinding(bindingComponent, view);
    }
}
