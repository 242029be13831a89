/*
 * Mutable holder for a fabric brand. It holds an int id, a name, a national flag and a country,
 * background and content pictures for pc, app and pad, a logo and a url, each behind a plain
 * getter and setter. FabricBrandShowBean reads the id, name, logo, appImgCon, appImgBg and url
 * from it; the pad and pc pictures are only carried.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class FabricBrandNetBean extends Bean {

    /**
     * A primitive, so it is 0 when never set; FabricBrandShowBean turns it into a String, giving
     * "0".
     */
    private int id;
    private String name;
    private String nationalFlag;
    private String ownCountry;
    private String pcImgBg;
    /**
     * FabricBrandShowBean copies this into its setTitlePic.
     */
    private String appImgBg; //手机页面的
    private String padImgBg;
    /**
     * FabricBrandShowBean copies this into its brandPic.
     */
    private String logo;
    private String padImgCon;
    private String pcImgCon;
    /**
     * FabricBrandShowBean copies this into its brandTitlePic.
     */
    private String appImgCon;
    /**
     * FabricBrandShowBean copies this into its brandTitleUrl.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationalFlag() {
        return nationalFlag;
    }

    public void setNationalFlag(String nationalFlag) {
        this.nationalFlag = nationalFlag;
    }

    public String getOwnCountry() {
        return ownCountry;
    }

    public void setOwnCountry(String ownCountry) {
        this.ownCountry = ownCountry;
    }

    public String getPcImgBg() {
        return pcImgBg;
    }

    public void setPcImgBg(String pcImgBg) {
        this.pcImgBg = pcImgBg;
    }

    public String getAppImgBg() {
        return appImgBg;
    }

    public void setAppImgBg(String appImgBg) {
        this.appImgBg = appImgBg;
    }

    public String getPadImgBg() {
        return padImgBg;
    }

    public void setPadImgBg(String padImgBg) {
        this.padImgBg = padImgBg;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPadImgCon() {
        return padImgCon;
    }

    public void setPadImgCon(String padImgCon) {
        this.padImgCon = padImgCon;
    }

    public String getPcImgCon() {
        return pcImgCon;
    }

    public void setPcImgCon(String pcImgCon) {
        this.pcImgCon = pcImgCon;
    }

    public String getAppImgCon() {
        return appImgCon;
    }

    public void setAppImgCon(String appImgCon) {
        this.appImgCon = appImgCon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
