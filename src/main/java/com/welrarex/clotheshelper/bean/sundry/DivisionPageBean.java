/*
 * Holds one page of results of any element type, together with its item count and whether another
 * page can be requested.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * 分页数据
 */
public class DivisionPageBean<T> extends Bean {
    private int size;//当前页条数
    private List<T> list;
    private boolean hasNextPage;//是否有下一页

    public int getSize() {
        return size;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Reads the flag as sent; neither the list length nor size is used to decide it.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
