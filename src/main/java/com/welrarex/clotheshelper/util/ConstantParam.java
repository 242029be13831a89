/*
 * Collects the app's fixed values: base addresses for requests and images, keys for a customer
 * service chat and WeChat, and nested holder classes of int or String codes, each naming the
 * choices of one screen or business state. Nothing is computed; the fields are compile-time
 * constants, so classes that read them copy the values in when compiled and must be recompiled
 * after a change. Codes from different nested classes overlap (NORMAL is 1 in several groups,
 * UNKNOWN is 0 in some and 12 or 1 in others), so a code has meaning only together with the group
 * it came from.
 */
package com.welrarex.clotheshelper.util;

/**
 * App常量字段 包含请求网络地址,各种类型标识
 */


public class ConstantParam {
    /**
     * Base address for requests; it ends in a slash.
     */
    public static final String BASE_URL = "http://192.168.1.110:8093/shop-api/";
    /**
     * The four names from here down hold the same value, so choosing among them changes nothing
     * unless one of them is edited.
     */
    public static final String BASE_URL_ZHX = "http://app.shop.example/";
    public static final String BASE_URL_LX = "http://app.shop.example/";
    public static final String BASE_URL_WF = "http://app.shop.example/";
    public static final String BASE_URL_LMF = "http://app.shop.example/";
    public static final String IMG_URL = "http://192.168.1.109:7979/";
    public static final String SERVICE_APPKEY="YOUR_SERVICE_APPKEY";//客服APP——KEY
    public static final String SERVICE_TENANTID="YOUR_SERVICE_TENANTID";//客服租户ID
    public static final String Service_IM_Number="YOUR_SERVICE_IM_NUMBER";//客服号码
    public static final String WX_APPID = "YOUR_WX_APPID";//微信APPkey


    /**
     * 购物车列表类型
     */
    public static class CartListType {
        /**
         * Shares its values with CollectListType and CartStatus, so these groups cannot be told
         * apart by value alone.
         */
        public static final int NORMAL = 1;
        public static final int EDIT = 2;
    }

    /**
     * 收藏列表类型
     */
    public static class CollectListType {
        public static final int NORMAL = 1;
        public static final int EDIT = 2;
    }

    /**
     * 支付方式
     */
    public static class PayType {
        /**
         * Zero is kept for a type that is not known; real payment methods run from 1 to 3.
         */
        public static final int UNKNOWN = 0;
        public static final int WECHAT = 1;
        public static final int ALIPAY = 2;
        public static final int BALANCE = 3;
    }


    /**
     * 余额显示类型
     */
    public static class BalanceLogShowType {
        public static final int ALL = 1;
        public static final int RECHARGE = 2;
        public static final int CONSUME = 3;
        public static final int BIND_CARD = 4;
    }

    /**
     * 面料操作类型
     */
    public static class FabricOperationType {
        public static final int BROWSE = 1;
        public static final int EDIT = 2;
    }

    /**
     * 分享类型
     */
    public static class ShareType {
        public static final int GOOD = 1;
        public static final int EDIT = 2;
        public static final int INVITATION = 3;
    }

    /**
     * 分享 渠道
     */
    public static class ShareChannel {
        public static final int WECHAT = 1;
        public static final int CIRCLE = 2;
        public static final int SINA = 3;
        public static final int QQ = 4;
    }

    /**
     * 订单类型
     */

    public static class OrderType {
        /**
         * Codes run without gaps from 1 to 12; UNKNOWN is the highest value here, not 0 as in
         * PayType or AfterSaleType.
         */
        public static final int ALL = 1;
        public static final int NEED_PAY = 2;
        public static final int NEED_SEND = 3;
        public static final int IN_THE_WAY = 4;
        public static final int NEED_EVALUATE = 5;
        public static final int COMPLETED = 6;
        public static final int CLOSED = 7;
        public static final int AFTER_SALE = 8;
        public static final int AFTER_SALE_COMPLETED = 9;
        public static final int MEASUREMENT_VISIT=10;//待量体
        public static final int DELETED = 11;//已删除
        public static final int UNKNOWN = 12;//未知
    }

    /**
     * 发票类型
     */

    public static class InvoiceType {
        /**
         * This group starts at 0, unlike most groups in this class, which start at 1.
         */
        public static final int NORMAL = 0;
        public static final int VAT = 1;
    }

    /**
     * 商品上下装类型
     */

    public static class GoodSizeType {
        /**
         * These are Strings, not ints, so they are compared with equals rather than ==.
         */
        public static final String UP_CLOTHES = "0";
        public static final String DOWN_CLOTHES = "1";
    }

    /**
     * 商品规格类型
     */

    public static class HasSizeType {
        public static final int NONE = 0;
        public static final int UP = 1;
        public static final int DOWN = 2;
        /**
         * Numerically 3 equals UP | DOWN (1 | 2), but nothing here requires reading these values
         * as bit flags.
         */
        public static final int UPwDOWN = 3;
    }

    /**
     * 定制返回类型
     */

    public static class CustomizationFromType {
        /**
         * Starts at 0, so the default value of an uninitialised int field reads as GOOD.
         */
        public static final int GOOD = 0;
        public static final int CART = 1;
        public static final int ORDER = 2;
    }

    /**
     * 问题售后类型
     */

    public static class AfterSaleProblemType {
        public static final int UNKNOWN = 0;
        public static final int QUALITY = 1;
        public static final int SIZE = 2;
        public static final int OTHER = 3;
    }

    /**
     * 售后类型
     */

    public static class AfterSaleType {
        public static final int UNKNOWN = 0;
        public static final int RETURN = 1;
        public static final int EXCHANGE = 2;
        public static final int MODIFY = 3;
    }

    /**
     * 礼品类型
     */

    public static class IntegralGoodType {
        public static final int ENTITY = 1;
        public static final int SERVICE = 2;
    }

    /**
     * 礼品兑换类型
     */

    public static class IntegralGoodShowType {
        public static final int BUY = 1;
        public static final int BROWSE = 2;
        public static final int CONFIRM_ORDER = 3;
    }

    /**
     * 礼品处理类型
     */

    public static class IntegralGoodStatusType {
        public static final int NOT_YET_EXCHANGE = 1;
        public static final int IN_THE_WAY = 2;
        public static final int CONFIRM_ORDER = 3;
    }

    /**
     * 定制购物车商品类型
     */

    public static class CartStatus {
        public static final int NORMAL = 1;
        public static final int EDIT = 2;
    }

    /**
     * 售后记录类型
     */

    public static class AfterSaleStatus {
        public static final int YET = 1;
        public static final int RETURN = 2;
        public static final int EXCHANGE = 3;
        public static final int FINISH = 4;
    }


    /**
     * 聊天追踪类型
     */
    public static class ChatTrackType {//跟踪聊天状况类型
        /**
         * String keys like the ones in GoodSizeType; compare them with equals.
         */
        public static final String GOOD = "good";
        public static final String INTEGRAL = "integral";
        public static final String ORDER = "order";
    }

    /**
     * 购物车内可购买物品类型
     */

    public static class BuyItemType {
        public static final int GOOD = 1;
        public static final int CARD = 2;
    }

    /**
     * 地址类型
     */

    public static class addressListType {
        /**
         * Lower-case class names, like addressItemType below, must be written exactly this way
         * where they are referenced.
         */
        public static final int CHOOSE = 1;
        public static final int MANAGER = 2;
    }

    /**
     * 地址
     */

    public static class addressItemType {
        public static final int NEW = 1;
        public static final int EDIT = 2;
    }

    /**
     * 编辑信息类型
     */

    public static class EditType {
        /**
         * UNKNOWN is 1 here, not 0, so a zero value matches no constant in this group.
         */
        public static final int UNKNOWN = 1;
        public static final int USER_NICKNAME = 2;
        public static final int GOOD_LIST = 3;
    }

    /**
     * 图片操作类型
     */

    public static class PicOperateType {
        public static final int WEB_URL = 0;
        public static final int GOOD = 1;
        public static final int GOOD_LIST = 2;
    }

    /**
     * 用户状态
     */

    public static class UserStatus {
        /**
         * Zero means usable, so an unset int field reads as USABLE, not DISABLE.
         */
        public static final int USABLE = 0;
        public static final int DISABLE = 1;
    }

    /**
     * 商品价格类型
     */

    public static class GoodPriceType {
        public static final int NORMAL = 0;
        public static final int DISCOUNTS = 1;
        public static final int GOOD_LUXURIOUS = 2;
    }

    /**
     * 主页底部导航角标位置
     */

    public static class NoticBadgeLocation {
        public static final int MAIN_BOTTOM_HOME = 1;
        public static final int MAIN_BOTTOM_CATEGORY = 2;
        public static final int MAIN_BOTTOM_CART = 3;
        public static final int MAIN_BOTTOM_MINE = 4;
    }

    /**
     * 正在加载的几种状态
     */

    public static class LoadingStatus {
        /**
         * Three states with no idle value; the count starts at 1.
         */
        public static final int LOADING = 1;
        public static final int FAIL = 2;
        public static final int SUCCESSFUL = 3;
    }


}
