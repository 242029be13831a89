/*
 * Holds one shipment tracking step as two strings: its time text and its message.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 物流轨迹条目
 */
public class KuaiDiDataBean extends Bean {
    private String time;//时间
    private String context;//内容

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
