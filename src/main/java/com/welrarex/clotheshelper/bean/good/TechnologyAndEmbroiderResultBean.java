/*
 * Converts the network answer for a good's craft and embroidery options into display beans and
 * works out the total cost of the chosen crafts. Embroidery groups are sorted by their numeric id
 * into font, colour and location lists. Each craft group becomes a TechnologyGroupShowBean whose
 * chosen item comes from the server's default picks or, in the second constructor, from the user's
 * earlier picks. After the groups are built, technologyPrice is summed from each group's chosen
 * item, so the groups must be built before the sum is taken. A null source leaves every list null
 * and the price 0.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: TechnologyAndEmbroiderResultBean
 */
public class TechnologyAndEmbroiderResultBean extends Bean
{
    /**
     * Sum of getMoney() over the chosen items of all groups. For example, picks costing 30 and 50
     * plus a group with no pick give 80.
     */
    private long technologyPrice;
    /**
     * Null when the source has no craft groups that Validation.listNotNull accepts; callers must
     * check before use.
     */
    private List<TechnologyGroupShowBean> technologyGroups;
    private List<EmbroiderColorShowBean> embroiderColors;
    private List<EmbroiderFontShowBean> embroiderFonts;
    private List<EmbroiderLocationShowBean> embroiderLocations;

    /**
     * Leaves all lists null and the price 0, for filling through setters.
     */
    public TechnologyAndEmbroiderResultBean()
    {

    }

    public TechnologyAndEmbroiderResultBean(TechnologyAndEmbroiderResultNetBean netBean)
    {
        if(netBean != null)
        {
            if(Validation.listNotNull(netBean.getEmbroidViews()))
            {
                for(int i = 0; i < netBean.getEmbroidViews().size(); i++)
                {
                    // The embroidery group id picks the target list: 1 for fonts, 2 for colours, 3
                    // for locations. Any other id is skipped.
                    switch(netBean.getEmbroidViews().get(i).getId())
                    {
                        case 1:
                            // If this group's values are not accepted, the matching field keeps
                            // what it had, which is null unless an earlier group had the same id.
                            if(Validation.listNotNull(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues()))
                            {
                                // A fresh list is made for each matching group, so if two groups
                                // share an id, the later group's values replace the earlier ones.
                                embroiderFonts = new ArrayList<>();
                                for(int j = 0; j < netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().size(); j++)
                                {
                                    embroiderFonts.add(new EmbroiderFontShowBean(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().get(j)));
                                }
                            }
                            break;
                        case 2:
                            if(Validation.listNotNull(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues()))
                            {
                                embroiderColors = new ArrayList<>();
                                for(int j = 0; j < netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().size(); j++)
                                {
                                    embroiderColors.add(new EmbroiderColorShowBean(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().get(j)));
                                }
                            }
                            break;
                        case 3:
                            if(Validation.listNotNull(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues()))
                            {
                                embroiderLocations = new ArrayList<>();
                                for(int j = 0; j < netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().size(); j++)
                                {
                                    embroiderLocations.add(new EmbroiderLocationShowBean(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().get(j)));
                                }
                            }
                            break;
                    }
                }
            }

            if(Validation.listNotNull(netBean.getCraftViews()))
            {
                technologyGroups = new ArrayList<>();
                for(int i = 0; i < netBean.getCraftViews().size(); i++)
                {
                    TechnologyGroupNetBean netTechnology = netBean.getCraftViews().get(i);
                    // Stays -1 when no default pick names this group.
                    int chooseId = -1;

                    if(Validation.listNotNull(netBean.getCraftVices()))
                    {
                        for(int j = 0; j < netBean.getCraftVices().size(); j++)
                        {
                            // Takes the first default pick whose attribute id equals the group id;
                            // any later picks for the same group are ignored.
                            if(netTechnology.getId() == netBean.getCraftVices().get(j).getCraftAttributeId())
                            {
                                chooseId = netBean.getCraftVices().get(j).getCraftAttributeValueId();
                                break;
                            }
                        }
                    }

                    // The group bean picks its chosen item from its own items and their default
                    // flags.
                    TechnologyGroupShowBean showBean = new TechnologyGroupShowBean(netTechnology, chooseId);
                    technologyGroups.add(showBean);
                }
            }

            // The price is worked out here from the chosen items and is never read from the
            // source.
            technologyPrice = 0;
            if(technologyGroups != null)
            {
                for(int i = 0; i < technologyGroups.size(); i++)
                {
                    // Groups with no chosen item add nothing.
                    if(technologyGroups.get(i).getChoose() != null)
                    {
                        technologyPrice += technologyGroups.get(i).getChoose().getMoney();
                    }
                }
            }
        }

    }

    /**
     * Same conversion, but the chosen item of each group comes from chooseTechnology, earlier user
     * picks that hold text ids, while the server's picks are passed on only as the default. If no
     * user pick names a group, chooseId stays -1. That group then gets no chosen item unless one
     * of its values has id -1, and it adds nothing to the price.
     */
    public TechnologyAndEmbroiderResultBean(TechnologyAndEmbroiderResultNetBean netBean, ArrayList<TechnologyItemShowBean> chooseTechnology)
    {
        if(netBean != null)
        {
            if(Validation.listNotNull(netBean.getEmbroidViews()))
            {
                for(int i = 0; i < netBean.getEmbroidViews().size(); i++)
                {
                    switch(netBean.getEmbroidViews().get(i).getId())
                    {
                        case 1:
                            if(Validation.listNotNull(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues()))
                            {
                                embroiderFonts = new ArrayList<>();
                                for(int j = 0; j < netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().size(); j++)
                                {
                                    embroiderFonts.add(new EmbroiderFontShowBean(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().get(j)));
                                }
                            }
                            break;
                        case 2:
                            if(Validation.listNotNull(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues()))
                            {
                                embroiderColors = new ArrayList<>();
                                for(int j = 0; j < netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().size(); j++)
                                {
                                    embroiderColors.add(new EmbroiderColorShowBean(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().get(j)));
                                }
                            }
                            break;
                        case 3:
                            if(Validation.listNotNull(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues()))
                            {
                                embroiderLocations = new ArrayList<>();
                                for(int j = 0; j < netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().size(); j++)
                                {
                                    embroiderLocations.add(new EmbroiderLocationShowBean(netBean.getEmbroidViews().get(i).getEmbroidAttributeValues().get(j)));
                                }
                            }
                            break;
                    }
                }
            }

            if(Validation.listNotNull(netBean.getCraftViews()))
            {
                technologyGroups = new ArrayList<>();
                for(int i = 0; i < netBean.getCraftViews().size(); i++)
                {
                    TechnologyGroupNetBean netTechnology = netBean.getCraftViews().get(i);
                    int chooseId = -1;
                    int defaultId = -1;
                    if(Validation.listNotNull(chooseTechnology))
                    {
                        for(int j = 0; j < chooseTechnology.size(); j++)
                        {
                            try
                            {
                                // Both ids are parsed from text; for example, a pick with group id
                                // "5" and id "12" sets chooseId 12 for craft group 5.
                                if(netTechnology.getId() == Integer.parseInt(chooseTechnology.get(j).getGroupId()))
                                {
                                    chooseId = Integer.parseInt(chooseTechnology.get(j).getId());
                                    break;
                                }
                            }
                            catch(NumberFormatException e)
                            {
                                // A pick with non-numeric text is logged and skipped, and the
                                // search goes on with the next pick.
                                e.printStackTrace();
                            }
                        }
                    }
                    // Found as in the first constructor, but used only to flag default items, not
                    // to choose one.
                    if(Validation.listNotNull(netBean.getCraftVices()))
                    {
                        for(int j = 0; j < netBean.getCraftVices().size(); j++)
                        {
                            if(netTechnology.getId() == netBean.getCraftVices().get(j).getCraftAttributeId())
                            {
                                defaultId = netBean.getCraftVices().get(j).getCraftAttributeValueId();
                                break;
                            }
                        }
                    }

                    TechnologyGroupShowBean showBean = new TechnologyGroupShowBean(netTechnology, chooseId, defaultId);
                    technologyGroups.add(showBean);
                }
            }

            technologyPrice = 0;
            if(technologyGroups != null)
            {
                for(int i = 0; i < technologyGroups.size(); i++)
                {
                    if(technologyGroups.get(i).getChoose() != null)
                    {
                        technologyPrice += technologyGroups.get(i).getChoose().getMoney();
                    }
                }
            }
        }

    }

    public long getTechnologyPrice()
    {
        return technologyPrice;
    }

    public void setTechnologyPrice(long technologyPrice)
    {
        this.technologyPrice = technologyPrice;
    }

    public List<TechnologyGroupShowBean> getTechnologyGroups()
    {
        return technologyGroups;
    }

    public void setTechnologyGroups(List<TechnologyGroupShowBean> technologyGroups)
    {
        this.technologyGroups = technologyGroups;
    }

    public List<EmbroiderColorShowBean> getEmbroiderColors()
    {
        return embroiderColors;
    }

    public void setEmbroiderColors(List<EmbroiderColorShowBean> embroiderColors)
    {
        this.embroiderColors = embroiderColors;
    }

    public List<EmbroiderFontShowBean> getEmbroiderFonts()
    {
        return embroiderFonts;
    }

    public void setEmbroiderFonts(List<EmbroiderFontShowBean> embroiderFonts)
    {
        this.embroiderFonts = embroiderFonts;
    }

    public List<EmbroiderLocationShowBean> getEmbroiderLocations()
    {
        return embroiderLocations;
    }

    public void setEmbroiderLocations(List<EmbroiderLocationShowBean> embroiderLocations)
    {
        this.embroiderLocations = embroiderLocations;
    }

}
