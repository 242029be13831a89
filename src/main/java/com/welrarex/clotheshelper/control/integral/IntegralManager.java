/*
 * Runs the points features: reading the point balance, paging through redeemable goods and the
 * point log, redeeming a good, and fetching exchange records and their details. Each public method
 * makes one asynchronous call through the CreateRetrofit singleton. Its callback turns network
 * beans into show beans and posts an IntegralMessage on the default EventBus, where screens pick
 * the reply up by event type. Paged lists mark their end with a second, failed LOADMORE message
 * carrying ERROR_NO_DATA, sent after the data message. When an IBase page was given, every posted
 * message also lowers a shared load counter and hides the loading indicator once it reaches zero.
 */
package com.welrarex.clotheshelper.control.integral;

import com.welrarex.clotheshelper.base.IBase;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.integral.IntegralExchangeLogNetBean;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodNetBean;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.bean.integral.IntegralLogNetResultBean;
import com.welrarex.clotheshelper.bean.integral.IntegralLogShowBean;
import com.welrarex.clotheshelper.bean.sundry.LogNetBean;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.net.NetBean;
import com.welrarex.clotheshelper.net.NetCallBack;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntegralManager {
    /**
     * Shared by all requests of this manager: startLoad raises it and each posted message lowers
     * it. For example, two requests started give 2; the first reply drops it to 1 and the spinner
     * stays; the second drops it to 0 and loadingComplete runs.
     */
    private int pageload = 0;//页面的加载状态，如果多个请求同时进行，那么请求全部完成才取消加载，不然在请求结束后，hideload会将所有的加载状态取消
    /**
     * May be null when the no-argument constructor is used; the counter and the loading calls are
     * then skipped, but messages are still posted.
     */
    private IBase page;

    /**
     * Page size asked for from the server. A page shorter than this is taken as the last one: for
     * example, 7 goods is fewer than 10, so the end marker follows.
     */
    public static final int INTEGRAL_GOOD_SIZE = 10;
    /**
     * Page size for the point log. The end of the log is judged by the server's hasNextPage flag,
     * not by comparing against this size.
     */
    public static final int INTEGRAL_LOG_SIZE = 10;

    public IntegralManager(IBase page) {
        this.page = page;
    }

    /**
     * Without a page, no loading indicator is shown or hidden.
     */
    public IntegralManager() {
    }

    /**
     * The balance is written into the AccountBean singleton before posting, so receivers read it
     * from there; the message carries no data. When the body or result is null, nothing is posted,
     * and since onMessage is not overridden here, a server message posts nothing either.
     */
    public void getIntegralCount() {
        CreateRetrofit.getInstance().getIntegralCount(new NetCallBack<NetBean<Integer>>() {
            @Override
            protected void onSuccess(NetBean<Integer> netBean) {
                if (netBean != null && netBean.getResult() != null) {
                    AccountBean.getIntance().setPoint(netBean.getResult());
                    sendIntegralMessage(true, IntegralMessage.GET_INTEGRAL_COUNT, IntegralMessage.NOERROR, null);
                }
            }
        });
    }

    /**
     * A refresh always asks for page 1.
     */
    public void getExchangeGoodRefresh() {
        CreateRetrofit.getInstance().getExchangeGood(1, INTEGRAL_GOOD_SIZE, new NetCallBack<NetBean<List<IntegralGoodNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<IntegralGoodNetBean>> netBean) {
                // An empty or missing result is reported as a failed refresh with ERROR_NO_DATA,
                // and no end marker is sent.
                if (Validation.listIsNull(netBean.getResult())) {
                    sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD_LIST_REFRESH, IntegralMessage.ERROR_NO_DATA, null, null);
                } else {
                    // Each network bean is wrapped in a show bean in server order.
                    List<IntegralGoodShowBean> result = new ArrayList<>();
                    for (int i = 0; i < netBean.getResult().size(); i++) {
                        result.add(new IntegralGoodShowBean(netBean.getResult().get(i)));
                    }
                    // The data is posted before the end marker, so receivers append the rows first
                    // and then learn there are no more pages; with exactly 10 rows no marker is
                    // sent, and the next load-more finds out instead.
                    sendIntegralMessage(true, IntegralMessage.EXCHANGE_GOOD_LIST_REFRESH, IntegralMessage.NOERROR, null, result);
                    if (result.size() < INTEGRAL_GOOD_SIZE) {
                        sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD_LIST_LOADMORE, IntegralMessage.ERROR_NO_DATA, null, null);
                    }
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // The server's text is passed on as errorMsg so the screen can show it.
                sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD_LIST_REFRESH, IntegralMessage.ERROR_NO_DATA, message);
            }
        });
    }

    /**
     * The int parameter shadows the page field only inside this method; sendIntegralMessage still
     * uses the IBase field. The page number goes to the server unchanged, and since refresh covers
     * page 1, load-more calls continue from the next page.
     */
    public void getExchangeGoodLoadmore(int page) {
        CreateRetrofit.getInstance().getExchangeGood(page, INTEGRAL_GOOD_SIZE, new NetCallBack<NetBean<List<IntegralGoodNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<IntegralGoodNetBean>> netBean) {
                // An empty page here means the list already ended, so a single LOADMORE failure is
                // posted.
                if (Validation.listIsNull(netBean.getResult())) {
                    sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD_LIST_LOADMORE, IntegralMessage.ERROR_NO_DATA, null);
                } else {
                    List<IntegralGoodShowBean> result = new ArrayList<>();
                    for (int i = 0; i < netBean.getResult().size(); i++) {
                        result.add(new IntegralGoodShowBean(netBean.getResult().get(i)));
                    }
                    sendIntegralMessage(true, IntegralMessage.EXCHANGE_GOOD_LIST_LOADMORE, IntegralMessage.NOERROR, null, result);
                    // A short page produces a success and then a failure of the same LOADMORE
                    // type, in that order.
                    if (result.size() < INTEGRAL_GOOD_SIZE) {
                        sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD_LIST_LOADMORE, IntegralMessage.ERROR_NO_DATA, null);
                    }
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD_LIST_LOADMORE, IntegralMessage.ERROR_NO_DATA, message);
            }
        });

    }

    /**
     * Besides the first page of log entries, the response carries the total balance.
     */
    public void getToatalLogRefresh() {
        CreateRetrofit.getInstance().getIntegralLog(1, INTEGRAL_LOG_SIZE, new NetCallBack<NetBean<IntegralLogNetResultBean>>() {
            @Override
            protected void onSuccess(NetBean<IntegralLogNetResultBean> netResult) {
                if (netResult == null || netResult.getResult() == null) {
                    sendIntegralMessage(false, IntegralMessage.TOTAL_LOG_REFRESH, IntegralMessage.ERROR_NO_DATA, null);
                } else {
                    // The balance is stored even when the log page turns out empty.
                    AccountBean.getIntance().setPoint(netResult.getResult().getSumPoint());
                    // Emptiness is judged by the page object's size value, while the loop walks
                    // the list itself.
                    if (netResult.getResult().getPointDetail().getSize() > 0) {
                        List<IntegralLogShowBean> result = new ArrayList<>();
                        for (int i = 0; i < netResult.getResult().getPointDetail().getList().size(); i++) {
                            // Each list element is cast to LogNetBean before being wrapped; an
                            // element of another type would throw ClassCastException inside the
                            // callback.
                            result.add(new IntegralLogShowBean((LogNetBean) netResult.getResult().getPointDetail().getList().get(i)));
                        }
                        sendIntegralMessage(true, IntegralMessage.TOTAL_LOG_REFRESH, IntegralMessage.NOERROR, null, result);
                        // The server's next-page flag decides the end marker here, rather than a
                        // comparison with INTEGRAL_LOG_SIZE.
                        if (!netResult.getResult().getPointDetail().isHasNextPage()) {
                            sendIntegralMessage(false, IntegralMessage.TOTAL_LOG_LOADMORE, IntegralMessage.ERROR_NO_DATA, null);
                        }
                    } else {
                        // An empty first page is reported as a failed refresh.
                        sendIntegralMessage(false, IntegralMessage.TOTAL_LOG_REFRESH, IntegralMessage.ERROR_NO_DATA, null);
                    }


                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendIntegralMessage(false, IntegralMessage.TOTAL_LOG_REFRESH, IntegralMessage.ERROR_NO_DATA, message);
            }
        });
    }

    /**
     * Same handling as the refresh, but every outcome is posted as TOTAL_LOG_LOADMORE.
     */
    public void getToatalLogLoadmore(int page) {
        CreateRetrofit.getInstance().getIntegralLog(page, INTEGRAL_LOG_SIZE, new NetCallBack<NetBean<IntegralLogNetResultBean>>() {
            @Override
            protected void onSuccess(NetBean<IntegralLogNetResultBean> netResult) {
                if (netResult == null || netResult.getResult() == null) {
                    sendIntegralMessage(false, IntegralMessage.TOTAL_LOG_LOADMORE, IntegralMessage.ERROR_NO_DATA, null);
                } else {
                    AccountBean.getIntance().setPoint(netResult.getResult().getSumPoint());
                    if (netResult.getResult().getPointDetail().getSize() > 0) {
                        List<IntegralLogShowBean> result = new ArrayList<>();
                        for (int i = 0; i < netResult.getResult().getPointDetail().getList().size(); i++) {
                            result.add(new IntegralLogShowBean((LogNetBean) netResult.getResult().getPointDetail().getList().get(i)));
                        }
                        sendIntegralMessage(true, IntegralMessage.TOTAL_LOG_LOADMORE, IntegralMessage.NOERROR, null, result);
                        if (!netResult.getResult().getPointDetail().isHasNextPage()) {
                            sendIntegralMessage(false, IntegralMessage.TOTAL_LOG_LOADMORE, IntegralMessage.ERROR_NO_DATA, null);
                        }
                    } else {
                        // An empty page posts one LOADMORE failure, which receivers treat as the
                        // end of the log.
                        sendIntegralMessage(false, IntegralMessage.TOTAL_LOG_LOADMORE, IntegralMessage.ERROR_NO_DATA, null);
                    }


                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendIntegralMessage(false, IntegralMessage.TOTAL_LOG_LOADMORE, IntegralMessage.ERROR_NO_DATA, message);
            }
        });

    }

    /**
     * Input is checked locally first; a missing field posts EXCHANGE_GOOD with ERROR_LACK_PARM and
     * a prompt for the user, then returns without any network call.
     */
    public void exchangeGood(IntegralGoodShowBean good) {
        String addressParm;
        String userNameParm;
        String contactParm;
        // Type 1 sends only the address id, with an empty name and contact.
        if (good.getType() == 1) {//实物商品，需要收货地址
            if (good.getAddress() == null) {
                sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD, IntegralMessage.ERROR_LACK_PARM, "请选择收货地址");
                return;
            }
            addressParm = good.getAddress().getId();
            userNameParm = "";
            contactParm = "";
        } else {
            // The name is checked before the contact, so only the first missing field is reported.
            if (Validation.StrisNull(good.getUserName())) {
                sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD, IntegralMessage.ERROR_LACK_PARM, "请填写您的姓名");
                return;
            }
            if (Validation.StrisNull(good.getContact())) {
                sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD, IntegralMessage.ERROR_LACK_PARM, "请填写您的联系方式");
                return;
            }
            // Other types send the name and contact with an empty address id.
            addressParm = "";
            userNameParm = good.getUserName();
            contactParm = good.getContact();
        }

        CreateRetrofit.getInstance().exchangeGood(addressParm, good.getId(), userNameParm, contactParm, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netResult) {
                // After a successful exchange the balance is fetched again, so a
                // GET_INTEGRAL_COUNT message follows the EXCHANGE_GOOD one.
                sendIntegralMessage(true, IntegralMessage.EXCHANGE_GOOD, IntegralMessage.NOERROR, null);
                getIntegralCount();
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // A server rejection is posted as ERROR_WRONG_PARM, unlike the local checks above,
                // which use ERROR_LACK_PARM.
                sendIntegralMessage(false, IntegralMessage.EXCHANGE_GOOD, IntegralMessage.ERROR_WRONG_PARM, message);
            }
        });
    }

    /**
     * The exchange record is not paged; the whole list arrives in one reply.
     */
    public void getExchangeGoodLog() {
        CreateRetrofit.getInstance().getExchangeGoodLog(new NetCallBack<NetBean<List<IntegralExchangeLogNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<IntegralExchangeLogNetBean>> listNetBean) {
                // A null body or a result that listNotNull rejects is reported as ERROR_NO_DATA.
                if (listNetBean == null || !Validation.listNotNull(listNetBean.getResult())) {
                    sendIntegralMessage(false, IntegralMessage.GET_INTEGRAL_EXCHANGE_LOG, IntegralMessage.ERROR_NO_DATA, null);
                } else {
                    // Exchange records are turned into IntegralGoodShowBean, the same show type
                    // used for the goods list.
                    List<IntegralGoodShowBean> list = new ArrayList<>();
                    for (int i = 0; i < listNetBean.getResult().size(); i++) {
                        list.add(new IntegralGoodShowBean(listNetBean.getResult().get(i)));
                    }
                    sendIntegralMessage(true, IntegralMessage.GET_INTEGRAL_EXCHANGE_LOG, IntegralMessage.NOERROR, null, list);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendIntegralMessage(false, IntegralMessage.GET_INTEGRAL_EXCHANGE_LOG, IntegralMessage.ERROR_WRONG_PARM, message);
            }
        });
    }

    /**
     * The id is final so the callback can echo it back in the message's id field, letting a
     * receiver match the reply to its own request.
     */
    public void getIntegralGoodInfo(final String id) {
        CreateRetrofit.getInstance().getIntegralGoodInfo(id, new NetCallBack<NetBean<IntegralGoodNetBean>>() {
            @Override
            protected void onSuccess(NetBean<IntegralGoodNetBean> netBean) {
                // The String-ending overload is used, so the message's position stays 0 and its
                // sign is null.
                sendIntegralMessage(true, IntegralMessage.GET_INTEGRAL_GOOD_INFO, IntegralMessage.NOERROR, null, new IntegralGoodShowBean(netBean.getResult()), null, id);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendIntegralMessage(false, IntegralMessage.GET_INTEGRAL_GOOD_INFO, IntegralMessage.ERROR_WRONG_PARM, message, null, null, id);
            }
        });
    }

    /**
     * The reply carries no data; only the echoed id tells the receiver which order was confirmed.
     */
    public void confirmIntegralGood(final String id) {
        CreateRetrofit.getInstance().confirmIntegralGood(id, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                sendIntegralMessage(true, IntegralMessage.CONFIRM_INTEGRAL_GOOD_ORDER, IntegralMessage.NOERROR, null, null, null, id);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendIntegralMessage(false, IntegralMessage.CONFIRM_INTEGRAL_GOOD_ORDER, IntegralMessage.ERROR_WRONG_PARM, message, null, null, id);
            }
        });
    }
    /**
     * The sign, not the id, is echoed back, so receivers match the reply by the tag they passed
     * in.
     */
    public void getIntegralDetail(String id, final String sign) {
        CreateRetrofit.getInstance().getIntegralDetail(id, new NetCallBack<NetBean<IntegralExchangeLogNetBean>>() {
            @Override
            protected void onSuccess(NetBean<IntegralExchangeLogNetBean> netBean) {
                // A null body or result is posted as ERROR_NO_DATA with the sign still attached.
                if (netBean == null || netBean.getResult()==null) {
                    sendIntegralMessage(false, IntegralMessage.GET_INTEGRAL_EXCHANGE_DETAIL, IntegralMessage.ERROR_NO_DATA, null, null, sign);
                } else {
                    sendIntegralMessage(true, IntegralMessage.GET_INTEGRAL_EXCHANGE_DETAIL, IntegralMessage.NOERROR, null, new IntegralGoodShowBean(netBean.getResult()), sign);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendIntegralMessage(false, IntegralMessage.GET_INTEGRAL_EXCHANGE_DETAIL, IntegralMessage.ERROR_WRONG_PARM, message, null, sign);
            }
        });
    }



    /**
     * Posts a success with NOERROR and an empty string rather than a null errorMsg.
     */
    private void sendIntegralMessage(int eventType) {
        sendIntegralMessage(true, eventType, IntegralMessage.NOERROR, "");
    }

    /**
     * Each shorter overload fills the next field with null, ending at the int version with
     * position 0.
     */
    private void sendIntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg) {
        sendIntegralMessage(successful, eventType, erorCode, errorMsg, null);
    }

    private void sendIntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        sendIntegralMessage(successful, eventType, erorCode, errorMsg, data, null);
    }

    private void sendIntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        sendIntegralMessage(successful, eventType, erorCode, errorMsg, data, sign, 0);
    }

    /**
     * The test uses <= so that the indicator is still hidden when more messages are posted than
     * startLoad calls were made and the counter goes below zero.
     */
    private void sendIntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) {
                page.loadingComplete();
            }
        }
        // The indicator is handled before the event is posted.
        EventBus.getDefault().post(new IntegralMessage(successful, eventType, erorCode, errorMsg, data, sign, position));
    }

    /**
     * Identical to the previous overload except that it posts an id instead of a position.
     */
    private void sendIntegralMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) {
                page.loadingComplete();
            }
        }
        EventBus.getDefault().post(new IntegralMessage(successful, eventType, erorCode, errorMsg, data, sign, id));
    }


    /**
     * Each call should be matched by one posted message; otherwise the counter never returns to
     * zero and the indicator stays visible.
     */
    private void startLoad() {
        if (page != null) {
            pageload++;
            page.showLoading();
        }
    }
}
