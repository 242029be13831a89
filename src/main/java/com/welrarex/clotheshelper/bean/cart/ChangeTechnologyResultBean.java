/*
 * Collects a purchase entry's chosen craft options and embroidery settings into one result. The id
 * strings and money totals are computed once, in the full constructor. From each technology group
 * it takes the selected item, joins the selected ids into a comma-separated string and sums their
 * money. Embroidery ids and prices are combined only when embroidery text is present. The
 * no-argument constructor leaves every field unset for plain bean use.
 */
package com.welrarex.clotheshelper.bean.cart;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyGroupShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * The type购物车工艺自定义处理类
 */

public class ChangeTechnologyResultBean extends Bean {

    /**
     * 购买项id
     */
    private String id;

    /**
     * 购买项已选的工艺
     */
    private ArrayList<TechnologyItemShowBean> chooseTechology;

    /**
     * 刺绣字体
     */
    private EmbroiderFontShowBean font;

    /**
     * 刺绣颜色
     */
    private EmbroiderColorShowBean color;

    /**
     * 刺绣位置
     */
    private EmbroiderLocationShowBean location;

    /**
     * 刺绣内容
     */
    private String embroiderContent;


    /**
     * 购买项已选的工艺的id
     */
    private String technologyParm;

    /**
     * 购买项已选的工艺的总金额
     */
    private long technologyMoney;

    /**
     * 已选的刺绣字体、颜色、位置的id
     */
    private String embroiderParm;

    /**
     * 已选的刺绣字体、颜色、位置的总金额
     */
    private long embroiderMoney;

    public ChangeTechnologyResultBean() {
    }

    /**
     * technologyList must not be null, since its size is read without a check; content may be
     * null, and the embroidery beans may each be null.
     */
    public ChangeTechnologyResultBean(List<TechnologyGroupShowBean> technologyList, String content, EmbroiderFontShowBean fontBean, EmbroiderColorShowBean colorBean, EmbroiderLocationShowBean locationBean, String idValue) {
        id = idValue;

        // Groups with no selection are skipped, so the list holds at most one item per group.
        chooseTechology = new ArrayList<TechnologyItemShowBean>();
        for (int i = 0; i < technologyList.size(); i++) {
            if (technologyList.get(i).getChoose() != null) {
                chooseTechology.add(technologyList.get(i).getChoose());
            }
        }

        font = fontBean;
        color = colorBean;
        location = locationBean;

        embroiderContent = (content == null) ? "" : content;

        // Joins ids without a trailing comma. For example, ids 3 and 7 give "3,7"; an empty
        // selection gives "" and a technologyMoney of 0.
        technologyParm = "";
        for (int i = 0; i < chooseTechology.size(); i++) {
            if (i == chooseTechology.size() - 1) {
                technologyParm += (chooseTechology.get(i).getId());
            } else {
                technologyParm += (chooseTechology.get(i).getId() + ",");
            }
            technologyMoney += chooseTechology.get(i).getMoney();
        }

        // Embroidery ids and prices count only when Validation.StrNotNull accepts the content.
        // Otherwise embroiderMoney stays 0, though font, color and location are still stored
        // above.
        if (Validation.StrNotNull(content)) {
            // A comma goes before each present part only if an earlier part exists. For example,
            // font 5 with no color and location 9 gives "5,9", and color 2 with location 9 alone
            // gives "2,9".
            embroiderParm = (font != null ? String.valueOf(font.getId()) : "") +
                    (color != null ? ((font != null ? "," : "") + color.getId()) : "") +
                    (location != null ? (((font != null || color != null) ? "," : "") + location.getId()) : "");
            embroiderMoney = (font != null ? font.getPrice() : 0) +
                    (color != null ? color.getPrice() : 0) +
                    (location != null ? location.getPrice() : 0);
        } else {
            embroiderParm = "";
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the bean's own list, not a copy, so changes made by a caller alter this result's
     * chosen items.
     */
    public ArrayList<TechnologyItemShowBean> getChooseTechology() {

        return chooseTechology;
    }

    public void setChooseTechology(ArrayList<TechnologyItemShowBean> chooseTechology) {
        this.chooseTechology = chooseTechology;
    }

    public EmbroiderFontShowBean getFont() {
        return font;
    }

    public void setFont(EmbroiderFontShowBean font) {
        this.font = font;
    }

    public EmbroiderColorShowBean getColor() {
        return color;
    }

    public void setColor(EmbroiderColorShowBean color) {
        this.color = color;
    }

    public EmbroiderLocationShowBean getLocation() {
        return location;
    }

    public void setLocation(EmbroiderLocationShowBean location) {
        this.location = location;
    }

    public String getEmbroiderContent() {
        return embroiderContent;
    }

    public void setEmbroiderContent(String embroiderContent) {
    }

    public String getTechnologyParm() {
        return technologyParm;
    }

    public void setTechnologyParm(String technologyParm) {
    }

    public String getEmbroiderParm() {
        return embroiderParm;
    }

    public void setEmbroiderParm(String embroiderParm) {
    }

    public long getTechnologyMoney() {
        return technologyMoney;
    }

    /**
     * Replaces only the stored total; technologyParm and the chosen list are not recomputed to
     * match.
     */
    public void setTechnologyMoney(long technologyMoney) {
        this.technologyMoney = technologyMoney;
    }

    public long getEmbroiderMoney() {
        return embroiderMoney;
    }

    /**
     * Replaces only the stored embroidery total; embroiderParm is left as computed by the
     * constructor.
     */
    public void setEmbroiderMoney(long embroiderMoney) {
        this.embroiderMoney = embroiderMoney;
    }
}
