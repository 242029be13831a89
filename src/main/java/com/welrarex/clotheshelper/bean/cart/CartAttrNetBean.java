/*
 * Plain data holder for one attribute attached to a cart entry: its own id, the cart record it
 * belongs to, two id and name pairs, a picture and an int type. It has no logic beyond getters,
 * setters and the JSON toString from Bean.
 */
package com.welrarex.clotheshelper.bean.cart;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 购物车关联的属性
 */
public class CartAttrNetBean extends Bean {
    private int id;
    /**
     * Refers to the owning cart record; CartNetBean holds these entries in its cartSubs list.
     */
    private int cartId;//所属购物车记录
    private int tecEmbAttrId;//属性id
    private String tecEmbAttrName;//属性name
    /**
     * A second id and name pair, kept alongside the first rather than in a list.
     */
    private int tecEmbAttrId2;//属性id
    private String tecEmbAttrName2;//属性name
    private String tecEmbAttrPicture;//属性图片
    /**
     * Plain int with no constants defined here, so its valid values depend on whoever fills the
     * bean.
     */
    private int type;//属性类型

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getTecEmbAttrId() {
        return tecEmbAttrId;
    }

    public void setTecEmbAttrId(int tecEmbAttrId) {
        this.tecEmbAttrId = tecEmbAttrId;
    }

    public String getTecEmbAttrName() {
        return tecEmbAttrName;
    }

    public void setTecEmbAttrName(String tecEmbAttrName) {
        this.tecEmbAttrName = tecEmbAttrName;
    }

    public int getTecEmbAttrId2() {
        return tecEmbAttrId2;
    }

    public void setTecEmbAttrId2(int tecEmbAttrId2) {
        this.tecEmbAttrId2 = tecEmbAttrId2;
    }

    public String getTecEmbAttrName2() {
        return tecEmbAttrName2;
    }

    public void setTecEmbAttrName2(String tecEmbAttrName2) {
        this.tecEmbAttrName2 = tecEmbAttrName2;
    }

    public String getTecEmbAttrPicture() {
        return tecEmbAttrPicture;
    }

    public void setTecEmbAttrPicture(String tecEmbAttrPicture) {
        this.tecEmbAttrPicture = tecEmbAttrPicture;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
