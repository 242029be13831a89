/*
 * Holds one name/value row of a report section, built from a special-body entry, an up/down
 * measurement or plain strings. isNumberValue marks whether the value is a measurement. It is true
 * for up/down rows and for the two-argument constructor, and false for special-body rows.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

public class ReportItemShowBean extends Bean {
    private String name;
    private String value;
    private boolean isNumberValue;

    public ReportItemShowBean() {
    }

    /**
     * A null bean leaves name and value null and isNumberValue false.
     */
    public ReportItemShowBean(MeasurementSpecialNetBean netBean){
        if (netBean!=null){
            name = netBean.getPartName();
            value = netBean.getPartLowerName();
            isNumberValue = false;
        }
    }
    public ReportItemShowBean(MeasurementUpdownNetBean netBean){
        if (netBean!=null){
            name = netBean.getPartName();
            // For example, an attribute of 72 gives the value "72cm".
            value = netBean.getPartAttribute()+"cm";
            isNumberValue = true;
        }
    }

    public ReportItemShowBean(String name, String value) {
        this.name = name;
        this.value = value;
        isNumberValue = true;
    }

    public ReportItemShowBean(String name, String value, boolean isNumberValue) {
        this.name = name;
        this.value = value;
        this.isNumberValue = isNumberValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isNumberValue() {
        return isNumberValue;
    }

    public void setNumberValue(boolean numberValue) {
        isNumberValue = numberValue;
    }
}
