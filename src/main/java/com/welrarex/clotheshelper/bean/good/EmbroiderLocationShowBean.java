/*
 * Display form of an embroidery attribute choice, holding an id, a name, a picture and a price. It
 * can be built from an EmbroidNetBean, a CartAttrNetBean or an OrderAttrNetBean. Only the
 * EmbroidNetBean path copies a price; the cart and order paths set the price to 0. Equality and
 * hashing use the String id alone.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.cart.CartAttrNetBean;
import com.welrarex.clotheshelper.bean.order.OrderAttrNetBean;

public class EmbroiderLocationShowBean extends Bean {

    private String id;

    private String name;

    private String pic;

    /**
     * A long that stays 0 unless it comes from an EmbroidNetBean or from setPrice.
     */
    private long price;

    public EmbroiderLocationShowBean() {

    }

    public EmbroiderLocationShowBean(String id) {
        this.id = id;
    }

    /**
     * The int id becomes a String, e.g. 5 gives "5". A null source leaves the id, name and picture
     * null and the price 0.
     */
    public EmbroiderLocationShowBean(EmbroidNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getId() + "";
            this.name = netBean.getAttributeName();
            this.pic = netBean.getAttributePicture();
            this.price = netBean.getAttributePrice();
        }
    }

    /**
     * Reads the cart's second embroidery attribute id and name, plus its picture. The price is set
     * to 0 rather than read from the cart.
     */
    public EmbroiderLocationShowBean(CartAttrNetBean cartAttrNetBean) {
        if (cartAttrNetBean != null) {
            this.id = cartAttrNetBean.getTecEmbAttrId2() + "";
            this.name = cartAttrNetBean.getTecEmbAttrName2();
            this.pic = cartAttrNetBean.getTecEmbAttrPicture();
            this.price = 0L;
        }
    }

    /**
     * The id is the order's attribute value id, but the name comes from getEmbAttName, the
     * attribute name, not from the value text. The price is set to 0.
     */
    public EmbroiderLocationShowBean(OrderAttrNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getEmbAttValueId() + "";
            this.name = netBean.getEmbAttName();
            this.pic = netBean.getEmbImgUrl();
            this.price = 0L;
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null id equals only itself.
        if (id == null || o == null || getClass() != o.getClass()) return false;
        EmbroiderLocationShowBean that = (EmbroiderLocationShowBean) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, in line with equals.
        return id != null ? id.hashCode() : 0;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
