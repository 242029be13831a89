/*
 * Carries one cart outcome from CartManager to EventBus subscribers: which event happened, whether
 * it succeeded, an error code and text, the payload, the caller's sign, and a list position or an
 * id. Its fields, defaults and constructors mirror AccountsMessage one for one, but the event
 * codes here name cart events.
 */
package com.welrarex.clotheshelper.control.cart;

public class CartMessage {

    /**
     * The values 101 to 107 also exist in AccountsMessage with other meanings, so subscribers
     * should check for this class before switching on eventType.
     */
    public static final int UNKNOWM = 100;
    public static final int CART_CHOOSE_CHANGE = 101;
    public static final int CHOOSE_CLEAR = 102;
    public static final int GET_CART = 103;
    public static final int ADD_TO_CART = 104;
    public static final int DELETE_FROM_CART = 105;
    public static final int CHANGE_TECHNOLOGY = 106;
    public static final int CHANGE_FABRIC = 107;


    /**
     * CartManager reports an empty cart as ERROR_NO_DATA, and failed adds and customization
     * changes as ERROR_LACK_PARM.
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
    /**
     * CartManager passes the caller's sign through unchanged. This lets a subscriber match a reply
     * to the request that carried the same sign.
     */
    private Object sign;

    /**
     * In all of CartManager's posts position is 0, and id is set only on a successful
     * CHANGE_FABRIC message, where it holds the customization id.
     */
    private int position;

    private String id;

    public CartMessage() {
    }

    public CartMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public CartMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
    }

    public CartMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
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
    public CartMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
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
