/*
 * Display data for one balance change record, copied field by field from a LogNetBean or filled
 * through setters.
 */
package com.welrarex.clotheshelper.bean.account;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.sundry.LogNetBean;

/**
 * 余额明细显示数据
 */
public class BalanceLogShowBean extends Bean {

    public BalanceLogShowBean() {
    }

    public BalanceLogShowBean(LogNetBean netBean) {
        // A null source leaves every field at its default: null id and description, zero time and
        // money, and type 0.
        if (netBean != null) {
            // The numeric id becomes text, e.g. 15 becomes "15".
            this.id = netBean.getId() + "";
            this.time = netBean.getCreateTime();
            //服务端类型 1充值 2消费 3礼卡绑定 对应显示类型 2、3、4
            this.type = netBean.getType() + 1;
            this.description = netBean.getDescription();
            this.money = netBean.getAmount();
        }
    }

    //记录id
    private String id;
    //时间
    private long time;
    //类型 2充值 3消费 4礼卡绑定
    private int type;
    //描述
    private String description;
    //变动金额（分），减少为负
    private long money;

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }
}
