/*
 * Holds one body-shape note from a measurement report: the body part and a description of how it
 * differs, both read-only.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 量体数据：特体信息
 */
public class MeasurementSpecialNetBean extends Bean {
    private String partName;//部位名
    private String partLowerName;//特体描述

    public String getPartName() {
        return partName;
    }

    public String getPartLowerName() {
        return partLowerName;
    }
}
