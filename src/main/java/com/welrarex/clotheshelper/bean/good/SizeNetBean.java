/*
 * One size from the server with its measurement lines; SizeShowBean spreads the first eight lines
 * over its fields data1 to data8.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * 尺码
 */
public class SizeNetBean extends Bean {
    private int id;//尺码id
    private String name;//尺码名
    private List<String> sizeData;//尺寸说明，最多8条，如"胸围 93"

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getSizeData() {
        return sizeData;
    }
}
