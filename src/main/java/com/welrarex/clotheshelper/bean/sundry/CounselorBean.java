/*
 * Holds the assigned advisor's name, avatar, description and phone number as read-only data.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 专属顾问
 */
public class CounselorBean extends Bean {
    private String name;
    private String pic;//头像
    private String description;//简介
    private String telephone;//电话

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getDescription() {
        return description;
    }

    public String getTelephone() {
        return telephone;
    }
}
