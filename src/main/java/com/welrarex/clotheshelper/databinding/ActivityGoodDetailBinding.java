/*
 * Binds a goods-detail screen layout to two variables, a GoodDetailShowBean and a nullable Boolean
 * dropdown flag, by holding references to the inflated views and pushing derived values into them.
 * Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, derives each displayed value (total price,
 * visibilities, collect icon and text, up to three right names) and writes only the view groups
 * whose bits are set. The static inflate and bind methods build an instance from a view tree, and
 * the constructor calls invalidateAll so the first pass refreshes every view.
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
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.good.GoodRightShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

import java.util.List;

/**
 * Public fields expose the views reached by resource id, plus toolBar; the private mboundViewN
 * fields hold views that only this class updates, where N is the view's index in the array
 * returned by mapBindings.
 */
public class ActivityGoodDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 22 to 27 are filled by id
     * lookup, while slots 0 to 21 are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any constructor runs, so every instance shares
        // the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 22);
        sViewsWithIds.put(R.id.sticky_nav, 23);
        sViewsWithIds.put(R.id.banner, 24);
        sViewsWithIds.put(R.id.tablayout, 25);
        sViewsWithIds.put(R.id.viewpager, 26);
        sViewsWithIds.put(R.id.title, 27);
    }
    // views
    public final com.youth.banner.Banner banner;
    /**
     * Slot 0 is the root LinearLayout. Slots 1, 4 and 7 are containers whose visibility follows
     * whether good is non-null.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.welrarex.clotheshelper.widget.RatioImageView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    /**
     * Slots 12 to 17 are three icon/text pairs for good.rights[0], [1] and [2]. Each pair is shown
     * only when the list is long enough to hold that index.
     */
    private final android.widget.ImageView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.ImageView mboundView16;
    private final android.widget.TextView mboundView17;
    /**
     * Plain View in slot 19 whose visibility is driven only by mDropDowned.
     */
    private final android.view.View mboundView19;
    private final android.widget.ImageView mboundView2;
    /**
     * Slots 20 and 21 show the collect state as a drawable and a string.
     */
    private final android.widget.ImageView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
    public final cn.bingoogolapple.refreshlayout.BGAStickyNavLayout stickyNav;
    public final android.support.design.widget.TabLayout tablayout;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolBar;
    public final com.welrarex.clotheshelper.widget.NoScrollViewPager viewpager;
    // variables
    private com.welrarex.clotheshelper.bean.good.GoodDetailShowBean mGood;
    /**
     * May hold null; executeBindings unboxes it with DynamicUtil.safeUnbox, so null is treated as
     * false and the view is hidden.
     */
    private java.lang.Boolean mDropDowned;

    public ActivityGoodDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; good is the only one, registered under
        // local id 0.
        super(bindingComponent, root, 1);
        // 28 is the total slot count, covering indices 0 to 27 across both tagged and id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[24];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been located, so the tag does
        // not linger on the view. Views found only by id are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.welrarex.clotheshelper.widget.RatioImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[22];
        this.stickyNav = (cn.bingoogolapple.refreshlayout.BGAStickyNavLayout) bindings[23];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[25];
        this.title = (android.widget.TextView) bindings[27];
        // toolBar sits in slot 18, which is not in sViewsWithIds, so it was found by tag and has
        // its tag cleared like the mboundView fields.
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[18];
        this.toolBar.setTag(null);
        this.viewpager = (com.welrarex.clotheshelper.widget.NoScrollViewPager) bindings[26];
        // Marks the root so DataBindingUtil can later return this binding for the same view.
        setRootTag(root);
        // Forces the first pass to write every view, including the toolbar background, which is
        // written only under the 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x100 is part of every mask
                // tested in executeBindings (0x102, 0x1fd, 0x179, 0x101, 0x181, 0x105, 0x100).
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell that this layout does not declare that
        // variable.
        boolean variableSet = true;
        // 38: dropDowned, 51: good
        if (38 == variableId) {
            setDropDowned((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setGood((com.welrarex.clotheshelper.bean.good.GoodDetailShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGood(com.welrarex.clotheshelper.bean.good.GoodDetailShowBean Good) {
        // Moves the property-change listener onto the new bean at local id 0, so its later
        // notifications reach onFieldChange.
        updateRegistration(0, Good);
        this.mGood = Good;
        synchronized(this) {
            // Bit 0x1 means the whole bean was replaced. It is part of every good-dependent mask,
            // so all good-derived views are recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its good variable changed, separately from
        // refreshing the views.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.good.GoodDetailShowBean getGood() {
        return mGood;
    }
    public void setDropDowned(java.lang.Boolean DropDowned) {
        // The Boolean is not observable, so nothing is registered. Bit 0x2 appears only in mask
        // 0x102, which covers just the dropdown view.
        this.mDropDowned = DropDowned;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public java.lang.Boolean getDropDowned() {
        return mDropDowned;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observable registered through updateRegistration, so every other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGood((com.welrarex.clotheshelper.bean.good.GoodDetailShowBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into a narrower dirty bit. fieldId 0 (all properties) sets 0x1 for
     * a full refresh. Ids 10, 21, 41 and 104 set 0x8, 0x40, 0x20 and 0x10, which appear only in
     * mask 0x179 for the total price. Id 29 sets 0x80, which is in 0x181 for the collect state. Id
     * 45 sets 0x4, which is in 0x105 for the fabric name.
     */
    private boolean onChangeGood(com.welrarex.clotheshelper.bean.good.GoodDetailShowBean Good, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids schedule no rebind. Views read in the 0x101 block, such as name,
        // rights and prices shown there, refresh only when good is replaced, invalidated, or
        // notified with fieldId 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when good is null: zero prices, null strings and a rights size of
        // 0, which hide the price, rights and country flag views.
        int goodRightsSize = 0;
        java.lang.String goodRights0Name = null;
        java.lang.String goodRights1Name = null;
        java.lang.String goodRights2Name = null;
        boolean goodRightsSizeGreaterThan0 = false;
        boolean goodRightsSizeGreaterThan1 = false;
        boolean goodRightsSizeGreaterThan2 = false;
        int rights0Visibility = 0;
        int rights1Visibility = 0;
        int rights2Visibility = 0;
        java.lang.String rights0Text = null;
        java.lang.String rights1Text = null;
        java.lang.String rights2Text = null;
        GoodRightShowBean goodRights0 = null;
        GoodRightShowBean goodRights1 = null;
        GoodRightShowBean goodRights2 = null;
        Drawable collectDrawable = null;
        java.lang.String collectText = null;
        Drawable priceTypeDrawable = null;
        int goodVisibility = 0;
        int priceTypeVisibility = 0;
        int initPriceVisibility = 0;
        int rightsVisibility = 0;
        int countryFlagVisibility = 0;
        int dropDownedVisibility = 0;
        long totalPrice = 0;
        int totalPriceVisibility = 0;
        long goodTechnologyPrice = 0;
        long goodBasePrice = 0;
        long goodEmbroiderPrice = 0;
        long goodFabricDosage = 0;
        long goodChooseFabricPrice = 0;
        long goodOldPrice = 0;
        long goodInitPrice = 0;
        int goodPriceType = 0;
        FabricItemShowBean goodChooseFabric = null;
        FabricItemShowBean goodInitFabric = null;
        java.lang.String goodInitFabricCountryFlag = null;
        java.lang.String goodGoodName = null;
        java.lang.String goodBrandLogoPic = null;
        java.lang.String goodFabricName = null;
        boolean goodCollect = false;
        List<GoodRightShowBean> goodRights = null;
        java.lang.Boolean dropDowned = mDropDowned;
        GoodDetailShowBean good = mGood;

        // Mask 0x102 means dropDowned was set, or everything was invalidated.
        if ((dirtyFlags & 0x102L) != 0) {
            // read dropDowned
            boolean dropDownedValue = DynamicUtil.safeUnbox(dropDowned);

            if ((dirtyFlags & 0x102L) != 0) {
                if(dropDownedValue) {
                        // Branch bits OR-ed into the local copy here and below last only for this
                        // pass. Of them, only 0x40000, 0x100000 and 0x4000000000 are tested later,
                        // to decide whether rights[2], [1] and [0] are read.
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read dropDowned ? View.VISIBLE : View.GONE
            dropDownedVisibility = ((dropDownedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1fd covers every bit except dropDowned's 0x2, so a dropdown-only change skips
        // reading good entirely.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // Mask 0x179 means good was replaced, one of the four price-related properties
            // changed, or everything was invalidated.
            if ((dirtyFlags & 0x179L) != 0) {

                    // With a null good or a null chooseFabric, the corresponding terms stay 0 in
                    // the sum below.
                    if (good != null) {
                        // read good.technologyPrice
                        goodTechnologyPrice = good.getTechnologyPrice();
                        // read good.basePrice
                        goodBasePrice = good.getBasePrice();
                        // read good.chooseFabric
                        goodChooseFabric = good.getChooseFabric();
                        // read good.fabricDosage
                        goodFabricDosage = good.getFabricDosage();
                        // read good.embroiderPrice
                        goodEmbroiderPrice = good.getEmbroiderPrice();
                    }

                    // The fabric price is read only when a fabric is chosen. Otherwise the fabric
                    // term contributes 0.
                    if (goodChooseFabric != null) {
                        // read good.chooseFabric.price
                        goodChooseFabricPrice = goodChooseFabric.getPrice();
                    }

                    // read ((good.basePrice + good.technologyPrice) + good.embroiderPrice) + ((good.chooseFabric.price * good.fabricDosage) / 100)
                    totalPrice = ((goodBasePrice + goodTechnologyPrice) + goodEmbroiderPrice) + ((goodChooseFabricPrice * goodFabricDosage) / 100);
                    // Example: base 100, technology 20, embroider 30, fabric price 500 and dosage
                    // 150 give 150 + 500*150/100 = 900. The division is integer, so price 333 with
                    // dosage 50 adds 16650/100 = 166. A total of 0 or less hides mboundView8.
                    boolean totalPricePositive = totalPrice > 0L;
                if ((dirtyFlags & 0x179L) != 0) {
                    if(totalPricePositive) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read totalPrice > 0 ? View.VISIBLE : View.GONE
                totalPriceVisibility = ((totalPricePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x101 means good was replaced or everything was invalidated. Only then are
            // name, prices, fabric, logo and rights re-read.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (good != null) {
                        // read good.oldPrice
                        goodOldPrice = good.getOldPrice();
                        // read good.initFabric
                        goodInitFabric = good.getInitFabric();
                        // read good.goodName
                        goodGoodName = good.getGoodName();
                        // read good.priceType
                        goodPriceType = good.getPriceType();
                        // read good.initPrice
                        goodInitPrice = good.getInitPrice();
                        // read good.brandLogoPic
                        goodBrandLogoPic = good.getBrandLogoPic();
                        // read good.rights
                        goodRights = good.getRights();
                    }

                    // read good != null
                    boolean goodNotNull = good != null;
            // good != null drives the visibility of containers 1, 4 and 7, so a null bean hides
            // them while the toolbar and dropdown views still bind.
            if ((dirtyFlags & 0x101L) != 0) {
                if(goodNotNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read good.priceType == 1
                    boolean priceTypeDiscounts = goodPriceType == 1;
                    // read good.priceType != 0
                    boolean priceTypeNotNormal = goodPriceType != 0;
                    // read good.initPrice > 0
                    boolean initPricePositive = goodInitPrice > 0L;
                    // read Validation.listNotNull(good.rights)
                    boolean rightsNotNull = Validation.listNotNull(goodRights);
                    // read good != null ? View.VISIBLE : View.GONE
                    goodVisibility = ((goodNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // priceType 1 selects the good_discounts drawable and any other value selects
            // good_luxurious. The icon is visible for every priceType except 0.
            if ((dirtyFlags & 0x101L) != 0) {
                if(priceTypeDiscounts) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if(priceTypeNotNormal) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The initPrice > 0 test controls the visibility of mboundView9, while that view's
            // text comes from oldPrice.
            if ((dirtyFlags & 0x101L) != 0) {
                if(initPricePositive) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if(rightsNotNull) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                    // A null initFabric leaves the country flag null, and Validation.StrNotNull on
                    // that value decides whether mboundView5 is shown.
                    if (goodInitFabric != null) {
                        // read good.initFabric.countryFlag
                        goodInitFabricCountryFlag = goodInitFabric.getCountryFlag();
                    }
                    // A null rights list leaves the size at 0, so all three right slots are hidden
                    // and their texts become "".
                    if (goodRights != null) {
                        // read good.rights.size()
                        goodRightsSize = goodRights.size();
                    }

                    // read good.priceType == 1 ? @drawable/good_discounts : @drawable/good_luxurious
                    priceTypeDrawable = ((priceTypeDiscounts) ? (getDrawableFromResource(mboundView2, R.drawable.good_discounts)) : (getDrawableFromResource(mboundView2, R.drawable.good_luxurious)));
                    // read good.priceType != 0 ? View.VISIBLE : View.GONE
                    priceTypeVisibility = ((priceTypeNotNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read good.initPrice > 0 ? View.VISIBLE : View.GONE
                    initPriceVisibility = ((initPricePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Validation.listNotNull(good.rights) ? View.VISIBLE : View.GONE
                    rightsVisibility = ((rightsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Validation.StrNotNull(good.initFabric.countryFlag)
                    boolean countryFlagNotNull = Validation.StrNotNull(goodInitFabricCountryFlag);
                    // read good.rights.size() > 1
                    goodRightsSizeGreaterThan1 = goodRightsSize > 1;
                    // read good.rights.size() > 2
                    goodRightsSizeGreaterThan2 = goodRightsSize > 2;
                    // read good.rights.size() > 0
                    goodRightsSizeGreaterThan0 = goodRightsSize > 0;
                // The following branch bits record the size comparisons so that the later blocks
                // index into rights only when the index exists.
                if ((dirtyFlags & 0x101L) != 0) {
                    if(countryFlagNotNull) {
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Size > 1 sets 0x100000, which later allows rights.get(1). Example: a size of 2
                // sets this bit but not 0x40000.
                if ((dirtyFlags & 0x101L) != 0) {
                    if(goodRightsSizeGreaterThan1) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    // Size > 2 sets 0x40000, the only condition under which rights.get(2) runs.
                    if(goodRightsSizeGreaterThan2) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    // Size > 0 sets 0x4000000000, guarding rights.get(0).
                    if(goodRightsSizeGreaterThan0) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read Validation.StrNotNull(good.initFabric.countryFlag) ? View.VISIBLE : View.GONE
                    countryFlagVisibility = ((countryFlagNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read good.rights.size() > 1 ? View.VISIBLE : View.GONE
                    rights1Visibility = ((goodRightsSizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read good.rights.size() > 2 ? View.VISIBLE : View.GONE
                    rights2Visibility = ((goodRightsSizeGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read good.rights.size() > 0 ? View.VISIBLE : View.GONE
                    rights0Visibility = ((goodRightsSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x181 means good was replaced, its collect property (bit 0x80) changed, or
            // everything was invalidated. A null good reads as not collected.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (good != null) {
                        // read good.collect
                        goodCollect = good.isCollect();
                    }
            if ((dirtyFlags & 0x181L) != 0) {
                // A single boolean picks both the icon (ic_collect or ic_colleclt_not) and the
                // string (collect_yet or collect), so the two views never disagree.
                if(goodCollect) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
            }

                // read good.collect ? @drawable/ic_collect : @drawable/ic_colleclt_not
                collectDrawable = ((goodCollect) ? (getDrawableFromResource(mboundView20, R.drawable.ic_collect)) : (getDrawableFromResource(mboundView20, R.drawable.ic_colleclt_not)));
                // read good.collect ? @string/collect_yet : @string/collect
                collectText = ((goodCollect) ? (mboundView21.getResources().getString(R.string.collect_yet)) : (mboundView21.getResources().getString(R.string.collect)));
            }

            // Mask 0x105 means good was replaced, its fabricName property (bit 0x4) changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (good != null) {
                        // read good.fabricName
                        goodFabricName = good.getFabricName();
                    }
            }
        }
        // Runs only when size > 2 was recorded, so get(2) is never reached for a shorter list.
        // Example: with size 2 this block is skipped and rights2Text falls back to "".
        if ((dirtyFlags & 0x40000L) != 0) {

                if (goodRights != null) {
                    // read good.rights[2]
                    goodRights2 = goodRights.get(2);
                }

                // A null element leaves its name null, and that null is what the text view then
                // receives.
                if (goodRights2 != null) {
                    // read good.rights[2].name
                    goodRights2Name = goodRights2.getName();
                }
        }
        // Runs only when size > 1 was recorded, guarding get(1).
        if ((dirtyFlags & 0x100000L) != 0) {

                if (goodRights != null) {
                    // read good.rights[1]
                    goodRights1 = goodRights.get(1);
                }

                if (goodRights1 != null) {
                    // read good.rights[1].name
                    goodRights1Name = goodRights1.getName();
                }
        }
        // Runs only when size > 0 was recorded, guarding get(0) on an empty list.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                if (goodRights != null) {
                    // read good.rights[0]
                    goodRights0 = goodRights.get(0);
                }

                if (goodRights0 != null) {
                    // read good.rights[0].name
                    goodRights0Name = goodRights0.getName();
                }
        }
        // Example: a list of two rights gives rights0Text = name of [0], rights1Text = name of [1]
        // and rights2Text = "".
        if ((dirtyFlags & 0x101L) != 0) {

                // read good.rights.size() > 2 ? good.rights[2].name : ""
                rights2Text = ((goodRightsSizeGreaterThan2) ? (goodRights2Name) : (""));
                // read good.rights.size() > 1 ? good.rights[1].name : ""
                rights1Text = ((goodRightsSizeGreaterThan1) ? (goodRights1Name) : (""));
                // read good.rights.size() > 0 ? good.rights[0].name : ""
                rights0Text = ((goodRightsSizeGreaterThan0) ? (goodRights0Name) : (""));
        }
        // Writes every view that depends on the whole bean. This happens only on replacement or
        // full invalidation, not on a single-property change.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView1.setVisibility(goodVisibility);
            // The brand logo URL is handed to BindingHelper together with the pic_brand drawable
            // as its third argument.
            BindingHelper.setImgBinding(this.mboundView10, goodBrandLogoPic, getDrawableFromResource(mboundView10, R.drawable.pic_brand));
            this.mboundView11.setVisibility(rightsVisibility);
            this.mboundView12.setVisibility(rights0Visibility);
            TextViewBindingAdapter.setText(this.mboundView13, rights0Text);
            this.mboundView13.setVisibility(rights0Visibility);
            this.mboundView14.setVisibility(rights1Visibility);
            TextViewBindingAdapter.setText(this.mboundView15, rights1Text);
            this.mboundView15.setVisibility(rights1Visibility);
            this.mboundView16.setVisibility(rights2Visibility);
            TextViewBindingAdapter.setText(this.mboundView17, rights2Text);
            this.mboundView17.setVisibility(rights2Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, priceTypeDrawable);
            this.mboundView2.setVisibility(priceTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, goodGoodName);
            this.mboundView4.setVisibility(goodVisibility);
            this.mboundView5.setVisibility(countryFlagVisibility);
            // The country flag string is loaded as an image with NORMAL load type, LOW priority
            // and no placeholder drawable.
            BindingHelper.setImgBinding(this.mboundView5, goodInitFabricCountryFlag, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, (Drawable) null);
            this.mboundView7.setVisibility(goodVisibility);
            this.mboundView9.setVisibility(initPriceVisibility);
            // Shows oldPrice with a fixed label prefix. Its visibility was set just above from
            // initPrice, not from oldPrice.
            BindingHelper.setOldPrice(this.mboundView9, goodOldPrice, "\u540a\u724c\u4ef7\uff1a");
        }
        // Only this view reacts to a dropDowned-only change.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView19.setVisibility(dropDownedVisibility);
        }
        // Icon and text are written together so that they stay in step.
        if ((dirtyFlags & 0x181L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView20, collectDrawable);
            TextViewBindingAdapter.setText(this.mboundView21, collectText);
        }
        // Reachable from a fabricName notification without re-running the 0x101 block.
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, goodFabricName);
        }
        // The total is written through BindingHelper.setHumpMoney, and its visibility follows
        // totalPrice > 0.
        if ((dirtyFlags & 0x179L) != 0) {

            BindingHelper.setHumpMoney(this.mboundView8, totalPrice);
            this.mboundView8.setVisibility(totalPriceVisibility);
        }
        // Bit 0x100 is set only by invalidateAll, so the transparent toolbar background is applied
        // once after construction and after any later full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(getColorFromResource(toolBar, R.color.transparent)));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent, delegating to the four-argument overload.
     */
    public static ActivityGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns this binding type
        // for it.
        return (ActivityGoodDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_good_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless variant, using the default component.
     */
    public static ActivityGoodDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_good_detail, null, false), bindingComponent);
    }
    public static ActivityGoodDetailBinding bind(View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails with a RuntimeException before any fields are mapped.
        if (!"layout/activity_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodDetailBinding(bindingComponent, view);
    }
}
