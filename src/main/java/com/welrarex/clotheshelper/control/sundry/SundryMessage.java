/*
 * Carries one result from SundryManager to EventBus subscribers. It holds whether the call
 * succeeded, which request it answers (eventType), a status code, optional error text, and an
 * untyped payload whose type depends on eventType. It can also hold a sign, position or id that is
 * echoed back to the requester. Status codes are 200 to 204, request codes 101 to 115, and 100
 * marks an unknown event.
 */
package com.welrarex.clotheshelper.control.sundry;

public class SundryMessage {

    /**
     * Values for erorCode; successful is set separately and is not derived from these.
     */
    public static final int NOERROR = 200;//正常
    public static final int ERROR_NO_DATA = 204;//无数据
    public static final int ERROR_NET = 201;//无网路
    public static final int ERROR_LACK_PARM = 202;//缺少参数
    public static final int ERROR_WRONG_PARM = 203;//参数错误

    /**
     * Default eventType for a message built with the no-argument constructor.
     */
    public static final int UNKNOWM = 100;//未知

    /**
     * eventType tells subscribers which call a message answers, and data's type follows from it,
     * e.g. a List of PicBean for banner and gallery and a LocationBean for location.
     */
    public static final int GET_HOME_BANNER = 101;//获取首页轮播图
    public static final int GET_HOME_GALLERY = 102;//获取首页画廊
    public static final int FEEDBACK = 103;//用户反馈
    public static final int FAQ_LIST = 104;//帮助与反馈列表
    public static final int GET_INTEGRAL_BANNER = 105;//获取积分横条
    public static final int GET_CARD_BANNER = 106;//获取优惠券横条
    public static final int GET_LOCATION = 107;//获取地址
    public static final int GET_MEASUREMENT_TIME_SCOPE = 108;//获取预约时间段
    public static final int SUBMIT_MEASUREMENT = 109;//提交预约信息
    public static final int SHARE = 110;//分享
    public static final int GET_ARTICLE_LIST_REFRESH = 111;//资讯列表刷新
    public static final int GET_ARTICLE_LIST_LOADMORE = 112;//资讯列表新加载
    public static final int GET_ARTICLE_TYPE = 113;//资讯类型
    public static final int GET_REPORT = 114;//获取测量报告
    public static final int GET_COUNSELOR = 115;//获取顾问


    /**
     * Until setters run, the defaults describe an unsuccessful unknown event with NOERROR.
     */
    private boolean successful = false;
    private int eventType = UNKNOWM;
    private int erorCode = NOERROR;
    private String errorMsg;
    /**
     * Untyped payload that the subscriber must cast according to eventType.
     */
    private Object data;
    private Object sign;
    /**
     * position and id are set by different constructors, so construction fills at most one of
     * them; position defaults to 0 and id to null.
     */
    private int position;
    private String id;

    public SundryMessage() {

    }

    public SundryMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public SundryMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
    }

    public SundryMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
        this.position = position;
    }

    public SundryMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
        this.id = id;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getErorCode() {
        return erorCode;
    }

    public void setErorCode(int erorCode) {
        this.erorCode = erorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getSign() {
        return sign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
