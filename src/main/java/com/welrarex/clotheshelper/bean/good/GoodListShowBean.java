/*
 * Display model for one entry in a goods list, built from either a GoodListNetBean or a
 * CollectNetBean's product, or from an id alone. Both converting constructors flatten the source
 * into text fields, a picture path, a price and a single price-type code. Identity is the id
 * string only, so equals and hashCode let a bean made with just an id match a fully filled one in
 * collections.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class GoodListShowBean extends Bean
{
    private String id;
    private String goodName;
    private String fabricName;
    private String countryPic;
    private String goodPic;
    // 0 = regular, 1 = discounted, 2 = luxury
    private int priceType;
    private long price;

    /**
     * Sets only the id; because equality is by id alone, this works as a lookup key against fully
     * built beans.
     */
    public GoodListShowBean(String id)
    {
        this.id = id;
    }

    /**
     * With a null source every field keeps its default: null strings, price type 0 and price 0.
     */
    public GoodListShowBean(GoodListNetBean netBean)
    {
        if(netBean != null)
        {
            id = "" + netBean.getId();
            goodName = netBean.getName();
            fabricName = netBean.getFabricDes();
            countryPic = netBean.getNationalFlag();
            goodPic = netBean.getAppPicture();
            // The order of checks is the precedence: discount beats luxury, and anything else is
            // regular (0).
            if(netBean.isDiscounts())
            {
                priceType = 1;
            }
            else if(netBean.isLuxury())
            {
                priceType = 2;
            }
            else
            {
                priceType = 0;
            }

            price = netBean.getTotalPrice();
        }
    }

    /**
     * Reads the nested product, so a null bean or a null product both leave defaults. This path
     * takes the product's description and its big list picture, not the fabric description or app
     * picture used above.
     */
    public GoodListShowBean(CollectNetBean netBean)
    {
        if(netBean != null && netBean.getProduct() != null)
        {
            id = "" + netBean.getProduct().getId();
            goodName = netBean.getProduct().getName();
            fabricName = netBean.getProduct().getDescription();
            countryPic = netBean.getProduct().getNationalFlag();
            goodPic = netBean.getProduct().getAppListBigPicture();
            // Same precedence as the other constructor: discount first, then luxury, else 0.
            if(netBean.getProduct().isDiscounts())
            {
                priceType = 1;
            }
            else if(netBean.getProduct().isLuxury())
            {
                priceType = 2;
            }
            else
            {
                priceType = 0;
            }

            price = netBean.getProduct().getTotalPrice();
        }
    }

    /**
     * Leaves every field at its default for callers that fill it through setters.
     */
    public GoodListShowBean()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        GoodListShowBean temp = (GoodListShowBean)obj;

        // A null id never equals anything but the same instance, even another bean whose id is
        // also null.
        return id != null && id.equals(temp.id);
    }

    @Override
    public int hashCode()
    {
        // Null ids hash to 0, which agrees with equals since such beans are only equal to
        // themselves.
        return id == null ? 0 : id.hashCode();
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getGoodName()
    {
        return goodName;
    }

    public void setGoodName(String goodName)
    {
        this.goodName = goodName;
    }

    public String getFabricName()
    {
        return fabricName;
    }

    public void setFabricName(String fabricName)
    {
        this.fabricName = fabricName;
    }

    public String getCountryPic()
    {
        return countryPic;
    }

    public void setCountryPic(String countryPic)
    {
        this.countryPic = countryPic;
    }

    public String getGoodPic()
    {
        return goodPic;
    }

    public void setGoodPic(String goodPic)
    {
        this.goodPic = goodPic;
    }

    public int getPriceType()
    {
        return priceType;
    }

    public void setPriceType(int priceType)
    {
        this.priceType = priceType;
    }

    public long getPrice()
    {
        return price;
    }

    public void setPrice(long price)
    {
        this.price = price;
    }

}
