/*
 * One product review as received from the server. GoodCommentShowBean turns it into display data
 * by splitting pictures on commas into separate paths and copying the other fields.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 商品评价
 */
public class GoodCommentNetBean extends Bean {
    private String userName;//评价人昵称（匿名时由服务端处理）
    private String userPhoto;//评价人头像
    private long createTime;//评价时间（毫秒）
    private int star;//星级1-5
    private String content;//评价内容
    private String pictures;//评价图片，多张用","分隔

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStar() {
        return star;
    }

    public String getContent() {
        return content;
    }

    public String getPictures() {
        return pictures;
    }
}
