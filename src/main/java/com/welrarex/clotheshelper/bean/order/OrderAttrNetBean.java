/*
 * Carries one attribute row of an ordered item as received from the server, with its own id and an
 * orderItemId; rows of this type are collected in the orderItemSub list of OrderNormalItemNetBean.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

public class OrderAttrNetBean extends Bean  {
    /**
     * The two int ids read 0 when never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int id;
    private int orderItemId;
    private String embAttName;
    private String embAttValue;
    private String embImgUrl;
    private String embType;
    /**
     * Boxed so these two ids can be null, unlike the int fields above; unboxing a null one throws.
     */
    private Integer embAttId;
    private Integer embAttValueId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(int orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getEmbAttName() {
        return embAttName;
    }

    public void setEmbAttName(String embAttName) {
        this.embAttName = embAttName;
    }

    public String getEmbAttValue() {
        return embAttValue;
    }

    public void setEmbAttValue(String embAttValue) {
        this.embAttValue = embAttValue;
    }

    public String getEmbImgUrl() {
        return embImgUrl;
    }

    public void setEmbImgUrl(String embImgUrl) {
        this.embImgUrl = embImgUrl;
    }

    public String getEmbType() {
        return embType;
    }

    public void setEmbType(String embType) {
        this.embType = embType;
    }

    public Integer getEmbAttId() {
        return embAttId;
    }

    public void setEmbAttId(Integer embAttId) {
        this.embAttId = embAttId;
    }

    public Integer getEmbAttValueId() {
        return embAttValueId;
    }

    public void setEmbAttValueId(Integer embAttValueId) {
        this.embAttValueId = embAttValueId;
    }
}
