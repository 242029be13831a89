/*
 * Builds one review submission entry from an OrderCommentShowBean by copying its id, stars, text
 * and anonymity flag and joining its picture paths into one string.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 提交评价的参数，转为json数组后作为orderEvalParams提交
 */
public class OrderCommentsParmBean extends Bean {
    //订单条目id
    private String orderItemId;
    //星级1-5
    private int star;
    private String content;
    //是否匿名
    private boolean anonymous;
    //评价图片网络路径，多张用","分隔
    private String pictures;

    /**
     * The comment must not be null, since its getters are called straight away.
     */
    public OrderCommentsParmBean(OrderCommentShowBean comment) {
        this.orderItemId = comment.getId();
        this.star = comment.getStar();
        this.content = comment.getContent();
        this.anonymous = comment.isHideName();
        // Joins the network path of each picture with commas and no trailing comma: paths a and b
        // give "a,b", and a null or empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (comment.getPics() != null) {
            for (int i = 0; i < comment.getPics().size(); i++) {
                if (builder.length() > 0) builder.append(",");
                builder.append(comment.getPics().get(i).getNetPath());
            }
        }
        this.pictures = builder.toString();
    }
}
