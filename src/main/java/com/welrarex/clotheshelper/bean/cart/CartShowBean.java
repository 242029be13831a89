/*
 * Builds the display and purchase line for one cart or checkout entry from one of three sources: a
 * card product, a cart record from the server, or a product detail selection. The two
 * customization constructors wrap their source in a CustomizationInfoBean and derive the unit
 * price, total and four summary text lines from it. The card constructor copies its fields from
 * the card bean. Identity rests on id alone, so equals and hashCode treat two entries with the
 * same id as the same item.
 */
package com.welrarex.clotheshelper.bean.cart;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;

/**
 * The type购物车展示项
 */
public class CartShowBean extends Bean {

    /**
     * 购买项id
     */
    private String id;

    /**
     * 单品id
     */
    private String goodId;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 商品展示小照片
     */
    private String goodPic;

    /**
     * 是否来自购物车
     */
    private boolean fromCart = true;

    /**
     * 价格类型
     */
    private int priceType;

    /**
     * 购买数量
     */
    private int number;

    /**
     * 商品单价
     */
    private long price;

    /**
     * 购物项的总价格
     */
    private long totalPrice;

    /**
     * 购买的商品类型，1为定制商品，2为卡
     */
    private long buyItemType = 1L;

    /**
     * 描述第一行
     */
    private String describeLine1;
    /**
     * 描述第二行
     */
    private String describeLine2;
    /**
     * 描述第三行
     */
    private String describeLine3;
    /**
     * 描述第四行
     */
    private String describeLine4;

    /**
     * 定制信息
     */
    private CustomizationInfoBean customizationInfo;

    /**
     * 卡信息
     */
    private CardGoodShowBean cardInfo;

    public CartShowBean() {
    }

    /**
     * Turns a card product into a purchase entry that does not come from the cart; a null argument
     * leaves every field at its default.
     */
    public CartShowBean(CardGoodShowBean cardShowInfo) {
        if (cardShowInfo != null) {
            cardInfo = cardShowInfo;
            // The id is "card" plus the current clock millisecond, so uniqueness depends on no two
            // card entries being built in the same millisecond, which matters because equals
            // compares only ids.
            id = "card" + System.currentTimeMillis();
            goodId = cardShowInfo.getId();
            name = cardShowInfo.getGoodName();
            goodPic = cardShowInfo.getGoodPic();
            fromCart = false;
            priceType = 0;
            number = cardShowInfo.getNumber();
            price = cardShowInfo.getPrice();
            totalPrice = cardShowInfo.getPrice() * number;

            buyItemType = 2L;

            // Card entries have no fabric or size, so the first three lines are blank rather than
            // null, and only the quantity line is shown.
            describeLine1 = "";
            describeLine2 = "";
            describeLine3 = "";
            describeLine4 = "数量：" + number;
        }
    }

    /**
     * Builds a cart-origin entry from a server cart record; the constructor that takes a
     * GoodDetailShowBean applies the same pricing and text rules and differs only in fromCart.
     */
    public CartShowBean(CartNetBean cartNetBeam) {
        if (cartNetBeam != null) {
            customizationInfo = new CustomizationInfoBean(cartNetBeam);
            id = customizationInfo.getId();
            goodId = customizationInfo.getGoodId();
            name = customizationInfo.getGoodName();
            goodPic = customizationInfo.getSmallGoodPic();
            fromCart = true;
            priceType = customizationInfo.getPriceType();
            number = customizationInfo.getBuyNumber();
            // The unit price is base, technology and embroidery prices plus fabric dosage times
            // fabric price divided by 100, and the fabric term is 0 when no fabric is chosen. For
            // example, with base 1000, technology 200, embroidery 50, dosage 150 and fabric price
            // 400, the fabric term is 150*400/100 = 600 and the price is 1850; with 2 units the
            // total is 3700.
            price = customizationInfo.getBasePrice()
                    + customizationInfo.getTechnologyPrice()
                    + customizationInfo.getEmbroiderPrice()
                    + (customizationInfo.getChooseFabric() != null
                    ? customizationInfo.getFabricDosage() * customizationInfo.getChooseFabric().getPrice() / 100 : 0);
            totalPrice = price * number;

            buyItemType = 1L;

            // With no fabric chosen, describeLine1 stays null, unlike the blank string set for
            // cards.
            if (customizationInfo.getChooseFabric() != null) {
                describeLine1 = "面料："
                        + customizationInfo.getChooseFabric().getBrandName()
                        + " "
                        + customizationInfo.getChooseFabric().getName();
            }

            switch (customizationInfo.getHasSizeType()) {
                case 1:
                    if (customizationInfo.isUsePersonData()) {
                        describeLine2 = "数据：量体数据";
                    } else {
                        describeLine2 = "上装："
                                + (customizationInfo.getChooseUpSize() != null ? customizationInfo.getChooseUpSize().getName() : "未知");
                    }
                    break;
                case 2:
                    if (customizationInfo.isUsePersonData()) {
                        describeLine2 = "数据：量体数据";
                    } else {
                        describeLine2 = "下装："
                                + (customizationInfo.getChooseDownSize() != null ? customizationInfo.getChooseDownSize().getName() : "未知");
                    }
                    break;
                case 3:
                    if (customizationInfo.isUsePersonData()) {
                        describeLine2 = "数据：量体数据";
                    } else {
                        describeLine2 = "上装："
                                + (customizationInfo.getChooseUpSize() != null ? customizationInfo.getChooseUpSize().getName() : "未知");
                        describeLine3 = "下装："
                                + (customizationInfo.getChooseDownSize() != null ? customizationInfo.getChooseDownSize().getName() : "未知");
                    }
                    break;
                default:
            }

            describeLine4 = "数量：" + customizationInfo.getBuyNumber();
        }
    }

    /**
     * Same derivation as the cart-record constructor, but it marks the entry as not from the cart,
     * as used for buying straight from a product's detail.
     */
    public CartShowBean(GoodDetailShowBean goodDetailShowBean) {
        if (goodDetailShowBean != null) {
            customizationInfo = new CustomizationInfoBean(goodDetailShowBean);
            id = customizationInfo.getId();
            goodId = customizationInfo.getGoodId();
            name = customizationInfo.getGoodName();
            goodPic = customizationInfo.getSmallGoodPic();
            fromCart = false;
            priceType = customizationInfo.getPriceType();
            number = customizationInfo.getBuyNumber();
            price = customizationInfo.getBasePrice()
                    + customizationInfo.getTechnologyPrice()
                    + customizationInfo.getEmbroiderPrice()
                    + (customizationInfo.getChooseFabric() != null
                    ? customizationInfo.getFabricDosage() * customizationInfo.getChooseFabric().getPrice() / 100 : 0);
            totalPrice = price * number;

            buyItemType = 1L;

            if (customizationInfo.getChooseFabric() != null) {
                describeLine1 = "面料："
                        + customizationInfo.getChooseFabric().getBrandName()
                        + " "
                        + customizationInfo.getChooseFabric().getName();
            }

            switch (customizationInfo.getHasSizeType()) {
                case 1:
                    if (customizationInfo.isUsePersonData()) {
                        describeLine2 = "数据：量体数据";
                    } else {
                        describeLine2 = "上装："
                                + (customizationInfo.getChooseUpSize() != null ? customizationInfo.getChooseUpSize().getName() : "未知");
                    }
                    break;
                case 2:
                    if (customizationInfo.isUsePersonData()) {
                        describeLine2 = "数据：量体数据";
                    } else {
                        describeLine2 = "下装："
                                + (customizationInfo.getChooseDownSize() != null ? customizationInfo.getChooseDownSize().getName() : "未知");
                    }
                    break;
                case 3:
                    if (customizationInfo.isUsePersonData()) {
                        describeLine2 = "数据：量体数据";
                    } else {
                        describeLine2 = "上装："
                                + (customizationInfo.getChooseUpSize() != null ? customizationInfo.getChooseUpSize().getName() : "未知");
                        describeLine3 = "下装："
                                + (customizationInfo.getChooseDownSize() != null ? customizationInfo.getChooseDownSize().getName() : "未知");
                    }
                    break;
                default:
            }

            describeLine4 = "数量：" + customizationInfo.getBuyNumber();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null id makes this bean unequal to every other object, though it is still equal to
        // itself by the identity check above.
        if (id == null || o == null || getClass() != o.getClass()) return false;

        CartShowBean that = (CartShowBean) o;

        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only id, with 0 for a null id.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public boolean isFromCart() {
        return fromCart;
    }

    public void setFromCart(boolean fromCart) {
        this.fromCart = fromCart;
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

    /**
     * Changes only the count; totalPrice and the quantity text in describeLine4 keep their old
     * values until set separately.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public long getPrice() {
        return price;
    }

    /**
     * Does not update totalPrice; a caller changing the unit price must set the total too.
     */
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
