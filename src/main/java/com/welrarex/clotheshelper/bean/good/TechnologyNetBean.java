/*
 * Holds one craft option as read from the server: its own id and name, the id and name of the
 * group it belongs to, a picture, a price and a note. Fields are only read through getters, and
 * nothing in this class sets them.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 工艺
 */
public class TechnologyNetBean extends Bean
{
    private int id;//工艺id
    private String attributeName;//工艺名
    private int attributeId;//所属工艺组id
    private String attribute;//所属工艺组名
    private String attributePicture;//图片
    private long attributePrice;//价格（分）
    private String attributeDetail;//说明

    public int getId()
    {
        return id;
    }

    public String getAttributeName()
    {
        return attributeName;
    }

    public int getAttributeId()
    {
        return attributeId;
    }

    public String getAttribute()
    {
        return attribute;
    }

    public String getAttributePicture()
    {
        return attributePicture;
    }

    /**
     * Returns the raw amount in fen, so a value of 1250 is 12.50 yuan once divided by 100.
     */
    public long getAttributePrice()
    {
        return attributePrice;
    }

    public String getAttributeDetail()
    {
        return attributeDetail;
    }
}
