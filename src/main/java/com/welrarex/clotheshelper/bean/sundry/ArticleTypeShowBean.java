/*
 * Holds an article category as an id and a name, both settable.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 文章分类显示数据，按id判断相等
 */
public class ArticleTypeShowBean extends Bean {
    private String id;
    private String name;

    public ArticleTypeShowBean() {
    }

    public ArticleTypeShowBean(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null id makes this equal only to itself, so a category built with the no-argument
        // constructor never matches another one.
        if (id == null || o == null || getClass() != o.getClass()) return false;
        return id.equals(((ArticleTypeShowBean) o).id);
    }

    @Override
    public int hashCode() {
        // Do not call setId while the category sits in a hashed set or map, because its hash
        // follows the id.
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
}
