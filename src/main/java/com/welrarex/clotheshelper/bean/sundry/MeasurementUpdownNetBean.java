/*
 * Holds one measured body part with its name, its size as text and a type code.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 量体数据：上装/下装部位
 */
public class MeasurementUpdownNetBean extends Bean {
    private String partName;//部位名
    private String partAttribute;//尺寸（cm）
    private int type;//1上装 其他下装

    public String getPartName() {
        return partName;
    }

    public String getPartAttribute() {
        return partAttribute;
    }

    /**
     * Only 1 means upper garment; every other value, 0 included, counts as lower.
     */
    public int getType() {
        return type;
    }
}
