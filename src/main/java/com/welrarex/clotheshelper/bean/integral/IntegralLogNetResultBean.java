/*
 * Wraps the response of a points-detail request: the user's current point total plus one page of
 * point log entries in a DivisionPageBean, with only getters and setters.
 */
package com.welrarex.clotheshelper.bean.integral;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.sundry.DivisionPageBean;
import com.welrarex.clotheshelper.bean.sundry.LogNetBean;

/**
 * 类注释：积分明细网络请求响应类
 *
 */
public class IntegralLogNetResultBean extends Bean {

    /**
     * 用户当前积分
     */
    private int sumPoint;
    /**
     * 用户积分日志明细
     */
    private DivisionPageBean<LogNetBean> pointDetail;

    public int getSumPoint() {
        return sumPoint;
    }

    public void setSumPoint(int sumPoint) {
        this.sumPoint = sumPoint;
    }

    /**
     * Paged log entries; sumPoint is set separately and not computed from them.
     */
    public DivisionPageBean<LogNetBean> getPointDetail() {
        return pointDetail;
    }

    public void setPointDetail(DivisionPageBean<LogNetBean> pointDetail) {
        this.pointDetail = pointDetail;
    }

}
