/*
 * Turns one points change record from the server into the form a points-detail list shows: a
 * string id, the signed change, its time and its description. The same fields can also be filled
 * in through the setters.
 */
package com.welrarex.clotheshelper.bean.integral;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.sundry.LogNetBean;

/**
 * 积分明细显示数据
 */
public class IntegralLogShowBean extends Bean {

    private String id;
    //积分变化，减少为负
    private int change;
    private long time;
    //明细说明
    private String itemContent;

    public IntegralLogShowBean() {
    }

    /**
     * A null record leaves every field at its default: null id and text, and zero for the change
     * and the time.
     */
    public IntegralLogShowBean(LogNetBean netBean) {
        if (netBean != null) {
            // The int id becomes text by concatenation, so 37 becomes "37".
            this.id = netBean.getId() + "";
            // The cast narrows the long amount to int and keeps its low 32 bits, so a decrease
            // such as -20 stays -20.
            this.change = (int) netBean.getAmount();
            this.time = netBean.getCreateTime();
            this.itemContent = netBean.getDescription();
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }
}
