/*
 * Holds one order: its number and status, the item count, the amounts, the dates, the payment
 * method, the carrier and tracking number, the receiver's contact and address, and whether balance
 * payment is allowed. Several fields are boxed so that they can be absent.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 订单信息（金额单位：分，时间：毫秒）
 */
public class OrderInfoNetBean extends Bean {
    private int id;
    private String orderNum;//订单号
    private int payStatus;//订单状态 1待付款 2待发货 3待收货 4待评价 5已完成 6、7售后中 8售后完成 9已删除 10已关闭
    /**
     * This boxed field and the ones below may be null when the server omits them, and unboxing
     * such a null into int, long or boolean throws NullPointerException.
     */
    private Integer proNum;//商品件数
    /**
     * How payFee relates to totalFee, amount and freight is left to the server; this class
     * computes none of them.
     */
    private long payFee;//应付金额
    private long totalFee;//商品金额
    private Long amount;//优惠金额
    private Long freight;//运费
    private Long orderDate;//下单时间
    private Long payDate;//付款时间
    private Integer returnIntegral;//返还积分
    private Integer payType;//支付方式 1支付宝 2微信 3余额
    private String logisticsOddNumbers;//物流单号
    private String logisticsName;//物流公司
    private String consignee;//收货人
    private String conTel;//收货电话
    private String conProvince;
    private String conCity;
    private String conArea;
    private String conDetail;
    private Boolean enabledBalance;//是否可用余额支付

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public Integer getProNum() {
        return proNum;
    }

    public long getPayFee() {
        return payFee;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getFreight() {
        return freight;
    }

    public Long getOrderDate() {
        return orderDate;
    }

    public Long getPayDate() {
        return payDate;
    }

    public Integer getReturnIntegral() {
        return returnIntegral;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getLogisticsOddNumbers() {
        return logisticsOddNumbers;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConTel() {
        return conTel;
    }

    public String getConProvince() {
        return conProvince;
    }

    public String getConCity() {
        return conCity;
    }

    public String getConArea() {
        return conArea;
    }

    public String getConDetail() {
        return conDetail;
    }

    /**
     * Returns a Boolean rather than a boolean, so writing if (bean.isEnabledBalance()) throws when
     * the value is null.
     */
    public Boolean isEnabledBalance() {
        return enabledBalance;
    }
}
