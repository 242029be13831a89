/*
 * Represents a clothing category for display with its id, name and list of styles. The network
 * constructor copies the id as a string and converts each entry of the network list into a
 * StyleShowBean by index, so styles keep the order the source list has; equality and hashing use
 * only id.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * 类注释：分类展示类
 *
 */
public class TypeShowBean extends Bean {

    private String id;
    private String name;
    private List<StyleShowBean> styles;

    public TypeShowBean() {
    }

    public TypeShowBean(String id) {
        this.id = id;
    }

    public TypeShowBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public TypeShowBean(TypeNetBean netBean) {
        if (netBean != null) {
            this.id = "" + netBean.getId();
            this.name = netBean.getTypeName();
            // The list is created before the check, so a non-null source without styles yields an
            // empty list rather than null; the other constructors leave styles null.
            this.styles = new ArrayList<>();
            if(Validation.listNotNull(netBean.getList())) {
                for (int i = 0; i < netBean.getList().size(); i++) {
                    styles.add(new StyleShowBean((StyleNetBean)netBean.getList().get(i)));
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;//地址相等
        if (id == null || o == null || getClass() != o.getClass()) return false;//非空性：所有的对象都不等于null
        TypeShowBean that = (TypeShowBean) o;
        return id.equals(that.id);//需要比较的字段相等，则这两个对象相等
    }

    @Override
    public int hashCode() {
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

    public List<StyleShowBean> getStyles() {
        return styles;
    }

    public void setStyles(List<StyleShowBean> styles) {
        this.styles = styles;
    }

}
