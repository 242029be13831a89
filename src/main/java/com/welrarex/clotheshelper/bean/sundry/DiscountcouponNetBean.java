/*
 * Holds one coupon: its face value, the minimum spend before it applies, its validity window and,
 * for top-up gifts, the top-up amount that earns it.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 优惠券（金额单位：分，时间：毫秒）
 */
public class DiscountcouponNetBean extends Bean {
    private int id;
    private String name;
    private long size;//面额
    /**
     * For example, fullMoney 10000 with size 1000 means 10.00 yuan off once the spending reaches
     * 100.00 yuan.
     */
    private long fullMoney;//满多少可用
    private Long startTime;
    private Long endTime;
    private Long giveCondition;//充值赠送条件：充值金额

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getFullMoney() {
        return fullMoney;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getGiveCondition() {
        return giveCondition;
    }
}
