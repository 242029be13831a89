/*
 * Carries the two lists of a recharge-options result: the recharge amounts and the coupons given
 * with them. It inherits the JSON toString from Bean.
 */
package com.welrarex.clotheshelper.bean.account;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponNetBean;

import java.util.List;

/**
 * 充值充值金额表recharge和充值金额赠送的优惠券表discount数据
 */
public class RechargeNumberNetResultBean extends Bean {
    //充值金额
    private List<RechargeNumberNetBean>recharge;
    //充值金额赠送的优惠券
    private List<DiscountcouponNetBean>discount;

    /**
     * No default list is assigned, so this returns null until the field is set.
     */
    public List<RechargeNumberNetBean> getRecharge() {
        return recharge;
    }

    public void setRecharge(List<RechargeNumberNetBean> recharge) {
        this.recharge = recharge;
    }

    public List<DiscountcouponNetBean> getDiscount() {
        return discount;
    }

    public void setDiscount(List<DiscountcouponNetBean> discount) {
        this.discount = discount;
    }
}
