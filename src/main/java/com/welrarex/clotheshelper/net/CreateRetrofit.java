/*
 * Builds a Retrofit client for the app's HTTP API and offers one wrapper method per endpoint. Each
 * wrapper gets the call from the generated Api service, adds the login token and string-formatted
 * arguments where that endpoint takes them, and passes the call to setSubscribe. setSubscribe runs
 * the request off the main thread, delivers results on the Android main thread, and records the
 * observer with its observable in a static map. The static methods errorRequest,
 * repeatErrorRequest, finishRequest and clearErrorRequest move that record between the in-flight
 * and failed maps, resubscribe failed requests, and drop records.
 */
package com.welrarex.clotheshelper.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.orhanobut.logger.Logger;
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
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.util.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All instances share the two static request maps. getInstance returns one shared, lazily created
 * instance, while the public constructor builds a separate OkHttp and Retrofit setup on each call.
 */
public class CreateRetrofit {

    private static CreateRetrofit instance = null;
    /**
     * Retrofit's generated implementation of Api, set once by the constructor. Every wrapper below
     * builds its Observable from it.
     */
    private Api service = null;

    /**
     * Observers started through setSubscribe and not yet moved or finished, each mapped to the
     * Observable it subscribed to. The map is keyed by observer, so starting a second request with
     * the same observer replaces the first record.
     */
    private static HashMap<Observer, Observable> executeingRequest = new HashMap<Observer, Observable>();
    /**
     * Requests moved here by errorRequest are kept so repeatErrorRequest can subscribe the same
     * observer to the same observable again. An entry leaves only through finishRequest or
     * clearErrorRequest.
     */
    private static HashMap<Observer, Observable> errorRequest = new HashMap<Observer, Observable>();

    public CreateRetrofit() {
        // The ten-second connect and read limits cap how long a request can hang before its
        // observer gets an error. With retryOnConnectionFailure off, OkHttp reports a failed
        // connection instead of trying again, so any retry goes through repeatErrorRequest.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//连接超时10S
                .readTimeout(10, TimeUnit.SECONDS)//读取超时10S
                .retryOnConnectionFailure(false)//是否断线重连
                .addInterceptor(new LoggingInterceptor(new LoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Every message from the logging interceptor, set to its BODY level, is
                        // written to Logger under the -NET- tag.
                        Logger.t("-NET-").d(message);
                    }
                }).setLevel(LoggingInterceptor.Level.BODY));
        //设置了clotheshelper.server时，所有请求改发到该服务器（替换协议、主机和端口）
        final String server = System.getProperty("clotheshelper.server");
        // A null or empty property leaves requests on the base URL. Only a non-empty value adds
        // the rewriting interceptor.
        if (server != null && !server.isEmpty()) {
            // The property is parsed once, here, so a malformed value makes the constructor throw
            // instead of failing each request later. If the value has no explicit port, port()
            // gives the scheme's default: 80 for http, 443 for https.
            final HttpUrl target = HttpUrl.get(server);
            // Inserted at index 0 so it runs before the logging interceptor, which therefore logs
            // the rewritten address. Only the scheme, host and port change, so a request keeps its
            // /clothes-api/... path and its query on the new server.
            builder.interceptors().add(0, chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build()));
        }
        // Gson turns JSON responses into the NetBean types, and the RxJava2 adapter makes the Api
        // methods return the Observables that setSubscribe takes. Retrofit needs the base URL to
        // end in a slash, as this one does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.10:8093/clothes-api/")
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(Api.class);
    }

    /**
     * Synchronized so that concurrent first calls cannot build two clients here. After the first
     * call, the same instance is returned every time.
     */
    public static synchronized CreateRetrofit getInstance() {
        if (instance == null) {
            instance = new CreateRetrofit();
        }
        return instance;
    }

    /**
     * 封装线程管理和订阅的代码
     *
     * @param observable
     */
    public static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // The record is stored before subscribing, so errorRequest can already find this observer
        // when the request fails.
        executeingRequest.put(observer, observable);
        // The HTTP call runs on a background scheduler, and observeOn delivers onNext, onError and
        // onComplete on the Android main thread, so observers may update views. Nothing is sent
        // until subscribe is called.
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 重新执行之前失败返回的请求
     */
    public static void repeatErrorRequest() {
        // The loop does not remove anything, so each resubscribed request stays in errorRequest
        // until finishRequest or clearErrorRequest removes it. Calling this twice before that
        // subscribes those requests twice.
        for (Observer key : errorRequest.keySet()
                ) {
            // The raw types are safe in practice because the stored Observable goes back to the
            // same observer that first requested it, so the response type still matches.
            Observable observable = errorRequest.get(key);
            observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(key);
        }
    }

    /**
     * 请求结束的时候清除数据
     *
     * @param key
     */
    public static void finishRequest(Observer key) {
        // Removes the observer from both maps. For an observer in neither map, this does nothing.
        executeingRequest.remove(key);
        errorRequest.remove(key);
    }

    /**
     * 将执行中的请求记录为失败请求
     *
     * @param key
     */
    public static void errorRequest(Observer key) {
        // The record moves only while the request is in flight and not yet marked failed. Example:
        // after setSubscribe(o, obs), executeingRequest holds o→obs. errorRequest(o) leaves
        // executeingRequest empty and errorRequest holding o→obs. A second errorRequest(o) finds o
        // missing from executeingRequest and changes nothing.
        if (executeingRequest.containsKey(key) && !errorRequest.containsKey(key)) {
            errorRequest.put(key, executeingRequest.remove(key));
        }
    }

    /**
     * 清空失败请求
     */
    public static void clearErrorRequest() {
        // Drops every failed record without resubscribing it; executeingRequest is left as is.
        errorRequest.clear();
    }

    private String getToken() {
        // The token is read on every call rather than cached, so each request carries whatever
        // token AccountsManager holds when the request is built.
        return AccountsManager.getToken();
    }

    public void register(String userPhone, String pwd, String code, String relationPhone
            , NetCallBack<NetBean> callBack) {
        // Sends no token; the user is identified by phone number, as in login, findPassword and
        // getVerification.
        setSubscribe(service.register(userPhone, pwd, code, relationPhone), callBack);
    }

    public void login(String userPhone, String pwd
            , NetCallBack<NetBean<String>> callBack) {
        setSubscribe(service.login(userPhone, pwd), callBack);
    }

    public void getUserInfo(NetCallBack<NetBean<UserInfoNetBean>> callBack) {
        setSubscribe(service.getUserInfo(getToken()), callBack);
    }

    public void modifyNickName(String name, NetCallBack<NetBean> callBack) {
        setSubscribe(service.modifyNickName(getToken(), name), callBack);
    }

    public void modifyBirthday( long time, NetCallBack<NetBean> callBack) {
        // The long is sent as its decimal string, e.g. 86400000 becomes "86400000"; no date
        // formatting is applied.
        setSubscribe(service.modifyBirthday(getToken(), time+""), callBack);
    }

    public void setPayPassword(String payPassword, NetCallBack<NetBean> callBack) {
        setSubscribe(service.setPayPassword(getToken(), payPassword), callBack);
    }

    public void modifyPassword(String code, String loginPassword, NetCallBack<NetBean> callBack) {
        setSubscribe(service.modifyPassword(getToken(), code, loginPassword), callBack);
    }

    public void findPassword(String telephone, String code, String loginPassword, NetCallBack<NetBean> callBack) {
        setSubscribe(service.findPassword(telephone, code, loginPassword), callBack);
    }

    public void changeAlertMessage(boolean showAlert, NetCallBack<NetBean> callBack) {
        // Booleans are sent as "1" for true and "0" for false. changeCollectStatus, addAddress and
        // editAddress use the same encoding.
        setSubscribe(service.changeAlertMessage(getToken(), showAlert ? "1" : "0"), callBack);
    }

    public void modifyHeadPhoto(String head, NetCallBack<NetBean> callBack) {
        setSubscribe(service.modifyHeadPhoto(getToken(), head), callBack);
    }

    public void getRechargeItems(NetCallBack<NetBean<RechargeNumberNetResultBean>> callBack) {
        setSubscribe(service.getRechargeItems(getToken()), callBack);
    }

    public void getBalanceLog(int pageNumber, String date, String type, NetCallBack<NetBean<DivisionPageBean<LogNetBean>>> callBack) {
        // pageNumber 3 is sent as "3"; date and type pass through unchanged.
        setSubscribe(service.getBalanceLog(getToken(), pageNumber + "", date, type), callBack);
    }

    public void getAccountBalance(NetCallBack<NetBean<Long>> callBack) {
        setSubscribe(service.getAccountBalance(getToken()), callBack);
    }

    public void recharge(String rechargeId, String type, NetCallBack<NetBean<String>> callBack) {
        setSubscribe(service.recharge(getToken(), rechargeId, type), callBack);
    }

    public void getDiscountcoupon(NetCallBack<NetBean<List<DiscountcouponNetBean>>> callBack) {
        setSubscribe(service.getDiscountcoupon(getToken()), callBack);
    }

    public void getBrandList(NetCallBack<NetBean<List<BrandNetBean>>> callBack) {
        setSubscribe(service.getBrandList(), callBack);
    }

    public void getGoodType(NetCallBack<NetBean<List<TypeNetBean>>> callBack) {
        setSubscribe(service.getGoodType(), callBack);
    }

    public void getGoodListByType(String typeId, String styleId, String brandId, String nameLike, int pageNum, int pageSize, NetCallBack<NetBean<List<GoodListNetBean>>> callBack) {
        // The four filters pass through as given. The paging numbers become strings, e.g. pageNum
        // 1 and pageSize 20 become "1" and "20".
        setSubscribe(service.getGoodListByType(typeId, styleId, brandId, nameLike, pageNum + "", pageSize + ""), callBack);
    }

    public void getFabricBrandList(NetCallBack<NetBean<List<FabricBrandNetBean>>> callBack) {
        setSubscribe(service.getFabricBrandList(), callBack);
    }

    public void getFabricBrandListByBrandId(String brandId, NetCallBack<NetBean<List<FabricBrandNetBean>>> callBack) {
        setSubscribe(service.getFabricBrandListByBrandId(brandId), callBack);
    }

    public void getFabricSets(String brandId, NetCallBack<NetBean<FabricSetResult>> callBack) {
        setSubscribe(service.getFabricSets(brandId), callBack);
    }

    public void getFabricItems(String fabricBrandId, String seriesId, String ownTypeId, String styleId,
                               String figureId, String yarnId, int pageNum, int pageSize,
                               NetCallBack<NetBean<List<FabricItemNetBean>>> callBack) {
        // The six filter ids must stay in the order Api.getFabricItems declares. Swapping two of
        // them still compiles but sends the wrong filters.
        setSubscribe(service.getFabricItems(fabricBrandId, seriesId, ownTypeId, styleId, figureId, yarnId,
                pageNum + "", pageSize + ""), callBack);
    }

    public void getGoodDetail(String id, NetCallBack<NetBean<GoodDetailNetBean>> callBack) {
        // Sends the token along with the product id. getGoodComments and getTechnologyAndEmbroider
        // send no token.
        setSubscribe(service.getGoodDetail(getToken(), id), callBack);
    }

    public void getGoodComments(String productId, int pageNum, int pageSize, NetCallBack<NetBean<DivisionPageBean<GoodCommentNetBean>>> callBack) {
        setSubscribe(service.getGoodComments(productId, pageNum + "", pageSize + ""), callBack);
    }

    public void getTechnologyAndEmbroider(String productId, String brandId, String twoTypeId, NetCallBack<NetBean<TechnologyAndEmbroiderResultNetBean>> callBack) {
        setSubscribe(service.getTechnologyAndEmbroider(productId, brandId, twoTypeId), callBack);
    }

    public void getCollect(int pageNum, int pageSize, NetCallBack<NetBean<DivisionPageBean<CollectNetBean>>> callBack) {
        setSubscribe(service.getCollect(getToken(), pageNum + "", pageSize + ""), callBack);
    }

    public void checkCollect(String productId, NetCallBack<NetBean<Boolean>> callBack) {
        setSubscribe(service.checkCollect(getToken(), productId), callBack);
    }

    public void changeCollectStatus(String productId, boolean isCollect, NetCallBack<NetBean> callBack) {
        setSubscribe(service.changeCollectStatus(getToken(), productId, isCollect ? "1" : "0"), callBack);
    }

    public void getCardGoodList(NetCallBack<NetBean<List<CardGoodNetBean>>> callBack) {
        setSubscribe(service.getCardGoodList(), callBack);
    }

    public void getHotSearch(NetCallBack<NetBean<List<String>>> callBack) {
        setSubscribe(service.getHotSearch(), callBack);
    }

    public void searchFabric(String number, NetCallBack<NetBean<FabricItemNetBean>> callBack) {
        setSubscribe(service.searchFabric(number), callBack);
    }

    public void addToCart(String goodId, String fabricNo, String craftIds, String embroidIds,
                          String coatSizeId, String ltSizeId, String staGarSizeId, String embContent,
                          int number, NetCallBack<NetBean> callBack) {
        // number becomes a string. The eight string arguments all share one type, so their order
        // must match Api.addToCart, and the compiler cannot check it.
        setSubscribe(service.addToCart(getToken(), goodId, fabricNo, craftIds, embroidIds,
                coatSizeId, ltSizeId, staGarSizeId, embContent, number + ""), callBack);
    }

    public void deleteFromCart(String ids, NetCallBack<NetBean> callBack) {
        // Identifies cart rows only by the ids string and sends no token. changeCartTechnology and
        // changeCartFabric do the same with a cart id.
        setSubscribe(service.deleteFromCart(ids), callBack);
    }

    public void getCartItems(NetCallBack<NetBean<List<CartNetBean>>> callBack) {
        setSubscribe(service.getCartItems(getToken()), callBack);
    }

    public void changeCartTechnology(String cartId, String technologyIds, String embroidIds, String embContent, NetCallBack<NetBean> callBack) {
        setSubscribe(service.changeCartTechnology(cartId, technologyIds, embroidIds, embContent), callBack);
    }

    public void changeCartFabric(String cartId, String fabricNo, NetCallBack<NetBean> callBack) {
        setSubscribe(service.changeCartFabric(cartId, fabricNo), callBack);
    }

    public void selectLogistics(String orderNmber, NetCallBack<NetBean<List<KuaiDiDataBean>>> callBack) {
        setSubscribe(service.selectLogistics(orderNmber), callBack);
    }

    public void getAppointmentInfo(NetCallBack<NetBean<List<AppointmentInfoNetBean>>> callBack) {
        setSubscribe(service.getAppointmentInfo(getToken()), callBack);
    }

    public void getAddress(NetCallBack<NetBean<List<AddressNetBean>>> callBack) {
        setSubscribe(service.getAddress(getToken()), callBack);
    }

    public void addAddress(String takerName, String takerTelephone, String province, String city,
                           String region, String detailAddress, boolean isDefault, NetCallBack<NetBean> callBack) {
        setSubscribe(service.addAddress(getToken(), takerName, takerTelephone, province, city,
                region, detailAddress, isDefault ? "1" : "0"), callBack);
    }

    public void editAddress(String id, String takerName, String takerTelephone, String province, String city,
                            String region, String detailAddress, boolean isDefault, NetCallBack<NetBean> callBack) {
        // Unlike addAddress, this sends the address id instead of the token.
        setSubscribe(service.editAddress(id, takerName, takerTelephone, province, city,
                region, detailAddress, isDefault ? "1" : "0"), callBack);
    }

    public void deleteAddress(String id, NetCallBack<NetBean> callBack) {
        setSubscribe(service.deleteAddress(id), callBack);
    }

    public void getDefaultAddress(NetCallBack<NetBean<AddressNetBean>> callBack) {
        setSubscribe(service.getDefaultAddress(getToken()), callBack);
    }

    public void saveInvoiceInfo(String type, String title, String companyName, String ratepayerNum,
                                String address, String phone, String bankName, String bankNum, NetCallBack<NetBean<Integer>> callBack) {
        // Sends no token; the server's reply is typed as NetBean<Integer>.
        setSubscribe(service.saveInvoiceInfo(type, title, companyName, ratepayerNum, address,
                phone, bankName, bankNum), callBack);
    }

    public void generateOrderByCard(String cardTypeId, int buyNumber, String adressId, String invoiceId,
                                    NetCallBack<NetBean<OrderNetBean>> callBack) {
        // buyNumber is sent as a string, e.g. 2 becomes "2".
        setSubscribe(service.generateOrderByCard(getToken(), cardTypeId, buyNumber + "",
                adressId, invoiceId), callBack);
    }

    public void bindCard(String cardNumber, String cardPassword, NetCallBack<NetBean> callBack) {
        setSubscribe(service.bindCard(getToken(), cardNumber, cardPassword), callBack);
    }

    public void generateOrderByCart(String cartIds, String addressId, String discountId, String invoiceId,
                                    NetCallBack<NetBean<OrderNetBean>> callBack) {
        setSubscribe(service.generateOrderByCart(getToken(), cartIds, addressId, discountId,
                invoiceId), callBack);
    }

    public void generateOrderByGood(String productId, String fabricNo, String craftIds, String embroidIds,
                                    String coatSizeId, String ltSizeId, String staGarSizeId, String embContent, int number,
                                    String addressId, String discountId, String invoiceId, NetCallBack<NetBean<OrderNetBean>> callBack) {
        // Takes the same goods fields as addToCart plus address, discount and invoice ids. number
        // becomes a string, and every other argument keeps its position.
        setSubscribe(service.generateOrderByGood(getToken(), productId, fabricNo, craftIds, embroidIds,
                coatSizeId, ltSizeId, staGarSizeId, embContent, number + "", addressId, discountId, invoiceId), callBack);
    }

    public void getOrderList(String payStatus, int pageNum, int pageSize, NetCallBack<NetBean<List<OrderNetBean>>> callBack) {
        setSubscribe(service.getOrderList(getToken(), payStatus, pageNum + "", pageSize + ""), callBack);
    }

    public void payOrder(String type, String orderNum, String payPassword, NetCallBack<NetBean<String>> callBack) {
        setSubscribe(service.payOrder(getToken(), type, orderNum, payPassword), callBack);
    }

    public void deleteOrder(String orderId, NetCallBack<NetBean> callBack) {
        // Callers pass only the order id. The Api call also gets the token and a fixed "9" between
        // the two.
        setSubscribe(service.deleteOrder(getToken(), "9", orderId), callBack);
    }

    public void changeOrderStatus(String payStatus, String id, NetCallBack<NetBean> callBack) {
        setSubscribe(service.changeOrderStatus(getToken(), payStatus, id), callBack);
    }

    public void evaluateOrder(String orderNum, String orderEvalParam, NetCallBack<NetBean> callBack) {
        setSubscribe(service.evaluateOrder(getToken(), orderNum, orderEvalParam), callBack);
    }

    public void getOrderDetail(String orderNum, NetCallBack<NetBean<List<OrderNetBean>>> callBack) {
        setSubscribe(service.getOrderDetail(getToken(), orderNum), callBack);
    }

    public void applyAfterSale(String orderId, String orderDetailId, String type, String describe, String imgs,
                               String name, String phone, String province, String city, String area,
                               String detailAddress, String time, NetCallBack<NetBean> callBack) {
        // Twelve string arguments follow the token. They all share one type, so argument order is
        // the only guard.
        setSubscribe(service.applyAfterSale(getToken(), orderId, orderDetailId, type, describe, imgs,
                name, phone, province, city, area, detailAddress, time), callBack);
    }

    public void confirmAfterSale(String orderNum, String itemId, NetCallBack<NetBean> callBack) {
        setSubscribe(service.confirmAfterSale(getToken(), orderNum, itemId), callBack);
    }

    public void getHomeBanner(NetCallBack<NetBean<List<HomeBannerNetBean>>> callBack) {
        // Always sends the fixed argument "1"; callers cannot pick another value.
        setSubscribe(service.getHomeBanner("1"), callBack);
    }

    public void getHomeGallery(NetCallBack<NetBean<List<StyleNetBean>>> callBack) {
        setSubscribe(service.getHomeGallery(), callBack);
    }

    public void getFaqList(NetCallBack<NetBean<List<FaqShowBean>>> callBack) {
        setSubscribe(service.getFaqList(), callBack);
    }

    public void feedBack(String content, String contact, NetCallBack<NetBean> callBack) {
        setSubscribe(service.feedBack(getToken(), content, contact), callBack);
    }

    public void measurement(String name, String phone, long waitTime, String province, String city,
                            String region, String address, String remark, NetCallBack<NetBean> callBack) {
        // waitTime is sent as its decimal string, e.g. 3600000 becomes "3600000".
        setSubscribe(service.measurement(getToken(), name, phone, waitTime + "", province, city,
                region, address, remark), callBack);
    }

    public void uploadImg(PicBean pic, NetCallBack<NetBean<String>> callBack) {
        // ParseUtil.picBean2NetParm turns the PicBean into the upload parameter under the name
        // "file". The upload carries no token.
        setSubscribe(service.uploadImg(ParseUtil.picBean2NetParm("file", pic)), callBack);
    }

    public void getMeasurementReport(NetCallBack<NetBean<MeasurementReportNetBean>> callBack) {
        setSubscribe(service.getMeasurementReport(getToken()), callBack);
    }

    public void getVerification(String phone, NetCallBack<NetBean> callBack) {
        setSubscribe(service.getVerification(phone), callBack);
    }

    public void getCounselor(NetCallBack<NetBean<CounselorBean>> callBack) {
        setSubscribe(service.getCounselor(getToken()), callBack);
    }

    public void getIntegralLog(int pageNum, int pageSize, NetCallBack<NetBean<IntegralLogNetResultBean>> callBack) {
        // The paging values become strings; the page of log entries comes wrapped in
        // IntegralLogNetResultBean.
        setSubscribe(service.getIntegralLog(getToken(), pageNum + "", pageSize + ""), callBack);
    }

    public void getIntegralCount(NetCallBack<NetBean<Integer>> callBack) {
        setSubscribe(service.getIntegralCount(getToken()), callBack);
    }

    public void getExchangeGood(int pageNum, int pageSize, NetCallBack<NetBean<List<IntegralGoodNetBean>>> callBack) {
        // Lists exchangeable goods without a token, paged the same way as getIntegralLog.
        setSubscribe(service.getExchangeGood(pageNum + "", pageSize + ""), callBack);
    }

    public void exchangeGood(String addressId, String giftId, String name, String contact, NetCallBack<NetBean> callBack) {
        setSubscribe(service.exchangeGood(getToken(), addressId, giftId, name, contact), callBack);
    }

    public void getExchangeGoodLog(NetCallBack<NetBean<List<IntegralExchangeLogNetBean>>> callBack) {
        setSubscribe(service.getExchangeGoodLog(getToken()), callBack);
    }

    public void getIntegralGoodInfo(String giftId, NetCallBack<NetBean<IntegralGoodNetBean>> callBack) {
        setSubscribe(service.getIntegralGoodInfo(giftId), callBack);
    }

    public void confirmIntegralGood(String giftId, NetCallBack<NetBean> callBack) {
        setSubscribe(service.confirmIntegralGood(giftId), callBack);
    }

    public void getIntegralDetail(String id, NetCallBack<NetBean<IntegralExchangeLogNetBean>> callBack) {
        // getIntegralGoodInfo, confirmIntegralGood and getIntegralDetail send only an id and no
        // token.
        setSubscribe(service.getIntegralDetail(id), callBack);
    }
}
