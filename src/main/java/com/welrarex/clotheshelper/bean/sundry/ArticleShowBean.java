/*
 * Holds an article entry for display, with an id, title, picture and link set through setters; of
 * these, only the picture has a getter here.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 文章显示数据
 */
public class ArticleShowBean extends Bean {
    private String id;
    private String title;
    private String pic;
    //文章链接
    private String url;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
