/*
 * Binds the home screen layout's views to five variables: handler, appInfo, dropDowned, newMessage
 * and location. It reapplies only the parts whose inputs changed. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears that
 * mask, computes values for each dirty group, then pushes them to the views. The appInfo object is
 * also observed, so field changes it reports through onFieldChange mark image bits dirty without
 * any setter call. Click listeners are reused objects that forward each click to one method of the
 * handler.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.fragment.main.HomeFragment;

public class FragmentMainHomeBinding extends ViewDataBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @SuppressWarnings("UnusedDeclaration")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 16 to 21 of the bindings array, for views that have an id but
     * no bound expression.
     */
    @SuppressWarnings("UnusedDeclaration")
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached forwarder for searchIcon clicks, created on the first bind with a non-null handler
     * and reused afterwards.
     */
    private  OnClickListenerImpl5 mSearchListener;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put reserves a slot after the 16 slots (0 to 15) used by the tagged views, so
        // mapBindings can place this view at that index.
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.ll_banner, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.gallery, 20);
        sViewsWithIds.put(R.id.bottom_list, 21);
    }
    // views
    public final com.youth.banner.Banner banner;
    /**
     * The id-only views (banner, bottomList, gallery, llBanner, refresh, scroll) are exposed for
     * outside code to configure; executeBindings never touches them.
     */
    public final com.welrarex.clotheshelper.widget.MyRecyclerView bottomList;
    public final RelativeLayout entryBrand;
    public final RelativeLayout entryFabric;
    public final RelativeLayout entryGiftcard;
    public final RelativeLayout entryModel;
    public final RelativeLayout entryRecharge;
    public final com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager gallery;
    public final com.welrarex.clotheshelper.widget.RatioLinearLayout llBanner;
    public final ImageView locationIcon;
    public final TextView locationTxt;
    /**
     * The layout root from slot 0; it is private because nothing is bound on it.
     */
    private final RelativeLayout boundRoot;
    /**
     * Only its visibility is bound, driven by newMessage.
     */
    private final ImageView newMessageDot;
    private final ImageView backTop;
    /**
     * ad1 and ad2 get their image from the appInfo pictures and their click listener from the
     * handler.
     */
    private final com.welrarex.clotheshelper.widget.RatioImageView ad1;
    private final com.welrarex.clotheshelper.widget.RatioImageView ad2;
    public final ImageView messageIcon;
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
    public final com.welrarex.clotheshelper.widget.MyScrollview scroll;
    public final ImageView searchIcon;
    public final TextView title;
    public final Toolbar toolBar;
    // variables
    private HomeFragment.HomeHandler mHandler;
    /**
     * Observed through registration slot 0, so property changes it reports reach onFieldChange.
     */
    private AppInfoCacheBean mAppInfo;
    /**
     * Kept boxed; executeBindings unboxes it with safeUnbox, so null acts as false.
     */
    private Boolean mDropDowned;
    private String mLocation;
    private boolean mNewMessage;
    // listeners
    private OnClickListenerImpl mAd2Listener;
    /**
     * Listener objects are created lazily and then reused on every rebind, with only their handler
     * reference replaced.
     */
    private OnClickListenerImpl1 mHomeEntryListener;
    private OnClickListenerImpl2 mAd1Listener;
    private OnClickListenerImpl3 mMessageListener;
    private OnClickListenerImpl4 mBackTopListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to the superclass is the number of observable slots, here only appInfo.
     */
    public FragmentMainHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 22 slots: indices 0 to 15 come from tagged views in the layout and 16 to 21 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[19];
        this.bottomList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[21];
        this.entryBrand = (RelativeLayout) bindings[2];
        // Once mapBindings has located the view, its tag is cleared so the view carries no binding
        // marker.
        this.entryBrand.setTag(null);
        this.entryFabric = (RelativeLayout) bindings[1];
        this.entryFabric.setTag(null);
        this.entryGiftcard = (RelativeLayout) bindings[5];
        this.entryGiftcard.setTag(null);
        this.entryModel = (RelativeLayout) bindings[3];
        this.entryModel.setTag(null);
        this.entryRecharge = (RelativeLayout) bindings[4];
        this.entryRecharge.setTag(null);
        this.gallery = (com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager) bindings[20];
        this.llBanner = (com.welrarex.clotheshelper.widget.RatioLinearLayout) bindings[18];
        this.locationIcon = (ImageView) bindings[9];
        this.locationIcon.setTag(null);
        this.locationTxt = (TextView) bindings[10];
        this.locationTxt.setTag(null);
        this.boundRoot = (RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.newMessageDot = (ImageView) bindings[14];
        this.newMessageDot.setTag(null);
        this.backTop = (ImageView) bindings[15];
        this.backTop.setTag(null);
        this.ad1 = (com.welrarex.clotheshelper.widget.RatioImageView) bindings[6];
        this.ad1.setTag(null);
        this.ad2 = (com.welrarex.clotheshelper.widget.RatioImageView) bindings[7];
        this.ad2.setTag(null);
        this.messageIcon = (ImageView) bindings[12];
        this.messageIcon.setTag(null);
        this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[16];
        this.scroll = (com.welrarex.clotheshelper.widget.MyScrollview) bindings[17];
        this.searchIcon = (ImageView) bindings[13];
        this.searchIcon.setTag(null);
        this.title = (TextView) bindings[11];
        this.title.setTag(null);
        this.toolBar = (Toolbar) bindings[8];
        this.toolBar.setTag(null);
        // Marks the root so the binding can be found from the view later.
        setRootTag(root);
        // Sets every dirty bit, so the first pass applies all expressions even before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set by no setter, and every group mask in executeBindings includes it,
                // so this one bit forces every group to run. Assigning rather than OR-ing loses
                // nothing for the same reason.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several setters in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, an observed field change or invalidateAll has not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not use, so the caller can tell the variable was
        // not set. A value of the wrong type throws ClassCastException from the cast. For id 80
        // the value must also be a non-null Boolean, because setNewMessage takes a primitive.
        switch (variableId) {
            case 55 :
                setHandler((HomeFragment.HomeHandler) variable);
                break;
            case 38 :
                setDropDowned((Boolean) variable);
                break;
            case 6 :
                setAppInfo((AppInfoCacheBean) variable);
                break;
            case 80 :
                setNewMessage((Boolean) variable);
                break;
            case 72 :
                setLocation((String) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 selects the listener group. notifyPropertyChanged(55) informs observers of this
     * binding itself, which is separate from rebinding the views.
     */
    public void setHandler(HomeFragment.HomeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public HomeFragment.HomeHandler getHandler() {
        return mHandler;
    }
    /**
     * Bit 0x4 selects the toolbar styling group.
     */
    public void setDropDowned(Boolean DropDowned) {
        this.mDropDowned = DropDowned;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public Boolean getDropDowned() {
        return mDropDowned;
    }
    /**
     * updateRegistration moves observation from the previous object to this one, so only the
     * current appInfo can mark bits through onFieldChange. Bit 0x1 refreshes both ad images.
     */
    public void setAppInfo(AppInfoCacheBean AppInfo) {
        updateRegistration(0, AppInfo);
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public AppInfoCacheBean getAppInfo() {
        return mAppInfo;
    }
    /**
     * Bit 0x8 selects the unread-dot group.
     */
    public void setNewMessage(boolean NewMessage) {
        this.mNewMessage = NewMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public boolean getNewMessage() {
        return mNewMessage;
    }
    /**
     * Bit 0x10 selects the location text and visibility group.
     */
    public void setLocation(String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getLocation() {
        return mLocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; it was registered by setAppInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeAppInfo((AppInfoCacheBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppInfo(AppInfoCacheBean object, int fieldId) {
        // Returning true tells the base class a rebind is needed. Field id 0 marks the whole
        // object changed, so bit 0x1 refreshes both images. Id 60 sets 0x20, which only the 0xa1
        // mask (ad1) contains. Id 61 sets 0x40, which only the 0xc1 mask (ad2) contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other properties of appInfo do not affect any view here, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, null or false. They are only read when their group's mask matches,
        // and then they have already been assigned.
        int dropDownedAndroidColorBlackAndroidColorTra = 0;
        int newMessageAndroidVisibilityVisibleAndroidV = 0;
        AppInfoCacheBean appInfo = null;
        com.welrarex.clotheshelper.bean.sundry.PicBean homeDivisionPic2 = null;
        int locationAndroidVisibilityVisibleAndroidVis = 0;
        boolean newMessage = false;
        int locationTxtAndroidColorWhiteAndroidColorBl = 0;
        boolean dropDowned = false;
        android.graphics.drawable.Drawable messageIconDropDownedIcBellBlackMessageIconDrop = null;
        android.view.View.OnClickListener ad2AndroidViewViewOnClickListenerNull = null;
        HomeFragment.HomeHandler handler = mHandler;
        android.view.View.OnClickListener homeEntryAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener ad1AndroidViewViewOnClickListenerNull = null;
        int dropDownedAndroidVisibilityGONEAndroidVisi = 0;
        String location = mLocation;
        android.view.View.OnClickListener messageAndroidViewViewOnClickListenerNull = null;
        int titleAndroidColorWhiteAndroidColorBlackTit = 0;
        com.welrarex.clotheshelper.bean.sundry.PicBean homeDivisionPic1 = null;
        android.view.View.OnClickListener backTopAndroidViewViewOnClickListenerNull = null;
        android.graphics.drawable.Drawable locationIconDropDownedIcLocationBlackLoc = null;
        int toolBarAndroidColorTransparentAndroidColor = 0;
        android.view.View.OnClickListener searchAndroidViewViewOnClickListenerNull = null;
        android.graphics.drawable.Drawable searchIconDropDownedIcSearchBlackIcSearchWhi = null;
        boolean locationStrNotNullLocation = false;

        // Runs when the handler changed (0x2) or on a full rebind (0x80).
        if ((dirtyFlags & 0x82L) != 0) {


                // With a null handler every listener local stays null, so the apply stage below
                // removes the click listeners from all ten views.
                if (handler != null) {
                    // read handler::ad2
                    android.view.View.OnClickListener handlerAd2AndroidViewViewOnClickListener = (((mAd2Listener == null) ? (mAd2Listener = new OnClickListenerImpl()) : mAd2Listener).setValue(handler));
                    // read handler::homeEntry
                    android.view.View.OnClickListener handlerHomeEntryAndroidViewViewOnClickListener = (((mHomeEntryListener == null) ? (mHomeEntryListener = new OnClickListenerImpl1()) : mHomeEntryListener).setValue(handler));
                    // read handler::ad1
                    android.view.View.OnClickListener handlerAd1AndroidViewViewOnClickListener = (((mAd1Listener == null) ? (mAd1Listener = new OnClickListenerImpl2()) : mAd1Listener).setValue(handler));
                    // read handler::message
                    android.view.View.OnClickListener handlerMessageAndroidViewViewOnClickListener = (((mMessageListener == null) ? (mMessageListener = new OnClickListenerImpl3()) : mMessageListener).setValue(handler));
                    // read handler::backTop
                    android.view.View.OnClickListener handlerBackTopAndroidViewViewOnClickListener = (((mBackTopListener == null) ? (mBackTopListener = new OnClickListenerImpl4()) : mBackTopListener).setValue(handler));
                    // read handler::search
                    android.view.View.OnClickListener handlerSearchAndroidViewViewOnClickListener = (((mSearchListener == null) ? (mSearchListener = new OnClickListenerImpl5()) : mSearchListener).setValue(handler));


                    // A single homeEntry listener serves all five entry views; the handler is
                    // passed the clicked view to tell them apart.
                    homeEntryAndroidViewViewOnClickListenerNull = handlerHomeEntryAndroidViewViewOnClickListener;
                    ad1AndroidViewViewOnClickListenerNull = handlerAd1AndroidViewViewOnClickListener;
                    messageAndroidViewViewOnClickListenerNull = handlerMessageAndroidViewViewOnClickListener;
                    backTopAndroidViewViewOnClickListenerNull = handlerBackTopAndroidViewViewOnClickListener;
                    ad2AndroidViewViewOnClickListenerNull = handlerAd2AndroidViewViewOnClickListener;
                    searchAndroidViewViewOnClickListenerNull = handlerSearchAndroidViewViewOnClickListener;
                }
        }
        // Runs for 0x4 or 0x80. Colors and drawables are resolved through each target view's
        // resources. For example, dropDowned true gives the toolbar_bg_color background, black
        // location, bell and search icons, and makes title and backTop visible. False gives a
        // transparent background, white icons and hides both as GONE.
        if ((dirtyFlags & 0x84L) != 0) {

                // read dropDowned, null counts as false
                dropDowned = DynamicUtil.safeUnbox(mDropDowned);
            if((dirtyFlags & 0x84L) != 0) {
                if(dropDowned) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read dropDowned ? @color/toolbar_bg_color : @color/transparent
                toolBarAndroidColorTransparentAndroidColor = ((dropDowned) ? (getColorFromResource(toolBar, R.color.toolbar_bg_color)) : (getColorFromResource(toolBar, R.color.transparent)));
                // read dropDowned ? @color/toolbar_txt_color : @color/txt_white
                locationTxtAndroidColorWhiteAndroidColorBl = ((dropDowned) ? (getColorFromResource(locationTxt, R.color.toolbar_txt_color)) : (getColorFromResource(locationTxt, R.color.txt_white)));
                // read dropDowned ? @drawable/ic_location_black : @drawable/ic_location_white
                locationIconDropDownedIcLocationBlackLoc = ((dropDowned) ? (getDrawableFromResource(locationIcon, R.drawable.ic_location_black)) : (getDrawableFromResource(locationIcon, R.drawable.ic_location_white)));
                // read dropDowned ? @drawable/ic_bell_black : @drawable/ic_bell_white
                messageIconDropDownedIcBellBlackMessageIconDrop = ((dropDowned) ? (getDrawableFromResource(messageIcon, R.drawable.ic_bell_black)) : (getDrawableFromResource(messageIcon, R.drawable.ic_bell_white)));
                // read dropDowned ? @color/toolbar_txt_color : @color/txt_white
                titleAndroidColorWhiteAndroidColorBlackTit = ((dropDowned) ? (getColorFromResource(title, R.color.toolbar_txt_color)) : (getColorFromResource(title, R.color.txt_white)));
                // read dropDowned ? View.VISIBLE : View.GONE
                dropDownedAndroidVisibilityGONEAndroidVisi = ((dropDowned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dropDowned ? @drawable/ic_search_black : @drawable/ic_search_white
                searchIconDropDownedIcSearchBlackIcSearchWhi = ((dropDowned) ? (getDrawableFromResource(searchIcon, R.drawable.ic_search_black)) : (getDrawableFromResource(searchIcon, R.drawable.ic_search_white)));
        }
        // 0xe1 covers appInfo (0x1), its two observed fields (0x20, 0x40) and a full rebind. For
        // example, a change to field 60 sets 0x20: 0x20&0xa1 is nonzero but 0x20&0xc1 is zero, so
        // only homeDivisionPic1 is read and only ad1 is updated.
        if ((dirtyFlags & 0xe1L) != 0) {


                // read appInfo
                appInfo = getAppInfo();
            if((dirtyFlags & 0xc1L) != 0) {



                        // With a null appInfo the picture stays null, and that null is still
                        // passed to setImgBinding below.
                        if (appInfo != null) {
                            // read appInfo::homeDivisionPic2
                            homeDivisionPic2 = appInfo.getHomeDivisionPic2();
                        }
            }
            if((dirtyFlags & 0xa1L) != 0) {


                        if (appInfo != null) {
                            // read appInfo::homeDivisionPic1
                            homeDivisionPic1 = appInfo.getHomeDivisionPic1();
                        }
            }
        }
        // Runs for 0x8 or 0x80. The dot is shown with VISIBLE when newMessage is true and removed
        // from layout with GONE otherwise.
        if ((dirtyFlags & 0x88L) != 0) {


                // read newMessage
                newMessage = getNewMessage();
            if((dirtyFlags & 0x88L) != 0) {
                if(newMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read newMessage ? View.VISIBLE : View.GONE
                newMessageAndroidVisibilityVisibleAndroidV = ((newMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for 0x10 or 0x80. Both locationIcon and locationTxt are shown only when
        // Validation.StrNotNull accepts the location, and are GONE otherwise.
        if ((dirtyFlags & 0x90L) != 0) {


                // read Validation.StrNotNull(location)
                locationStrNotNullLocation = Validation.StrNotNull(location);
            if((dirtyFlags & 0x90L) != 0) {
                if(locationStrNotNullLocation) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read Validation.StrNotNull(location) ? View.VISIBLE : View.GONE
                locationAndroidVisibilityVisibleAndroidVis = ((locationStrNotNullLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Apply stage: each block below repeats the mask of the compute block that filled its
        // locals.
        if ((dirtyFlags & 0x82L) != 0) {

            // Setting a null listener removes any earlier one, so these views become unclickable
            // when the handler is null.
            this.entryBrand.setOnClickListener(homeEntryAndroidViewViewOnClickListenerNull);
            this.entryFabric.setOnClickListener(homeEntryAndroidViewViewOnClickListenerNull);
            this.entryGiftcard.setOnClickListener(homeEntryAndroidViewViewOnClickListenerNull);
            this.entryModel.setOnClickListener(homeEntryAndroidViewViewOnClickListenerNull);
            this.entryRecharge.setOnClickListener(homeEntryAndroidViewViewOnClickListenerNull);
            this.backTop.setOnClickListener(backTopAndroidViewViewOnClickListenerNull);
            this.ad1.setOnClickListener(ad1AndroidViewViewOnClickListenerNull);
            this.ad2.setOnClickListener(ad2AndroidViewViewOnClickListenerNull);
            this.messageIcon.setOnClickListener(messageAndroidViewViewOnClickListenerNull);
            this.searchIcon.setOnClickListener(searchAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.locationIcon.setVisibility(locationAndroidVisibilityVisibleAndroidVis);
            // The text is set even when the check above hides the views, so the view always holds
            // the current location.
            TextViewBindingAdapter.setText(this.locationTxt, location);
            this.locationTxt.setVisibility(locationAndroidVisibilityVisibleAndroidVis);
        }
        // Seven view properties follow the one dropDowned value. title and backTop share the same
        // VISIBLE or GONE result.
        if ((dirtyFlags & 0x84L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.locationIcon, locationIconDropDownedIcLocationBlackLoc);
            this.locationTxt.setTextColor(locationTxtAndroidColorWhiteAndroidColorBl);
            this.backTop.setVisibility(dropDownedAndroidVisibilityGONEAndroidVisi);
            ImageViewBindingAdapter.setImageDrawable(this.messageIcon, messageIconDropDownedIcBellBlackMessageIconDrop);
            ImageViewBindingAdapter.setImageDrawable(this.searchIcon, searchIconDropDownedIcSearchBlackIcSearchWhi);
            this.title.setTextColor(titleAndroidColorWhiteAndroidColorBlackTit);
            this.title.setVisibility(dropDownedAndroidVisibilityGONEAndroidVisi);
            // The toolbar color is wrapped in a drawable because the background is set as a
            // drawable.
            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(toolBarAndroidColorTransparentAndroidColor));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.newMessageDot.setVisibility(newMessageAndroidVisibilityVisibleAndroidV);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Passes the bean picture, possibly null, together with the pic_main1 drawable
            // resolved from ad1's resources.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.ad1, homeDivisionPic1, getDrawableFromResource(ad1, R.drawable.pic_main1));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Same call for ad2, with homeDivisionPic2 and the pic_main2 drawable.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.ad2, homeDivisionPic2, getDrawableFromResource(ad2, R.drawable.pic_main2));
        }
    }

    /**
     * Uses the default binding component. The overloads that take a parent go through
     * DataBindingUtil.inflate, and the others inflate without a parent and then call bind.
     */
    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class that belongs to the
        // fragment_main_home layout.
        return (FragmentMainHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.fragment_main_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the caller adds the root view to a
        // container itself.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.fragment_main_home, null, false), bindingComponent);
    }
    public static FragmentMainHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry the layout's root tag. Any other view, including one with a null
        // tag, throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_main_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainHomeBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks on ad2 to handler.ad2. setValue returns null for a null handler so that no
     * listener gets attached. Because the instance is reused, a later setValue switches the target
     * even for views that already hold it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeFragment.HomeHandler value;
        public OnClickListenerImpl setValue(HomeFragment.HomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here: setValue is only called inside the non-null handler
            // branch.
            value.ad2(arg0); 
        }
    }
    /**
     * Forwards clicks from all five entry views to handler.homeEntry, passing the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeFragment.HomeHandler value;
        public OnClickListenerImpl1 setValue(HomeFragment.HomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.homeEntry(arg0); 
        }
    }
    /**
     * Forwards clicks on ad1 to handler.ad1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HomeFragment.HomeHandler value;
        public OnClickListenerImpl2 setValue(HomeFragment.HomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.ad1(arg0); 
        }
    }
    /**
     * Forwards clicks on messageIcon to handler.message.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private HomeFragment.HomeHandler value;
        public OnClickListenerImpl3 setValue(HomeFragment.HomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.message(arg0); 
        }
    }
    /**
     * Forwards clicks on backTop to handler.backTop. That view is only visible while dropDowned is
     * true.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private HomeFragment.HomeHandler value;
        public OnClickListenerImpl4 setValue(HomeFragment.HomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.backTop(arg0); 
        }
    }
    /**
     * Forwards clicks on searchIcon to handler.search. Its instance is kept in mSearchListener
     * like the other five.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private HomeFragment.HomeHandler value;
        public OnClickListenerImpl5 setValue(HomeFragment.HomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.search(arg0); 
        }
    }
}
