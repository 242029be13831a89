/*
 * Represents an hour-like time point for selection lists. id holds the number as text, spot holds
 * the display label and value holds the number itself. Equality and hashing use only id.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

public class TimeSpotBean extends Bean {
    private String id;//id号
    private String spot;//时间点
    private int value;//时间点

    public TimeSpotBean(String id) {
        this.id = id;
    }

    public TimeSpotBean() {
    }

    public TimeSpotBean(int value) {
        this(value,false);
    }

    /**
     * Values 0 to 9 are zero-padded, and integralAble appends ":00". For example, 7 with true
     * gives "07:00", and 14 with false gives "14". Negative values are not padded, so -1 gives
     * "-1".
     */
    public TimeSpotBean(int value,boolean integralAble) {
        id = value+"";
        if (value>=0 && value<=9){
            if (integralAble){
                spot = "0"+value+":00";
            }else{
                spot = "0"+value;
            }
        }else{
            if (integralAble){
                spot = value+":00";
            }else{
                spot = value+"";
            }
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A bean with a null id equals only itself, even when compared with another bean whose id
        // is also null.
        if (id == null || o == null || getClass() != o.getClass()) return false;

        TimeSpotBean that = (TimeSpotBean) o;

        return id.equals(that.id);

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return spot;
    }
}
