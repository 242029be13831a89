/*
 * Declares the app's HTTP calls as one Retrofit service interface: each method's annotations give
 * the HTTP verb, full URL and encoding, and each parameter becomes one request field. Callers get
 * an RxJava Observable that emits the response parsed into a NetBean envelope. The generic
 * argument of the NetBean gives the payload type. Calls that only need a success or failure result
 * use the raw NetBean. Most account, cart and order calls take the caller's session token as a
 * plain form field, and no state is kept between calls here. Numbers such as ids, page indexes and
 * counts are all passed as strings.
 */
package com.welrarex.clotheshelper.net;

import com.welrarex.clotheshelper.bean.account.RechargeNumberNetResultBean;
import com.welrarex.clotheshelper.bean.account.UserInfoNetBean;
import com.welrarex.clotheshelper.bean.cart.CartNetBean;
import com.welrarex.clotheshelper.bean.good.BrandNetBean;
import com.welrarex.clotheshelper.bean.good.CardGoodNetBean;
import com.welrarex.clotheshelper.bean.good.CollectNetBean;
import com.welrarex.clotheshelper.bean.good.FabricBrandNetBean;
import com.welrarex.clotheshelper.bean.good.FabricItemNetBean;
import com.welrarex.clotheshelper.bean.good.FabricSetResult;
import com.welrarex.clotheshelper.bean.good.GoodCommentNetBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailNetBean;
import com.welrarex.clotheshelper.bean.good.GoodListNetBean;
import com.welrarex.clotheshelper.bean.good.StyleNetBean;
import com.welrarex.clotheshelper.bean.good.TechnologyAndEmbroiderResultNetBean;
import com.welrarex.clotheshelper.bean.good.TypeNetBean;
import com.welrarex.clotheshelper.bean.integral.IntegralExchangeLogNetBean;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodNetBean;
import com.welrarex.clotheshelper.bean.integral.IntegralLogNetResultBean;
import com.welrarex.clotheshelper.bean.order.AddressNetBean;
import com.welrarex.clotheshelper.bean.order.AppointmentInfoNetBean;
import com.welrarex.clotheshelper.bean.order.KuaiDiDataBean;
import com.welrarex.clotheshelper.bean.order.OrderNetBean;
import com.welrarex.clotheshelper.bean.sundry.CounselorBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponNetBean;
import com.welrarex.clotheshelper.bean.sundry.DivisionPageBean;
import com.welrarex.clotheshelper.bean.sundry.FaqShowBean;
import com.welrarex.clotheshelper.bean.sundry.HomeBannerNetBean;
import com.welrarex.clotheshelper.bean.sundry.LogNetBean;
import com.welrarex.clotheshelper.bean.sundry.MeasurementReportNetBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface Api {
    /* --- 登录注册模块 --- */

    // 客户登录
    @POST("https://app.tailor-shop.example/user/login")
    @FormUrlEncoded
    Observable<NetBean<String>> login(@Field("telephone") String telephone,
                                      @Field("loginPassword") String password);

    // 获取验证码
    @POST("https://app.tailor-shop.example/message/sendMessage")
    @FormUrlEncoded
    Observable<NetBean> getVerification(@Field("phoneNumber") String phone);

    // 用户注册
    @POST("https://app.tailor-shop.example/user/register")
    @FormUrlEncoded
    Observable<NetBean> register(@Field("telephone") String phone,
                                 @Field("password") String password,
                                 @Field("code") String code,
                                 @Field("referralTele") String referralTele);


    /* --- 个人资料模块 --- */

    // 获取用户信息
    @POST("https://app.tailor-shop.example/user/getMessageByToken")
    @FormUrlEncoded
    Observable<NetBean<UserInfoNetBean>> getUserInfo(@Field("token") String token);

    // 获取私人顾问信息
    @POST("https://app.tailor-shop.example/personalCenter/privateConsultant")
    @FormUrlEncoded
    Observable<NetBean<CounselorBean>> getCounselor(@Field("token") String token);

    // 获取常见问题列表
    @POST("https://app.tailor-shop.example/faq/getList")
    Observable<NetBean<List<FaqShowBean>>> getFaqList();

    // 上传文件
    @Multipart
    @POST("http://192.168.1.108:8090/MySpringUpload/upload/Img")
    Observable<NetBean<String>> uploadImg(@PartMap Map<String,RequestBody> params);

    // 修改头像
    @POST("https://app.tailor-shop.example/personalCenter/upadteHead")
    @FormUrlEncoded
    Observable<NetBean> modifyHeadPhoto(@Field("token") String token,
                                        @Field("head") String path);

    // 修改用户名
    @POST("https://app.tailor-shop.example/personalCenter/updatePetName")
    @FormUrlEncoded
    Observable<NetBean> modifyNickName(@Field("token") String token,
                                       @Field("name") String name);

    // 修改生日
    @POST("https://app.tailor-shop.example/personalCenter/upadteBirthday")
    @FormUrlEncoded
    Observable<NetBean> modifyBirthday(@Field("token") String token,
                                       @Field("longBirthday") String birthday);

    // 获取用户地址列表
    @POST("https://app.tailor-shop.example/personalCenter/getAddressList")
    @FormUrlEncoded
    Observable<NetBean<List<AddressNetBean>>> getAddress(@Field("token") String token);

    // 获取默认地址
    @POST("https://app.tailor-shop.example/personalCenter/getDefaultAddress")
    @FormUrlEncoded
    Observable<NetBean<AddressNetBean>> getDefaultAddress(@Field("token") String token);

    // 保存用户地址
    @POST("https://app.tailor-shop.example/personalCenter/addAddress")
    @FormUrlEncoded
    Observable<NetBean> addAddress(@Field("token") String token,
                                   @Field("takerName") String name,
                                   @Field("takerTelephone") String phone,
                                   @Field("province") String province,
                                   @Field("city") String city,
                                   @Field("region") String region,
                                   @Field("detailAddress") String detailAddress,
                                   @Field("isDefault") String isDefault);

    // 编辑用户地址
    @POST("https://app.tailor-shop.example/personalCenter/updateAddress")
    @FormUrlEncoded
    Observable<NetBean> editAddress(@Field("id") String id,
                                    @Field("takerName") String name,
                                    @Field("takerTelephone") String phone,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("region") String region,
                                    @Field("detailAddress") String detailAddress,
                                    @Field("isDefault") String isDefault);

    // 删除用户地址
    @POST("https://app.tailor-shop.example/personalCenter/deleteAddress")
    @FormUrlEncoded
    Observable<NetBean> deleteAddress(@Field("id") String id);

    // 修改密码
    @POST("https://app.tailor-shop.example/personalCenter/updateLoginPassword")
    @FormUrlEncoded
    Observable<NetBean> modifyPassword(@Field("token") String token,
                                       @Field("code") String code,
                                       @Field("loginPassword") String password);

    // 开启&关闭消息推送
    @POST("https://app.tailor-shop.example/personalCenter/updateIsPush")
    @FormUrlEncoded
    Observable<NetBean> changeAlertMessage(@Field("token") String token,
                                           @Field("isPush") String isAlert);

    // 提交意见反馈
    @POST("https://app.tailor-shop.example/feedBack/addFeedBack")
    @FormUrlEncoded
    Observable<NetBean> feedBack(@Field("token") String token,
                                 @Field("content") String content,
                                 @Field("telephone") String phone);

    // 找回密码
    @POST("https://app.tailor-shop.example/personalCenter/forgetPassword")
    @FormUrlEncoded
    Observable<NetBean> findPassword(@Field("telephone") String phoneNum,
                                     @Field("code") String code,
                                     @Field("loginPassword") String password);

    // 设置支付密码
    @POST("https://app.tailor-shop.example/personalCenter/updatePayPassword")
    @FormUrlEncoded
    Observable<NetBean> setPayPassword(@Field("token") String token,
                                        @Field("payPassword") String password);


    /* --- 品牌系列模块 --- */

    // 获取品牌列表
    @POST("https://app.tailor-shop.example/brand/getBrandList")
    Observable<NetBean<List<BrandNetBean>>> getBrandList();

    // 获取系列列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/fabricBrand/getSeriesByBrandId")
    Observable<NetBean<FabricSetResult>> getFabricSets(@Field("brandId") String brandId);


    /* --- 商品管理模块 --- */

    // 获取商品一级分类
    @POST("https://app.tailor-shop.example/type/getOneTypeList")
    Observable<NetBean<List<StyleNetBean>>> getHomeGallery();

    // 获取商品all
    @POST("https://app.tailor-shop.example/type/getTypeList")
    Observable<NetBean<List<TypeNetBean>>> getGoodType();

    // 获取商品列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/product/productList")
    Observable<NetBean<List<GoodListNetBean>>> getGoodListByType(@Field("superiorId") String superiorId,
                                                                 @Field("typeId") String typeId,
                                                                 @Field("brandId") String brandId,
                                                                 @Field("nameLike") String nameLike,
                                                                 @Field("pageNum") String pageNum,
                                                                 @Field("pageSize") String pageSize);

    // 获取商品详细信息
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/productDetails/product")
    Observable<NetBean<GoodDetailNetBean>> getGoodDetail(@Field("token") String token,
                                                         @Field("id") String id);

    // 获取热点搜索词
    @POST("https://app.tailor-shop.example/product/getHotSearch")
    Observable<NetBean<List<String>>> getHotSearch();

    // 检测当前是否收藏该商品
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/productDetails/getIsCollect")
    Observable<NetBean<Boolean>> checkCollect(@Field("token") String token,
                                              @Field("productId") String productId);

    // 改变商品收藏的状态
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/proCollect/deleteCollect")
    Observable<NetBean> changeCollectStatus(@Field("token") String token,
                                            @Field("productId") String productId,
                                            @Field("isCollect") String isCollect);

    // 获取商品评论
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/productDetails/getEvaluate")
    Observable<NetBean<DivisionPageBean<GoodCommentNetBean>>> getGoodComments(@Field("productId") String productId,
                                                                              @Field("pageNum") String pageNum,
                                                                              @Field("pageSize") String pageSize);

    // 根据品牌与商品二级分类获得工艺和刺绣
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/productDetails/getCraftByBrandAndType")
    Observable<NetBean<TechnologyAndEmbroiderResultNetBean>> getTechnologyAndEmbroider(@Field("productId") String productId,
                                                                                       @Field("brandId") String brandId,
                                                                                       @Field("twoTypeId") String typeId);

    // 获取系列面料列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/productDetails/getFabricBrand")
    Observable<NetBean<List<FabricBrandNetBean>>> getFabricBrandListByBrandId(@Field("brandId") String brandId);

    // 获取全部系列面料列表
    @POST("https://app.tailor-shop.example/fabricBrand/fabricBrandList")
    Observable<NetBean<List<FabricBrandNetBean>>> getFabricBrandList();

    // 获取面料列表-根据面料具体信息
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/fabric/fabricList")
    Observable<NetBean<List<FabricItemNetBean>>> getFabricItems(@Field("fabricBrandId") String fabricBrandId,
                                                              @Field("seriesId") String seriesId,
                                                              @Field("ownTypeId") String ownTypeId,
                                                              @Field("colourId") String colourId,
                                                              @Field("figureId") String figureId,
                                                              @Field("yarnId") String yarnId,
                                                              @Field("pageNum") String pageNum,
                                                              @Field("pageSize") String pageSize);

    // 根据面料号查询面料
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/fabric/getFabricListByNum")
    Observable<NetBean<FabricItemNetBean>> searchFabric(@Field("num") String num);


    /* --- 购物车模块 --- */

    // 新增到购物车
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/cart/add")
    Observable<NetBean> addToCart(@Field("token") String token,
                                  @Field("productId") String goodId,
                                  @Field("fabricNo") String fabricNo,
                                  @Field("craftIds") String technologyIds,
                                  @Field("embroidIds") String embroiderIds,
                                  @Field("coatSizeId") String coatId,
                                  @Field("ltSizeId") String ltId,
                                  @Field("staGarSizeId") String stGarId,
                                  @Field("embContent") String embroiderContent,
                                  @Field("number") String count);

    // 获取购物车
    @POST("https://app.tailor-shop.example/cart/list")
    @FormUrlEncoded
    Observable<NetBean<List<CartNetBean>>> getCartItems(@Field("token") String token);

    // 从购物车删除
    @POST("https://app.tailor-shop.example/cart/del")
    @FormUrlEncoded
    Observable<NetBean> deleteFromCart(@Field("ids") String ids);

    // 改变购物车面料
    @POST("https://app.tailor-shop.example/cart/updateFabric")
    @FormUrlEncoded
    Observable<NetBean> changeCartFabric(@Field("cartId") String cartId,
                                         @Field("fabricNo") String fabricNo);

    // 改变购物车工艺刺绣
    @POST("https://app.tailor-shop.example/cart/updateCraft")
    @FormUrlEncoded
    Observable<NetBean> changeCartTechnology(@Field("cartId") String cartId,
                                             @Field("craftIds") String technologyIds,
                                             @Field("embroidIds") String embroiderIds,
                                             @Field("embContent") String embroiderContent);

    // 结算购物车
    @POST("https://app.tailor-shop.example/cart/addToOrder")
    @FormUrlEncoded
    Observable<NetBean<OrderNetBean>> generateOrderByCart(@Field("token") String token,
                                                            @Field("cartIds") String cartIds,
                                                            @Field("addressId") String addressId,
                                                            @Field("discountId") String discountId,
                                                            @Field("invoiceId") String invoiceId);


    /* --- 订单管理模块 --- */

    // 商品详情页的立即结算功能
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/productDetails/addToOrder")
    Observable<NetBean<OrderNetBean>> generateOrderByGood(@Field("token") String token,
                                                            @Field("productId") String goodId,
                                                            @Field("fabricNo") String fabricNo,
                                                            @Field("craftIds") String technologyIds,
                                                            @Field("embroidIds") String embroiderIds,
                                                            @Field("coatSizeId") String coatId,
                                                            @Field("ltSizeId") String ltId,
                                                            @Field("staGarSizeId") String stGarId,
                                                            @Field("embContent") String embroiderContent,
                                                            @Field("number") String count,
                                                            @Field("addressId") String addressId,
                                                            @Field("discountId") String discountId,
                                                            @Field("invoiceId") String invoiceId);

    // 获取优惠券列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/personalCenter/getDiscountList")
    Observable<NetBean<List<DiscountcouponNetBean>>> getDiscountcoupon(@Field("token") String token);

    // 订单付款
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pay/orderPay")
    Observable<NetBean<String>> payOrder(@Field("token") String token,
                                         @Field("type") String type,
                                         @Field("orderNum") String orderNum,
                                         @Field("payPassword") String payPassword);

    // 获取物流信息
    @GET("https://app.tailor-shop.example/logistics/findLogistics")
    Observable<NetBean<List<KuaiDiDataBean>>> selectLogistics(@Query("orderNum") String orderNumber);

    // 删除订单
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/order/deleteOrder")
    Observable<NetBean> deleteOrder(@Field("token") String token,
                                    @Field("payStatus") String payStatus,
                                    @Field("id") String id);

    // 修改订单状态
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/order/updateOrderStatus")
    Observable<NetBean> changeOrderStatus(@Field("token") String token,
                                          @Field("payStatus") String payStatus,
                                          @Field("id") String id);

    // 获取订单列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/order/getOrderList")
    Observable<NetBean<List<OrderNetBean>>> getOrderList(@Field("token") String token,
                                                           @Field("payStatus") String payStatus,
                                                           @Field("pageNum") String pageNum,
                                                           @Field("pageSize") String pageSize);

    // 获得订单详情
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/order/orderItem")
    Observable<NetBean<List<OrderNetBean>>> getOrderDetail(@Field("token") String token,
                                                           @Field("orderNum") String orderNum);

    // 申请售后订单
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/order/afterSalesOrder")
    Observable<NetBean> applyAfterSale(@Field("token") String token,
                                     @Field("orderId") String orderId,
                                     @Field("orderDetailId") String orderDetailId,
                                     @Field("type") String type,
                                     @Field("asUserComment") String asUserComment,
                                     @Field("asPic") String asPic,
                                     @Field("name") String name,
                                     @Field("phone") String phone,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("region") String region,
                                     @Field("address") String address,
                                     @Field("waitTime") String waitTime);

    // 评价订单
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/order/orderEval")
    Observable<NetBean> evaluateOrder(@Field("token") String token,
                                      @Field("orderNum") String orderNum,
                                      @Field("orderEvalParams") String orderEvalParams);

    // 订单售后收货
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/order/updateOrderItemState")
    Observable<NetBean> confirmAfterSale(@Field("token") String token,
                                         @Field("orderNum") String orderNum,
                                         @Field("itemId") String itemId);

    // 添加发票信息
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/order/addInvoice")
    Observable<NetBean<Integer>> saveInvoiceInfo(@Field("type") String type,
                                                 @Field("title") String title,
                                                 @Field("companyName") String companyName,
                                                 @Field("ratepayerNum") String ratepayerNum,
                                                 @Field("address") String address,
                                                 @Field("phone") String phone,
                                                 @Field("bankName") String bankName,
                                                 @Field("bankNum") String bankNum);


    /* --- 量体预约模块 --- */

    // 获取预约信息
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/user/getUserWaitListOrder")
    Observable<NetBean<List<AppointmentInfoNetBean>>> getAppointmentInfo(@Field("token") String token);

    // 量体预约
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/user/appointmentMeasure")
    Observable<NetBean>	measurement(@Field("token") String token,
                                    @Field("name") String name,
                                    @Field("phone") String phone,
                                    @Field("waitTime") String waitTime,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("region") String region,
                                    @Field("address") String address,
                                    @Field("remark") String remark);

    // 获取数据报告
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/imageReport/getReport")
    Observable<NetBean<MeasurementReportNetBean>> getMeasurementReport(@Field("token") String token);


    /* --- 卡&收藏模块 --- */

    // 获取卡列表
    @GET("https://app.tailor-shop.example/card/cardTypeList")
    Observable<NetBean<List<CardGoodNetBean>>> getCardGoodList();

    // 通过卡结算
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/card/createCardOrder")
    Observable<NetBean<OrderNetBean>> generateOrderByCard(@Field("token") String token,
                                                          @Field("cardTypeId") String cardId,
                                                          @Field("buyNumber") String count,
                                                          @Field("adressId") String addressId,
                                                          @Field("invoiceId") String invoiceId);

    // 绑定礼品卡
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/card/bindCard")
    Observable<NetBean> bindCard(@Field("token") String token,
                                 @Field("cardNumber") String cardNumber,
                                 @Field("cardPassword") String cardPassword);

    // 获得收藏列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/proCollect/getList")
    Observable<NetBean<DivisionPageBean<CollectNetBean>>> getCollect(@Field("token") String token,
                                                                    @Field("pageNum") String pageNum,
                                                                    @Field("pageSize") String pageSize);


    /* --- 积分及充值模块 --- */

    // 获得积分数目
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pointStore/getPoint")
    Observable<NetBean<Integer>> getIntegralCount(@Field("token") String token);

    // 获得积分日志列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pointStore/selectPointDetail")
    Observable<NetBean<IntegralLogNetResultBean>> getIntegralLog(@Field("token") String token,
                                                                 @Field("pageNum") String pageNum,
                                                                 @Field("pageSize") String pageSize);

    // 获取充值钱数列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/wallet/getWallet")
    Observable<NetBean<RechargeNumberNetResultBean>> getRechargeItems(@Field("token") String token);


    /* --- 账号管理模块 --- */

    // 获取账户余额
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/wallet/getUserBalance")
    Observable<NetBean<Long>> getAccountBalance(@Field("token") String token);

    // 获取余额日志
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/wallet/transactionRecord")
    Observable<NetBean<DivisionPageBean<LogNetBean>>> getBalanceLog(@Field("token") String token,
                                                        @Field("pageNumber") String pageNum,
                                                        @Field("date") String date,
                                                        @Field("type") String type);

    // 充值
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pay/orderRechargePay")
    Observable<NetBean<String>> recharge(@Field("token") String token,
                                         @Field("rechargeId") String id,
                                         @Field("type") String type);


    /* --- 版面初始化模块 --- */

    // 获取首页Banner
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/ad/getAdList")
    Observable<NetBean<List<HomeBannerNetBean>>> getHomeBanner(@Field("type") String type);


    /* --- 积分商城模块 --- */

    // 获得积分商城商品列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pointStore/getList")
    Observable<NetBean<List<IntegralGoodNetBean>>> getExchangeGood(@Field("pageNum") String index,
                                                                   @Field("pageSize") String num);

    // 获取积分商品详情
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pointStore/selectGiftDetail")
    Observable<NetBean<IntegralGoodNetBean>> getIntegralGoodInfo(@Field("giftId") String goodId);

    // 获取兑换记录列表
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pointStore/selectRecord")
    Observable<NetBean<List<IntegralExchangeLogNetBean>>> getExchangeGoodLog(@Field("token") String token);

    // 兑换商品
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pointStore/convert")
    Observable<NetBean> exchangeGood(@Field("token") String token,
                                     @Field("addressId") String addressId,
                                     @Field("giftId") String goodId,
                                     @Field("name") String name,
                                     @Field("telephone") String phone);

    // 获取兑换记录详情
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pointStore/getPointDetailById")
    Observable<NetBean<IntegralExchangeLogNetBean>> getIntegralDetail(@Field("id") String id);

    // 确认积分商品收货
    @FormUrlEncoded
    @POST("https://app.tailor-shop.example/pointStore/confirmGift")
    Observable<NetBean> confirmIntegralGood(@Field("giftId") String giftId);

}
