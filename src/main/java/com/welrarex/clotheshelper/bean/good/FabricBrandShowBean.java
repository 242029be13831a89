/*
 * Display form of a fabric brand, built from a FabricBrandNetBean or from an id alone. Its
 * equality and hash rest only on the String id.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class FabricBrandShowBean extends Bean {

    private String id;
    private String brandPic;
    private String brandName;
    private String brandTitlePic;
    private String brandTitleUrl;
    private String setTitlePic;

    /**
     * Gives a bean with only an id; since equality ignores every other field, it matches a fully
     * built bean with the same id.
     */
    public FabricBrandShowBean(String id) {
        this.id = id;
    }

    /**
     * Maps logo to brandPic, appImgCon to brandTitlePic, appImgBg to setTitlePic and url to
     * brandTitleUrl, and turns the int id into a String (e.g. 15 gives "15"). A null source leaves
     * every field null.
     */
    public FabricBrandShowBean(FabricBrandNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getId() + "";
            this.brandPic = netBean.getLogo();
            this.brandName = netBean.getName();
            this.brandTitlePic = netBean.getAppImgCon();
            this.brandTitleUrl = netBean.getUrl();
            this.setTitlePic = netBean.getAppImgBg();
        }
    }

    public FabricBrandShowBean() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null id never equals another bean, so two empty beans are unequal unless they are the
        // same object.
        if (id == null || o == null || getClass() != o.getClass()) return false;
        FabricBrandShowBean that = (FabricBrandShowBean) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashCode consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandTitlePic() {
        return brandTitlePic;
    }

    public void setBrandTitlePic(String brandTitlePic) {
        this.brandTitlePic = brandTitlePic;
    }

    public String getBrandTitleUrl() {
        return brandTitleUrl;
    }

    public void setBrandTitleUrl(String brandTitleUrl) {
        this.brandTitleUrl = brandTitleUrl;
    }

    public String getSetTitlePic() {
        return setTitlePic;
    }

    public void setSetTitlePic(String setTitlePic) {
        this.setTitlePic = setTitlePic;
    }
}
