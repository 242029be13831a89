/*
 * Holds one good's list data as received, one field per value with plain getters and setters and
 * no logic of its own. GoodListShowBean's converting constructor reads the id, name, fabric
 * description, flag picture, app picture, the discount and luxury flags and the total price, and
 * turns them into display form.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class GoodListNetBean extends Bean
{
    /**
     * Numeric here; GoodListShowBean turns it into text by string concatenation, so 42 becomes
     * "42".
     */
    private int id;
    private String fabricBrand;
    private String fabricNo;
    /**
     * When both this and discounts are true, GoodListShowBean checks discounts first, so the good
     * shows as discounted (price type 1), not luxury.
     */
    private boolean luxury;
    private boolean discounts;
    /**
     * Copied unchanged into GoodListShowBean.price; nothing here scales or formats it.
     */
    private long totalPrice;

    /**
     * Of the three pictures, only this one becomes the shown good picture in GoodListShowBean.
     */
    private String appPicture;
    private String padPicture;
    private String pcPicture;

    private String name;
    private String logo;

    private String ownCountry;
    private String nationalFlag;
    /**
     * Becomes GoodListShowBean.fabricName, so the list shows this description and not fabricBrand
     * or fabricNo.
     */
    private String fabricDes;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getFabricBrand()
    {
        return fabricBrand;
    }

    public void setFabricBrand(String fabricBrand)
    {
        this.fabricBrand = fabricBrand;
    }

    public String getFabricNo()
    {
        return fabricNo;
    }

    public void setFabricNo(String fabricNo)
    {
        this.fabricNo = fabricNo;
    }

    public boolean isLuxury()
    {
        return luxury;
    }

    public void setLuxury(boolean luxury)
    {
        this.luxury = luxury;
    }

    public boolean isDiscounts()
    {
        return discounts;
    }

    public void setDiscounts(boolean discounts)
    {
        this.discounts = discounts;
    }

    public long getTotalPrice()
    {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice)
    {
        this.totalPrice = totalPrice;
    }

    public String getAppPicture()
    {
        return appPicture;
    }

    public void setAppPicture(String appPicture)
    {
        this.appPicture = appPicture;
    }

    public String getPadPicture()
    {
        return padPicture;
    }

    public void setPadPicture(String padPicture)
    {
        this.padPicture = padPicture;
    }

    public String getPcPicture()
    {
        return pcPicture;
    }

    public void setPcPicture(String pcPicture)
    {
        this.pcPicture = pcPicture;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getLogo()
    {
        return logo;
    }

    public void setLogo(String logo)
    {
        this.logo = logo;
    }

    public String getOwnCountry()
    {
        return ownCountry;
    }

    public void setOwnCountry(String ownCountry)
    {
        this.ownCountry = ownCountry;
    }

    public String getNationalFlag()
    {
        return nationalFlag;
    }

    public void setNationalFlag(String nationalFlag)
    {
        this.nationalFlag = nationalFlag;
    }

    public String getFabricDes()
    {
        return fabricDes;
    }

    public void setFabricDes(String fabricDes)
    {
        this.fabricDes = fabricDes;
    }

}
