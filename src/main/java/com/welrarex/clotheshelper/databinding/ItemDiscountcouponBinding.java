/*
 * Fills one coupon view from a DiscountcouponShowBean, showing its value, name and validity times.
 * Its useAble flag switches the card between an active look (brown text, bg_coupon, ic_money,
 * stamp hidden) and a disabled look (white text, bg_coupon_disable, ic_money_white, stamp shown).
 * setCoupon stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the object lock, and if either is set it
 * recomputes and applies every view at once.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ItemDiscountcouponBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // part1 and part2 are found by resource id and land in slots 7 and 8 of the nine-slot
        // array; they are public but never bound.
        sViewsWithIds.put(R.id.part1, 7);
        sViewsWithIds.put(R.id.part2, 8);
    }
    // views
    private final com.zhy.android.percent.support.PercentRelativeLayout couponLayout;
    private final android.widget.ImageView moneyIcon;
    private final android.widget.TextView valueText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView timeText;
    private final android.widget.ImageView stampImage;
    public final android.widget.LinearLayout part1;
    public final android.widget.LinearLayout part2;
    /**
     * Root of the item, held in slot 0; public, with its tag cleared like the bound views.
     */
    public final android.widget.LinearLayout whole;
    // variables
    private com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean mCoupon;

    /**
     * 0x1 means the coupon changed and 0x2 a full rebind; the value stays -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemDiscountcouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 to 6 come from binding tags and 7 and 8 from sViewsWithIds, which is why
        // part1 and part2 get no setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.couponLayout = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1];
        this.couponLayout.setTag(null);
        this.moneyIcon = (android.widget.ImageView) bindings[2];
        this.moneyIcon.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.stampImage = (android.widget.ImageView) bindings[6];
        this.stampImage.setTag(null);
        this.part1 = (android.widget.LinearLayout) bindings[7];
        this.part2 = (android.widget.LinearLayout) bindings[8];
        this.whole = (android.widget.LinearLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the card is styled even before any coupon is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 covers everything, because the single 0x3 mask in executeBindings
                // treats it the same as a coupon change.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 34 routes to setCoupon; any other id returns false, and a value of the wrong class
        // fails the cast.
        if (34 == variableId) {
            setCoupon((com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean Coupon) {
        // The bean is stored outside the lock; only the dirty bits are guarded.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean getCoupon() {
        return mCoupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together, so a setCoupon during this pass triggers its
            // own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable couponLayoutBackground = null;
        com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean coupon = mCoupon;
        boolean couponUseAble = false;
        int couponUseAbleGoneVisible = 0;
        long couponValue = 0;
        int timeTextColor = 0;
        java.lang.String couponName = null;
        long couponEndTime = 0;
        int valueTextColor = 0;
        long couponStartTime = 0;
        int nameTextColor = 0;
        android.graphics.drawable.Drawable moneyIconDrawable = null;

        // 0x3 matches either bit, and there is no partial path: any change reruns all nine view
        // calls in the block below.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null coupon leaves useAble false, value and times 0 and name null, so the card
                // takes the disabled look with the stamp visible.
                if (coupon != null) {
                    couponStartTime = coupon.getStartTime();
                    couponName = coupon.getName();
                    couponEndTime = coupon.getEndTime();
                    couponUseAble = coupon.isUseAble();
                    couponValue = coupon.getValue();
                }
            // These bits go only into the local copy to record which branch useAble took; only the
            // 0x3 mask decides what is applied.
            if((dirtyFlags & 0x3L) != 0) {
                if(couponUseAble) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read coupon.useAble ? @color/txt_brown : @color/txt_white
                timeTextColor = ((couponUseAble) ? (getColorFromResource(timeText, R.color.txt_brown)) : (getColorFromResource(timeText, R.color.txt_white)));
                // read (coupon.useAble) ? (View.GONE) : (View.VISIBLE)
                couponUseAbleGoneVisible = ((couponUseAble) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read coupon.useAble ? @drawable/bg_coupon : @drawable/bg_coupon_disable
                couponLayoutBackground = ((couponUseAble) ? (getDrawableFromResource(couponLayout, R.drawable.bg_coupon)) : (getDrawableFromResource(couponLayout, R.drawable.bg_coupon_disable)));
                // read coupon.useAble ? @color/txt_brown : @color/txt_white
                valueTextColor = ((couponUseAble) ? (getColorFromResource(valueText, R.color.txt_brown)) : (getColorFromResource(valueText, R.color.txt_white)));
                // read coupon.useAble ? @drawable/ic_money : @drawable/ic_money_white
                moneyIconDrawable = ((couponUseAble) ? (getDrawableFromResource(moneyIcon, R.drawable.ic_money)) : (getDrawableFromResource(moneyIcon, R.drawable.ic_money_white)));
                // read coupon.useAble ? @color/txt_brown : @color/txt_white
                nameTextColor = ((couponUseAble) ? (getColorFromResource(nameText, R.color.txt_brown)) : (getColorFromResource(nameText, R.color.txt_white)));
        }
        // All three text views take their colour from the same useAble test, so value, name and
        // time switch together between txt_brown and txt_white.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.couponLayout, couponLayoutBackground);
                ImageViewBindingAdapter.setImageDrawable(this.moneyIcon, moneyIconDrawable);
                this.valueText.setTextColor(valueTextColor);
                // The value goes in as a raw long; BindingHelper.setCouponMoney decides how
                // valueText shows it.
                BindingHelper.setCouponMoney(this.valueText, couponValue);
                this.nameText.setTextColor(nameTextColor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponName);
                this.timeText.setTextColor(timeTextColor);
                // Both times go to one BindingHelper call that fills timeText.
                BindingHelper.setCouponTime(this.timeText, couponStartTime, couponEndTime);
                // GONE for a usable coupon and VISIBLE otherwise, the reverse of the active
                // styling.
                this.stampImage.setVisibility(couponUseAbleGoneVisible);
        }
    }
    public static ItemDiscountcouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountcouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_discountcoupon under the given parent with the given binding component.
        return android.databinding.DataBindingUtil.<ItemDiscountcouponBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_discountcoupon, root, attachToRoot, bindingComponent);
    }
    public static ItemDiscountcouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountcouponBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_discountcoupon, null, false), bindingComponent);
    }
    public static ItemDiscountcouponBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountcouponBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the item_discountcoupon marker.
        if (!"layout/item_discountcoupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscountcouponBinding(bindingComponent, view);
    }
}
