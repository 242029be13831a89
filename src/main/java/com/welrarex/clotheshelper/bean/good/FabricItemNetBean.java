/*
 * Fabric record from the server, read-only. FabricItemShowBean converts it for display: the
 * numeric id becomes a string, fabricNo becomes name and appPicture becomes fabricPic.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 面料
 */
public class FabricItemNetBean extends Bean {
    private int id;//面料id
    private String fabricNo;//面料号
    private String description;//面料描述
    private String ingredient;//成分
    private long price;//每米价格（分）
    private String appPicture;//面料图片
    private String brandName;//面料品牌名

    public int getId() {
        return id;
    }

    public String getFabricNo() {
        return fabricNo;
    }

    public String getDescription() {
        return description;
    }

    public String getIngredient() {
        return ingredient;
    }

    public long getPrice() {
        return price;
    }

    public String getAppPicture() {
        return appPicture;
    }

    public String getBrandName() {
        return brandName;
    }
}
