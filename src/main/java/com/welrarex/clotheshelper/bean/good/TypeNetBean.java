/*
 * Carries one top-level goods category: its id, its name and the list of second-level style
 * entries under it, all read-only.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * 商品一级分类
 */
public class TypeNetBean extends Bean {
    private int id;//分类id
    private String typeName;//分类名
    private List<StyleNetBean> list;//二级分类（风格）

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Nothing here initialises the list, so it is null unless it was filled in.
     */
    public List<StyleNetBean> getList() {
        return list;
    }
}
