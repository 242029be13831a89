/*
 * Turns one recharge option and its optional related coupon into a display row with amount, bonus
 * money, bonus coupon value and a ready-made description. Identity rests on the id alone, so rows
 * compare and hash by id.
 */
package com.welrarex.clotheshelper.bean.account;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponNetBean;
import com.welrarex.clotheshelper.util.ParseUtil;

/**
 * 充值条目显示数据
 */
public class RechargeNumberShowBean extends Bean {

    public RechargeNumberShowBean() {
    }

    /**
     * Since equals and hashCode use only id, a bean made here equals any fully built bean with the
     * same id.
     */
    public RechargeNumberShowBean(String id) {
        this.id = id;
    }

    public RechargeNumberShowBean(RechargeNumberNetBean temp, DiscountcouponNetBean relationDiscountcoupon) {
        // A null temp leaves every field at its default, including a null id and description.
        if (temp != null) {
            this.id = temp.getId() + "";
            this.rechargeMoney = temp.getRechargeMoney();
            // A missing present amount counts as 0, which sends it into the no-money branches
            // below.
            this.extraMoney = temp.getPresentMoney() == null ? 0 : temp.getPresentMoney();
            long count = 0;
            if (relationDiscountcoupon != null) {
                // Without a related coupon the coupon value stays 0.
                count = relationDiscountcoupon.getSize();
            }
            this.extraCoupon = count;
            // Three cases build the text: money only, coupon only, or both. For example,
            // extraMoney 500 with extraCoupon 0 takes this first branch and gives "送" plus
            // toPrice2(500). With neither, extraDescription stays null.
            if (extraMoney > 0 && extraCoupon <= 0) {
                extraDescription = "送" + ParseUtil.toPrice2(extraMoney);
            } else if (extraMoney <= 0 && extraCoupon > 0) {
                extraDescription = "送" + ParseUtil.toPrice2(extraCoupon) + "券";
            } else if (extraMoney > 0 && extraCoupon > 0) {
                extraDescription = "送" + ParseUtil.toPrice2(extraMoney) + "+" + ParseUtil.toPrice2(extraCoupon) + "券";
            }

        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null id makes this bean unequal to every other object, though the identity check above
        // still lets it equal itself.
        if (id == null || o == null || getClass() != o.getClass()) return false;

        RechargeNumberShowBean that = (RechargeNumberShowBean) o;

        return id.equals(that.id);

    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    //充值金额条目id
    private String id;
    //充值金额
    private long rechargeMoney;
    //赠送金额
    private long extraMoney;
    //赠送优惠券
    private long extraCoupon;
    //赠送描述
    private String extraDescription;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public long getExtraMoney() {
        return extraMoney;
    }

    public void setExtraMoney(long extraMoney) {
        this.extraMoney = extraMoney;
    }

    public long getExtraCoupon() {
        return extraCoupon;
    }

    public void setExtraCoupon(long extraCoupon) {
        this.extraCoupon = extraCoupon;
    }

    public String getExtraDescription() {
        return extraDescription;
    }

    public void setExtraDescription(String extraDescription) {
        this.extraDescription = extraDescription;
    }
}
