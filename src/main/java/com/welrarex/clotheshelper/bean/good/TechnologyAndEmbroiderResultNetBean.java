/*
 * Holds the raw network answer for a good's craft and embroidery options in three lists with plain
 * accessors. TechnologyAndEmbroiderResultBean reads all three to build its display lists and
 * default picks.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

public class TechnologyAndEmbroiderResultNetBean extends Bean
{
    /**
     * Craft groups, each with its own list of values.
     */
    private List<TechnologyGroupNetBean> craftViews;
    /**
     * Embroidery groups; their numeric id (1, 2 or 3) decides which display list their values go
     * to.
     */
    private List<EmbroidGroupNetBean> embroidViews;
    /**
     * Pairs of craft attribute id and value id, matched by the group's id to find that group's
     * default value.
     */
    private List<ChooseTechnologyNetBean> craftVices;

    public List<TechnologyGroupNetBean> getCraftViews()
    {
        return craftViews;
    }

    public void setCraftViews(List<TechnologyGroupNetBean> craftViews)
    {
        this.craftViews = craftViews;
    }

    public List<EmbroidGroupNetBean> getEmbroidViews()
    {
        return embroidViews;
    }

    public void setEmbroidViews(List<EmbroidGroupNetBean> embroidViews)
    {
        this.embroidViews = embroidViews;
    }

    public List<ChooseTechnologyNetBean> getCraftVices()
    {
        return craftVices;
    }

    public void setCraftVices(List<ChooseTechnologyNetBean> craftVices)
    {
        this.craftVices = craftVices;
    }

}
