/*
 * Display data for one fabric, built from a FabricItemNetBean, from just an id, or through
 * setters. Equality and hash depend only on id. Two beans for the same fabric therefore match in
 * lists and sets even when their other fields differ. A bean made from only an id can stand in for
 * the full one, e.g. new FabricItemShowBean("12") equals a bean converted from a net bean with id
 * 12.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 面料显示数据，按id判断相等
 */
public class FabricItemShowBean extends Bean {

    private String id;
    //面料号
    private String name;
    private String description;
    //成分
    private String ingredientName;
    //每米价格（分）
    private long price;
    private String fabricPic;
    private String brandName;
    private String countryName;
    private String countryFlag;

    public FabricItemShowBean() {
    }

    public FabricItemShowBean(String id) {
        this.id = id;
    }

    public FabricItemShowBean(FabricItemNetBean netBean) {
        // A null source leaves all fields unset; the country name and flag are never filled here
        // and come only from setters.
        if (netBean != null) {
            this.id = netBean.getId() + "";
            this.name = netBean.getFabricNo();
            this.description = netBean.getDescription();
            this.ingredientName = netBean.getIngredient();
            this.price = netBean.getPrice();
            this.fabricPic = netBean.getAppPicture();
            this.brandName = netBean.getBrandName();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A bean without an id equals only itself, so two id-less beans never match.
        if (id == null || o == null || getClass() != o.getClass()) return false;
        return id.equals(((FabricItemShowBean) o).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids hash alike, and every id-less bean hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing the id changes equality and hash, so don't do it while the bean is held in a
     * hash-based set or map.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getFabricPic() {
        return fabricPic;
    }

    public void setFabricPic(String fabricPic) {
        this.fabricPic = fabricPic;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }
}
