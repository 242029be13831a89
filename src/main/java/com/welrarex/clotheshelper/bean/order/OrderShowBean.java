/*
 * Converts an order received from the server (OrderNetBean) into a display model. It translates
 * server status and payment codes into local codes, pulls out money, time and logistics values,
 * builds a shipping address, and merges card and regular line items into one list. All of the
 * conversion happens once, in the net-bean constructor; after that the object is a plain holder
 * whose setters change fields without notifying data binding observers. Equality and hashing use
 * only the id, so two beans with the same id match in collections whatever their other fields
 * hold.
 */
package com.welrarex.clotheshelper.bean.order;

import android.databinding.BaseObservable;

import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.util.Validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示的订单实体类
 */

public class OrderShowBean extends BaseObservable implements Serializable {
    private String id;
    private String orderCode;
    private int orderType;
    private int orderCount;
    private long orderTotalMoney;
    private long orderValue;
    private long discountFee;
    private long postFee;
    private long generateTime;
    private long payTime;
    private long integralReturn;
    /**
     * Starts at 0 and keeps that value when the server gives no pay type or gives a code outside 1
     * to 3.
     */
    private int payType = 0;

    private String LogisticsCode;
    private String LogisticsCompanyCode;
    private String LogisticsCompanyName;

    private AddressShowBean address;

    private boolean cardOrder;

    private boolean balanceAble;

    private List<OrderItemShowBean> orderItems;

    public OrderShowBean() {
    }

    public OrderShowBean(OrderNetBean netBean){
        // A null bean or a null order leaves every field at its default, including orderItems,
        // which stays null because the early return skips the list allocation below.
        if(netBean == null || netBean.getOrder() == null) return;
        // String concatenation turns the numeric server id into the text form that equals and
        // hashCode compare.
        id = netBean.getOrder().getId() + "";
        orderCode = netBean.getOrder().getOrderNum();
        // 服务端支付状态转换为本地订单类型
        switch (netBean.getOrder().getPayStatus()){
            // Status codes 1 to 5 each shift up by one, 6 and 7 both become 8, 8 becomes 9, 9
            // becomes 11 and 10 becomes 7; any other status, for example 0, falls through to 12.
            case 1:
                this.orderType = 2;
                break;
            case 2:
                this.orderType =3;
                break;
            case 3:
                this.orderType = 4;
                break;
            case 4:
                this.orderType = 5;
                break;
            case 5:
                this.orderType = 6;
                break;
            case 6:
            case 7:
                this.orderType = 8;
                break;
            case 8:
                this.orderType = 9;
                break;
            case 9:
                this.orderType = 11;
                break;
            case 10:
                this.orderType = 7;
                break;
            default:
                this.orderType = 12;
                break;
        }
        // proNum is boxed; when it is null the count stays 0.
        if(netBean.getOrder().getProNum() != null)
            orderCount = netBean.getOrder().getProNum();
        // Pay fee and total fee are cast to long without a null check, unlike the optional values
        // read below.
        orderTotalMoney = (long) netBean.getOrder().getPayFee();
        orderValue = (long) netBean.getOrder().getTotalFee();
        // The discount is stored negated: an amount of 500 gives a discountFee of -500, and a null
        // amount leaves 0.
        if(netBean.getOrder().getAmount() != null)
            discountFee = - (long)netBean.getOrder().getAmount();
        if(netBean.getOrder().getFreight() != null)
            postFee = (long)netBean.getOrder().getFreight();
        if (netBean.getOrder().getOrderDate() != null)
            generateTime = (long)netBean.getOrder().getOrderDate();
        if(netBean.getOrder().getPayDate() != null)
            payTime = (long)netBean.getOrder().getPayDate();

        // The return integral is narrowed with intValue before it is widened into the long field,
        // so only its int part is kept.
        if(netBean.getOrder().getReturnIntegral() != null)
            integralReturn = netBean.getOrder().getReturnIntegral().intValue();

        // 服务端支付方式转换为本地支付方式
        if (netBean.getOrder().getPayType() != null) {
            // Server codes 1 and 2 swap to local 2 and 1, and 3 stays 3; any other code matches no
            // case and keeps the initial 0.
            switch (netBean.getOrder().getPayType()) {
                case 1:
                    payType = 2;
                    break;
                case 2:
                    payType = 1;
                    break;
                case 3:
                    payType = 3;
                    break;
            }
        } else {
            payType = 0;
        }

        LogisticsCode = netBean.getOrder().getLogisticsOddNumbers();
        LogisticsCompanyName = netBean.getOrder().getLogisticsName();
        // The server supplies no company code, so this field is reset to a blank string rather
        // than left null.
        LogisticsCompanyCode = "";

        // An address is built only when both the consignee name and the phone pass
        // Validation.StrNotNull. The detail and region values are copied without checks, and each
        // region name is wrapped in a new AreaBean inside a fresh LocationBean.
        if(Validation.StrNotNull(netBean.getOrder().getConsignee()) &&
                Validation.StrNotNull(netBean.getOrder().getConTel())) {
            address = new AddressShowBean();
            address.setReceiverName(netBean.getOrder().getConsignee());
            address.setContact(netBean.getOrder().getConTel());
            address.setDetailAddress(netBean.getOrder().getConDetail());
            address.setLocation(new LocationBean());
            address.getLocation().setProvince(new AreaBean(netBean.getOrder().getConProvince()));
            address.getLocation().setCity(new AreaBean(netBean.getOrder().getConCity()));
            address.getLocation().setArea(new AreaBean(netBean.getOrder().getConArea()));
        } else {
            address = null;
        }

        // The boxed balance flag is unboxed only when it is non-null; a null flag means false.
        if (netBean.getOrder().isEnabledBalance() != null) {
            this.balanceAble = netBean.getOrder().isEnabledBalance();
        } else {
            this.balanceAble = false;
        }

        // Card results go in first and mark the order as a card order; regular items are appended
        // after them, so a mixed order lists its card entries ahead of its product entries.
        orderItems = new ArrayList<>();
        if (Validation.listNotNull(netBean.getOrderCardResults())) {
            this.cardOrder = true;
            for (int i = 0; i < netBean.getOrderCardResults().size(); i++) {
                orderItems.add(new OrderItemShowBean(netBean.getOrderCardResults().get(i)));
            }
        } else {
            this.cardOrder = false;
        }

        if (Validation.listNotNull(netBean.getOrderItem())) {
            for (int i = 0; i < netBean.getOrderItem().size(); i++) {
                orderItems.add(new OrderItemShowBean(netBean.getOrderItem().get(i)));
            }
        }
    }

    /**
     * Builds a bean that carries only an id, which is enough to match other beans through equals.
     */
    public OrderShowBean(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A bean with a null id equals only itself, and the exact-class check stops subclasses
        // from matching.
        if (id == null || o == null || getClass() != o.getClass()) return false;

        OrderShowBean that = (OrderShowBean) o;

        return id.equals(that.id);

    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public long getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(long orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public long getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(long orderValue) {
        this.orderValue = orderValue;
    }

    public long getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(long discountFee) {
        this.discountFee = discountFee;
    }

    public long getPostFee() {
        return postFee;
    }

    public void setPostFee(long postFee) {
        this.postFee = postFee;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getIntegralReturn() {
        return integralReturn;
    }

    public void setIntegralReturn(long integralReturn) {
        this.integralReturn = integralReturn;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getLogisticsCode() {
        return LogisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        LogisticsCode = logisticsCode;
    }

    public String getLogisticsCompanyName() {
        return LogisticsCompanyName;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        LogisticsCompanyName = logisticsCompanyName;
    }

    public String getLogisticsCompanyCode() {
        return LogisticsCompanyCode;
    }

    public void setLogisticsCompanyCode(String logisticsCompanyCode) {
        LogisticsCompanyCode = logisticsCompanyCode;
    }

    public AddressShowBean getAddress() {
        return address;
    }

    public void setAddress(AddressShowBean address) {
        this.address = address;
    }

    public boolean isCardOrder() {
        return cardOrder;
    }

    public void setCardOrder(boolean cardOrder) {
        this.cardOrder = cardOrder;
    }

    public boolean isBalanceAble() {
        return balanceAble;
    }

    public void setBalanceAble(boolean balanceAble) {
        this.balanceAble = balanceAble;
    }

    public List<OrderItemShowBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemShowBean> orderItems) {
        this.orderItems = orderItems;
    }
}
