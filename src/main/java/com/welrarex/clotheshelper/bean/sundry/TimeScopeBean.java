/*
 * Holds one selectable appointment time slot as an id and its display text.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * 预约时间段，如 09:00~12:00
 */
public class TimeScopeBean extends Bean {
    private String id;//id号
    private String scope;//时间段

    public TimeScopeBean(String id, String scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Slots compare by id only, so two slots with the same id but different text are equal,
        // and a null id makes a slot equal only to itself.
        if (id == null || o == null || getClass() != o.getClass()) return false;
        return id.equals(((TimeScopeBean) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // A picker that renders its items through toString therefore shows the slot text.
        return scope;
    }
}
