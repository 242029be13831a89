/*
 * Holds one balance or points change: its id, record type, signed amount, description and time in
 * milliseconds.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 余额或积分变动记录
 */
public class LogNetBean extends Bean {
    private int id;
    private int type;//余额记录类型 1充值 2消费 3礼卡绑定
    private long amount;//变动量（余额为分，积分为点数），减少为负
    private String description;//说明
    private long createTime;//时间（毫秒）

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * IntegralLogShowBean narrows this value to int when it shows a points change.
     */
    public long getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }
}
