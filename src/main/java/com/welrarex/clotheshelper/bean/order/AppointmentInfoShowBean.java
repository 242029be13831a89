/*
 * Converts an appointment record into editable display data, turning the numeric id into text and
 * the three place names into a LocationBean of AreaBeans. The no-argument constructor and the
 * setters let a new appointment be filled in from the screen instead.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;

/**
 * 预约量体记录显示数据
 */
public class AppointmentInfoShowBean extends Bean {

    private String id;
    //预约时间
    private long appointmentTime;
    /**
     * Created up front, so getLocation returns an object even for a new, empty bean, unless
     * setLocation is given null.
     */
    private LocationBean location = new LocationBean();
    private String detailAddress;
    private String remark;

    public AppointmentInfoShowBean() {
    }

    /**
     * A null record leaves the bean as the no-argument constructor would build it.
     */
    public AppointmentInfoShowBean(AppointmentInfoNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getId() + "";
            this.appointmentTime = netBean.getWaitTime();
            // These AreaBeans carry only a name and no code, so under AreaBean.equals each one is
            // equal only to itself and never matches an area looked up by code.
            this.location.setProvince(new AreaBean(netBean.getProvince()));
            this.location.setCity(new AreaBean(netBean.getCity()));
            this.location.setArea(new AreaBean(netBean.getRegion()));
            this.detailAddress = netBean.getAddress();
            this.remark = netBean.getRemark();
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
