/*
 * Builds one display row for an order item from either of two network shapes: a card purchase
 * (OrderCardlItemNetBean) or a normal, possibly customized garment (OrderNormalItemNetBean). When
 * given data, both constructors fill the same fields, set buyItemType to tell the two apart, keep
 * one of customizationInfo and cardInfo and set the other to null, and write text lines ending
 * with the quantity. The normal path derives most values through a CustomizationInfoBean it builds
 * first, computes the total itself and maps the server state to an after-sale status. Equality and
 * hashing use the id alone.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.cart.CustomizationInfoBean;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;

public class OrderItemShowBean extends Bean {
    private String id;
    private String goodId;
    private String detailId;
    private String name;
    private boolean didCustomized;
    private String goodPic;
    private int priceType;
    private int number;
    private long price;
    private long totalPrice;
    private long buyItemType = 1l;//订单项类型，1：普通订单项，2：会员卡订单
    private String describeLine1;//描述
    private String describeLine2;//描述
    private String describeLine3;//描述
    private String describeLine4;//描述
    /**
     * Default 1 is also what the normal constructor uses for a null or unrecognized server state.
     */
    private int afterSaleStatus = 1;//售后状态
    private CustomizationInfoBean customizationInfo;
    private CardGoodShowBean cardInfo;

    public OrderItemShowBean() {
    }

    /**
     * Does nothing unless both the bean and its card detail are non-null, leaving buyItemType at 1
     * and every other field at its default in that case.
     */
    public OrderItemShowBean(OrderCardlItemNetBean netBean) {
        if(netBean!=null&&netBean.getOrderCardDetail()!=null) {
            this.id = netBean.getOrderCardDetail().getId() + "";
            // goodId and detailId both take the card type id.
            this.goodId = netBean.getOrderCardDetail().getCardTypeId() + "";
            this.detailId = netBean.getOrderCardDetail().getCardTypeId() + "";
            this.name = netBean.getOrderCardDetail().getCardName();
            this.didCustomized = false;
            this.goodPic = netBean.getOrderCardDetail().getCardUrl();
            this.number = netBean.getOrderCardDetail().getNumber();
            this.price = netBean.getOrderCardDetail().getCardMoney();
            // Taken from the server total rather than computed from price and number, unlike the
            // normal path.
            this.totalPrice = netBean.getOrderCardDetail().getTotalMoney();
            this.buyItemType = 2l;
            this.describeLine1 = "";
            this.describeLine2 = "";
            this.describeLine3 = "";
            // The first three lines are empty strings rather than null; with number 2 the fourth
            // reads "数量：2" (Quantity: 2).
            this.describeLine4 = "数量：" + number;
            this.afterSaleStatus = 1;
            this.customizationInfo = null;
            this.cardInfo = new CardGoodShowBean(netBean);
        }
    }

    public OrderItemShowBean(OrderNormalItemNetBean netBean) {
        if(netBean!=null) {
            // Built first because the name, picture, price type and quantity below are all read
            // from it; moving it later would throw a NullPointerException.
            this.customizationInfo = new CustomizationInfoBean(netBean);
            this.cardInfo = null;
            this.id = netBean.getId() + "";
            this.goodId = netBean.getProId() + "";
            this.detailId = netBean.getProId() + "";
            this.name = customizationInfo.getGoodName();
            // Any non-null value counts, so a 0 from the server still yields true.
            this.didCustomized = netBean.getDidCustomized() != null;
            this.goodPic = customizationInfo.getSmallGoodPic();
            this.priceType = customizationInfo.getPriceType();
            this.number = customizationInfo.getBuyNumber();
            this.price = netBean.getOrderAmount();
            // Multiplied as long, e.g. an orderAmount of 12800 and a quantity of 3 give 38400.
            this.totalPrice = this.price * this.number;
            this.buyItemType = 1l;
            // Without a chosen fabric describeLine1 stays null; otherwise it reads "面料：" (Fabric:)
            // then the brand and the name separated by a space.
            if (customizationInfo.getChooseFabric() != null)
                this.describeLine1 = "面料：" + customizationInfo.getChooseFabric().getBrandName() + " " +
                        customizationInfo.getChooseFabric().getName();
            switch (customizationInfo.getHasSizeType()) {
                case 1: {
                    if (customizationInfo.isUsePersonData()) {
                        this.describeLine2 = "数据：量体数据";
                    } else {
                        this.describeLine2 = "上装：" + (customizationInfo.getChooseUpSize() != null ?
                                customizationInfo.getChooseUpSize().getName() : "未知");
                    }
                }
                break;
                case 2: {
                    if (customizationInfo.isUsePersonData()) {
                        this.describeLine2 = "数据：量体数据";
                    } else {
                        this.describeLine2 = "下装：" + (customizationInfo.getChooseDownSize() != null ?
                                customizationInfo.getChooseDownSize().getName() : "未知");
                    }
                }
                break;
                case 3: {
                    if (customizationInfo.isUsePersonData()) {
                        this.describeLine2 = "数据：量体数据";
                    } else {
                        this.describeLine2 = "上装：" + (customizationInfo.getChooseUpSize() != null ?
                                customizationInfo.getChooseUpSize().getName() : "未知");
                        this.describeLine3 = "下装：" + (customizationInfo.getChooseDownSize() != null ?
                                customizationInfo.getChooseDownSize().getName() : "未知");
                    }
                }
                break;
            }
            // Repeats the quantity from customizationInfo, the same value stored in number.
            this.describeLine4 = "数量：" + customizationInfo.getBuyNumber();

            // Mapping: null gives 1, state 1 gives 4, 2 gives 2, 3 or 4 give 3, anything else
            // gives 1; for example state 4 yields afterSaleStatus 3.
            if(netBean.getState()==null)
                this.afterSaleStatus = 1;
            else {
                switch (netBean.getState()) {
                    case 1: {
                        this.afterSaleStatus = 4;
                    }
                    break;
                    case 2: {
                        this.afterSaleStatus = 2;
                    }
                    break;
                    case 3:
                    case 4: {
                        this.afterSaleStatus = 3;
                    }
                    break;
                    default: {
                        this.afterSaleStatus = 1;
                    }
                    break;
                }
            }
        }
    }

    public OrderItemShowBean(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null id equals nothing but the same instance, and beans of a subclass never match.
        if (id == null || o == null || getClass() != o.getClass()) return false;

        OrderItemShowBean that = (OrderItemShowBean) o;

        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Null ids hash to 0, keeping hashCode consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDidCustomized() {
        return didCustomized;
    }

    public void setDidCustomized(boolean didCustomized) {
        this.didCustomized = didCustomized;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getBuyItemType() {
        return buyItemType;
    }

    public void setBuyItemType(long buyItemType) {
        this.buyItemType = buyItemType;
    }

    public String getDescribeLine1() {
        return describeLine1;
    }

    public void setDescribeLine1(String describeLine1) {
        this.describeLine1 = describeLine1;
    }

    public String getDescribeLine2() {
        return describeLine2;
    }

    public void setDescribeLine2(String describeLine2) {
        this.describeLine2 = describeLine2;
    }

    public String getDescribeLine3() {
        return describeLine3;
    }

    public void setDescribeLine3(String describeLine3) {
        this.describeLine3 = describeLine3;
    }

    public String getDescribeLine4() {
        return describeLine4;
    }

    public void setDescribeLine4(String describeLine4) {
        this.describeLine4 = describeLine4;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public CustomizationInfoBean getCustomizationInfo() {
        return customizationInfo;
    }

    public void setCustomizationInfo(CustomizationInfoBean customizationInfo) {
        this.customizationInfo = customizationInfo;
    }

    public CardGoodShowBean getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardGoodShowBean cardInfo) {
        this.cardInfo = cardInfo;
    }
}
