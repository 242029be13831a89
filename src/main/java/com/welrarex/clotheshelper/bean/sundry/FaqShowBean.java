/*
 * Holds one frequently asked question as a title and its answer text, both read-only.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 常见问题
 */
public class FaqShowBean extends Bean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
