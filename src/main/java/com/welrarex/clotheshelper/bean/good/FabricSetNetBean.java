/*
 * Mutable holder for a fabric set, holding an int id, a count, a name, and app, pad and pc
 * pictures. FabricSetShowBean copies the id, number, name and appPicture from it.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class FabricSetNetBean extends Bean {

    private int id;
    /**
     * A primitive, so it is 0 when never set; FabricSetShowBean stores it as itemCount.
     */
    private int number;
    private String name;
    private String appPicture;
    private String padPicture;
    private String pcPicture;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPadPicture() {
        return padPicture;
    }

    public void setPadPicture(String padPicture) {
        this.padPicture = padPicture;
    }

    public String getPcPicture() {
        return pcPicture;
    }

    public void setPcPicture(String pcPicture) {
        this.pcPicture = pcPicture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppPicture() {
        return appPicture;
    }

    public void setAppPicture(String appPicture) {
        this.appPicture = appPicture;
    }
}
