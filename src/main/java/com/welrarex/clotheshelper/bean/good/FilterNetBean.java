/*
 * Read-only id and name of one filter option as sent by the server.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 筛选项（颜色、花型、纱支）
 */
public class FilterNetBean extends Bean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
