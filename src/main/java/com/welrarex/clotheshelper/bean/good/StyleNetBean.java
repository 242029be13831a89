/*
 * Holds one style or category record as received: numeric id, type name, optional parent id,
 * banner flag, three picture paths and a numeric state. Only plain getters and setters are
 * present, and StyleShowBean's converting constructor reads just the id and the type name.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class StyleNetBean extends Bean
{
    private int id;
    private String typeName;
    /**
     * Boxed, so unlike id it can be null when no parent value is set.
     */
    private Integer superiorId;
    /**
     * Stored and returned as given; no code in this class reads it.
     */
    private boolean showBanner;

    private String appPicture;
    private String padPicture;
    private String pcPicture;
    /**
     * Kept as a raw int; this class gives the values no meaning.
     */
    private int state;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public Integer getSuperiorId()
    {
        return superiorId;
    }

    public void setSuperiorId(Integer superiorId)
    {
        this.superiorId = superiorId;
    }

    public boolean isShowBanner()
    {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner)
    {
        this.showBanner = showBanner;
    }

    public String getAppPicture()
    {
        return appPicture;
    }

    public void setAppPicture(String appPicture)
    {
        this.appPicture = appPicture;
    }

    public String getPadPicture()
    {
        return padPicture;
    }

    public void setPadPicture(String padPicture)
    {
        this.padPicture = padPicture;
    }

    public String getPcPicture()
    {
        return pcPicture;
    }

    public void setPcPicture(String pcPicture)
    {
        this.pcPicture = pcPicture;
    }

    public int getState()
    {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }

}
