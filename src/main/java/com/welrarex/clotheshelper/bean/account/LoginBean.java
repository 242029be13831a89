/*
 * Holds a phone number and password, plus an optional description. All three are set only in the
 * constructors and read through getters; the two-argument constructor leaves describe null.
 */
package com.welrarex.clotheshelper.bean.account;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 登录账号信息（注册成功后带回登录界面）
 */
public class LoginBean extends Bean {
    //手机号
    private String name;
    private String password;
    //账号说明
    private String describe;

    public LoginBean(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public LoginBean(String name, String password, String describe) {
        this.name = name;
        this.password = password;
        this.describe = describe;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getDescribe() {
        return describe;
    }
}
