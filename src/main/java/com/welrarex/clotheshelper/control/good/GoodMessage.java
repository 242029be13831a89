/*
 * Carries the result of a mall or collection network request in one plain object. An event type
 * code says which request it answers. A success flag, an error code and a message give the
 * outcome, and an untyped payload holds the data. Optional sign, position and id values let a
 * receiver match the reply to the item or request that caused it. Event codes run from 100 to 130
 * and error codes from 200 to 204, so a code's range shows which kind it is, but nothing here
 * checks that a value set into a field belongs to its range.
 */
package com.welrarex.clotheshelper.control.good;

/**
 * Description: 云商城网络通信后的消息传递载体
 */
public class GoodMessage {
    public static final int UNKNOWM = 100;//未知错误
    //收藏类型
    public static final int HOME_LIST_REFRESH = 101;//首次刷新收藏列表
    public static final int HOME_LIST_LOADMORE = 102;//同首次刷新，但带上一个分页加载的标志
    public static  final int COLLECT_LIST_REFRESH = 103;//最新的收藏列表，首次刷新
    public static  final int COLLECT_LIST_LOADMORE = 104;//在最新之后的列表，即非刷新列表
    public static  final int COLLECT_ADD= 105;//添加收藏
    public static  final int COLLECT_CANCEL = 106;//取消收藏
    public static  final int GET_CARD_GOOD_LIST= 107;//收藏也，打开名片界面，获取对方的在名片中的收藏列表
    //商城类型
    public static final int GET_BRAND_LIST = 108;//获取品牌列表
    public static final int GET_FABRIC_BRAND_LIST = 109;//获取面料品牌列表
    public static final int GET_FABRIC_SET = 110;//获取面料集的信息
    public static final int GET_FABRIC_ITEM_REFRESH = 111;
    public static  final  int GET_FABRIC_ITEM_LOADMORE = 112;
    public static final int GET_GOOD_LIST_REFRESH = 113;//获取最新的商品列表
    public static  final int GET_GOOD_LIST_LOADMORE = 114;//获取之后的商品列表
    public static  final int GET_GOOD_TYPE = 115;//获取商品类别列表
    public static  final int GET_BRAND_BY_TYPE = 116;//通过类别id获取品牌信息
    public static  final int GET_STYLE_BY_TYPE = 117;//通过类别id获取风格信息
    public static  final int GET_GOOD_DETAIL = 118;
    public static  final int GET_GOOD_COMMENTS_REFRESH = 119;
    public static  final int GET_GOOD_COMMENTS_LOADMORE = 120;
    public static  final int GET_STYLE_FILTER = 121;//商品筛选弹窗上的风格
    public static  final int GET_FIGURE_FILTER = 122;//商品筛选弹窗上的造型
    public static  final int GET_YARN_FILTER = 123;//商品筛选弹窗上的支数

    public static  final int GET_GOOD_TECHNOLOGY = 124;//请求工艺产品类别
    public static  final int GET_GOOD_TECHNOLOGY_NET_RESULT = 125;//工艺类产品类别的网络响应
    public static  final int CHOOSE_FABRIC = 126;//选取面料
    public static  final int COLLECT_CANCEL_WITH_REPLENISH = 127;//在关联了面料编号的时候取消收藏
    public static  final int CHECK_GOOD_COLLECT_STATUS = 128;//检查商品的收藏状态
    public static  final int GET_HOT_SEARCH = 129;//请求热门搜索数据
    public static  final int SEARCH_FABRIC = 130;//搜索结果

    public static final int NOERROR = 200;//无错误
    public static final int ERROR_NET = 201;//网络错误
    public static final int ERROR_LACK_PARM=202;// 缺省参数
    public static final int ERROR_WRONG_PARM = 203;// 参数错误
    public static final int ERROR_NO_DATA = 204;//无数据

    /**
     * The default is false, so a message built with the no-argument constructor reads as failed
     * until setSuccessful(true) is called.
     */
    private boolean successful = false;//成功获取消息为true，获取消息失败则为false
    private int eventType = UNKNOWM;//消息类型
    /**
     * The default is NOERROR while successful defaults to false, so a bare message reports failure
     * with no error code; receivers should test both fields rather than infer one from the other.
     */
    private int erorCode = NOERROR;
    private String errorMsg;
    /**
     * The payload is untyped; the receiver has to cast it according to eventType, and it stays
     * null when only a status is being reported.
     */
    private Object data;
    private Object sign;//用以标识的tag
    /**
     * Stays 0 unless the constructor ending in an int or setPosition supplies it.
     */
    private int position;//网络请求返回时，其他结果所在的位置
    /**
     * Stays null unless the constructor ending in a String or setId supplies it.
     */
    private String id;

    /**
     * Leaves every field at its declared default: UNKNOWM type, not successful, NOERROR, and null
     * or 0 for the rest.
     */
    public GoodMessage() {

    }



    /**
     * Leaves sign null, position 0 and id null.
     */
    public GoodMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public GoodMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
    }

    /**
     * This overload and the next differ only in the type of their last parameter, so no single
     * constructor sets both position and id; a literal null as the last argument can only match
     * the String version, because an int cannot be null.
     */
    public GoodMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        this.successful = successful;
        this.eventType = eventType;
        this.erorCode = erorCode;
        this.errorMsg = errorMsg;
        this.data = data;
        this.sign = sign;
        this.position = position;

    }

    /**
     * Sets id but leaves position at 0.
     */
    public GoodMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign,String id) {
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
