/*
 * Display data for one size, copied from a SizeNetBean or built empty and filled by setters. The
 * list of measurement lines is spread over eight fixed fields, so each line has its own getter;
 * lines past the eighth are dropped. Equality and hash depend only on id, so two beans with the
 * same id match in equals-based lookups such as List.contains.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * 尺码显示数据，data1-data8为尺寸说明，按id判断相等
 */
public class SizeShowBean extends Bean {

    private String id;
    private String name;
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String data6;
    private String data7;
    private String data8;

    public SizeShowBean() {
    }

    public SizeShowBean(SizeNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getId() + "";
            this.name = netBean.getName();
            List<String> data = netBean.getSizeData();
            // A null list leaves all eight fields null. A short list fills only the first ones,
            // e.g. three lines give data1 to data3 and nulls in data4 to data8.
            if (data != null) {
                int n = data.size();
                data1 = n > 0 ? data.get(0) : null;
                data2 = n > 1 ? data.get(1) : null;
                data3 = n > 2 ? data.get(2) : null;
                data4 = n > 3 ? data.get(3) : null;
                data5 = n > 4 ? data.get(4) : null;
                data6 = n > 5 ? data.get(5) : null;
                data7 = n > 6 ? data.get(6) : null;
                data8 = n > 7 ? data.get(7) : null;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A bean without an id equals only itself.
        if (id == null || o == null || getClass() != o.getClass()) return false;
        return id.equals(((SizeShowBean) o).id);
    }

    @Override
    public int hashCode() {
        // Returning 0 for a null id keeps hashCode consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing the id changes equality, so don't do it while the bean is a key in a hash-based
     * collection.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public String getData4() {
        return data4;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }

    public String getData5() {
        return data5;
    }

    public String getData6() {
        return data6;
    }

    public String getData7() {
        return data7;
    }

    public String getData8() {
        return data8;
    }
}
