/*
 * Holds the signed-in user's account state as one lazily created, data-bindable object that
 * mirrors every field into Hawk storage. getIntance builds the instance once and fills it from
 * Hawk, using defaults for absent numeric and boolean keys. Each setter then updates the field,
 * writes the same key back to Hawk and fires a data-binding change so bound views refresh. clear
 * resets all fields through those setters, which also overwrites storage, and logs the chat client
 * out. Login status and the chat service credentials are both derived from the token and phone.
 */
package com.welrarex.clotheshelper.bean.account;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.hyphenate.chat.ChatClient;
import com.orhanobut.hawk.Hawk;
import com.welrarex.clotheshelper.util.Validation;

import java.io.Serializable;
import java.util.Date;

/**
 * 账户信息数据Bean
 */
public class AccountBean extends BaseObservable implements Serializable {
    /**
     * Shared single instance; null until getIntance or clear first runs.
     */
    private static AccountBean instance;

    private AccountBean() {
    }

    //懒汉单例模式
    public static AccountBean getIntance() {
        // Storage is read only on first access. Later changes reach Hawk through the setters, so
        // the in-memory copy and storage stay in step without re-reading.
        if (instance == null) {
            instance = new AccountBean();
            //从本地读出来初始化相关数据
            instance.phone = Hawk.get("accountPhone");
            instance.token = Hawk.get("accountToken");
            instance.name = Hawk.get("accountName");
            instance.pic = Hawk.get("accountPic");
            // String keys above stay null when absent, while numeric and boolean keys fall back to
            // defaults: 0 for counters and balances, alerts on, and no pay password, counselor or
            // measurement data.
            instance.status = Hawk.get("accountStatus") == null ? 0 : Hawk.get("accountStatus");
            instance.account = Hawk.get("account") == null ? 0 : Hawk.get("account");
            instance.giftcaed = Hawk.get("giftcaed") == null ? 0 : Hawk.get("giftcaed");
            instance.point = Hawk.get("point") == null ? 0 : Hawk.get("point");
            instance.discountCoupon = Hawk.get("discountCoupon") == null ? 0 : Hawk.get("discountCoupon");
            instance.alertMessage = Hawk.get("alertMessage") == null ? true : Hawk.get("alertMessage");
            // A missing birthday defaults to the current time in milliseconds, so the value
            // differs from run to run until one is saved.
            instance.birthday = Hawk.get("birthday") == null ? new Date().getTime() : Hawk.get("birthday");
            instance.hasPayPassword = Hawk.get("hasPayPassword") == null ? false : Hawk.get("hasPayPassword");
            instance.hasCounselor = Hawk.get("hasCounselor") == null ? false : Hawk.get("hasCounselor");
            instance.hasMeasurementData = Hawk.get("hasMeasurementData") == null ? false : Hawk.get("hasMeasurementData");
            instance.measurementId = Hawk.get("measurementId");
        }
        return instance;
    }


    /**
     * Resets the session to logged-out defaults. Because each reset goes through a setter, the
     * Hawk keys are overwritten and bound views are notified. Name and pic become empty strings,
     * not null as on a first load with nothing stored.
     */
    public static void clear() {
        if (instance != null) {
            instance.setPhone(null);
            instance.setToken(null);
            instance.setName("");
            instance.setPic("");
            instance.setStatus(0);
            instance.setAccount(0);
            instance.setGiftcaed(0);
            instance.setPoint(0);
            instance.setDiscountCoupon(0);
            instance.setAlertMessage(true);
            instance.setBirthday(new Date().getTime());
            instance.setHasPayPassword(false);
            instance.setHasCounselor(false);
            instance.setHasMeasurementData(false);
            instance.setMeasurementId(null);

        } else {
            // With no instance yet, a bare one is created without reading Hawk or writing
            // anything. Its fields keep Java defaults (null, 0, false) rather than the defaults
            // getIntance applies.
            instance = new AccountBean();
        }
        // The chat logout runs in both branches, so clearing the account also ends the chat
        // session.
        ChatClient.getInstance().logout(true, null);
    }

    //判断账号是否登录
    public boolean isLogin() {
        // getToken maps a null token to "", so a cleared or never-set token is tested the same way
        // as an empty one.
        return !Validation.StrisNull(getToken());
    }

    //手机号
    private String phone;
    //访问token
    private String token;
    //名字
    private String name;
    //头像资源
    private String pic;
    //状态
    private int status;
    //账户余额
    private long account;
    //虚拟货币余额
    private long giftcaed;
    //剩余积分
    private int point;
    //剩余优惠券
    private int discountCoupon;
    //是否提醒消息
    private boolean alertMessage;
    //生日
    private long birthday;
    //有无支付密码
    private boolean hasPayPassword;
    //有无客户经理
    private boolean hasCounselor;

    //有无量体
    private boolean hasMeasurementData;
    //有量体时显示量体id
    private String measurementId;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // This key must match the one read in getIntance, or the value will not be restored on the
        // next load.
        Hawk.put("accountPhone", phone);
        // The argument is the data-binding field id that change listeners are matched on. Each
        // setter passes its own literal id.
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getToken() {
        // Never returns null: a missing token reads as "", so callers can test it without a null
        // check.
        return token != null ? token : "";
    }

    public void setToken(String token) {
        this.token = token;
        Hawk.put("accountToken", token);
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        Hawk.put("accountName", name);
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
        Hawk.put("accountPic", pic);
        notifyPropertyChanged(89);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        Hawk.put("accountStatus", status);
        notifyPropertyChanged(102);
    }

    @Bindable
    public long getAccount() {
        return account;
    }

    public void setAccount(long account) {
        this.account = account;
        Hawk.put("account", account);
        notifyPropertyChanged(1);
    }

    @Bindable
    public long getGiftcaed() {
        return giftcaed;
    }

    public void setGiftcaed(long giftcaed) {
        this.giftcaed = giftcaed;
        Hawk.put("giftcaed", giftcaed);
        notifyPropertyChanged(50);
    }

    @Bindable
    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
        Hawk.put("point", point);
        notifyPropertyChanged(90);
    }

    @Bindable
    public int getDiscountCoupon() {
        return discountCoupon;
    }

    public void setDiscountCoupon(int discountCoupon) {
        this.discountCoupon = discountCoupon;
        Hawk.put("discountCoupon", discountCoupon);
        notifyPropertyChanged(36);
    }

    @Bindable
    public boolean isAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(boolean alertMessage) {
        this.alertMessage = alertMessage;
        Hawk.put("alertMessage", alertMessage);
        notifyPropertyChanged(5);
    }

    @Bindable
    public long getBirthday() {
        return birthday;
    }

    /**
     * Stored as milliseconds since the epoch, the same scale as the Date().getTime() default.
     */
    public void setBirthday(long birthday) {
        this.birthday = birthday;
        Hawk.put("birthday", birthday);
        notifyPropertyChanged(13);
    }

    @Bindable
    public boolean isHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(boolean hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
        Hawk.put("hasPayPassword", hasPayPassword);
        notifyPropertyChanged(58);
    }
    @Bindable
    public boolean isHasMeasurementData() {
        return hasMeasurementData;
    }

    public void setHasMeasurementData(boolean hasMeasurementData) {
        this.hasMeasurementData = hasMeasurementData;
        Hawk.put("hasMeasurementData", hasMeasurementData);
        notifyPropertyChanged(57);
    }
    @Bindable
    public boolean isHasCounselor() {
        return hasCounselor;
    }

    public void setHasCounselor(boolean hasCounselor) {
        this.hasCounselor = hasCounselor;
        Hawk.put("hasCounselor", hasCounselor);
        notifyPropertyChanged(56);
    }
    @Bindable
    public String getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(String measurementId) {
        this.measurementId = measurementId;
        Hawk.put("measurementId", measurementId);
        notifyPropertyChanged(78);
    }

    /**
     * Chat service user name: "yc" followed by the phone, e.g. phone "123" gives "yc123". It
     * returns "" when Validation.StrisNull rejects the token field, which is the same kind of
     * check isLogin uses.
     */
    public String getServiceName() {
        return Validation.StrisNull(token) ? "" : "yc" + phone;
    }

    /**
     * Returns exactly the same value as getServiceName, so one string serves as both the chat name
     * and the chat password.
     */
    public String getServicePassword() {
        return Validation.StrisNull(token) ? "" : "yc" + phone;
    }

}
