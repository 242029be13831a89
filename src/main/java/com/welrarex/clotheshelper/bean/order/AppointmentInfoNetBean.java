/*
 * Holds one body-measurement appointment: its id, the booked time, the province, city and region,
 * the street address and a remark, all read-only.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 预约量体记录
 */
public class AppointmentInfoNetBean extends Bean {
    private int id;
    private long waitTime;//预约时间（毫秒）
    private String province;
    private String city;
    private String region;
    private String address;//详细地址
    private String remark;//备注

    public int getId() {
        return id;
    }

    /**
     * The value is in milliseconds, so it can go to java.util.Date or a millisecond formatter
     * unchanged.
     */
    public long getWaitTime() {
        return waitTime;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }
}
