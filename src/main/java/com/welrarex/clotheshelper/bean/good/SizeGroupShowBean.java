/*
 * Data-binding model for one size group: an id, a name, the list of sizes on offer and the
 * currently chosen size. Only the chosen size raises a change notification, so bound views refresh
 * when the choice changes but not when the name or list is replaced. Equality and hashing use the
 * id alone.
 */
package com.welrarex.clotheshelper.bean.good;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

/**
 * Title: SizeGroupShowBean
 */
public class SizeGroupShowBean extends BaseObservable implements Serializable
{
    private String id;
    private String name;
    /**
     * The selected entry; nothing here checks that it is one of the entries in list.
     */
    private SizeShowBean choose;
    private List<SizeShowBean> list;

    public SizeGroupShowBean()
    {
    }

    public SizeGroupShowBean(String id)
    {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        // A null id makes this bean unequal to every object except itself.
        if(id == null || obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        SizeGroupShowBean temp = (SizeGroupShowBean)obj;

        return id.equals(temp.id);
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

    @Bindable
    public SizeShowBean getChoose()
    {
        return choose;
    }

    /**
     * Setting the choice is the only change that observers hear about; setName and setList stay
     * silent.
     */
    public void setChoose(SizeShowBean choose)
    {
        this.choose = choose;
        // Raises change id 18, the same id TechnologyGroupShowBean.setChoose raises for its chosen
        // item.
        notifyPropertyChanged(18);
    }

    public List<SizeShowBean> getList()
    {
        return list;
    }

    public void setList(List<SizeShowBean> list)
    {
        this.list = list;
    }

}
