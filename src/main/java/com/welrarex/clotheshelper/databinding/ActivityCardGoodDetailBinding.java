/*
 * Binds the activity_card_good_detail layout to three nullable variables: a buy flag, a count and
 * a card goods bean, each with its own dirty bit in mDirtyFlags. Each setter stores its value,
 * sets that bit and requests a rebind. executeBindings then snapshots and clears the bits and
 * recomputes only the view values whose bits are set, so changing the count alone never touches
 * the image or the price. A fourth bit, set by invalidateAll (which the constructor calls), forces
 * every group to refresh. All eight views are found through their tags, since the layout has no
 * id-only views.
 */
package com.welrarex.clotheshelper.databinding;

import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;

public class ActivityCardGoodDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this class keeps is found through a binding tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.welrarex.clotheshelper.widget.MyRecyclerView list;
    private final android.widget.LinearLayout mboundView0;
    private final com.welrarex.clotheshelper.widget.RatioImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private Boolean mBuyAble;
    private Integer mNumber;
    private CardGoodShowBean mCardGood;
    // pending changes, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ActivityCardGoodDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, one for each view kept below, all cast by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.list = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[5];
        // Clears the lookup tag once mapBindings has found the view; the same is done for each
        // bound view below.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welrarex.clotheshelper.widget.RatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first pass therefore writes all eight views, using defaults while the variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; with it alone, each of the masks 0x9, 0xa and 0xc
                // tests true.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three ids this layout declares; a value of the wrong type
        // makes the cast throw ClassCastException, while null is accepted.
        switch(variableId) {
            case 15 :
                setBuyAble((Boolean) variable);
                return true;
            case 81 :
                setNumber((Integer) variable);
                return true;
            case 17 :
                setCardGood((CardGoodShowBean) variable);
                return true;
        }
        return false;
    }

    public void setBuyAble(Boolean BuyAble) {
        // Each setter writes its field before it sets its bit, so executeBindings, which reads the
        // fields after taking the bits, sees the new value.
        this.mBuyAble = BuyAble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public Boolean getBuyAble() {
        return mBuyAble;
    }

    public void setNumber(Integer Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public Integer getNumber() {
        return mNumber;
    }

    public void setCardGood(CardGoodShowBean CardGood) {
        this.mCardGood = CardGood;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public CardGoodShowBean getCardGood() {
        return mCardGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so changes inside the bean never trigger a rebind
        // here; only a call to setCardGood refreshes the card views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock the setters use, so a
            // concurrent set is either included now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //  --- time point calculate
        java.lang.Boolean buyAble = mBuyAble;
        java.lang.String numberToStringNumber = null;
        java.lang.Integer number = mNumber;
        java.lang.String goodPicMCardGoodGetGoodPic = null;
        java.lang.String goodNameMCardGoodGetGoodName = null;
        int buyAbleAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        com.welrarex.clotheshelper.bean.good.CardGoodShowBean cardGood = mCardGood;
        java.util.List<java.lang.String> goodDetailPicMCardGoodGetGoodDetailPic = null;
        long mCardGoodGetPrice = 0L;
        int goodDetailPicMCardGoodGetGoodDetailPicSize = 0;
        int goodDetailPicMCardGoodGetGoodDetailPicSizeInt0AndroidVisibilityVisibleAndroidVisibilityGone = 0;

        // Buy flag group, run when bit 0x1 or the full-refresh bit is set; a null flag and a false
        // flag both become GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean safeUnboxBuyAble = android.databinding.DynamicUtil.safeUnbox(buyAble);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxBuyAble) {
                    dirtyFlags |= 0x80L;
                } else {
                    // Bits 0x40 and 0x80 are recorded on the local copy only and are not read
                    // again.
                    dirtyFlags |= 0x40L;
                }
            }
            // buyAble ? View.VISIBLE : View.GONE
            buyAbleAndroidVisibilityGoneAndroidVisibilityVisible = ((safeUnboxBuyAble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setNumber(3) leaves only bit 0x2, so only this block and the write to
        // mboundView7 run, producing the text 3.
        if ((dirtyFlags & 0xaL) != 0) {
            // String.valueOf(number), a null number shows as 0
            numberToStringNumber = java.lang.String.valueOf(android.databinding.DynamicUtil.safeUnbox(number));
        }
        // Card group. With a null bean all four reads are skipped, which leaves the name and
        // picture null, the price 0 and the size 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((cardGood) != null) {
                // read cardGood.goodName
                goodNameMCardGoodGetGoodName = cardGood.getGoodName();
                // read cardGood.goodPic
                goodPicMCardGoodGetGoodPic = cardGood.getGoodPic();
                // read cardGood.price
                mCardGoodGetPrice = cardGood.getPrice();
                // read cardGood.goodDetailPic
                goodDetailPicMCardGoodGetGoodDetailPic = cardGood.getGoodDetailPic();
            }
            // A bean whose detail picture list is null is treated the same as an empty list.
            if ((goodDetailPicMCardGoodGetGoodDetailPic) != null) {
                // cardGood.goodDetailPic.size()
                goodDetailPicMCardGoodGetGoodDetailPicSize = goodDetailPicMCardGoodGetGoodDetailPic.size();
            }
            // cardGood.goodDetailPic.size() > 0
            boolean goodDetailPicMCardGoodGetGoodDetailPicSizeInt0 = (goodDetailPicMCardGoodGetGoodDetailPicSize) > (0);
            // Example: a list of two pictures gives size 2, so the list and mboundView4 become
            // VISIBLE; zero pictures or a null bean makes both GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                if (goodDetailPicMCardGoodGetGoodDetailPicSizeInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // cardGood.goodDetailPic.size() > 0 ? View.VISIBLE : View.GONE
            goodDetailPicMCardGoodGetGoodDetailPicSizeInt0AndroidVisibilityVisibleAndroidVisibilityGone = ((goodDetailPicMCardGoodGetGoodDetailPicSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // --- end time point calculate

        // --- start view binding

        if ((dirtyFlags & 0xcL) != 0) {
            // The list and mboundView4 share one visibility value, so they are always shown or
            // hidden together.
            this.list.setVisibility(goodDetailPicMCardGoodGetGoodDetailPicSizeInt0AndroidVisibilityVisibleAndroidVisibilityGone);
            // The picture address, which may be null, and a placeholder drawable are both handed
            // to BindingHelper.setImgBinding.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView1, goodPicMCardGoodGetGoodPic, getDrawableFromResource(mboundView1, R.drawable.placeholder_main_banner2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodNameMCardGoodGetGoodName);
            // The raw long price is passed to BindingHelper.setHumpMoney, which sets mboundView3
            // from it.
            com.welrarex.clotheshelper.util.BindingHelper.setHumpMoney(this.mboundView3, mCardGoodGetPrice);
            this.mboundView4.setVisibility(goodDetailPicMCardGoodGetGoodDetailPicSizeInt0AndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the buy flag controls mboundView6, so a change to the card or the count never
            // reaches this line.
            this.mboundView6.setVisibility(buyAbleAndroidVisibilityGoneAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, numberToStringNumber);
        }
        // --- end view binding
    }

    public static ActivityCardGoodDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardGoodDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCardGoodDetailBinding)android.databinding.DataBindingUtil.<ActivityCardGoodDetailBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_card_good_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardGoodDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardGoodDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so that the tag check
        // still applies.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_card_good_detail, null, false), bindingComponent);
    }
    public static ActivityCardGoodDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardGoodDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag does not match this layout's marker, including a view with a null
        // tag, is rejected with an exception.
        if (!"layout/activity_card_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardGoodDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): buyAble
        flag 1 (0x2L): number
        flag 2 (0x4L): cardGood
        flag 3 (0x8L): null
        flag 4 (0x10L): cardGood.goodDetailPic.size() > 0 ? View.VISIBLE : View.GONE == View.GONE
        flag 5 (0x20L): cardGood.goodDetailPic.size() > 0 ? View.VISIBLE : View.GONE == View.VISIBLE
        flag 6 (0x40L): buyAble ? View.VISIBLE : View.GONE == View.GONE
        flag 7 (0x80L): buyAble ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}
