/*
 * Holds one delivery address for display, filled through setters or in one step from an
 * AddressNetBean, whose province, city and region values are each wrapped in a new AreaBean inside
 * the location. Equality and hashing use the id alone, so a bean built from just an id matches the
 * fully filled bean with that id.
 */
package com.welrarex.clotheshelper.bean.order;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;

public class AddressShowBean extends Bean{
    private String id;
    private String receiverName;
    private String contact;
    /**
     * Created up front so the network constructor can set its three parts without a null check;
     * setLocation can still replace it, null included.
     */
    private LocationBean location = new LocationBean();
    private String detailAddress;
    private boolean isDefaultChoose = false;

    public AddressShowBean() {
    }

    /**
     * A null netBean leaves every field at its default: null strings, an empty location and not
     * default.
     */
    public AddressShowBean(AddressNetBean netBean) {
        if(netBean!=null) {
            this.id = netBean.getId() + "";
            this.receiverName = netBean.getTakerName();
            this.contact = netBean.getTakerTelephone();
            this.location.setProvince(new AreaBean(netBean.getProvince()));
            this.location.setCity(new AreaBean(netBean.getCity()));
            this.location.setArea(new AreaBean(netBean.getRegion()));
            this.detailAddress = netBean.getDetailAddress();
            // Only the value 1 marks the default address; 0 or any other value gives false.
            this.isDefaultChoose = (netBean.getIsDefault() == 1);
        }
    }

    public AddressShowBean(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An address with a null id equals nothing but itself, and an instance of a subclass never
        // equals one of this class.
        if (id == null || o == null || getClass() != o.getClass()) return false;

        AddressShowBean that = (AddressShowBean) o;

        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Null ids hash to 0, consistent with equals comparing ids only.
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public boolean isDefaultChoose() {
        return this.isDefaultChoose;
    }

    public void setDefaultChoose(boolean defaultChoose) {
        isDefaultChoose = defaultChoose;
    }
}
