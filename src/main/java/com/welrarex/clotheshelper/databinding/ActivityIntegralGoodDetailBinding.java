/*
 * Binds a points-exchange good detail screen to three inputs: an account, a good and a page type.
 * Each setter stores its input, sets a bit in the shared dirty mask mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears that mask under the object's lock, computes only
 * the view values whose inputs are marked, and pushes them into the views captured from the
 * inflated layout. Changes inside the account object arrive through onFieldChange and set their
 * own bits; the good and the page type refresh only when their setters are called again. The
 * static inflate and bind methods build instances, and bind rejects a root view whose tag does not
 * name this layout.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.Validation;

public class ActivityIntegralGoodDetailBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions; 17 and 18 are their slots in the bindings
     * array, after the slots 0 to 16 that hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_banner, 17);
        sViewsWithIds.put(R.id.banner, 18);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.welrarex.clotheshelper.widget.RatioLinearLayout llBanner;
    /**
     * Each mboundViewN is a bound view without an id, named by its slot N in the bindings array;
     * slot 0 is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView13;
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView txtGoodIntegral;
    @NonNull
    public final android.widget.TextView txtGoodName;
    // variables
    @Nullable
    private com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean mGood;
    @Nullable
    private com.welrarex.clotheshelper.bean.account.AccountBean mAccount;
    /**
     * Read through DynamicUtil.safeUnbox, so null acts as 0, which matches neither 1 nor 3, the
     * two values the layout tests.
     */
    @Nullable
    private java.lang.Integer mPageType;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves one observable slot, used by the account registration in
     * setAccount. mapBindings walks the layout once and fills a 19-slot array: bound views at
     * their tag index and the two id-only views at 17 and 18.
     */
    public ActivityIntegralGoodDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[18];
        this.llBanner = (com.welrarex.clotheshelper.widget.RatioLinearLayout) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view is found, which frees the tag;
        // mboundView3 later reuses it to hold the stock count.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtGoodIntegral = (android.widget.TextView) bindings[2];
        this.txtGoodIntegral.setTag(null);
        this.txtGoodName = (android.widget.TextView) bindings[1];
        this.txtGoodName.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view, including those
        // for inputs that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x10 alone makes every mask tested in
                // executeBindings (0x12, 0x14, 0x16, 0x1b) non-zero, so a full pass follows. The
                // constructor's call replaces the field's all-ones start value this way.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings to run later instead of running it now, so several setter
        // calls merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from setters whose values have not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the same property ids that each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        switch (variableId) {
            // account
            case 1 :
                setAccount((com.welrarex.clotheshelper.bean.account.AccountBean) variable);
                break;
            // good
            case 51 :
                setGood((com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean) variable);
                break;
            // pageType
            case 83 :
                setPageType((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAccount(@Nullable com.welrarex.clotheshelper.bean.account.AccountBean account) {
        // Registers the account in observable slot 0, so property changes the account announces
        // reach onFieldChange with local id 0.
        updateRegistration(0, account); 
        this.mAccount = account;
        synchronized(this) {
            // Bit 0x1 belongs only to mask 0x1b, which covers the points comparison and the
            // exchange button, not the good's own texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.welrarex.clotheshelper.bean.account.AccountBean getAccount() {
        return mAccount;
    }
    /**
     * The good gets no observer, so edits to its fields appear only after setGood is called again.
     * Its bit 0x2 is in masks 0x12, 0x16 and 0x1b, so a new good refreshes the texts, the address
     * and user-limit rows and the button.
     */
    public void setGood(@Nullable com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean good) {
        this.mGood = good;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean getGood() {
        return mGood;
    }
    /**
     * Bit 0x4 drives mask 0x14, which chooses between panels 13 and 14, and mask 0x16, which
     * controls the address and user-limit rows.
     */
    public void setPageType(@Nullable java.lang.Integer pageType) {
        this.mPageType = pageType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getPageType() {
        return mPageType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0 (the account) exists, so any other local id is ignored and
        // reports that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.welrarex.clotheshelper.bean.account.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.welrarex.clotheshelper.bean.account.AccountBean Account, int fieldId) {
        // Field 0 means the whole object changed and is marked like setAccount. Field 90 marks
        // 0x8, which is only in mask 0x1b, so a points change recomputes the comparison and the
        // button but none of the good's texts. Returning true asks for a rebind; other fields
        // return false.
        switch (fieldId) {
            // whole account changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // account.point changed
            case 90: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits that setters set during this pass
        // survive for the next pass. Bits above 0x10 are only ever added to the local copy and
        // record which side of each condition was taken, so later steps read only the values they
        // need.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean goodRemarkIsNull = false;
        java.lang.String remarkText = null;
        int goodNullVisibility = 0;
        java.lang.String endTimeButtonText = null;
        int buyPageAddressVisibility = 0;
        boolean notBuyPage = false;
        boolean exchangeEnabled = false;
        java.lang.String goodUserName = null;
        java.lang.String buttonText = null;
        int accountPoint = 0;
        int storeCountVisibility = 0;
        long goodEndTime = 0;
        java.lang.String goodAddressReceiverName = null;
        int goodExchangeCount = 0;
        java.lang.String goodRemark = null;
        int buyPageUserLimitVisibility = 0;
        int exchangeCountVisibility = 0;
        // The inputs are read once into locals, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        com.welrarex.clotheshelper.bean.account.AccountBean account = mAccount;
        java.lang.String needIntegralText = null;
        boolean goodAddressNotNull = false;
        java.lang.String storeCountText = null;
        java.lang.String stockButtonText = null;
        java.lang.String goodGoodName = null;
        boolean goodStoreCountIsZero = false;
        java.lang.String goodContact = null;
        int goodStoreCount = 0;
        boolean goodUserNameNotNull = false;
        boolean accountPointGteNeedIntegral = false;
        int goodNeedIntegral = 0;
        int confirmOrderVisibility = 0;
        boolean goodStoreCountGtZero = false;
        com.welrarex.clotheshelper.bean.order.AddressShowBean goodAddress = null;
        com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean good = mGood;
        int endTimeVisibility = 0;
        int buyPageVisibility = 0;
        boolean goodEndTimeAfterNow = false;
        java.lang.String goodAddressContact = null;
        java.lang.String userLimitText = null;
        boolean pointAndStockEnough = false;
        int buttonBackgroundColor = 0;
        java.lang.Integer pageType = mPageType;
        boolean needIntegralGtAccountPoint = false;
        java.lang.String exchangeCountText = null;

        // 0x1b means the account, the good, the points or everything changed. A null account
        // counts as 0 points and a null good as needing 0, so with both null the test 0 >= 0
        // holds.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (account != null) {
                // read account.point
                accountPoint = account.getPoint();
            }
            if (good != null) {
                // read good.needIntegral
                goodNeedIntegral = good.getNeedIntegral();
            }
            // The price text depends only on the good; for example, needIntegral 150 yields "150"
            // followed by the literal suffix.
            if ((dirtyFlags & 0x12L) != 0) {
                // read String.valueOf(good.needIntegral) + "积分"
                needIntegralText = java.lang.String.valueOf(goodNeedIntegral) + "积分";
            }
            // read account.point >= good.needIntegral
            accountPointGteNeedIntegral = accountPoint >= goodNeedIntegral;
            // read good.needIntegral > account.point
            needIntegralGtAccountPoint = goodNeedIntegral > accountPoint;
            // 0x1000000000 records that the points suffice, which later asks for the stock check;
            // 0x800000000 records the opposite.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (accountPointGteNeedIntegral) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // 0x10000 records a points shortage, which fixes the button text as integral_lack;
            // 0x8000 records enough points, which later asks for the stock-based text.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (needIntegralGtAccountPoint) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Good fields are read only under 0x12. On an account-only or points-only change these
            // locals keep their defaults, and the later blocks read again the few good fields they
            // need.
            if ((dirtyFlags & 0x12L) != 0) {
                if (good != null) {
                    // read good.userName
                    goodUserName = good.getUserName();
                    // read good.endTime
                    goodEndTime = good.getEndTime();
                    // read good.exchangeCount
                    goodExchangeCount = good.getExchangeCount();
                    // read good.remark
                    goodRemark = good.getRemark();
                    // read good.goodName
                    goodGoodName = good.getGoodName();
                    // read good.contact
                    goodContact = good.getContact();
                    // read good.storeCount
                    goodStoreCount = good.getStoreCount();
                    // read good.address
                    goodAddress = good.getAddress();
                }
                // read good == null
                boolean goodIsNull = good == null;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (goodIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read good.endTime > 0
                boolean goodEndTimeGtZero = goodEndTime > 0;
                // read good.exchangeCount > 0
                boolean goodExchangeCountGtZero = goodExchangeCount > 0;
                // read Validation.StrisNull(good.remark)
                goodRemarkIsNull = Validation.StrisNull(goodRemark);
                // read good.storeCount > 0
                goodStoreCountGtZero = goodStoreCount > 0;
                // read good == null ? GONE : VISIBLE
                goodNullVisibility = goodIsNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (goodEndTimeGtZero) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (goodExchangeCountGtZero) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (goodRemarkIsNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (goodStoreCountGtZero) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // With no address, the receiver name and contact stay null and
                // BindingHelper.setAddress receives null.
                if (goodAddress != null) {
                    // read good.address.receiverName
                    goodAddressReceiverName = goodAddress.getReceiverName();
                    // read good.address.contact
                    goodAddressContact = goodAddress.getContact();
                }
                // read good.endTime > 0 ? VISIBLE : GONE
                endTimeVisibility = goodEndTimeGtZero ? View.VISIBLE : View.GONE;
                // read good.exchangeCount > 0 ? VISIBLE : INVISIBLE
                exchangeCountVisibility = goodExchangeCountGtZero ? View.VISIBLE : View.INVISIBLE;
                // read String.valueOf(good.exchangeCount) + "人已兑换"
                exchangeCountText = java.lang.String.valueOf(goodExchangeCount) + "人已兑换";
                // read good.storeCount > 0 ? VISIBLE : GONE
                storeCountVisibility = goodStoreCountGtZero ? View.VISIBLE : View.GONE;
                // read "剩余" + String.valueOf(good.storeCount) + "件"
                storeCountText = "剩余" + java.lang.String.valueOf(goodStoreCount) + "件";
                // read "仅限 " + good.userName + " " + good.contact + " 用户使用"
                userLimitText = "仅限 " + goodUserName + " " + goodContact + " 用户使用";
            }
        }
        // 0x16 covers the good as well as the page type, because the address and user-limit rows
        // depend on both.
        if ((dirtyFlags & 0x16L) != 0) {
            // read pageType
            int pageTypeValue = DynamicUtil.safeUnbox(pageType);
            // The panels depend only on the page type. For example, 3 shows mboundView13 and hides
            // 14, 1 does the reverse, and null (read as 0) hides both.
            if ((dirtyFlags & 0x14L) != 0) {
                // read pageType == 3 (confirm order page)
                boolean confirmOrderPage = pageTypeValue == 3;
                // read pageType == 1 (buy page)
                boolean buyPage = pageTypeValue == 1;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (confirmOrderPage) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (buyPage) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                confirmOrderVisibility = confirmOrderPage ? View.VISIBLE : View.GONE;
                buyPageVisibility = buyPage ? View.VISIBLE : View.GONE;
            }
            // read pageType != 1
            notBuyPage = pageTypeValue != 1;
            // When the page type is not 1, bits 0x4000000 and 0x40000000 ask for the userName and
            // address reads below. When it is 1, neither is read and both rows stay hidden.
            if ((dirtyFlags & 0x16L) != 0) {
                if (notBuyPage) {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x20000000L;
                }
            }
        }
        // A remark that Validation.StrisNull flags is replaced by a fixed placeholder literal.
        if ((dirtyFlags & 0x12L) != 0) {
            // read Validation.StrisNull(good.remark) ? "暂无" : good.remark
            remarkText = goodRemarkIsNull ? "暂无" : goodRemark;
        }
        // 0x1044008000 combines four recorded bits (0x1000000000, 0x40000000, 0x4000000 and
        // 0x8000). The block runs only when a later step needs a good field, which matters when
        // the 0x12 block above did not run.
        if ((dirtyFlags & 0x1044008000L) != 0) {
            // userName is needed only off page type 1, where the user-limit row can show.
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (good != null) {
                    // read good.userName
                    goodUserName = good.getUserName();
                }
                // read Validation.StrNotNull(good.userName)
                goodUserNameNotNull = Validation.StrNotNull(goodUserName);
            }
            // storeCount is read again for the empty-stock text (0x8000) or the stock check
            // (0x1000000000), since the 0x12 block may not have run.
            if ((dirtyFlags & 0x1000008000L) != 0) {
                if (good != null) {
                    // read good.storeCount
                    goodStoreCount = good.getStoreCount();
                }
                // With enough points, zero stock records 0x1000000 (text exchange_lack). Any other
                // stock records 0x800000, which asks for the end-time check.
                if ((dirtyFlags & 0x8000L) != 0) {
                    // read good.storeCount == 0
                    goodStoreCountIsZero = goodStoreCount == 0;
                    if ((dirtyFlags & 0x8000L) != 0) {
                        if (goodStoreCountIsZero) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // The points suffice, so storeCount > 0 now decides pointAndStockEnough.
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    // read good.storeCount > 0
                    goodStoreCountGtZero = goodStoreCount > 0;
                    if ((dirtyFlags & 0x12L) != 0) {
                        if (goodStoreCountGtZero) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
            // The address is needed only off page type 1, where the address row can show.
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (good != null) {
                    // read good.address
                    goodAddress = good.getAddress();
                }
                // read good.address != null
                goodAddressNotNull = goodAddress != null;
            }
        }
        // Page type 1 forces both rows hidden. For example, page type 2 with a non-empty userName
        // and a present address shows both rows.
        if ((dirtyFlags & 0x16L) != 0) {
            // read pageType != 1 ? Validation.StrNotNull(good.userName) : false
            boolean showUserLimit = notBuyPage ? goodUserNameNotNull : false;
            // read pageType != 1 ? good.address != null : false
            boolean showAddress = notBuyPage ? goodAddressNotNull : false;
            if ((dirtyFlags & 0x16L) != 0) {
                if (showUserLimit) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (showAddress) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            buyPageUserLimitVisibility = showUserLimit ? View.VISIBLE : View.GONE;
            buyPageAddressVisibility = showAddress ? View.VISIBLE : View.GONE;
        }
        // False whenever the points fall short; otherwise it follows storeCount > 0. When true,
        // recorded bit 0x4000 asks for the end-time check.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read account.point >= good.needIntegral ? good.storeCount > 0 : false
            pointAndStockEnough = accountPointGteNeedIntegral ? goodStoreCountGtZero : false;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (pointAndStockEnough) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x804000 means either the stock-nonzero text path (0x800000) or the points-and-stock
        // path (0x4000) needs endTime, so endTime is read again here.
        if ((dirtyFlags & 0x804000L) != 0) {
            if (good != null) {
                // read good.endTime
                goodEndTime = good.getEndTime();
            }
            // For example, an endTime earlier than the current time gives exchange_finish, and a
            // later one gives exchange. An endTime of 0 always counts as past on this path.
            if ((dirtyFlags & 0x800000L) != 0) {
                // read System.currentTimeMillis() > good.endTime
                boolean exchangeFinished = java.lang.System.currentTimeMillis() > goodEndTime;
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (exchangeFinished) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read System.currentTimeMillis() > good.endTime ? exchange_finish : exchange
                endTimeButtonText = exchangeFinished ? mboundView16.getResources().getString(R.string.exchange_finish) : mboundView16.getResources().getString(R.string.exchange);
            }
            // The test is strict, so an endTime equal to the current millisecond counts as ended.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read good.endTime > System.currentTimeMillis()
                goodEndTimeAfterNow = goodEndTime > java.lang.System.currentTimeMillis();
            }
        }
        // Example: 200 points, needIntegral 150, stock 5 and a future endTime enable the button
        // with bg_black. Failing any one of these gives a disabled button with bg_gray.
        if ((dirtyFlags & 0x1bL) != 0) {
            // the button is enabled only with enough points, stock left and the exchange not yet ended
            exchangeEnabled = pointAndStockEnough ? goodEndTimeAfterNow : false;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (exchangeEnabled) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // The colour is resolved through the button's own resources, so it follows the
            // button's context.
            buttonBackgroundColor = exchangeEnabled ? getColorFromResource(mboundView16, R.color.bg_black) : getColorFromResource(mboundView16, R.color.bg_gray);
        }
        // Reached only when the points are not short (0x8000).
        if ((dirtyFlags & 0x8000L) != 0) {
            // read good.storeCount == 0 ? exchange_lack : endTimeButtonText
            stockButtonText = goodStoreCountIsZero ? mboundView16.getResources().getString(R.string.exchange_lack) : endTimeButtonText;
        }
        // Precedence: a points shortage wins, then empty stock, then time. For example, 100 points
        // with needIntegral 150 gives integral_lack whatever the stock. 200 points with stock 0
        // gives exchange_lack. Stock 3 with a past endTime gives exchange_finish.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read good.needIntegral > account.point ? integral_lack : stockButtonText
            buttonText = needIntegralGtAccountPoint ? mboundView16.getResources().getString(R.string.integral_lack) : stockButtonText;
        }
        // Writes the views that depend on the good. A null good hides the whole root, and
        // mboundView11 receives the raw endTime for BindingHelper.setTimeType to format.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setVisibility(goodNullVisibility);
            this.mboundView10.setVisibility(endTimeVisibility);
            BindingHelper.setTimeType(mboundView11, goodEndTime);
            TextViewBindingAdapter.setText(mboundView12, remarkText);
            // INVISIBLE keeps the layout space of the exchange count when nobody has exchanged
            // yet.
            this.mboundView15.setVisibility(exchangeCountVisibility);
            TextViewBindingAdapter.setText(mboundView15, exchangeCountText);
            this.mboundView3.setVisibility(storeCountVisibility);
            // The stock count is also stored as the view's tag, beside its visible text.
            this.mboundView3.setTag(java.lang.Integer.valueOf(goodStoreCount));
            TextViewBindingAdapter.setText(mboundView3, storeCountText);
            TextViewBindingAdapter.setText(mboundView5, goodAddressReceiverName);
            BindingHelper.setPhone(mboundView6, goodAddressContact);
            BindingHelper.setAddress(mboundView7, goodAddress);
            TextViewBindingAdapter.setText(mboundView9, userLimitText);
            TextViewBindingAdapter.setText(txtGoodIntegral, needIntegralText);
            TextViewBindingAdapter.setText(txtGoodName, goodGoodName);
        }
        // Only a page type change or a full pass touches the two panels.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView13.setVisibility(confirmOrderVisibility);
            this.mboundView14.setVisibility(buyPageVisibility);
        }
        // A disabled button still gets its text, so it shows why the exchange is unavailable.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView16.setEnabled(exchangeEnabled);
            ViewBindingAdapter.setBackground(mboundView16, Converters.convertColorToDrawable(buttonBackgroundColor));
            TextViewBindingAdapter.setText(mboundView16, buttonText);
        }
        // The address and user-limit rows update on a good or page type change, because both
        // inputs feed their visibility.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView4.setVisibility(buyPageAddressVisibility);
            this.mboundView8.setVisibility(buyPageUserLimitVisibility);
        }
    }
    @NonNull
    public static com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout resource and attach it to root when requested.
        return android.databinding.DataBindingUtil.<ActivityIntegralGoodDetailBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_integral_good_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached view, then relies on bind to check its tag.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_integral_good_detail, null, false), bindingComponent);
    }
    @NonNull
    public static com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals test, so a view from any other layout throws
        // here and is never bound.
        if (!"layout/activity_integral_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding pass.
        return new com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding(bindingComponent, view);
    }
}
