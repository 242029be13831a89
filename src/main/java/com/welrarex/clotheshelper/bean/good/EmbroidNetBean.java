/*
 * One embroidery option as received from the server: id, name, picture and price, each exposed
 * read-only through a getter.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 绣字选项（字体、颜色、位置）
 */
public class EmbroidNetBean extends Bean {
    private int id;
    private String attributeName;//名称
    private String attributePicture;//图片
    private long attributePrice;//价格（分）

    public int getId() {
        return id;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributePicture() {
        return attributePicture;
    }

    public long getAttributePrice() {
        return attributePrice;
    }
}
