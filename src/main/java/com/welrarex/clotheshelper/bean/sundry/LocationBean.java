/*
 * Observable holder for a location made of province, city and area plus latitude and longitude.
 * Every setter assigns its field and then notifies data binding observers unconditionally, even
 * when the new value equals the old one.
 */
package com.welrarex.clotheshelper.bean.sundry;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class LocationBean extends BaseObservable implements Serializable {
    private AreaBean province;
    private AreaBean city;
    private AreaBean area;
    /**
     * The coordinates stay at 0.0 until they are set.
     */
    private double lat;
    private double lon;

    @Bindable
    public AreaBean getProvince() {
        return province;
    }

    public void setProvince(AreaBean province) {
        this.province = province;
        notifyPropertyChanged(93);
    }

    @Bindable
    public AreaBean getCity() {
        return city;
    }

    public void setCity(AreaBean city) {
        this.city = city;
        notifyPropertyChanged(28);
    }

    @Bindable
    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
        notifyPropertyChanged(8);
    }

    @Bindable
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(68);
    }

    @Bindable
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
        notifyPropertyChanged(75);
    }

    /**
     * Returns the inherited representation, not a description of the location fields.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
