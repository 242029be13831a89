/*
 * Base for data beans: makes them Serializable and renders any subclass as JSON through toString.
 */
package com.welrarex.clotheshelper.bean;

import com.welrarex.clotheshelper.util.GSONUtils;

import java.io.Serializable;

//总Bean 用于转换为json工具类
public class Bean implements Serializable {
    @Override
    public String toString() {
        return GSONUtils.toJson(this);
    }
}
