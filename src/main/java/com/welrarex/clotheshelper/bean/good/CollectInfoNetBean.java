/*
 * Mutable holder for one collected item, with an id, a name, the current total price, discount and
 * luxury flags, a list picture, a national flag and a description. It has no logic of its own:
 * each field is read and written through a plain getter and setter.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class CollectInfoNetBean extends Bean {

    /**
     * A primitive, so it is 0 when never set, not null.
     */
    private int id;
    private String name;

    /**
     * 当前价格
     */
    private long totalPrice;

    /**
     * Both flags are primitives and default to false when never set, so a missing value reads as
     * "not discounted" and "not luxury".
     */
    private boolean discounts; // true代表折扣产品  false代表不是折扣产品
    private boolean luxury; //true是精品

    /**
     * 收藏的时候显示的列表大图片
     */
    private String appListBigPicture;
    /**
     * Passed through as a String, like description; neither is checked or trimmed here.
     */
    private String nationalFlag;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The boolean getters use the "is" prefix while the setters use "set".
     */
    public boolean isDiscounts() {
        return discounts;
    }

    public void setDiscounts(boolean discounts) {
        this.discounts = discounts;
    }

    public boolean isLuxury() {
        return luxury;
    }

    public void setLuxury(boolean luxury) {
        this.luxury = luxury;
    }

    public String getAppListBigPicture() {
        return appListBigPicture;
    }

    public void setAppListBigPicture(String appListBigPicture) {
        this.appListBigPicture = appListBigPicture;
    }

    public String getNationalFlag() {
        return nationalFlag;
    }

    public void setNationalFlag(String nationalFlag) {
        this.nationalFlag = nationalFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
