/*
 * Builds the display model for a points gift, used both for the gift catalogue and for a user's
 * exchange records. One constructor maps a catalogue entry from IntegralGoodNetBean; the other
 * maps an exchange log entry from IntegralExchangeLogNetBean and adds delivery or contact details
 * and an order status. Both split comma-separated picture strings the same way: the first picture
 * becomes goodPic and all pictures fill banner, which is never empty after either network
 * constructor. Equality and hashing use only id, which holds the gift id in both cases, so several
 * exchange records of the same gift compare equal.
 */
package com.welrarex.clotheshelper.bean.integral;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 类注释：积分商品展示类
 *
 */
public class IntegralGoodShowBean extends Bean {

    private String id;
    /**
     * 1 for system goods (belongType 1), 2 for all others, including a missing belongType.
     */
    private int type;
    /**
     * 1 pending shipment, 2 shipped, 3 received, following the comments in the exchange-log
     * switch; catalogue entries always get 1.
     */
    private int orderStatus;//订单状态
    private int needIntegral;//所需积分
    private String goodPic;//商品图片
    private String goodName;//商品名字
    private int storeCount;//商品库存量
    private int exchangeCount;//已兑换量
    private String remark;//备注
    private long endTime;//兑换截止时间
    /**
     * After either network constructor this holds at least one entry; a single empty string is
     * added when showUrl is null.
     */
    private List<String> banner;//广告图片展示
    private AddressShowBean address;//收货地址
    private String userName;//用户名
    private String contact;//联系电话（订单明细使用）
    private String orderId;//订单id（订单明细使用）

    public IntegralGoodShowBean() {
    }

    public IntegralGoodShowBean(String id) {
        this.id = id;
    }

    public IntegralGoodShowBean(IntegralGoodNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getId() + "";

            if (netBean.getBelongType() != null && netBean.getBelongType() == 1) {
                //系统商品
                this.type = 1;
            } else {
                this.type = 2;
            }

            this.needIntegral = netBean.getPoint();

            if (netBean.getPictureUrl() != null) {
                try {
                    // Limit -1 keeps trailing empty strings, and splitting any string returns at
                    // least one element, so index 0 exists; "a.jpg,b.jpg" gives "a.jpg" and ""
                    // gives "".
                    String[] goodPic = netBean.getPictureUrl().split(",", -1);
                    this.goodPic = goodPic[0];
                } catch (Exception e) {
                    this.goodPic = "";
                }
            } else {
                this.goodPic = "";
            }

            this.goodName = netBean.getGiftName();
            this.storeCount = netBean.getStoreAmount();
            this.exchangeCount = netBean.getChangeAmount();
            this.remark = netBean.getRemark();

            // Calendar.getInstance uses the device's default time zone, so which day the deadline
            // falls on depends on where the app runs.
            Calendar endTimeCal = Calendar.getInstance();
            if (netBean.getEndTime() > 0) {
                endTimeCal.setTimeInMillis(netBean.getEndTime());
                // Moves the deadline to 23:59:59 of the same calendar day; the millisecond field
                // is left as it was, so 10:15:30.250 becomes 23:59:59.250.
                endTimeCal.set(Calendar.HOUR_OF_DAY, 23);
                endTimeCal.set(Calendar.MINUTE, 59);
                endTimeCal.set(Calendar.SECOND, 59);

                this.endTime = endTimeCal.getTimeInMillis();
            } else {
                this.endTime = 0;
            }

            this.banner = new ArrayList<>();
            if (netBean.getShowUrl() != null) {
                // Each piece becomes a banner image, empties included: "a.jpg,,b.jpg," gives four
                // entries, the second and last empty.
                String[] imgs = netBean.getShowUrl().split(",", -1);
                for (int i = 0; i < imgs.length; i++) {
                    this.banner.add(imgs[i]);
                }
            }

            // The list can only be empty here when showUrl was null, because a split always
            // returns at least one piece.
            if (this.banner.size() == 0) {
                this.banner.add("");
            }

            this.orderStatus = 1;
        }
    }

    /**
     * Maps one exchange record: id becomes the gift id and orderId the record's own id, storeCount
     * and endTime are set to 0, and needIntegral takes the points actually consumed.
     */
    public IntegralGoodShowBean(IntegralExchangeLogNetBean netBean) {
        if (netBean != null) {
            this.id = netBean.getGiftId() + "";

            if (netBean.getBelongType() != null && netBean.getBelongType() == 1) {
                //系统礼品
                this.type = 1;

                // An address is built only when a province is present, otherwise address stays
                // null; province, city and region each become an AreaBean from their names.
                if (Validation.StrNotNull(netBean.getProvince())) {
                    this.address = new AddressShowBean();
                    LocationBean location = new LocationBean();
                    location.setProvince(new AreaBean(netBean.getProvince()));
                    location.setCity(new AreaBean(netBean.getCity()));
                    location.setArea(new AreaBean(netBean.getRegion()));
                    this.address.setLocation(location);
                    this.address.setDetailAddress(netBean.getDetailAddress());
                    this.address.setReceiverName(netBean.getReceiveName());
                    this.address.setContact(netBean.getReceiveTelephone());
                }

                // System gifts: state 2 maps to shipped, 3 to received, and any other value,
                // unknown ones included, to pending.
                switch (netBean.getState()) {
                    case 2:
                        this.orderStatus = 2;//已发货
                        break;
                    case 3:
                        this.orderStatus = 3;//已收货
                        break;
                    default:
                        this.orderStatus = 1;//待发货
                        break;
                }
            } else {
                //非系统礼品
                this.type = 2;

                // Non-system gifts carry the user's name and phone instead of a delivery address.
                this.userName = netBean.getName();
                this.contact = netBean.getTelephone();

                // Non-system gifts never report pending: state 3 maps to received and every other
                // state to shipped.
                switch (netBean.getState()) {
                    case 3:
                        this.orderStatus = 3;//已收货
                        break;
                    default:
                        this.orderStatus = 2;//已发货
                        break;
                }
            }

            this.needIntegral = netBean.getConsumerPoint();

            if (netBean.getPictureUrl() != null) {
                try {
                    String[] goodPic = netBean.getPictureUrl().split(",", -1);
                    this.goodPic = goodPic[0];
                } catch (Exception e) {
                    this.goodPic = "";
                }
            } else {
                this.goodPic = "";
            }

            this.goodName = netBean.getGiftName();
            this.storeCount = 0;
            this.exchangeCount = netBean.getChangeAmount();
            this.remark = netBean.getRemark();

            this.endTime = 0;

            this.banner = new ArrayList<>();
            if (netBean.getShowUrl() != null) {
                String[] imgs = netBean.getShowUrl().split(",", -1);
                for (int i = 0; i < imgs.length; i++) {
                    this.banner.add(imgs[i]);
                }
            }

            if (this.banner.size() == 0) {
                this.banner.add("");
            }

            this.orderId = netBean.getId() + "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;//地址相等
        // Beans with the same gift id are equal even when their orderId or status differ; a null
        // id matches nothing but the same reference.
        if (id == null || o == null || getClass() != o.getClass()) return false;//非空性：所有的对象都不等于null
        IntegralGoodShowBean that = (IntegralGoodShowBean) o;
        return id.equals(that.id);//需要比较的字段相等，则这两个对象相等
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNeedIntegral() {
        return needIntegral;
    }

    public void setNeedIntegral(int needIntegral) {
        this.needIntegral = needIntegral;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public AddressShowBean getAddress() {
        return address;
    }

    public void setAddress(AddressShowBean address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
