/*
 * Describes one record of a gift exchanged for points: which gift it was, how many points it cost,
 * its pictures and status, and the contact and delivery details used to ship it. All fields are
 * read-only through getters.
 */
package com.welrarex.clotheshelper.bean.integral;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 积分兑换记录
 */
public class IntegralExchangeLogNetBean extends Bean {
    private int id;//兑换记录id
    private int giftId;//礼物id
    /**
     * Boxed, so it can be null when absent; check for null before comparing it with 1, because
     * unboxing null throws.
     */
    private Integer belongType;//商品归属，1为实物
    private String giftName;//礼物名
    private int consumerPoint;//消耗积分
    /**
     * Split on "," to get each picture, since a single URL has no comma.
     */
    private String pictureUrl;//图片url，多个用","分隔
    private int changeAmount;//已兑换量
    private String remark;//备注
    private String showUrl;//展示url，多个用","分隔
    private int state;//状态 2已发货 3已收货
    /**
     * The contact name and phone are separate from receiveName and receiveTelephone below, so the
     * two pairs can differ.
     */
    private String name;//联系人
    private String telephone;//联系电话
    private String province;
    private String city;
    private String region;
    private String detailAddress;
    private String receiveName;//收货人
    private String receiveTelephone;//收货电话

    public int getId() {
        return id;
    }

    public int getGiftId() {
        return giftId;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getBelongType() {
        return belongType;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getConsumerPoint() {
        return consumerPoint;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getChangeAmount() {
        return changeAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveTelephone() {
        return receiveTelephone;
    }
}
