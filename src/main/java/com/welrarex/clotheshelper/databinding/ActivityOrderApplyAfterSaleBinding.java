/*
 * Binds an order's after-sale application screen to the values set on it: the ordered item, the
 * after-sale type, the problem type, a date, an hour, a minute and a location. Each refreshing
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits. For each group whose bit is set, or when invalidateAll has
 * set 0x80, it derives texts, drawables and visibilities and pushes them onto the views. The
 * static inflate and bind methods build an instance from the activity_order_apply_after_sale
 * layout. The constructor maps the views, clears their binding tags and forces a first full pass.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.bean.sundry.TimeSpotBean;
import com.welrarex.clotheshelper.widget.CustomEditText;
import com.welrarex.clotheshelper.widget.MyRecyclerView;
import com.welrarex.clotheshelper.widget.MyScrollview;

public class ActivityOrderApplyAfterSaleBinding extends ViewDataBinding {

    /**
     * No included layouts exist, so mapBindings gets null here and every slot is filled from this
     * layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag;
     * these occupy slots 25 to 38, after the tagged slots 0 to 24.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the constructor reads from the bindings array;
        // a mismatch would cast the wrong view.
        sViewsWithIds.put(R.id.ll_content, 25);
        sViewsWithIds.put(R.id.txt_type_return, 26);
        sViewsWithIds.put(R.id.txt_type_exchange, 27);
        sViewsWithIds.put(R.id.txt_type_modify, 28);
        sViewsWithIds.put(R.id.txt_problem_type_quality, 29);
        sViewsWithIds.put(R.id.txt_problem_type_size, 30);
        sViewsWithIds.put(R.id.txt_problem_type_other, 31);
        sViewsWithIds.put(R.id.input_describe, 32);
        sViewsWithIds.put(R.id.txt_statistics_of_describe, 33);
        sViewsWithIds.put(R.id.img_list, 34);
        sViewsWithIds.put(R.id.input_receiver_name, 35);
        sViewsWithIds.put(R.id.input_phone_number, 36);
        sViewsWithIds.put(R.id.location, 37);
        sViewsWithIds.put(R.id.input_detail_address, 38);
    }

    // views
    public final MyRecyclerView imgList;
    /**
     * Public fields are views with an id, reachable by callers such as the activity; some are also
     * bound and have their tags cleared in the constructor.
     */
    public final EditText inputDescribe;
    public final CustomEditText inputDetailAddress;
    public final CustomEditText inputPhoneNumber;
    public final CustomEditText inputReceiverName;
    public final LinearLayout llContent;
    public final TextView location;
    /**
     * Private mboundView fields are views without an id, reached only through their tag slot; the
     * number in each name is that slot in the bindings array.
     */
    private final MyScrollview mboundView0;
    private final ImageView mboundView10;
    private final ImageView mboundView12;
    private final ImageView mboundView14;
    private final ImageView mboundView16;
    private final ImageView mboundView18;
    private final ImageView mboundView2;
    private final ImageView mboundView20;
    private final LinearLayout mboundView21;
    private final LinearLayout mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    public final RelativeLayout problemTypeOther;
    public final RelativeLayout problemTypeQuality;
    public final RelativeLayout problemTypeSize;
    public final ImageView singlePic;
    public final TextView txtProblemTypeOther;
    public final TextView txtProblemTypeQuality;
    public final TextView txtProblemTypeSize;
    public final TextView txtStatisticsOfDescribe;
    public final TextView txtTypeExchange;
    public final TextView txtTypeModify;
    public final TextView txtTypeReturn;
    public final RelativeLayout typeExchange;
    public final RelativeLayout typeModify;
    public final RelativeLayout typeReturn;
    // variables
    private OrderItemShowBean mItem;
    /**
     * Variable values read by executeBindings; they are written by the setters without a lock,
     * while the dirty bits that announce them are guarded by synchronized(this).
     */
    private TimeSpotBean mChooseHour;
    private Integer mAfterSaleProblemType;
    private TimeSpotBean mChooseMinute;
    private long mChooseDate;
    private Integer mAfterSaleType;
    private LocationBean mLocation;

    /**
     * Bit meanings: 0x1 location field change, 0x2 item, 0x4 chooseHour, 0x8 problem type, 0x20
     * date, 0x40 after-sale type, 0x80 everything. The start value of -1 marks every bit dirty
     * until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderApplyAfterSaleBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, is the count of observable local fields; onFieldChange handles
        // that one field as localFieldId 0.
        super(bindingComponent, root, 1);
        // 39 slots cover the 25 tagged views (0 to 24) plus the 14 views listed in sViewsWithIds
        // (25 to 38); each view lands in the slot the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.imgList = (MyRecyclerView) bindings[34];
        this.inputDescribe = (EditText) bindings[32];
        this.inputDetailAddress = (CustomEditText) bindings[38];
        this.inputPhoneNumber = (CustomEditText) bindings[36];
        this.inputReceiverName = (CustomEditText) bindings[35];
        this.llContent = (LinearLayout) bindings[25];
        this.location = (TextView) bindings[37];
        this.mboundView0 = (MyScrollview) bindings[0];
        // Clearing the tag after mapping removes the layout marker used to find this view, so the
        // tag does not stay attached to the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The six option layouts have both an id and a binding tag; they are cleared like the
        // other bound views because executeBindings sets their backgrounds and visibility.
        this.problemTypeOther = (RelativeLayout) bindings[19];
        this.problemTypeOther.setTag(null);
        this.problemTypeQuality = (RelativeLayout) bindings[15];
        this.problemTypeQuality.setTag(null);
        this.problemTypeSize = (RelativeLayout) bindings[17];
        this.problemTypeSize.setTag(null);
        this.singlePic = (ImageView) bindings[1];
        this.singlePic.setTag(null);
        // Id-only views are never bound by this class, so their tags are left as they are.
        this.txtProblemTypeOther = (TextView) bindings[31];
        this.txtProblemTypeQuality = (TextView) bindings[29];
        this.txtProblemTypeSize = (TextView) bindings[30];
        this.txtStatisticsOfDescribe = (TextView) bindings[33];
        this.txtTypeExchange = (TextView) bindings[27];
        this.txtTypeModify = (TextView) bindings[28];
        this.txtTypeReturn = (TextView) bindings[26];
        this.typeExchange = (RelativeLayout) bindings[11];
        this.typeExchange.setTag(null);
        this.typeModify = (RelativeLayout) bindings[13];
        this.typeModify.setTag(null);
        this.typeReturn = (RelativeLayout) bindings[9];
        this.typeReturn.setTag(null);
        // Links the root view to this binding instance before the first pass is requested.
        setRootTag(root);
        // Replaces the initial -1 with 0x80 and schedules the first executeBindings, so every view
        // is filled once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings (0x82, 0x84, 0x88, 0xa0, 0xc0),
            // so this single bit refreshes all groups in one pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from a location field change and 0x80
            // from invalidateAll.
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
            case 66:
                setItem((OrderItemShowBean) variable);
                break;
            case 20:
                setChooseDate((Long) variable);
                break;
            case 4:
                setAfterSaleType((Integer) variable);
                break;
            case 3:
                setAfterSaleProblemType((Integer) variable);
                break;
            case 23:
                setChooseHour((TimeSpotBean) variable);
                break;
            case 72:
                setLocation((LocationBean) variable);
                break;
            case 25:
                setChooseMinute((TimeSpotBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(OrderItemShowBean item) {
        // The value is stored before the dirty bit is set, so a pass triggered by that bit already
        // sees the new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 66 changed; the request that follows then
        // schedules executeBindings, which reads bit 0x2.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public OrderItemShowBean getItem() {
        return mItem;
    }

    public void setChooseHour(TimeSpotBean chooseHour) {
        // Same pattern as setItem with bit 0x4. A pass then recomputes only the hour text shown in
        // mboundView24.
        this.mChooseHour = chooseHour;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public TimeSpotBean getChooseHour() {
        return mChooseHour;
    }

    public void setAfterSaleProblemType(Integer afterSaleProblemType) {
        // Bit 0x8 makes the next pass recompute the three problem-type borders and check marks.
        this.mAfterSaleProblemType = afterSaleProblemType;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public Integer getAfterSaleProblemType() {
        return mAfterSaleProblemType;
    }

    public void setChooseMinute(TimeSpotBean chooseMinute) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mChooseMinute = chooseMinute;
    }

    public TimeSpotBean getChooseMinute() {
        return mChooseMinute;
    }

    public void setChooseDate(long chooseDate) {
        // Bit 0x20 makes the next pass reformat the date shown in mboundView23.
        this.mChooseDate = chooseDate;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public long getChooseDate() {
        return mChooseDate;
    }

    public void setAfterSaleType(Integer afterSaleType) {
        // Bit 0x40 makes the next pass recompute the return, exchange and modify borders and check
        // marks.
        this.mAfterSaleType = afterSaleType;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Integer getAfterSaleType() {
        return mAfterSaleType;
    }

    public void setLocation(LocationBean location) {
        // Only stores the value; like setChooseMinute, it sets no dirty bit and requests no
        // rebind.
        this.mLocation = location;
    }

    public LocationBean getLocation() {
        return mLocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLocation((LocationBean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 stands for a change of the whole object. The method records bit 0x1 and returns
     * true, which lets the base class schedule a rebind. Other field ids return false and are
     * ignored.
     */
    private boolean onChangeLocation(LocationBean location, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. Those defaults are what the views receive when a
        // source variable is null. Views are only written inside blocks whose mask matches, so
        // stale defaults never reach views of an unchanged group.
        java.lang.String itemDescribeLine4 = null;
        com.welrarex.clotheshelper.bean.order.OrderItemShowBean item = mItem;
        java.lang.String chooseHourSpot = null;
        com.welrarex.clotheshelper.bean.sundry.TimeSpotBean chooseHour = mChooseHour;
        java.lang.Integer afterSaleProblemType = mAfterSaleProblemType;
        long chooseDate = mChooseDate;
        boolean itemDidCustomized = false;
        int itemPriceType = 0;
        boolean PriceTypeNormal = false;
        boolean PriceTypeDiscounts = false;
        int priceTypeNormalVisibility = 0;
        android.graphics.drawable.Drawable priceTypeDiscountsDrawable = null;
        int customizedVisibility = 0;
        java.lang.String itemGoodPic = null;
        int notCustomizedVisibility = 0;
        java.lang.String itemDescribeLine2 = null;
        java.lang.String itemDescribeLine3 = null;
        java.lang.String chooseHourText = null;
        long itemPrice = 0L;
        java.lang.String itemName = null;
        java.lang.String itemDescribeLine1 = null;
        java.lang.Integer afterSaleType = mAfterSaleType;
        android.graphics.drawable.Drawable typeExchangeAndroidDrawableBorderGoldTypeExchangeAndroidDrawableBorderGray = null;
        int typeExchangeVisibility = 0;
        int typeModifyVisibility = 0;
        int typeReturnVisibility = 0;
        android.graphics.drawable.Drawable typeModifyAndroidDrawableBorderGoldTypeModifyAndroidDrawableBorderGray = null;
        android.graphics.drawable.Drawable typeReturnAndroidDrawableBorderGoldTypeReturnAndroidDrawableBorderGray = null;
        boolean afterSaleTypeBoolGotoReturn = false;
        boolean afterSaleTypeBoolGotoExchange = false;
        boolean afterSaleTypeBoolGotoModify = false;
        android.graphics.drawable.Drawable problemTypeQualityAndroidDrawableBorderGoldProblemTypeQualityAndroidDrawableBorderGray = null;
        android.graphics.drawable.Drawable problemTypeSizeAndroidDrawableBorderGoldProblemTypeSizeAndroidDrawableBorderGray = null;
        android.graphics.drawable.Drawable problemTypeOtherAndroidDrawableBorderGoldProblemTypeOtherAndroidDrawableBorderGray = null;
        boolean afterSaleBoolProblemOther = false;
        int problemTypeOtherVisibility = 0;
        int problemTypeQualityVisibility = 0;
        int problemTypeSizeVisibility = 0;
        boolean afterSaleBoolProblemQuality = false;
        boolean afterSaleBoolProblemSize = false;

        // Item group: runs when bit 0x2 (setItem) or 0x80 (invalidateAll) is set.
        if ((dirtyFlags & 0x82L) != 0) {

            // A null item leaves the defaults: not customized, price type 0, price 0 and null
            // texts. The discount badge is then hidden, the return and exchange options are shown
            // and every text view is cleared.
            if (item != null) {
                // read item.describeLine4
                itemDescribeLine4 = item.getDescribeLine4();
                // read item.didCustomized
                itemDidCustomized = item.isDidCustomized();
                // read item.priceType
                itemPriceType = item.getPriceType();
                // read item.goodPic
                itemGoodPic = item.getGoodPic();
                // read item.describeLine2
                itemDescribeLine2 = item.getDescribeLine2();
                // read item.describeLine3
                itemDescribeLine3 = item.getDescribeLine3();
                // read item.price
                itemPrice = item.getPrice();
                // read item.name
                itemName = item.getName();
                // read item.describeLine1
                itemDescribeLine1 = item.getDescribeLine1();
            }
        if ((dirtyFlags & 0x82L) != 0) {
            if(itemDidCustomized) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
            } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
            }
        }
                // read itemPriceType == 0
                PriceTypeNormal = (itemPriceType) == (0);
                // read itemPriceType == 1
                PriceTypeDiscounts = (itemPriceType) == (1);
            // Customized items show mboundView22 and the modify option; notCustomizedVisibility
            // below is its exact inverse for mboundView21 and the return and exchange options.
            if(itemDidCustomized) {
                customizedVisibility = View.VISIBLE;
            } else {
                customizedVisibility = View.GONE;
            }
            if(itemDidCustomized) {
                notCustomizedVisibility = View.GONE;
            } else {
                notCustomizedVisibility = View.VISIBLE;
            }
        if ((dirtyFlags & 0x82L) != 0) {
            if(PriceTypeNormal) {
                    dirtyFlags |= 0x80000L;
            } else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if(PriceTypeDiscounts) {
                    dirtyFlags |= 0x2000L;
            } else {
                    dirtyFlags |= 0x1000L;
            }
        }
            // Example: price type 0 hides the badge. Type 1 shows it with good_discounts. Type 5
            // shows it with good_luxurious, because PriceTypeDiscounts is false for every value
            // but 1.
            if(PriceTypeNormal) {
                priceTypeNormalVisibility = View.GONE;
            } else {
                priceTypeNormalVisibility = View.VISIBLE;
            }
            if(PriceTypeDiscounts) {
                priceTypeDiscountsDrawable = getDrawableFromResource(mboundView2, R.drawable.good_discounts);
            } else {
                priceTypeDiscountsDrawable = getDrawableFromResource(mboundView2, R.drawable.good_luxurious);
            }
        }
        // Hour group: runs on bit 0x4 or 0x80.
        if ((dirtyFlags & 0x84L) != 0) {

            if (chooseHour != null) {
                // read chooseHour.spot
                chooseHourSpot = chooseHour.getSpot();
            }


                // read chooseHour.spot + ":00"
                chooseHourText = new StringBuilder().append(chooseHourSpot).append(":00").toString();
        }
        // Problem-type group: runs on bit 0x8 (setAfterSaleProblemType) or 0x80.
        if ((dirtyFlags & 0x88L) != 0) {

                // safeUnbox turns a null Integer into 0, which matches none of 1, 2 or 3. All
                // three problem options then get gray borders and hidden marks.
                int afterSaleProblemTypeUnboxed = DynamicUtil.safeUnbox(afterSaleProblemType);

                // read afterSaleProblemType == 3
                afterSaleBoolProblemOther = (afterSaleProblemTypeUnboxed) == (3);
                // read afterSaleProblemType == 1
                afterSaleBoolProblemQuality = (afterSaleProblemTypeUnboxed) == (1);
                // read afterSaleProblemType == 2
                afterSaleBoolProblemSize = (afterSaleProblemTypeUnboxed) == (2);
        if ((dirtyFlags & 0x88L) != 0) {
            if(afterSaleBoolProblemOther) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
            } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if(afterSaleBoolProblemQuality) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x8000000000L;
            } else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x4000000000L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if(afterSaleBoolProblemSize) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
            } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
            }
        }
            // At most one problem option is selected. Example: type 2 gives problemTypeSize a gold
            // border and a visible mark, while quality and other stay gray with their marks gone.
            if(afterSaleBoolProblemOther) {
                problemTypeOtherVisibility = View.VISIBLE;
            } else {
                problemTypeOtherVisibility = View.GONE;
            }
            if(afterSaleBoolProblemOther) {
                problemTypeOtherAndroidDrawableBorderGoldProblemTypeOtherAndroidDrawableBorderGray = getDrawableFromResource(problemTypeOther, R.drawable.border_gold);
            } else {
                problemTypeOtherAndroidDrawableBorderGoldProblemTypeOtherAndroidDrawableBorderGray = getDrawableFromResource(problemTypeOther, R.drawable.border_gray);
            }
            if(afterSaleBoolProblemQuality) {
                problemTypeQualityAndroidDrawableBorderGoldProblemTypeQualityAndroidDrawableBorderGray = getDrawableFromResource(problemTypeQuality, R.drawable.border_gold);
            } else {
                problemTypeQualityAndroidDrawableBorderGoldProblemTypeQualityAndroidDrawableBorderGray = getDrawableFromResource(problemTypeQuality, R.drawable.border_gray);
            }
            if(afterSaleBoolProblemQuality) {
                problemTypeQualityVisibility = View.VISIBLE;
            } else {
                problemTypeQualityVisibility = View.GONE;
            }
            if(afterSaleBoolProblemSize) {
                problemTypeSizeAndroidDrawableBorderGoldProblemTypeSizeAndroidDrawableBorderGray = getDrawableFromResource(problemTypeSize, R.drawable.border_gold);
            } else {
                problemTypeSizeAndroidDrawableBorderGoldProblemTypeSizeAndroidDrawableBorderGray = getDrawableFromResource(problemTypeSize, R.drawable.border_gray);
            }
            if(afterSaleBoolProblemSize) {
                problemTypeSizeVisibility = View.VISIBLE;
            } else {
                problemTypeSizeVisibility = View.GONE;
            }
        }
        // After-sale-type group: runs on bit 0x40 (setAfterSaleType) or 0x80. Value 1 selects
        // return, 2 exchange and 3 modify.
        if ((dirtyFlags & 0xc0L) != 0) {

                // A null type unboxes to 0, so no option is highlighted.
                int afterSaleTypeUnboxed = DynamicUtil.safeUnbox(afterSaleType);

                // read afterSaleType == 2
                afterSaleTypeBoolGotoExchange = (afterSaleTypeUnboxed) == (2);
                // read afterSaleType == 3
                afterSaleTypeBoolGotoModify = (afterSaleTypeUnboxed) == (3);
                // read afterSaleType == 1
                afterSaleTypeBoolGotoReturn = (afterSaleTypeUnboxed) == (1);
        if ((dirtyFlags & 0xc0L) != 0) {
            if(afterSaleTypeBoolGotoExchange) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000000L;
            } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000L;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if(afterSaleTypeBoolGotoModify) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000000L;
            } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000000L;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if(afterSaleTypeBoolGotoReturn) {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
            } else {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
            }
        }
            // Each option shows a gold border when selected and a gray one otherwise, so changing
            // the type repaints all three borders, not only the new choice.
            if(afterSaleTypeBoolGotoExchange) {
                typeExchangeAndroidDrawableBorderGoldTypeExchangeAndroidDrawableBorderGray = getDrawableFromResource(typeExchange, R.drawable.border_gold);
            } else {
                typeExchangeAndroidDrawableBorderGoldTypeExchangeAndroidDrawableBorderGray = getDrawableFromResource(typeExchange, R.drawable.border_gray);
            }
            if(afterSaleTypeBoolGotoExchange) {
                typeExchangeVisibility = View.VISIBLE;
            } else {
                typeExchangeVisibility = View.GONE;
            }
            if(afterSaleTypeBoolGotoModify) {
                typeModifyAndroidDrawableBorderGoldTypeModifyAndroidDrawableBorderGray = getDrawableFromResource(typeModify, R.drawable.border_gold);
            } else {
                typeModifyAndroidDrawableBorderGoldTypeModifyAndroidDrawableBorderGray = getDrawableFromResource(typeModify, R.drawable.border_gray);
            }
            if(afterSaleTypeBoolGotoModify) {
                typeModifyVisibility = View.VISIBLE;
            } else {
                typeModifyVisibility = View.GONE;
            }
            if(afterSaleTypeBoolGotoReturn) {
                typeReturnVisibility = View.VISIBLE;
            } else {
                typeReturnVisibility = View.GONE;
            }
            if(afterSaleTypeBoolGotoReturn) {
                typeReturnAndroidDrawableBorderGoldTypeReturnAndroidDrawableBorderGray = getDrawableFromResource(typeReturn, R.drawable.border_gold);
            } else {
                typeReturnAndroidDrawableBorderGoldTypeReturnAndroidDrawableBorderGray = getDrawableFromResource(typeReturn, R.drawable.border_gray);
            }
        }
        // Applies the after-sale-type results. mboundView10, 12 and 14 are the check marks for
        // return, exchange and modify in that order, matching the visibilities passed to them.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView10.setVisibility(typeReturnVisibility);
            this.mboundView12.setVisibility(typeExchangeVisibility);
            this.mboundView14.setVisibility(typeModifyVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.typeExchange, typeExchangeAndroidDrawableBorderGoldTypeExchangeAndroidDrawableBorderGray);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.typeModify, typeModifyAndroidDrawableBorderGoldTypeModifyAndroidDrawableBorderGray);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.typeReturn, typeReturnAndroidDrawableBorderGoldTypeReturnAndroidDrawableBorderGray);
        }
        // Applies the problem-type results. mboundView16, 18 and 20 are the marks for quality,
        // size and other.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView16.setVisibility(problemTypeQualityVisibility);
            this.mboundView18.setVisibility(problemTypeSizeVisibility);
            this.mboundView20.setVisibility(problemTypeOtherVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.problemTypeOther, problemTypeOtherAndroidDrawableBorderGoldProblemTypeOtherAndroidDrawableBorderGray);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.problemTypeQuality, problemTypeQualityAndroidDrawableBorderGoldProblemTypeQualityAndroidDrawableBorderGray);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.problemTypeSize, problemTypeSizeAndroidDrawableBorderGoldProblemTypeSizeAndroidDrawableBorderGray);
        }
        // Applies the item results. The image is set before visibility, so a badge that becomes
        // visible already shows the drawable for the current price type.
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, priceTypeDiscountsDrawable);
            this.mboundView2.setVisibility(priceTypeNormalVisibility);
            this.mboundView21.setVisibility(notCustomizedVisibility);
            this.mboundView22.setVisibility(customizedVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDescribeLine1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDescribeLine2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDescribeLine3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDescribeLine4);
            // Price and picture are handed to the project's BindingHelper; the picture call passes
            // a normal load type, low priority and a placeholder drawable from resources.
            com.welrarex.clotheshelper.util.BindingHelper.setMoney(this.mboundView8, itemPrice);
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.singlePic, itemGoodPic, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.LoadType.NORMAL, com.welrarex.clotheshelper.util.image.ImageLoaderOptions.Priority.LOW, getDrawableFromResource(this.singlePic, R.drawable.placeholder_main_banner2));
            // Customized items offer only the modify option, and other items only return and
            // exchange. Changing the item can therefore hide an option whose border was
            // highlighted by the after-sale type.
            this.typeExchange.setVisibility(notCustomizedVisibility);
            this.typeModify.setVisibility(customizedVisibility);
            this.typeReturn.setVisibility(notCustomizedVisibility);
        }
        // Date group: runs on bit 0x20 or 0x80. It formats chooseDate with a month-and-day
        // pattern; a date of 0 is still formatted, because nothing here checks for it.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.welrarex.clotheshelper.util.BindingHelper.setTimeType(this.mboundView23, chooseDate, "MM月dd日");
        }
        // Runs on bit 0x4 or 0x80 and writes the hour text built earlier, including the "null:00"
        // case.
        if ((dirtyFlags & 0x84L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, chooseHourText);
        }
    }

    public static ActivityOrderApplyAfterSaleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderApplyAfterSaleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the layout to root when attachToRoot
        // is true.
        return (ActivityOrderApplyAfterSaleBinding)android.databinding.DataBindingUtil.<ActivityOrderApplyAfterSaleBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_order_apply_after_sale, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderApplyAfterSaleBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderApplyAfterSaleBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_order_apply_after_sale, null, false), bindingComponent);
    }

    public static ActivityOrderApplyAfterSaleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding for an already-inflated view. The view must be the root of this layout,
     * recognised by its tag.
     */
    public static ActivityOrderApplyAfterSaleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was changed or cleared, fails here with a
        // RuntimeException naming the tag it found. This stops the constructor from casting the
        // wrong views.
        if (!"layout/activity_order_apply_after_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderApplyAfterSaleBinding(bindingComponent, view);
    }
}
