/*
 * Mutable holder for one brand record. It holds an int id, a name, a url and a description, two
 * type-id strings, a sort value, a balance flag, three platform pictures and an int state, each
 * behind a plain getter and setter with no checks. BrandShowBean's constructor reads the id, name,
 * appPicture and pcPicture from it to build a display object.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class BrandNetBean extends Bean {

    /**
     * A primitive, so it defaults to 0 rather than null; BrandShowBean turns it into a String, so
     * 0 becomes "0" and counts as a real id in that bean's equals.
     */
    private int id;
    private String name;
    private String url;
    private String description;
    /**
     * Kept as one raw String, like twoTypeIds; nothing in this class splits or parses it.
     */
    private String oneTypeIds;
    private String twoTypeIds;
    /**
     * Stored as given; this class applies no ordering with it.
     */
    private int sort;
    private boolean enabledBalance;
    /**
     * BrandShowBean copies this into its brandPic, while pcPicture becomes its bgPic.
     */
    private String appPicture;
    private String padPicture;
    private String pcPicture;
    private int state;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOneTypeIds() {
        return oneTypeIds;
    }

    public void setOneTypeIds(String oneTypeIds) {
        this.oneTypeIds = oneTypeIds;
    }

    public String getTwoTypeIds() {
        return twoTypeIds;
    }

    public void setTwoTypeIds(String twoTypeIds) {
        this.twoTypeIds = twoTypeIds;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isEnabledBalance() {
        return enabledBalance;
    }

    public void setEnabledBalance(boolean enabledBalance) {
        this.enabledBalance = enabledBalance;
    }

    public String getAppPicture() {
        return appPicture;
    }

    public void setAppPicture(String appPicture) {
        this.appPicture = appPicture;
    }

    public String getPadPicture() {
        return padPicture;
    }

    public void setPadPicture(String padPicture) {
        this.padPicture = padPicture;
    }

    public String getPcPicture() {
        return pcPicture;
    }

    public void setPcPicture(String pcPicture) {
        this.pcPicture = pcPicture;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
