package com.welrarex.clotheshelper.control.order;

/**
 * 订单模块事件消息类
 */
public class OrderMessage {
    /**消息类型参数*/
    //未知消息
    public static final int UNKNOWM = 100;
    //收货地址
    public static final int ADDRESS_LIST = 101;
    /**
     * Event types run from 101 to 131 without gaps. A new one must stay below 200, where the error
     * codes begin.
     */
    public static final int ADDRESS_ADD = 102;
    public static final int ADDRESS_EDIT = 103;
    public static final int ADDRESS_DELETE = 104;
    public static final int ADDRESS_CHOOSE = 105;
    public static final int ADDRESS_DEFAULT_GET = 106;
    //请求可预约列表
    public static final int GET_APPOINTMENTS = 107;
    //请求订单列表
    public static final int GET_ORDER_REFRESH =108;
    /**
     * Refresh and load-more have separate codes so a subscriber can tell the two requests apart.
     */
    public static final int GET_ORDER_LOADMORE =109;
    //保存发票信息
    public static final int SAVE_INVOICE_INFO=110;
    //订单物流选择
    public static final int SELECT_LOGISTICS=111;
    //取消订单
    public static final int ORDER_CANCEL = 112;
    //确认收货
    public static final int ORDER_CONFIRM = 113;
    //确认使用代金卡
    public static final int ORDER_CONFIRM_CARD = 114;
    //删除订单
    public static final int ORDER_DELETE = 115;
    //获取支付结果
    public static final int ORDER_PAY_RESULT = 116;
    //订单评论
    public static final int ORDER_EVALUATE = 117;
    //申请售后
    public static final int ORDER_APPLY_FOR_AFTER_SALE = 118;
    //优惠券选择
    public static final int COUPON_CHOOSE = 119;
    //订单生成
    public static final int ORDER_GENERATE = 120;
    //余额付款
    public static final int ORDER_PAY_BY_BALANCE = 121;
    //微信付款
    public static final int ORDER_PAY_BY_WECHAT = 122;
    //阿里付款
    public static final int ORDER_PAY_BY_ALIPAY = 123;
    //确认余额付款
    public static final int CONFIRM_PAY_BY_BALANCE = 124;
    //确认微信付款
    public static final int CONFIRM_PAY_BY_WECHAT = 125;
    //确认阿里付款
    public static final int CONFIRM_PAY_BY_ALIPAY = 126;
    //上传评价图片
    public static final int UPLOAD_EVALUATE_IMG = 127;
    //上传售后图片
    public static final int UPLOAD_AFTERSALE_IMG = 128;
    //申请售后
    public static final int APPLY_AFTER_SALE = 129;
    //获取订单详情
    public static final int ORDER_GET_DETAIL = 130;
    //确认售后
    public static final int CONFIRM_AFTER_SALE = 131;


    /**消息标志参数*/
    //无错误
    public static final int NOERROR = 200;
    //网络错误
    public static final int ERROR_NET = 201;
    //缺少必要参数
    public static final int ERROR_LACK_PARM = 202;
    //参数错误
    public static final int ERROR_WRONG_PARM = 203;
    //没有数据
    public static final int ERROR_NO_DATA = 204;
    //需要充值
    public static final int ERROR_NEED_RECHARGE = 205;
    //未设置支付密码
    public static final int ERROR_NO_PAY_PASSWORD = 206;

    /**
     * Defaults from the no-argument constructor are not successful, UNKNOWM and NOERROR. A default
     * message is therefore unsuccessful yet reports no error.
     */
    private boolean successful = false;     //是否成功
    private int eventType = UNKNOWM;    //事件类型
    /**
     * Codes 200 to 204 mean the same as in NoticeMessage. 205 is ERROR_NEED_RECHARGE here but
     * ERROR_NEED_LOGIN there, so read a code only together with its message class.
     */
    private int erorCode = NOERROR;//错误代码
    private String errorMsg;            //错误信息
    private Object data;                //传递数据
    private Object sign;                //区分标识
    /**
     * Position and id are set by different constructors, never both. Position defaults to 0, which
     * looks the same as a click on the first item.
     */
    private int position;//点击的位置
    private String id;//点击的Id


    /**
     * Keeps all field defaults. The setters must fill in the rest.
     */
    public OrderMessage() {
    }


    /**
     *
     * @param successful 标记是否成功
     * @param eventType  事件类型
     * @param erorCode   错误编号
     * @param errorMsg   错误信息
     * @param data       数据传递
     */
    public OrderMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        // Leaves sign and id null and position 0.
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }
    /**
     *
     * @param successful 标记是否成功
     * @param eventType  事件类型
     * @param erorCode   错误编号
     * @param errorMsg   错误信息
     * @param data       数据传递
     * @param sign       产生消息的来源标记
     */
    public OrderMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        // Leaves position 0 and id null.
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
    }
    /**
     *
     * @param successful 标记是否成功
     * @param eventType  事件类型
     * @param erorCode   错误编号
     * @param errorMsg   错误信息
     * @param data       数据传递
     * @param sign       产生消息的来源标记
     * @param position   点击的位置
     */
    public OrderMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        // id stays null with this constructor.
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
        this.position=position;
    }
    /**
     *
     * @param successful 标记是否成功
     * @param eventType  事件类型
     * @param erorCode   错误编号
     * @param errorMsg   错误信息
     * @param data       数据传递
     * @param sign       产生消息的来源标记
     * @param id         点击的ID
     */
    public OrderMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
        // position stays 0 with this constructor.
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
