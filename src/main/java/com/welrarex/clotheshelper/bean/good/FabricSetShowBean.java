/*
 * Display form of a fabric set. It combines a FabricSetNetBean's own id, name, count and app
 * picture with a title picture, brand picture, description url and brand id passed in by the
 * caller. An average price can be added later through its setter.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class FabricSetShowBean extends Bean {

    private String id;

    private String name;

    /**
     * Copied from the net bean's number, so it is 0 if the net bean never had one set.
     */
    private int itemCount;

    private String showPic;

    private String titlePic;

    private String brandPic;

    private String describeUrl;

    /**
     * Held as a String and set only through the constructor or the setter; the constructor does
     * not derive it from the net bean.
     */
    private String brandId;

    /**
     * No constructor sets this, so it stays 0 until setAveragePrice is called.
     */
    private long averagePrice;

    public FabricSetShowBean() {
        super();
    }

    /**
     * A null fabricSetNetBean leaves every field unset, including the four strings passed in,
     * because they are assigned only inside the null check. Otherwise the int id becomes a String,
     * e.g. 3 gives "3".
     */
    public FabricSetShowBean(FabricSetNetBean fabricSetNetBean, String titlePic,
                             String brandPic, String describeUrl, String brandId) {
        if (fabricSetNetBean != null) {
            this.id = fabricSetNetBean.getId() + "";
            this.name = fabricSetNetBean.getName();
            this.itemCount = fabricSetNetBean.getNumber();
            this.showPic = fabricSetNetBean.getAppPicture();
            this.titlePic = titlePic;
            this.brandPic = brandPic;
            this.describeUrl = describeUrl;
            this.brandId = brandId;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getShowPic() {
        return showPic;
    }

    public void setShowPic(String showPic) {
        this.showPic = showPic;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public String getDescribeUrl() {
        return describeUrl;
    }

    public void setDescribeUrl(String describeUrl) {
        this.describeUrl = describeUrl;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public long getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(long averagePrice) {
        this.averagePrice = averagePrice;
    }
}
