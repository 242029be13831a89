/*
 * One embroidery option group with its options. The id tells which kind of option the group holds,
 * and the list is null when none was set.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * 绣字选项组：id 1字体 2颜色 3位置
 */
public class EmbroidGroupNetBean extends Bean {
    private int id;
    private List<EmbroidNetBean> embroidAttributeValues;//组内选项

    public int getId() {
        return id;
    }

    public List<EmbroidNetBean> getEmbroidAttributeValues() {
        return embroidAttributeValues;
    }
}
