/*
 * Holds the common envelope of a server reply: a status code, a message and a typed result.
 * NetCallBack reads the code and msg to decide which callback runs.
 */
package com.welrarex.clotheshelper.net;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 网络请求统一返回格式 {"code":状态码,"msg":提示信息,"result":数据}
 *
 * @param <T> result的类型
 */
public class NetBean<T> extends Bean {
    //状态码，见NetCallBack
    private int code;
    //提示信息，上传图片时为保存的路径
    private String msg;
    //数据
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
