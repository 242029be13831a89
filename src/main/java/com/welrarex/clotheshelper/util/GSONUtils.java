/*
 * Wraps one shared Gson instance for turning objects into JSON and parsing JSON into a given Type;
 * passing a Type lets generic targets keep their element type.
 */
package com.welrarex.clotheshelper.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Json转换工具类
 */
public class GSONUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json为null时返回null
     */
    public static <T> T parseJson(Type type, String json) {
        return gson.fromJson(json, type);
    }
}
