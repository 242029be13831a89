/*
 * Wraps one favourited product; getProduct returns null when none was set.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 收藏条目
 */
public class CollectNetBean extends Bean {
    private CollectInfoNetBean product;//收藏的商品

    public CollectInfoNetBean getProduct() {
        return product;
    }
}
