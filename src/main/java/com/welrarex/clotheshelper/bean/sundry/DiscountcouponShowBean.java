/*
 * Display model for a coupon, built either from a server DiscountcouponNetBean or from an id
 * alone. The net-bean constructor copies the name, value and threshold, takes optional start and
 * end times, and decides once, against the device clock at construction, whether the coupon is
 * usable now. Equality and hashing use only the id.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.welrarex.clotheshelper.bean.Bean;

public class DiscountcouponShowBean extends Bean {
    private String id;
    private String name;
    private long value;
    private long useValue;
    private long startTime;
    private long endTime;
    private String useCondition;
    private boolean useAble;

    public DiscountcouponShowBean() {
    }

    public DiscountcouponShowBean(String id) {
        this.id = id;
    }

    public DiscountcouponShowBean(DiscountcouponNetBean netBean) {
        // A null net bean leaves every field at its default, so useAble is false.
        if (netBean == null) return;

        // value comes from the server size and useValue from the full-money threshold; this
        // constructor never fills useCondition.
        this.id = netBean.getId() + "";
        this.name = netBean.getName();
        this.value = netBean.getSize();
        this.useValue = netBean.getFullMoney();
        if (netBean.getStartTime() != null)
            this.startTime = netBean.getStartTime();
        if (netBean.getEndTime() != null)
            this.endTime = netBean.getEndTime();

        // A time of 0 or less counts as an open bound, and both bounds are inclusive. With start
        // 1000, end 0 and now 5000, the second clause holds and the coupon is usable. With both
        // bounds open, no clause holds and useAble is false. The flag is not recomputed later.
        long now = System.currentTimeMillis();
        if ((startTime > 0 && endTime > 0 && now >= startTime && now <= endTime) ||
                (startTime > 0 && endTime <= 0 && now >= startTime) ||
                (startTime <= 0 && endTime > 0 && now <= endTime)) {
            this.useAble = true;
        } else {
            this.useAble = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null id equals only the same instance.
        if (id == null || o == null || getClass() != o.getClass()) return false;

        DiscountcouponShowBean that = (DiscountcouponShowBean) o;

        return id.equals(that.id);

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public long getUseValue() {
        return useValue;
    }

    public void setUseValue(long useValue) {
        this.useValue = useValue;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isUseAble() {
        return useAble;
    }

    public void setUseAble(boolean useAble) {
        this.useAble = useAble;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }
}
