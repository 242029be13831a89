/*
 * Display form of a card good, built either from a CardGoodNetBean or from an
 * OrderCardlItemNetBean whose order-card detail and card type supply the data. Both paths copy the
 * id as a String, the name, the price, the count and the main picture. Both also split a
 * comma-joined detail-url string into a list of pictures. Equality and hashing depend on the id
 * alone.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.order.OrderCardlItemNetBean;

import java.util.ArrayList;
import java.util.List;

public class CardGoodShowBean extends Bean {

    private String id;
    private String goodPic;
    private String goodName;
    /**
     * Stays null when the bean is built by the id-only or empty constructor, or from null input;
     * only the two net-bean constructors create this list.
     */
    private List<String> goodDetailPic;
    private long price;
    /**
     * Defaults to 1 for beans built without a net bean; both net-bean constructors overwrite it
     * with the source's count, even when that count is 0.
     */
    private int number = 1;

    public CardGoodShowBean(CardGoodNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getId() + "";
            this.goodName = netBean.getName();
            this.price = netBean.getPrice();
            this.number = netBean.getNumber();
            this.goodPic = netBean.getUrl();
            goodDetailPic = new ArrayList<>();
            if (netBean.getDetailUrl() != null) {
                // A limit of -1 keeps trailing empty entries, so "a,b," yields three entries with
                // the last one blank. An empty string yields one blank entry, so the list can hold
                // empty urls.
                String[] urls = netBean.getDetailUrl().split(",", -1);
                for (int i = 0; i < urls.length; i++) {
                    goodDetailPic.add(urls[i]);
                }
            }
        }
    }

    public CardGoodShowBean(OrderCardlItemNetBean netBean) {
        // Needs the order-card detail; without it every field keeps its default (number 1, list
        // null). The card type is optional: without it or its detail url, the picture list is
        // created but left empty.
        if (netBean != null && netBean.getOrderCardDetail() != null) {
            // The id is the detail's card type id, turned into a String.
            this.id = netBean.getOrderCardDetail().getCardTypeId() + "";
            this.goodName = netBean.getOrderCardDetail().getCardName();
            this.price = netBean.getOrderCardDetail().getCardMoney();
            this.number = netBean.getOrderCardDetail().getNumber();
            this.goodPic = netBean.getOrderCardDetail().getCardUrl();
            goodDetailPic = new ArrayList<>();
            if (netBean.getCardType() != null && netBean.getCardType().getDetailUrl() != null) {
                String[] urls = netBean.getCardType().getDetailUrl().split(",", -1);
                for (int i = 0; i < urls.length; i++) {
                    goodDetailPic.add(urls[i]);
                }
            }
        }
    }

    public CardGoodShowBean(String id) {
        this.id = id;
    }

    public CardGoodShowBean() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null id never equals another bean, so beans built by the empty constructor never match
        // each other.
        if (id == null || o == null || getClass() != o.getClass()) return false;
        CardGoodShowBean that = (CardGoodShowBean) o;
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

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public List<String> getGoodDetailPic() {
        return goodDetailPic;
    }

    public void setGoodDetailPic(List<String> goodDetailPic) {
        this.goodDetailPic = goodDetailPic;
    }
}
