/*
 * Wraps one tracking step for a timeline row by copying its message and time. The top and bottom
 * flags start false and are set afterwards by whatever builds the list.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 物流轨迹显示数据，top/bottom标记时间线的首尾
 */
public class LogisticsShowBean extends Bean {
    private String content;
    private String time;
    private boolean top;
    private boolean bottom;

    /**
     * A null step leaves both content and time null.
     */
    public LogisticsShowBean(KuaiDiDataBean netBean) {
        if (netBean != null) {
            this.content = netBean.getContext();
            this.time = netBean.getTime();
        }
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }
}
