/*
 * Holds the review a user is writing for one order item: the item itself, the star rating, the
 * anonymity choice, the text and the pictures. OrderCommentsParmBean reads these values to build
 * what is submitted.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单条目评价数据，id为订单条目id
 */
public class OrderCommentShowBean extends Bean {

    private String id;
    //被评价的订单条目
    private OrderItemShowBean order;
    //星级，0为未评价
    private int star;
    //是否匿名
    private boolean hideName;
    private String content;
    //评价图片，上传后带有网络路径
    private List<PicBean> pics = new ArrayList<>();

    /**
     * The id is copied once from the item here, so changing the item later does not update it, and
     * a null item leaves the id null.
     */
    public OrderCommentShowBean(OrderItemShowBean order) {
        this.order = order;
        if (order != null) {
            this.id = order.getId();
        }
    }

    public String getId() {
        return id;
    }

    public OrderItemShowBean getOrder() {
        return order;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public boolean isHideName() {
        return hideName;
    }

    public void setHideName(boolean hideName) {
        this.hideName = hideName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PicBean> getPics() {
        return pics;
    }

    /**
     * Accepts null; OrderCommentsParmBean checks for a null list before it joins the paths.
     */
    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }
}
