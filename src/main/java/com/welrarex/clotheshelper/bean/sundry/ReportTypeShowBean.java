/*
 * Groups measurement report rows under a heading name; both the name and the list of
 * ReportItemShowBean rows are set by the caller.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * 量体报告分组显示数据
 */
public class ReportTypeShowBean extends Bean {
    private String name;
    private List<ReportItemShowBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null until setList is called.
     */
    public List<ReportItemShowBean> getList() {
        return list;
    }

    public void setList(List<ReportItemShowBean> list) {
        this.list = list;
    }
}
