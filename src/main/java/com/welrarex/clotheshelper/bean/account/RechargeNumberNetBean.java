/*
 * Recharge option as received from the server, read-only. Boxed Long amounts let a missing value
 * stay null instead of zero.
 */
package com.welrarex.clotheshelper.bean.account;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 充值金额条目（金额单位：分）
 */
public class RechargeNumberNetBean extends Bean {
    private int id;//充值条目id
    private Long rechargeMoney;//充值金额
    private Long presentMoney;//赠送金额，可为空

    public int getId() {
        return id;
    }

    public Long getRechargeMoney() {
        return rechargeMoney;
    }

    public Long getPresentMoney() {
        return presentMoney;
    }
}
