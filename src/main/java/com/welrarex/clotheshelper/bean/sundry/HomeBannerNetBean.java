/*
 * Holds one home-page banner: the image to show and the link opened on tap, both read-only
 * strings.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 首页轮播图
 */
public class HomeBannerNetBean extends Bean {
    private String pictureUrl;//图片
    private String advertisingUrl;//点击跳转链接

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getAdvertisingUrl() {
        return advertisingUrl;
    }
}
