/*
 * Holds one selectable craft option for display: option id and name, its group id and name,
 * picture, price, default flag and description. Three constructors fill it from a network option,
 * a cart attribute or an order attribute, turning numeric ids into strings by concatenation; a
 * null source leaves every field at its Java default. Equality and hashing use only id, so options
 * with the same id match in collections whatever their other fields hold.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.cart.CartAttrNetBean;
import com.welrarex.clotheshelper.bean.order.OrderAttrNetBean;

/**
 * 类注释：工艺属性展示类
 *
 */
public class TechnologyItemShowBean extends Bean {

    private String id;
    private String name;
    private String groupId;
    private String groupName;//选项大类名
    private String picPath;//图片路径
    /**
     * Price as a long; the cart and order constructors set it to 0 instead of reading a price from
     * the source.
     */
    private long money;//价格
    /**
     * From a network option this is true only when the option id equals chooseId; cart and order
     * sources always set it true.
     */
    private boolean isDefault;//是否为默认选项
    private String describe;//选项描述

    public TechnologyItemShowBean() {
    }

    public TechnologyItemShowBean(String id) {
        this.id = id;
    }

    /**
     * chooseId is compared with the option's own id, for example id 7 with chooseId 7 gives
     * isDefault true, with chooseId 9 false.
     */
    public TechnologyItemShowBean(TechnologyNetBean netBean, int chooseId) {
        if (netBean != null) {
            this.id = "" + netBean.getId();
            this.name = netBean.getAttributeName();
            this.groupId = "" + netBean.getAttributeId();
            this.groupName = netBean.getAttribute();
            this.picPath = netBean.getAttributePicture();
            this.money = netBean.getAttributePrice();
            if (netBean.getId() == chooseId) {
                this.isDefault = true;
            } else {
                this.isDefault = false;
            }
            this.describe = netBean.getAttributeDetail();
        }
    }

    /**
     * The second-level attribute (the getters ending in 2) becomes the option and the first-level
     * attribute its group; describe is set to "".
     */
    public TechnologyItemShowBean(CartAttrNetBean netBean) {
        if (netBean != null) {
            this.id = "" + netBean.getTecEmbAttrId2();
            this.name = netBean.getTecEmbAttrName2();
            this.groupId = "" + netBean.getTecEmbAttrId();
            this.groupName = netBean.getTecEmbAttrName();
            this.picPath = netBean.getTecEmbAttrPicture();
            this.money = 0;
            this.isDefault = true;
            this.describe = "";
        }
    }

    public TechnologyItemShowBean(OrderAttrNetBean netBean) {
        if (netBean != null) {
            this.id = "" + netBean.getEmbAttValueId();
            this.name = netBean.getEmbAttValue();
            this.groupId = "" + netBean.getEmbAttId();
            this.groupName = netBean.getEmbAttName();
            this.picPath = netBean.getEmbImgUrl();
            this.money = 0;
            this.isDefault = true;
            this.describe = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;//地址相等
        // A null id makes the bean unequal to every other instance, even one whose id is also
        // null, while the same reference still matches through the check above.
        if (id == null || o == null || getClass() != o.getClass()) return false;//非空性：所有的对象都不等于null
        TechnologyItemShowBean that = (TechnologyItemShowBean) o;
        return id.equals(that.id);//需要比较的字段相等，则这两个对象相等
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
