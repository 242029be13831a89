/*
 * Display model for a style with only an id string and a name, built from a StyleNetBean or from
 * an id alone. Equality and hashing use the id, so an id-only bean can find a full one in a list
 * or set.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

public class StyleShowBean extends Bean
{
    private String id;
    private String name;

    public StyleShowBean()
    {
    }

    public StyleShowBean(String id)
    {
        this.id = id;
    }

    /**
     * A null source leaves both fields null; otherwise the numeric id is turned into text, such as
     * 7 to "7".
     */
    public StyleShowBean(StyleNetBean netBean)
    {
        if(netBean != null)
        {
            this.id = "" + netBean.getId();
            this.name = netBean.getTypeName();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        StyleShowBean temp = (StyleShowBean)obj;

        // A null id is equal only to the same instance.
        return id != null && id.equals(temp.id);
    }

    @Override
    public int hashCode()
    {
        return id == null ? 0 : id.hashCode();
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

}
