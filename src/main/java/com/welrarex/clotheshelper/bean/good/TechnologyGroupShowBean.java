/*
 * Data-binding model for one craft group: id, name, the items on offer and the chosen item. Its
 * constructors build one TechnologyItemShowBean per source value and pick the chosen item either
 * from each item's default flag or by matching a given id. Only changes to the chosen item notify
 * observers, and equality and hashing use the id alone.
 */
package com.welrarex.clotheshelper.bean.good;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Title: TechnologyGroupShowBean
 */
public class TechnologyGroupShowBean extends BaseObservable implements Serializable
{
    private String id;
    private String name;
    private TechnologyItemShowBean choose;
    private List<TechnologyItemShowBean> list;

    public TechnologyGroupShowBean()
    {
    }

    public TechnologyGroupShowBean(String id)
    {
        this.id = id;
    }

    /**
     * chooseId goes to each item's constructor, and the chosen item is the last one that reports
     * isDefault; if none does, choose stays null.
     */
    public TechnologyGroupShowBean(TechnologyGroupNetBean groupNetBean, int chooseId)
    {
        if(groupNetBean != null)
        {
            this.id = "" + groupNetBean.getId();
            this.name = groupNetBean.getAttribute();

            list = new ArrayList<>();
            // The source group must carry a value list, because a null one throws here.
            for(int i = 0; i < groupNetBean.getCraftAttributeValues().size(); i++)
            {
                TechnologyItemShowBean item = new TechnologyItemShowBean(groupNetBean.getCraftAttributeValues().get(i), chooseId);
                if(item.isDefault())
                {
                    choose = item;
                }
                list.add(item);
            }
        }
    }

    /**
     * Here defaultId goes to each item, and the chosen item is picked by matching each value's id
     * with chooseId, the last match winning. With chooseId -1 and no value whose id is -1, choose
     * stays null.
     */
    public TechnologyGroupShowBean(TechnologyGroupNetBean groupNetBean, int chooseId, int defaultId)
    {
        if(groupNetBean != null)
        {
            id = "" + groupNetBean.getId();
            name = groupNetBean.getAttribute();

            list = new ArrayList<>();
            for(int i = 0; i < groupNetBean.getCraftAttributeValues().size(); i++)
            {
                TechnologyItemShowBean item = new TechnologyItemShowBean(groupNetBean.getCraftAttributeValues().get(i), defaultId);
                if(groupNetBean.getCraftAttributeValues().get(i).getId() == chooseId)
                {
                    choose = item;
                }
                list.add(item);
            }
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        // A null id is equal only to the same instance.
        if(id == null || obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        TechnologyGroupShowBean temp = (TechnologyGroupShowBean)obj;

        return id.equals(temp.id);

    }

    @Override
    public int hashCode()
    {
        return id != null ? id.hashCode() : 0;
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
    public TechnologyItemShowBean getChoose()
    {
        return choose;
    }

    /**
     * Raises change id 18, the same id SizeGroupShowBean.setChoose uses, so bound views showing
     * the chosen item refresh.
     */
    public void setChoose(TechnologyItemShowBean choose)
    {
        this.choose = choose;
        notifyPropertyChanged(18);
    }

    public List<TechnologyItemShowBean> getList()
    {
        return list;
    }

    public void setList(List<TechnologyItemShowBean> list)
    {
        this.list = list;
    }

}
