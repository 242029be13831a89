/*
 * Carries one ordinary ordered item exactly as the server sends it: product and size references,
 * fabric and garment text, price parts, processing flags and pictures, with its attribute rows in
 * orderItemSub. OrderItemShowBean reads id, proId, didCustomized, orderAmount and state directly
 * and passes the whole bean to CustomizationInfoBean for the rest. Boxed fields can hold null,
 * while int and long fields fall back to 0 when never set.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

public class OrderNormalItemNetBean extends Bean {
    /**
     * Turned into a string for OrderItemShowBean's id, which alone decides that bean's equality,
     * so display beans built from two items sharing this id are equal.
     */
    private int id;
    /**
     * Kept as a string here, while the item's own id is an int.
     */
    private String orderId;
    /**
     * OrderItemShowBean only tests this for null; any non-null value, 0 included, marks the
     * display row as customized.
     */
    private Integer didCustomized;
    /**
     * Copied into both goodId and detailId of the display bean.
     */
    private int proId;
    private String fabricNum;
    /**
     * Boxed so each of the two size references can be null independently of the other.
     */
    private Integer proUpSize;
    private Integer proDownSize;
    private Integer ltNumId;
    private String fabricBind;
    private String fabricSeries;
    private String fabricComposition;
    private String fabricColor;
    private String fabricPattern;
    private String garBrand;
    private String garClassOne;
    private String garClassTwo;
    private String garName;
    private String embroideryContent;
    /**
     * Read by OrderItemShowBean as the unit price and multiplied by the quantity for the total,
     * e.g. 5000 times 2 gives 10000.
     */
    private long orderAmount;
    /**
     * The three price parts sit alongside orderAmount; nothing in these beans adds them up or
     * checks them against it.
     */
    private long fabricPrice;
    private long tecPrice;
    private long embPrice;
    private Integer ltsId;
    private Integer didDeal;
    private Long dealTime;
    /**
     * Declared as Object, so any value set here is kept without a type and callers must check its
     * type before casting.
     */
    private Object orderRemark;
    private int proDetailNum;
    private String brandSign;
    private String proPicture;
    private String proListBigPicture;
    private String proListSmallPicture;
    /**
     * Boolean rather than boolean, so each of these two flags has three states: true, false and
     * null.
     */
    private Boolean discounts;
    private Boolean luxury;
    /**
     * Boxed, so an unset tag price is null rather than 0.
     */
    private Long tagPrice;
    private String oldNationalFlag;
    private String oldDescription;
    private String fabricPicture;
    /**
     * Mapped by OrderItemShowBean to an after-sale status: null or an unknown value gives 1, 1
     * gives 4, 2 gives 2, and 3 or 4 give 3.
     */
    private Integer state;
    /**
     * The attribute rows of this item as OrderAttrNetBean objects; nothing initializes the list,
     * so it may be null.
     */
    private List<OrderAttrNetBean> orderItemSub;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getDidCustomized() {
        return didCustomized;
    }

    public void setDidCustomized(Integer didCustomized) {
        this.didCustomized = didCustomized;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public String getFabricNum() {
        return fabricNum;
    }

    public void setFabricNum(String fabricNum) {
        this.fabricNum = fabricNum;
    }

    public Integer getProUpSize() {
        return proUpSize;
    }

    public void setProUpSize(Integer proUpSize) {
        this.proUpSize = proUpSize;
    }

    public Integer getProDownSize() {
        return proDownSize;
    }

    public void setProDownSize(Integer proDownSize) {
        this.proDownSize = proDownSize;
    }

    public Integer getLtNumId() {
        return ltNumId;
    }

    public void setLtNumId(Integer ltNumId) {
        this.ltNumId = ltNumId;
    }

    public String getFabricBind() {
        return fabricBind;
    }

    public void setFabricBind(String fabricBind) {
        this.fabricBind = fabricBind;
    }

    public String getFabricSeries() {
        return fabricSeries;
    }

    public void setFabricSeries(String fabricSeries) {
        this.fabricSeries = fabricSeries;
    }

    public String getFabricComposition() {
        return fabricComposition;
    }

    public void setFabricComposition(String fabricComposition) {
        this.fabricComposition = fabricComposition;
    }

    public String getFabricColor() {
        return fabricColor;
    }

    public void setFabricColor(String fabricColor) {
        this.fabricColor = fabricColor;
    }

    public String getFabricPattern() {
        return fabricPattern;
    }

    public void setFabricPattern(String fabricPattern) {
        this.fabricPattern = fabricPattern;
    }

    public String getGarBrand() {
        return garBrand;
    }

    public void setGarBrand(String garBrand) {
        this.garBrand = garBrand;
    }

    public String getGarClassOne() {
        return garClassOne;
    }

    public void setGarClassOne(String garClassOne) {
        this.garClassOne = garClassOne;
    }

    public String getGarClassTwo() {
        return garClassTwo;
    }

    public void setGarClassTwo(String garClassTwo) {
        this.garClassTwo = garClassTwo;
    }

    public String getGarName() {
        return garName;
    }

    public void setGarName(String garName) {
        this.garName = garName;
    }

    public String getEmbroideryContent() {
        return embroideryContent;
    }

    public void setEmbroideryContent(String embroideryContent) {
        this.embroideryContent = embroideryContent;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getFabricPrice() {
        return fabricPrice;
    }

    public void setFabricPrice(long fabricPrice) {
        this.fabricPrice = fabricPrice;
    }

    public long getTecPrice() {
        return tecPrice;
    }

    public void setTecPrice(long tecPrice) {
        this.tecPrice = tecPrice;
    }

    public long getEmbPrice() {
        return embPrice;
    }

    public void setEmbPrice(long embPrice) {
        this.embPrice = embPrice;
    }

    public Integer getLtsId() {
        return ltsId;
    }

    public void setLtsId(Integer ltsId) {
        this.ltsId = ltsId;
    }

    public Integer getDidDeal() {
        return didDeal;
    }

    public void setDidDeal(Integer didDeal) {
        this.didDeal = didDeal;
    }

    public Long getDealTime() {
        return dealTime;
    }

    public void setDealTime(Long dealTime) {
        this.dealTime = dealTime;
    }

    public Object getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(Object orderRemark) {
        this.orderRemark = orderRemark;
    }

    public int getProDetailNum() {
        return proDetailNum;
    }

    public void setProDetailNum(int proDetailNum) {
        this.proDetailNum = proDetailNum;
    }

    public String getBrandSign() {
        return brandSign;
    }

    public void setBrandSign(String brandSign) {
        this.brandSign = brandSign;
    }

    public String getProPicture() {
        return proPicture;
    }

    public void setProPicture(String proPicture) {
        this.proPicture = proPicture;
    }

    public String getProListBigPicture() {
        return proListBigPicture;
    }

    public void setProListBigPicture(String proListBigPicture) {
        this.proListBigPicture = proListBigPicture;
    }

    public String getProListSmallPicture() {
        return proListSmallPicture;
    }

    public void setProListSmallPicture(String proListSmallPicture) {
        this.proListSmallPicture = proListSmallPicture;
    }

    public Boolean getDiscounts() {
        return discounts;
    }

    public void setDiscounts(Boolean discounts) {
        this.discounts = discounts;
    }

    public Boolean getLuxury() {
        return luxury;
    }

    public void setLuxury(Boolean luxury) {
        this.luxury = luxury;
    }

    public Long getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(Long tagPrice) {
        this.tagPrice = tagPrice;
    }

    public String getOldNationalFlag() {
        return oldNationalFlag;
    }

    public void setOldNationalFlag(String oldNationalFlag) {
        this.oldNationalFlag = oldNationalFlag;
    }

    public String getOldDescription() {
        return oldDescription;
    }

    public void setOldDescription(String oldDescription) {
        this.oldDescription = oldDescription;
    }

    public String getFabricPicture() {
        return fabricPicture;
    }

    public void setFabricPicture(String fabricPicture) {
        this.fabricPicture = fabricPicture;
    }

    /**
     * Callers switching on this value must check for null first, as OrderItemShowBean does, since
     * unboxing null throws.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<OrderAttrNetBean> getOrderItemSub() {
        return orderItemSub;
    }

    public void setOrderItemSub(List<OrderAttrNetBean> orderItemSub) {
        this.orderItemSub = orderItemSub;
    }
}
