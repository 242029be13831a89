/*
 * Holds the ids of the order and order item and the new after-sale status. The values are
 * immutable once built, and the two constructors differ only in whether a status is given.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 售后申请/确认的结果，用于刷新订单条目的售后状态
 */
public class AfterSaleResultBean extends Bean {
    private String orderId;
    private String orderItemId;
    //新的售后状态
    private int newAfterSaleStatus;

    public AfterSaleResultBean(String orderId, String orderItemId, int newAfterSaleStatus) {
        this.orderId = orderId;
        this.orderItemId = orderItemId;
        this.newAfterSaleStatus = newAfterSaleStatus;
    }

    /**
     * Leaves newAfterSaleStatus at the int default 0, so getNewAfterSaleStatus returns 0 for
     * results built this way.
     */
    public AfterSaleResultBean(String orderId, String orderItemId) {
        this.orderId = orderId;
        this.orderItemId = orderItemId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public int getNewAfterSaleStatus() {
        return newAfterSaleStatus;
    }
}
