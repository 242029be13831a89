/*
 * Display-side brand built from a BrandNetBean, or from an id alone, whose equality and hash rest
 * only on its String id.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class BrandShowBean extends Bean {

    private String id;
    private String brandPic;
    private String bgPic;
    private String brandName;

    /**
     * A null netBean leaves every field null. Otherwise the int id becomes a String by
     * concatenation, e.g. 42 gives "42".
     */
    public BrandShowBean(BrandNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getId() + "";
            this.brandPic = netBean.getAppPicture();
            this.bgPic = netBean.getPcPicture();
            this.brandName = netBean.getName();
        }
    }

    /**
     * Because equality ignores the other fields, a bean built with only an id can be used to find
     * the full bean in a collection.
     */
    public BrandShowBean(String id) {
        this.id = id;
    }

    public BrandShowBean() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A bean with a null id equals only itself, even when compared with another bean whose id
        // is null.
        if (id == null || o == null || getClass() != o.getClass()) return false;
        BrandShowBean that = (BrandShowBean) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashCode consistent with equals.
        return id == null ? 0 : id.hashCode();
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

    public String getBgPic() {
        return bgPic;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
