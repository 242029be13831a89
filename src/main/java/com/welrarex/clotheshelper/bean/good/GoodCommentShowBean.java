/*
 * Display data for one product review, copied from a GoodCommentNetBean or filled by setters. The
 * comma-separated picture string becomes a list of trimmed, non-empty paths.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品评价显示数据
 */
public class GoodCommentShowBean extends Bean {

    private String userName;
    private String userPhotoPath;
    //评价时间
    private long generateDate;
    //星级
    private int star;
    private String content;
    //评价图片
    private List<String> path;

    public GoodCommentShowBean() {
    }

    public GoodCommentShowBean(GoodCommentNetBean netBean) {
        // A null source leaves path null, while any other source yields a list, possibly empty.
        if (netBean != null) {
            this.userName = netBean.getUserName();
            this.userPhotoPath = netBean.getUserPhoto();
            this.generateDate = netBean.getCreateTime();
            this.star = netBean.getStar();
            this.content = netBean.getContent();
            this.path = new ArrayList<>();
            // With no picture string the list stays empty rather than null.
            if (netBean.getPictures() != null) {
                for (String pic : Arrays.asList(netBean.getPictures().split(","))) {
                    // Blank pieces from doubled or trailing commas are skipped, e.g. "a.jpg,
                    // b.jpg,," gives [a.jpg, b.jpg].
                    if (pic.trim().length() > 0) path.add(pic.trim());
                }
            }
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhotoPath() {
        return userPhotoPath;
    }

    public void setUserPhotoPath(String userPhotoPath) {
        this.userPhotoPath = userPhotoPath;
    }

    public long getGenerateDate() {
        return generateDate;
    }

    public void setGenerateDate(long generateDate) {
        this.generateDate = generateDate;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPath() {
        return path;
    }

    /**
     * Stores the given list itself, so later changes to it show here.
     */
    public void setPath(List<String> path) {
        this.path = path;
    }
}
