/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.model.VisitorInfo, written from the project's callers:
 * the visitor's contact details handed to the chat screen (Serializable, it travels in the Intent).
 */
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorInfo implements Serializable {

    private String nickName;
    private String name;
    private String qq;
    private String phone;
    private String companyName;
    private String description;
    private String email;

    VisitorInfo(VisitorInfo source) {
        if (source != null) {
            nickName = source.nickName;
            name = source.name;
            qq = source.qq;
            phone = source.phone;
            companyName = source.companyName;
            description = source.description;
            email = source.email;
        }
    }

    public VisitorInfo nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public VisitorInfo name(String name) {
        this.name = name;
        return this;
    }

    public VisitorInfo qq(String qq) {
        this.qq = qq;
        return this;
    }

    public VisitorInfo phone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisitorInfo companyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public VisitorInfo description(String description) {
        this.description = description;
        return this;
    }

    public VisitorInfo email(String email) {
        this.email = email;
        return this;
    }
}
