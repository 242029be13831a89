/*
 * Event object posted on the EventBus by IntegralManager to report points requests. eventType (101
 * to 112) names the request, the success flag and error code (200 to 204) give the outcome, data
 * holds the result, and sign or id echo the caller's tag. These codes overlap numerically with
 * GoodMessage's, so subscribers tell the two apart by event class, which is how EventBus routes
 * events, not by code.
 */
package com.welrarex.clotheshelper.control.integral;

public class IntegralMessage {
    public static final int UNKNOWM = 100;//未知错误
    //积分计量类型
    public static final int GET_INTEGRAL_COUNT = 101;//获取积分总数
    public static final int EXCHANGE_LOG_REFRESH = 102;//兑换记录首次刷新
    public static final int EXCHANGE_LOG_LOADMORE = 103;//刷新后的兑换记录
    public static final int TOTAL_LOG_REFRESH = 104;//总记录的首次刷新
    public static  final int TOTAL_LOG_LOADMORE= 105;//刷新后的积分总记录
    public static  final int EXCHANGE_GOOD_LIST_REFRESH = 106;//最新的积分商品列表
    public static  final int EXCHANGE_GOOD_LIST_LOADMORE = 107;//加载更多积分商品
    public static  final int EXCHANGE_GOOD = 108;//兑换积分商品
    public static  final int GET_INTEGRAL_EXCHANGE_LOG = 109;//获取积分兑换记录
    public static  final int GET_INTEGRAL_GOOD_INFO = 110;//获取积分商品的信息
    public static  final int CONFIRM_INTEGRAL_GOOD_ORDER = 111;//确认积分商品的状态
    public static  final int GET_INTEGRAL_EXCHANGE_DETAIL = 112;//获取积分兑换详细信息


    public static final int NOERROR = 200;//无错误
    public static final int ERROR_NET = 201;//网络错误
    public static final int ERROR_LACK_PARM=202;// 缺失网络参数
    public static final int ERROR_WRONG_PARM = 203;// 参数错误
    public static final int ERROR_NO_DATA = 204;//无数据

    /**
     * Defaults to false, so a message built with the no-argument constructor reads as failed.
     */
    private boolean successful = false;//成功获取消息为true，获取消息失败则为false
    private int eventType = UNKNOWM;//消息类型
    /**
     * Defaults to NOERROR even though successful defaults to false, so check both fields.
     */
    private int erorCode = NOERROR;
    private String errorMsg;
    /**
     * Depends on eventType: a list of IntegralGoodShowBean for the goods and exchange lists, a
     * single IntegralGoodShowBean for item info and exchange details, and null for
     * GET_INTEGRAL_COUNT, whose balance is read from AccountBean.
     */
    private Object data;
    private Object sign;//用以标识的tag
    /**
     * Every message IntegralManager posts through the int path leaves this at 0.
     */
    private int position;//网络请求返回时，其他结果所在的位置
    /**
     * Filled for GET_INTEGRAL_GOOD_INFO and CONFIRM_INTEGRAL_GOOD_ORDER replies, holding the id
     * the request was made with.
     */
    private String id;

    public IntegralMessage() {

    }

    public IntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public IntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
    }

    /**
     * This overload and the next differ only in their last parameter, so a message carries either
     * a position or an id, never both from construction.
     */
    public IntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
        this.position = position;

    }
    public IntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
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

    /**
     * The getter keeps the field's spelling, so callers must use getErorCode.
     */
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
