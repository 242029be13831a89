/*
 * Holds an id, name and description for one service promise of a product. They are set together in
 * the constructor or one at a time through setters, with no conversion from server data.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 商品权益（服务说明）显示数据
 */
public class GoodRightShowBean extends Bean {

    private String id;
    private String name;
    private String description;

    public GoodRightShowBean() {
    }

    public GoodRightShowBean(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
