/*
 * Represents a province, city or district with its name, its code and its child areas, and serves
 * as an item in pickers.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * 省市区，来自assets/area.txt：{"name","code","areas":[下级]}；按code判断相等，没有code时只等于自身
 */
public class AreaBean extends Bean {
    private String name;
    private String code;
    private List<AreaBean> areas;

    public AreaBean(String name) {
        this.name = name;
    }

    public AreaBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Without a code this object equals nothing but itself, so two name-only beans such as new
        // AreaBean("X") never match each other.
        if (code == null || o == null || getClass() != o.getClass()) return false;
        return code.equals(((AreaBean) o).code);
    }

    @Override
    public int hashCode() {
        // Beans without a code all hash to 0, which stays consistent with equals because such
        // beans are equal only to themselves.
        return code != null ? code.hashCode() : 0;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    //选择器中显示名称
    @Override
    public String toString() {
        return name;
    }
}
