/*
 * Groups three FilterNetBean lists (colour, figure and yarn) with a list of FabricSetNetBean
 * entries in one object. All four lists start null and are only replaced whole through the
 * setters.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

public class FabricSetResult extends Bean {

    private List<FilterNetBean> colour;

    private List<FilterNetBean> figure;

    private List<FilterNetBean> yarn;

    /**
     * Each entry can feed a FabricSetShowBean, whose constructor takes the brand-level values from
     * its caller rather than from this object.
     */
    private List<FabricSetNetBean> list;

    public List<FilterNetBean> getColour() {
        return colour;
    }

    public void setColour(List<FilterNetBean> colour) {
        this.colour = colour;
    }

    public List<FilterNetBean> getFigure() {
        return figure;
    }

    public void setFigure(List<FilterNetBean> figure) {
        this.figure = figure;
    }

    public List<FilterNetBean> getYarn() {
        return yarn;
    }

    public void setYarn(List<FilterNetBean> yarn) {
        this.yarn = yarn;
    }

    public List<FabricSetNetBean> getList() {
        return list;
    }

    public void setList(List<FabricSetNetBean> list) {
        this.list = list;
    }
}
