/*
 * Gift card product as received from the server, read-only through getters. Callers split
 * detailUrl on commas themselves to get the separate images.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 礼卡商品
 */
public class CardGoodNetBean extends Bean {
    private int id;//礼卡类型id
    private String name;//名称
    private long price;//面值（分）
    private int number;//库存数量
    private String url;//图片
    private String detailUrl;//详情图片，多张用","分隔

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
