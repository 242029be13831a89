/*
 * Holds one saved delivery address: receiver name and phone, the province, city and region parts,
 * the street detail, and whether it is the default.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 收货地址
 */
public class AddressNetBean extends Bean {
    private int id;
    private String takerName;//收货人
    private String takerTelephone;//收货电话
    private String province;
    private String city;
    private String region;
    private String detailAddress;
    private int isDefault;//1为默认地址

    public int getId() {
        return id;
    }

    public String getTakerName() {
        return takerName;
    }

    public String getTakerTelephone() {
        return takerTelephone;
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

    public String getDetailAddress() {
        return detailAddress;
    }

    /**
     * Returns an int flag, not a boolean; only 1 marks the default, so test it with == 1.
     */
    public int getIsDefault() {
        return isDefault;
    }
}
