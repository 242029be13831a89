/*
 * Holds one filter option for display as a name and a string id, built directly or from a
 * FilterNetBean whose id is turned into text. Equality and hashing use only the id, so two options
 * with the same id but different names count as one in sets and lookups.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * Describe: 筛选项用于显示的实体类
 */
public class FilterShowBean extends Bean {

    private String name;
    private String id;

    public FilterShowBean() {}

    public FilterShowBean(String id) {
        this.id = id;
    }

    public FilterShowBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public FilterShowBean(FilterNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getId() + "";
            this.name = netBean.getName();
        }
    }

    @Override
    public boolean equals(Object o) {
        // A bean with a null id equals only itself; otherwise it equals another object of exactly
        // this class whose id is equal.
        return this == o || !(id == null || o == null
                || getClass() != o.getClass()) && id.equals(((FilterShowBean) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
