package com.welrarex.clotheshelper.control.notice;

/**
 * 消息事件传递
 */
public class NoticeMessage {
    /**消息类型参数*/
    //未知消息
    public static final int UNKNOWM = 100;
    //显示徽标数
    public static final int BADGE = 101;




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
    //需要登录
    public static final int ERROR_NEED_LOGIN = 205;



    /**
     * Defaults from the no-argument constructor are not successful, UNKNOWM and NOERROR. A default
     * message is therefore unsuccessful yet reports no error.
     */
    private boolean successful = false;     //是否成功
    /**
     * Event types start at 100 and error codes at 200. The same numbers mean other events in
     * OrderMessage (101 is ADDRESS_LIST there), so subscribers must tell events apart by class
     * first.
     */
    private int eventType = UNKNOWM;    //事件类型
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
    public NoticeMessage() {
    }


    /**
     *
     * @param successful 标记是否成功
     * @param eventType  事件类型
     * @param erorCode   错误编号
     * @param errorMsg   错误信息
     * @param data       数据传递
     */
    public NoticeMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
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
    public NoticeMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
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
    public NoticeMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign,int position) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
        // id stays null with this constructor.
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
    public NoticeMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign,String id) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
        // position stays 0 with this constructor.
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
