/*
 * Pairs a technology group id with the id of the item preselected in that group, so a group's
 * initial choice can be found by id.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 工艺组的默认工艺
 */
public class ChooseTechnologyNetBean extends Bean {
    private int craftAttributeId;//工艺组id
    private int craftAttributeValueId;//默认工艺id

    public int getCraftAttributeId() {
        return craftAttributeId;
    }

    public int getCraftAttributeValueId() {
        return craftAttributeValueId;
    }
}
