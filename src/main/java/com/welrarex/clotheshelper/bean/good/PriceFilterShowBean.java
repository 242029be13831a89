/*
 * One price range filter with a label; its fields are fixed after construction.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * Describe: 价格筛选项，价格区间单位为分，按id判断相等
 */
public class PriceFilterShowBean extends Bean {

    private String name;
    private String id;
    private long min;
    private long max;

    public PriceFilterShowBean(String name, String id, long min, long max) {
        this.name = name;
        this.id = id;
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both beans have the same non-null id, so a bean with a null id equals only
        // itself; name, min and max play no part.
        return this == o || !(id == null || o == null
                || getClass() != o.getClass()) && id.equals(((PriceFilterShowBean) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getName() {
        return name;
    }

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }
}
