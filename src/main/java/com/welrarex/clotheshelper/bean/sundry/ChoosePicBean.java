/*
 * Holds a picture together with an id, a number and a position, all set at construction and
 * replaceable through setters; it adds no logic of its own over Bean.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

public class ChoosePicBean extends Bean {

    private String id;
    private int nowNumber;
    private int position;
    private PicBean pic;

    /**
     * Takes every field at once and checks none of them, so a null id or pic is stored as given.
     */
    public ChoosePicBean(String id, int nowNumber, int position, PicBean pic) {
        this.id = id;
        this.nowNumber = nowNumber;
        this.position = position;
        this.pic = pic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNowNumber() {
        return nowNumber;
    }

    public void setNowNumber(int nowNumber) {
        this.nowNumber = nowNumber;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

}
