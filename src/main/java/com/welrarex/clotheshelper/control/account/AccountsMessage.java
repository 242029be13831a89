/*
 * Holds the outcome of one operation as a mutable message: an event-type code, a success flag, an
 * error code, an error text, an untyped payload and an untyped sign, plus an optional list
 * position or id. Event types are numbered from 100 and error codes from 200, so the two ranges
 * never collide within this class. The constructors fill progressively more fields, and the
 * setters let any field change after construction. No field is validated, so any int is accepted
 * as an event type or error code.
 */
package com.welrarex.clotheshelper.control.account;

public class AccountsMessage {

    /**
     * Event-type codes kept in eventType. The values 101 to 107 also appear in CartMessage with
     * other meanings, so a receiver must know which message class it holds before switching on
     * this number.
     */
    public static final int UNKNOWM = 100;
    public static final int LOGIN = 101;
    public static final int MODIFY_NICKNAME = 102;
    public static final int MODIFY_PHOTO = 103;
    public static final int MODIFY_BIRTHDAY = 104;
    public static final int REGISTER = 105;
    public static final int FIND_PASSWORD = 106;
    public static final int GET_VERIFICATION_CODE = 107;
    public static final int BIND_CARD = 108;
    public static final int ACCOUNT_RECHARGE = 109;
    public static final int GET_RECHARGE_ITEM = 110;
    public static final int BALANCE_LOG_REFRESH = 111;
    public static final int BALANCE_LOG_LOADMORE = 112;
    public static final int MODIFY_PASSWORD = 114;
    public static final int VERIFICATION_CODE = 115;
    public static final int SET_PAY_PASSWORD = 116;
    public static final int GET_DISCOUNTCOUPON = 117;
    public static final int CHANGE_MESSAGE_ALERT = 118;
    public static final int GET_ACCOUNT_BALANCE = 119;
    public static final int RECHARGE_PREPARE = 120;


    /**
     * Error codes kept in erorCode. NOERROR is also the default, so a message built without an
     * explicit code reports NOERROR even when successful is false.
     */
    public static final int NOERROR = 200;
    public static final int ERROR_NET = 201;
    public static final int ERROR_LACK_PARM = 202;
    public static final int ERROR_WRONG_PARM = 203;
    public static final int ERROR_NO_DATA = 204;


    /**
     * Defaults seen after the no-argument constructor: not successful, event UNKNOWM, error
     * NOERROR, and null text, data and sign.
     */
    private boolean successful = false;
    private int eventType = UNKNOWM;
    private int erorCode = NOERROR;
    private String errorMsg;
    private Object data;
    private Object sign;

    /**
     * Set only by its own constructor or setter; otherwise it stays 0.
     */
    private int position;

    /**
     * position and id come from separate seven-argument constructors, so no constructor sets both
     * of them.
     */
    private String id;

    public AccountsMessage() {
    }

    public AccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public AccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
    }

    public AccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
        this.position = position;
    }

    /**
     * Sets id in place of position, which keeps its default of 0.
     */
    public AccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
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
