/*
 * Turns a measurement report that arrives in three parts (base user data, up/down measurements and
 * special-body entries) into titled sections for display. generateLocalReport builds four sections
 * in a fixed order and fills each one from its matching field. It returns only the sections whose
 * list passes Validation.listNotNull, so a null or absent part simply drops out. The name shown in
 * the base section comes from the AccountBean singleton, not from userData.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

public class MeasurementReportNetBean extends Bean {

    private MeasurementBaseNetBean  userData;
    private List<MeasurementSpecialNetBean>  specialData;
    private List<MeasurementUpdownNetBean>  updownData;

    public MeasurementBaseNetBean getUserData() {
        return userData;
    }

    public void setUserData(MeasurementBaseNetBean userData) {
        this.userData = userData;
    }

    public List<MeasurementSpecialNetBean> getSpecialData() {
        return specialData;
    }

    public void setSpecialData(List<MeasurementSpecialNetBean> specialData) {
        this.specialData = specialData;
    }

    public List<MeasurementUpdownNetBean> getUpdownData() {
        return updownData;
    }

    public void setUpdownData(List<MeasurementUpdownNetBean> updownData) {
        this.updownData = updownData;
    }


    /**
     * Each section's list is attached before filling, so the items added through getList() land in
     * the section that is returned.
     */
    public List<ReportTypeShowBean> generateLocalReport(){
        List<ReportTypeShowBean> result = new ArrayList<>();
        ReportTypeShowBean baseInfo = new ReportTypeShowBean();
        baseInfo.setName("基本信息");
        List<ReportItemShowBean> baseList = new ArrayList<>();
        baseInfo.setList(baseList);


        ReportTypeShowBean upInfo = new ReportTypeShowBean();
        upInfo.setName("上装");
        List<ReportItemShowBean> upList = new ArrayList<>();
        upInfo.setList(upList);

        ReportTypeShowBean downInfo = new ReportTypeShowBean();
        downInfo.setName("下装");
        List<ReportItemShowBean> downList = new ArrayList<>();
        downInfo.setList(downList);

        ReportTypeShowBean specialInfo = new ReportTypeShowBean();
        specialInfo.setName("特体信息");
        List<ReportItemShowBean> specialList = new ArrayList<>();
        specialInfo.setList(specialList);

        // The name row is added whenever userData exists, even when age, height and weight are all
        // null. Each of those three gets a unit suffix when present; for example, a height of 170
        // becomes "170cm".
        if (userData!=null){
            baseInfo.getList().add(new ReportItemShowBean("姓名",AccountBean.getIntance().getName()));
            if (userData.getUserAge()!=null) {
                baseInfo.getList().add(new ReportItemShowBean("年龄", userData.getUserAge() + "岁"));
            }
            if (userData.getUserHeight()!=null) {
                baseInfo.getList().add(new ReportItemShowBean("身高", userData.getUserHeight() + "cm"));
            }
            if (userData.getUserWeight()!=null) {
                baseInfo.getList().add(new ReportItemShowBean("体重", userData.getUserWeight() + "kg"));
            }

        }
        if (updownData!=null){
            for (int i = 0; i < updownData.size(); i++) {
                // Type 1 goes to the "上装" section. Any other type value, such as 0 or 2, goes to
                // "下装".
                if (updownData.get(i).getType()==1){
                    upInfo.getList().add(new ReportItemShowBean(updownData.get(i)));
                }else {
                    downInfo.getList().add(new ReportItemShowBean(updownData.get(i)));
                }
            }

        }
        if (specialData!=null){
            for (int i = 0; i < specialData.size(); i++) {
                specialInfo.getList().add(new ReportItemShowBean(specialData.get(i)));
            }

        }

        // The result order is always base, 上装, 下装, then 特体信息. For example, with only type-1 updown
        // data, the result holds just the 上装 section.
        if (Validation.listNotNull(baseInfo.getList())) result.add(baseInfo);
        if (Validation.listNotNull(upInfo.getList())) result.add(upInfo);
        if (Validation.listNotNull(downInfo.getList())) result.add(downInfo);
        if (Validation.listNotNull(specialInfo.getList())) result.add(specialInfo);
        return result;
    }




}
