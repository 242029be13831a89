/*
 * Carries one points-redeemable gift as received from the network, with plain getters and setters
 * and no logic of its own. IntegralGoodShowBean reads it to build the display bean: belongType
 * selects system versus other goods, pictureUrl and showUrl are comma-separated lists, and endTime
 * is a millisecond timestamp.
 */
package com.welrarex.clotheshelper.bean.integral;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 类注释：通用积分商品网络传递类
 *
 */
public class IntegralGoodNetBean extends Bean {

    /**
     * 实例ID
     */
    private int id;
    /**
     * 礼物名
     */
    private String giftName;
    /**
     * 商品归属
     */
    private Integer belongType;
    /**
     * 兑换礼物需要积分
     */
    private int point;
    /**
     * 图片url,多个图片使用","分隔开
     */
    private String pictureUrl;
    /**
     * 库存量
     */
    private int storeAmount;
    /**
     * 已兑换量
     */
    private int changeAmount;
    /**
     * 备注
     */
    private String remark;
    /**
     * 上架状态
     */
    private int isUp;
    /**
     * 兑换截止时间
     */
    private long endTime;
    /**
     * 展示url，多个图片使用","分隔开
     */
    private String showUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * Boxed so an absent value can be null; IntegralGoodShowBean treats null like any value other
     * than 1 and classes the gift as non-system.
     */
    public Integer getBelongType() {
        return belongType;
    }

    public void setBelongType(Integer belongType) {
        this.belongType = belongType;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * IntegralGoodShowBean keeps only the text before the first comma as the list picture.
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getStoreAmount() {
        return storeAmount;
    }

    public void setStoreAmount(int storeAmount) {
        this.storeAmount = storeAmount;
    }

    public int getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(int changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Not read by IntegralGoodShowBean's constructors.
     */
    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    /**
     * IntegralGoodShowBean treats a value of 0 or less as having no deadline.
     */
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Every comma-separated entry, empty ones included, becomes one banner image in
     * IntegralGoodShowBean.
     */
    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

}
