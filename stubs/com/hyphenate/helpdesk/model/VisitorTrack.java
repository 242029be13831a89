/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.model.VisitorTrack, written from the project's callers:
 * the card (title, price, description, image, link) a track message shows; read back from a message with
 * MessageHelper.getVisitorTrack.
 */
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorTrack implements Serializable {

    private String title;
    private String price;
    private String desc;
    private String imageUrl;
    private String itemUrl;

    VisitorTrack(VisitorTrack source) {
        if (source != null) {
            title = source.title;
            price = source.price;
            desc = source.desc;
            imageUrl = source.imageUrl;
            itemUrl = source.itemUrl;
        }
    }

    public VisitorTrack title(String title) {
        this.title = title;
        return this;
    }

    public VisitorTrack price(String price) {
        this.price = price;
        return this;
    }

    public VisitorTrack desc(String desc) {
        this.desc = desc;
        return this;
    }

    public VisitorTrack imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public VisitorTrack itemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemUrl() {
        return itemUrl;
    }
}
