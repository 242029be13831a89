/*
 * One technology group from the server: its id, name and list of technologies, all read-only. The
 * list is null when none was set.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * 工艺组
 */
public class TechnologyGroupNetBean extends Bean
{
    private int id;//工艺组id
    private String attribute;//工艺组名
    private List<TechnologyNetBean> craftAttributeValues;//组内工艺

    public int getId()
    {
        return id;
    }

    public String getAttribute()
    {
        return attribute;
    }

    public List<TechnologyNetBean> getCraftAttributeValues()
    {
        return craftAttributeValues;
    }
}
