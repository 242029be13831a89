/*
 * Null-safe emptiness checks for strings and lists, plus regex checks for phone numbers and
 * passwords. The regex checks return false for null rather than throwing.
 */
package com.welrarex.clotheshelper.util;

import java.util.List;

/**
 * 输入校验与判空工具类（布局表达式中也会调用）
 */
public class Validation {

    /**
     * null、空串或只有空白时为true
     */
    public static boolean StrisNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean StrNotNull(String str) {
        return !StrisNull(str);
    }

    /**
     * 大陆手机号：1开头，第二位3-9，共11位数字
     */
    public static boolean isMobile(String phone) {
        // matches needs the whole string to fit the pattern, so a number with a leading +86 or
        // with spaces fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 密码：6-16位数字或字母
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("[0-9a-zA-Z]{6,16}");
    }

    public static boolean listIsNull(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean listNotNull(List<?> list) {
        return !listIsNull(list);
    }
}
