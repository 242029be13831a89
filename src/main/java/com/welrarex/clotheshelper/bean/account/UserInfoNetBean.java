/*
 * User profile as received from the server, exposed only through getters. The boxed Integer and
 * Long fields are null when absent, so check them before unboxing; for payPassword, measureId and
 * measurementData, both null and 0 mean not set.
 */
package com.welrarex.clotheshelper.bean.account;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 用户信息
 */
public class UserInfoNetBean extends Bean {
    private String name;//昵称
    private String pic;//头像
    private int status;//账号状态 0正常 1停用
    private int alertMessage;//消息提醒 1开启
    private Long birthday;//生日（毫秒），可为空
    private Integer payPassword;//是否设置了支付密码，空或0为未设置
    private Integer measureId;//专属顾问id，空或0为没有
    private Integer measurementData;//量体数据id，空或0为没有

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        return status;
    }

    public int getAlertMessage() {
        return alertMessage;
    }

    public Long getBirthday() {
        return birthday;
    }

    public Integer getPayPassword() {
        return payPassword;
    }

    public Integer getMeasureId() {
        return measureId;
    }

    public Integer getMeasurementData() {
        return measurementData;
    }
}
