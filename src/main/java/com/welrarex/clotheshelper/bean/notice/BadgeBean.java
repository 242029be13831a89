/*
 * Pairs a bottom-menu slot with what its badge should show; both values are fixed at construction.
 */
package com.welrarex.clotheshelper.bean.notice;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 底部菜单角标
 */
public class BadgeBean extends Bean {
    //菜单位置 1-4
    private int location;
    //-1显示红点，大于等于0显示数字
    private Integer count;

    public BadgeBean(int location, Integer count) {
        this.location = location;
        this.count = count;
    }

    public int getLocation() {
        return location;
    }

    /**
     * Returns the boxed value exactly as it was given to the constructor, so it may be null, and
     * unboxing null throws.
     */
    public Integer getCount() {
        return count;
    }
}
