/*
 * Client-side order workflow: each public method checks its input, calls the matching
 * CreateRetrofit endpoint with a NetCallBack, turns the returned net beans into show beans, and
 * reports the outcome by posting an OrderMessage on the default EventBus instead of returning a
 * value. Each message carries a success flag and an integer type naming the operation (101 for the
 * address list up to 131 for after-sale confirmation). It also carries a status code: 200 on most
 * successes, 204 for empty results, 202 and 203 mostly for input or server messages, and 205 or
 * 206 in payment. Finally it holds an optional text, an optional payload, and a SIGN tag that lets
 * subscribers tell which screen asked. When an IBase page is attached, each posted message steps
 * down a loading counter and closes the page's loading view once the counter reaches zero. Picture
 * flows need their uploads finished first: evaluate and applyAfterSale send only when every
 * picture already has a network path.
 */
package com.welrarex.clotheshelper.control.order;

import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.base.IBase;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.bean.cart.CustomizationInfoBean;
import com.welrarex.clotheshelper.bean.order.AddressNetBean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.order.AfterSaleResultBean;
import com.welrarex.clotheshelper.bean.order.AppointmentInfoNetBean;
import com.welrarex.clotheshelper.bean.order.AppointmentInfoShowBean;
import com.welrarex.clotheshelper.bean.order.InvoiceShowBean;
import com.welrarex.clotheshelper.bean.order.KuaiDiDataBean;
import com.welrarex.clotheshelper.bean.order.LogisticsShowBean;
import com.welrarex.clotheshelper.bean.order.OrderCommentShowBean;
import com.welrarex.clotheshelper.bean.order.OrderCommentsParmBean;
import com.welrarex.clotheshelper.bean.order.OrderNetBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.bean.sundry.TimeSpotBean;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.net.NetBean;
import com.welrarex.clotheshelper.net.NetCallBack;
import com.welrarex.clotheshelper.util.GSONUtils;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Instance state is only the page and its loading counter; the evaluation and after-sale flags and
 * the order being paid are static, so all instances share them.
 */
public class OrderManager {

    /**
     * Page size for order list requests. A page holding fewer orders than this is treated as the
     * last one, so refresh and load-more then also post a 109/204 end marker.
     */
    public static final int ORDER_LIST_PAGE_SIZE = 10;

    /**
     * Set to true by evaluate once every item has a star rating, whether or not the request goes
     * out yet; being public and static, it is shared by every instance.
     */
    public static boolean evaluateBegin = false;//评价过程中
    /**
     * Set to true by applyAfterSale once its field checks pass, even when pictures are still
     * uploading and nothing is sent; shared by every instance.
     */
    public static boolean afterSaleBegin = false;//售后申请中

    /**
     * Screen whose loading view is driven by pageload; null with the no-arg constructor, in which
     * case only EventBus messages are sent.
     */
    private IBase page;
    /**
     * Outstanding-load count: startLoad adds one, every sendOrderMessage subtracts one, and
     * loadingComplete is called whenever the value after subtracting is zero or lower.
     */
    private int pageload = 0;

    /**
     * With a page, each posted message also steps the loading counter down and may close the
     * page's loading view.
     */
    public OrderManager(IBase page) {
        this.page = page;
    }

    /**
     * Without a page the loading hooks are skipped; messages are still posted on the bus.
     */
    public OrderManager() {
    }

    /**
     * Fetches the saved addresses and posts type 101. A null or empty list gives 204. Otherwise
     * each AddressNetBean is wrapped in an AddressShowBean and the list is the payload. A server
     * message gives 202.
     */
    public void getAddress() {
        CreateRetrofit.getInstance().getAddress(new NetCallBack<NetBean<List<AddressNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<AddressNetBean>> listNetBean) {
                if (Validation.listIsNull(listNetBean.getResult())) {
                    sendOrderMessage(false, 101, 204, null);
                } else {
                    List<AddressShowBean> result = new ArrayList<>();
                    for (int i = 0; i < listNetBean.getResult().size(); i++) {
                        result.add(new AddressShowBean(listNetBean.getResult().get(i)));
                    }
                    sendOrderMessage(true, 101, 200, null, result);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 101, 202, message);
            }
        });
    }

    /**
     * Checks fields in this order: receiver name, mobile format, province, detail address. The
     * first failure posts 102/202 with a prompt and no request is made. Province, city and area
     * are sent by name. Success posts 102/200, and a server message posts 102/203.
     */
    public void addAddress(AddressShowBean bean) {
        if (Validation.StrisNull(bean.getReceiverName()))
            sendOrderMessage(false, 102, 202, "联系人不能为空");
        else if (!Validation.isMobile(bean.getContact()))
            sendOrderMessage(false, 102, 202, "请输入正确的手机号");
        else if (bean.getLocation().getProvince() == null)
            sendOrderMessage(false, 102, 202, "请选择所在城市");
        else if (Validation.StrisNull(bean.getDetailAddress()))
            sendOrderMessage(false, 102, 202, "请输入详细地址");
        else
            CreateRetrofit.getInstance().addAddress(bean.getReceiverName()
                    , bean.getContact()
                    , bean.getLocation().getProvince().getName()
                    , bean.getLocation().getCity().getName()
                    , bean.getLocation().getArea().getName()
                    , bean.getDetailAddress()
                    , bean.isDefaultChoose()
                    , new NetCallBack<NetBean>() {
                        @Override
                        protected void onSuccess(NetBean netBean) {
                            sendOrderMessage(true, 102, 200, null);
                        }

                        @Override
                        protected void onMessage(String message) {
                            super.onMessage(message);
                            sendOrderMessage(false, 102, 203, message);
                        }
                    });
    }

    /**
     * Same checks, prompts and status codes as addAddress but with type 103; the request also
     * carries the bean's id as its first argument.
     */
    public void editAddress(AddressShowBean bean) {
        if (Validation.StrisNull(bean.getReceiverName()))
            sendOrderMessage(false, 103, 202, "联系人不能为空");
        else if (!Validation.isMobile(bean.getContact()))
            sendOrderMessage(false, 103, 202, "请输入正确的手机号");
        else if (bean.getLocation().getProvince() == null)
            sendOrderMessage(false, 103, 202, "请选择所在城市");
        else if (Validation.StrisNull(bean.getDetailAddress()))
            sendOrderMessage(false, 103, 202, "请输入详细地址");
        else
            CreateRetrofit.getInstance().editAddress(bean.getId()
                    , bean.getReceiverName()
                    , bean.getContact()
                    , bean.getLocation().getProvince().getName()
                    , bean.getLocation().getCity().getName()
                    , bean.getLocation().getArea().getName()
                    , bean.getDetailAddress()
                    , bean.isDefaultChoose()
                    , new NetCallBack<NetBean>() {
                        @Override
                        protected void onSuccess(NetBean netBean) {
                            sendOrderMessage(true, 103, 200, null);
                        }

                        @Override
                        protected void onMessage(String message) {
                            super.onMessage(message);
                            sendOrderMessage(false, 103, 203, message);
                        }
                    });
    }

    /**
     * Deletes by the bean's id alone; posts 104 with 200 on success or 203 with the server text.
     */
    public void deleteAddress(AddressShowBean bean) {
        CreateRetrofit.getInstance().deleteAddress(bean.getId(), new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                sendOrderMessage(true, 104, 200, null);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 104, 203, message);
            }
        });
    }

    /**
     * Posts type 106 tagged with SIGN: 204 when the response or its result is null, otherwise the
     * address wrapped in an AddressShowBean, and 202 with the server text on failure.
     */
    public void getDefaultAddress(String SIGN) {
        CreateRetrofit.getInstance().getDefaultAddress(new NetCallBack<NetBean<AddressNetBean>>() {
            @Override
            protected void onSuccess(NetBean<AddressNetBean> addressNetBean) {
                if (addressNetBean == null || addressNetBean.getResult() == null)
                    sendOrderMessage(false, 106, 204, null, null, SIGN);
                else
                    sendOrderMessage(true, 106, 200, null, new AddressShowBean(addressNetBean.getResult()), SIGN);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 106, 202, message, null, SIGN);
            }
        });
    }

    /**
     * No network call: broadcasts the picked address as 105/200 under SIGN, so the screen using
     * that tag receives the selection through the same bus as server replies.
     */
    public void chooseAddress(AddressShowBean address, String SIGN) {
        sendOrderMessage(true, 105, 200, null, address, SIGN);
    }

    /**
     * No network call: broadcasts the picked coupon as 119/200 under SIGN.
     */
    public void chooseCoupon(DiscountcouponShowBean coupon, String SIGN) {
        sendOrderMessage(true, 119, 200, null, coupon, SIGN);
    }

    /**
     * Fetches appointment entries and posts type 107: 204 for a null or empty list, otherwise a
     * list of AppointmentInfoShowBean, and 202 with the server text on failure.
     */
    public void getAppointmentInfo() {
        CreateRetrofit.getInstance().getAppointmentInfo(new NetCallBack<NetBean<List<AppointmentInfoNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<AppointmentInfoNetBean>> listNetBean) {
                if (Validation.listIsNull(listNetBean.getResult()))
                    sendOrderMessage(false, 107, 204, null);
                else {
                    List<AppointmentInfoShowBean> result = new ArrayList<>();
                    for (int i = 0; i < listNetBean.getResult().size(); i++)
                        result.add(new AppointmentInfoShowBean(listNetBean.getResult().get(i)));
                    sendOrderMessage(true, 107, 200, null, result);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 107, 202, message);
            }
        });
    }

    /**
     * Requires at least one good (else 120/202) and an address (else 120/202), then picks one of
     * three endpoints from the first item alone. The choices are cart checkout, a single
     * customized good, or the card endpoint. A missing invoice or coupon is sent as an empty
     * string.
     */
    public void generateOrder(List<CartShowBean> goods, AddressShowBean address, InvoiceShowBean invoice, DiscountcouponShowBean discountcoupon, String SIGN) {
        if (Validation.listIsNull(goods))
            sendOrderMessage(false, 120, 202, "请选择结算的商品", null, SIGN);
        else if (address == null)
            sendOrderMessage(false, 120, 202, "请选择收货地址", null, SIGN);
        else {
            // Only the ids of address, invoice and coupon are sent; the show beans themselves stay
            // on the client.
            String addressId = address.getId();
            String invoiceId = null;
            String discountId = null;
            if (invoice != null) invoiceId = invoice.getId();
            if (discountcoupon != null) discountId = discountcoupon.getId();

            // One callback shared by whichever endpoint runs below, so every path reports as type
            // 120 with the same SIGN. A null result posts 204 with a fixed text, and a success
            // posts an OrderShowBean.
            NetCallBack<NetBean<OrderNetBean>> callBack = new NetCallBack<NetBean<OrderNetBean>>() {
                @Override
                protected void onSuccess(NetBean<OrderNetBean> orderNetBean) {
                    if (orderNetBean == null || orderNetBean.getResult() == null)
                        sendOrderMessage(false, 120, 204, "生成订单失败", null, SIGN);
                    else
                        sendOrderMessage(true, 120, 200, null, new OrderShowBean(orderNetBean.getResult()), SIGN);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendOrderMessage(false, 120, 202, message, null, SIGN);
                }
            };

            // Cart path: the ids of all items are joined with commas, for example ids 12, 15 and
            // 20 give "12,15,20". The separator is skipped after the last item, so there is no
            // trailing comma.
            if (goods.get(0).isFromCart()) {
                StringBuffer cartIdBuffer = new StringBuffer();

                for (int i = 0; i < goods.size(); i++) {
                    cartIdBuffer.append(goods.get(i).getId());
                    if (i != goods.size() - 1) cartIdBuffer.append(",");
                }

                CreateRetrofit.getInstance().generateOrderByCart(cartIdBuffer.toString(), addressId
                        , discountId == null ? "" : discountId
                        , invoiceId == null ? "" : invoiceId
                        , callBack);
            } else if (goods.get(0).getBuyItemType() == 1) {
                // Customized path: only the first item's CustomizationInfoBean is read, including
                // its own good id and buy count.
                CustomizationInfoBean good = goods.get(0).getCustomizationInfo();
                String fabricId = "";
                StringBuffer craftIds = new StringBuffer();

                // The fabric is sent by its name, or as an empty string when none was chosen.
                if (good.getChooseFabric() == null) fabricId = "";
                else {
                    fabricId = good.getChooseFabric().getName();
                }

                // Null technology entries are skipped and a comma is added before every id but the
                // first, so entries with ids 3, null, 8 yield "3,8".
                if (Validation.listNotNull(good.getChooseTechnology())) {
                    for (int i = 0; i < good.getChooseTechnology().size(); i++) {
                        if (good.getChooseTechnology().get(i) != null) {
                            if (craftIds.length() > 0) craftIds.append(",");
                            craftIds.append(good.getChooseTechnology().get(i).getId());
                        }
                    }
                }

                String embContent = "";
                String embroidIds = "";
                // Embroidery ids are sent only when embroidery text exists; with no text both
                // fields stay empty even if a color, font or location was chosen.
                if (Validation.StrisNull(good.getEmbroiderContent())) {
                    embContent = "";
                    embroidIds = "";
                } else {
                    embContent = good.getEmbroiderContent();
                    // Color and font ids each bring their own trailing comma and location brings
                    // none, so a missing location leaves a dangling comma that the next step
                    // trims. For example, color 5 and font 7 give "5,7," and then "5,7"; all three
                    // give "5,7,9".
                    embroidIds = (good.getChooseColor() != null ? good.getChooseColor().getId() + "," : "")
                            + (good.getChooseFont() != null ? good.getChooseFont().getId() + "," : "")
                            + (good.getChooseLocation() != null ? good.getChooseLocation().getId() : "");
                    if (embroidIds.endsWith(","))
                        embroidIds = embroidIds.substring(0, embroidIds.length() - 1);
                }

                String measureId = "";
                String upSizeId = "";
                String downSizeId = "";

                // Body-data mode sends the account's stored measurement id with blank size ids.
                // Size mode sends the chosen top and bottom size ids, each blank when unset, with
                // a blank measurement id.
                if (good.isUsePersonData()) {//使用身体数据
                    measureId = AccountBean.getIntance().getMeasurementId();
                    upSizeId = "";
                    downSizeId = "";
                } else {//上下装尺码
                    measureId = "";
                    upSizeId = good.getChooseUpSize() != null ? good.getChooseUpSize().getId() : "";
                    downSizeId = good.getChooseDownSize() != null ? good.getChooseDownSize().getId() : "";
                }

                // Argument order here is upSizeId, measureId, downSizeId, which differs from the
                // order in which they were worked out above.
                CreateRetrofit.getInstance().generateOrderByGood(good.getGoodId()
                        , fabricId
                        , craftIds.toString()
                        , embroidIds
                        , upSizeId
                        , measureId
                        , downSizeId
                        , embContent
                        , good.getBuyNumber()
                        , addressId
                        , discountId == null ? "" : discountId
                        , invoiceId == null ? "" : invoiceId
                        , callBack);

            } else {
                // Any other first item goes to the card endpoint with that item's good id and
                // count; no coupon id is passed on this path.
                CreateRetrofit.getInstance().generateOrderByCard(goods.get(0).getGoodId()
                        , goods.get(0).getNumber()
                        , addressId
                        , invoiceId == null ? "" : invoiceId
                        , callBack);
            }
        }
    }

    /**
     * Maps the tab number to the server's status filter: 1 is the empty filter, 2 to 5 become "1"
     * to "4", and 8 becomes "6". Any other tab, such as 6 or 7, keeps the empty filter. Always
     * requests page 1.
     */
    public void getOrderRefresh(final int pageType) {
        String type = "";
        switch (pageType) {
            case 1:
                type = "";
                break;
            case 2:
                type = "1";
                break;
            case 3:
                type = "2";
                break;
            case 4:
                type = "3";
                break;
            case 5:
                type = "4";
                break;
            case 8:
                type = "6";
                break;
        }

        // Replies are tagged with the tab number as a string (tab 3 gives "3"), so subscribers for
        // different tabs can tell lists apart.
        CreateRetrofit.getInstance().getOrderList(type, 1, ORDER_LIST_PAGE_SIZE, new NetCallBack<NetBean<List<OrderNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<OrderNetBean>> listNetBean) {
                if (Validation.listIsNull(listNetBean.getResult()))
                    sendOrderMessage(false, 108, 204, null, null, pageType + "");
                else {
                    List<OrderShowBean> result = new ArrayList<>();
                    for (int i = 0; i < listNetBean.getResult().size(); i++) {
                        result.add(new OrderShowBean(listNetBean.getResult().get(i)));
                    }
                    sendOrderMessage(true, 108, 200, null, result, pageType + "");
                    // A short first page also posts a 109/204 end marker. For example, with 7
                    // orders the subscriber gets 108 with 7 items, then 109 with result false and
                    // no payload.
                    if (result.size() < ORDER_LIST_PAGE_SIZE)
                        sendOrderMessage(false, 109, 204, null, null, pageType + "");
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // A failed refresh posts 204 with the server text, the same status as an empty
                // list.
                sendOrderMessage(false, 108, 204, message, null, pageType + "");
            }
        });
    }

    /**
     * Same tab mapping as getOrderRefresh, but asks for the given page number and reports as type
     * 109; both an empty page and a short page end in 109/204.
     */
    public void getOrderLoadMore(final int pageType, int page) {
        String type = "";
        switch (pageType) {
            case 1:
                type = "";
                break;
            case 2:
                type = "1";
                break;
            case 3:
                type = "2";
                break;
            case 4:
                type = "3";
                break;
            case 5:
                type = "4";
                break;
            case 8:
                type = "6";
                break;
        }

        CreateRetrofit.getInstance().getOrderList(type, page, ORDER_LIST_PAGE_SIZE, new NetCallBack<NetBean<List<OrderNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<OrderNetBean>> listNetBean) {
                if (Validation.listIsNull(listNetBean.getResult()))
                    sendOrderMessage(false, 109, 204, null, null, pageType + "");
                else {
                    List<OrderShowBean> result = new ArrayList<>();
                    for (int i = 0; i < listNetBean.getResult().size(); i++)
                        result.add(new OrderShowBean(listNetBean.getResult().get(i)));
                    sendOrderMessage(true, 109, 200, null, result, pageType + "");
                    // A short page yields two 109 messages: first the items with result true, then
                    // an end marker with result false and 204. The flag is what separates them.
                    if (result.size() < ORDER_LIST_PAGE_SIZE)
                        sendOrderMessage(false, 109, 204, null, null, pageType + "");
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 109, 204, message, null, pageType + "");
            }
        });
    }

    /**
     * The endpoint returns a list and only its first element is used. A null response, a null or
     * empty list, or a null first element posts 130/204; a server message posts 203.
     */
    public void getOrderDetail(String orderCode, final String SIGN) {
        CreateRetrofit.getInstance().getOrderDetail(orderCode, new NetCallBack<NetBean<List<OrderNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<OrderNetBean>> listNetBean) {
                // Checks run left to right, so get(0) is reached only after size was found
                // non-zero.
                if (listNetBean == null || listNetBean.getResult() == null || listNetBean.getResult().size() == 0 || listNetBean.getResult().get(0) == null)
                    sendOrderMessage(false, 130, 204, null, null, SIGN);
                else
                    sendOrderMessage(true, 130, 200, null, new OrderShowBean(listNetBean.getResult().get(0)), SIGN);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 130, 203, message, null, SIGN);
            }
        });
    }

    /**
     * Cancels by sending status "10" for the order. Success posts 112 with the order id as
     * payload, so subscribers know which order changed.
     */
    public void orderCancel(final String orderId, final String SIGN) {
        CreateRetrofit.getInstance().changeOrderStatus("10", orderId, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                sendOrderMessage(true, 112, 200, null, orderId, SIGN);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 112, 203, message, null, SIGN);
            }
        });
    }

    /**
     * Paid orders are moved to status "9" instead of being deleted; unpaid ones go through
     * deleteOrder. Both paths report as type 115 with the order id on success.
     */
    public void orderDelete(final String orderId, final String SIGN, boolean payed) {
        if (payed)
            CreateRetrofit.getInstance().changeOrderStatus("9", orderId, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendOrderMessage(true, 115, 200, null, orderId, SIGN);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendOrderMessage(false, 115, 203, message, null, SIGN);
                }
            });
        else
            CreateRetrofit.getInstance().deleteOrder(orderId, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendOrderMessage(true, 115, 200, null, orderId, SIGN);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendOrderMessage(false, 115, 203, message, null, SIGN);
                }
            });
    }

    /**
     * Card orders are confirmed with status "5" and report as 114; all others use status "4" and
     * report as 113, each with the order id on success.
     */
    public void orderConfirm(final String orderId, boolean isCard, final String SIGN) {
        if (isCard)
            CreateRetrofit.getInstance().changeOrderStatus("5", orderId, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendOrderMessage(true, 114, 200, null, orderId, SIGN);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendOrderMessage(false, 114, 203, message, null, SIGN);
                }
            });
        else
            CreateRetrofit.getInstance().changeOrderStatus("4", orderId, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendOrderMessage(true, 113, 200, null, orderId, SIGN);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendOrderMessage(false, 113, 203, message, null, SIGN);
                }
            });
    }

    /**
     * Fetches tracking entries for an order number and posts type 111 through the overload that
     * carries that number as its id. An empty result and a server message both post 204 with the
     * same fixed text.
     */
    public void selectLogistics(final String orderNumber) {
        CreateRetrofit.getInstance().selectLogistics(orderNumber, new NetCallBack<NetBean<List<KuaiDiDataBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<KuaiDiDataBean>> listNetBean) {
                if (listNetBean == null || !Validation.listNotNull(listNetBean.getResult())) {
                    sendOrderMessage(false, 111, 204, "获取物流信息失败", null, null, orderNumber);
                } else {
                    List<LogisticsShowBean> logisticsInfo = new ArrayList<>();
                    // The first entry is flagged top and the last bottom, so a single entry gets
                    // both flags.
                    for (int i = 0; i < listNetBean.getResult().size(); i++) {
                        LogisticsShowBean temp = new LogisticsShowBean(listNetBean.getResult().get(i));
                        if (i == 0) temp.setTop(true);
                        if (i == listNetBean.getResult().size() - 1) temp.setBottom(true);
                        logisticsInfo.add(temp);
                    }

                    sendOrderMessage(true, 111, 200, null, logisticsInfo, null, orderNumber);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 111, 204, "获取物流信息失败", null, null, orderNumber);
            }
        });
    }

    /**
     * Validates and normalizes before saving: type 0 is an ordinary invoice, personal or company,
     * and type 1 a VAT invoice. Fields that don't belong to the chosen kind are blanked on the
     * passed bean, so the caller's object changes. A missing field posts 110 with result false,
     * status 200 and a prompt, and returns before any request.
     */
    public void saveInvoiceInfo(final InvoiceShowBean bean, final String SIGN) {
        if (bean.getInvoiceType() == 0) {//普通发票
            if (bean.isPersonal()) {//个人
                bean.setNormalUnitName("");
                bean.setNormalTaxCode("");
                bean.setVAT_unitName("");
                bean.setVAT_taxCode("");
                bean.setVAT_address("");
                bean.setVAT_phone("");
                bean.setVAT_bank("");
                bean.setVAT_account("");

            } else {//单位
                // Company ordinary invoices need a unit name and then a tax code; the first
                // missing one stops the save.
                if (Validation.StrisNull(bean.getNormalUnitName())) {
                    sendOrderMessage(false, 110, 200, "请输入单位名称", null, SIGN);
                    return;
                }

                if (Validation.StrisNull(bean.getNormalTaxCode())) {
                    sendOrderMessage(false, 110, 200, "请输入纳税人识别号", null, SIGN);
                    return;
                }

                bean.setVAT_unitName("");
                bean.setVAT_taxCode("");
                bean.setVAT_address("");
                bean.setVAT_phone("");
                bean.setVAT_bank("");
                bean.setVAT_account("");
            }
        } else if (bean.getInvoiceType() == 1) {//增值发票

            // VAT fields are checked in order: unit name, tax code, address, phone, bank, account.
            // Only the first missing one is reported.
            if (Validation.StrisNull(bean.getVAT_unitName())) {
                sendOrderMessage(false, 110, 200, "请输入单位名称", null, SIGN);
                return;
            }

            if (Validation.StrisNull(bean.getVAT_taxCode())) {
                sendOrderMessage(false, 110, 200, "请输入纳税人识别号", null, SIGN);
                return;
            }

            if (Validation.StrisNull(bean.getVAT_address())) {
                sendOrderMessage(false, 110, 200, "请输入地址", null, SIGN);
                return;
            }

            if (Validation.StrisNull(bean.getVAT_phone())) {
                sendOrderMessage(false, 110, 200, "请输入电话", null, SIGN);
                return;
            }

            if (Validation.StrisNull(bean.getVAT_bank())) {
                sendOrderMessage(false, 110, 200, "请输入开户行", null, SIGN);
                return;
            }

            if (Validation.StrisNull(bean.getVAT_account())) {
                sendOrderMessage(false, 110, 200, "请输入账号", null, SIGN);
                return;
            }

            bean.setNormalUnitName("");
            bean.setNormalTaxCode("");
        }

        // Server codes: invoice kind "1" for ordinary, "2" otherwise; title kind "1" personal, "2"
        // company, "0" when not ordinary. For example, a company ordinary invoice sends "1", "2",
        // the normal unit name and tax code, then the four VAT fields blanked above. A type other
        // than 0 or 1 skips every check and is sent as "2", "0" with the VAT fields.
        CreateRetrofit.getInstance().saveInvoiceInfo(bean.getInvoiceType() == 0 ? "1" : "2"
                , bean.getInvoiceType() == 0 ? bean.isPersonal() ? "1" : "2" : "0"
                , bean.getInvoiceType() == 0 ? bean.getNormalUnitName() : bean.getVAT_unitName()
                , bean.getInvoiceType() == 0 ? bean.getNormalTaxCode() : bean.getVAT_taxCode()
                , bean.getVAT_address()
                , bean.getVAT_phone()
                , bean.getVAT_bank()
                , bean.getVAT_account()
                , new NetCallBack<NetBean<Integer>>() {
                    @Override
                    protected void onSuccess(NetBean<Integer> integerNetBean) {
                        // A missing Integer result counts as a failed save even though the request
                        // itself succeeded.
                        if (integerNetBean == null || integerNetBean.getResult() == null)
                            sendOrderMessage(false, 110, 202, "保存失败", null, SIGN);
                        else {
                            // The returned Integer becomes the bean's id as a string, and the
                            // updated bean is the 110 payload.
                            bean.setId("" + String.valueOf(integerNetBean.getResult()));
                            sendOrderMessage(true, 110, 200, null, bean, SIGN);
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendOrderMessage(false, 110, 202, message, null, SIGN);
                    }
                });

    }

    /**
     * Order being paid, set and cleared through the static methods below and shared by all
     * instances; this class does not read it itself.
     */
    private static OrderShowBean nowPayOrder;

    public static void setNowPayOrder(OrderShowBean order) {
        OrderManager.nowPayOrder = order;
    }

    public static void clearNowPayOrder() {
        OrderManager.nowPayOrder = null;
    }

    /**
     * Balance payment (payType 3) makes no request. It posts 121/205 when the balance is too low,
     * 121 false/206 when no payment password is set, and 121 true/206 when confirmBalancePay may
     * follow. payType 1 and 2 send payment method "1" or "2" with an empty password and post 122
     * or 123 with the server's string result. Any other payType posts nothing.
     */
    public void payOrder(OrderShowBean order, int payType) {//3：余额
        if (payType == 3) {
            // For example, a balance of 50 against an order total of 80 posts 205; with a balance
            // of 100 the password check decides.
            if (AccountBean.getIntance().getAccount() < order.getOrderTotalMoney())
                sendOrderMessage(false, 121, 205, "余额不足");
            else if (!AccountBean.getIntance().isHasPayPassword())
                sendOrderMessage(false, 121, 206, null);
            else
                sendOrderMessage(true, 121, 206, null);
        } else if (payType == 1) {
            CreateRetrofit.getInstance().payOrder("1", order.getOrderCode(), "", new NetCallBack<NetBean<String>>() {
                @Override
                protected void onSuccess(NetBean<String> stringNetBean) {
                    // The raw string result is passed on unchanged as the payload; this class does
                    // not interpret it.
                    sendOrderMessage(true, 122, 200, null, stringNetBean.getResult());
                }

                @Override
                protected void onMessage(String message) {
                    sendOrderMessage(false, 122, 203, message, null);
                }
            });
        } else if (payType == 2) {
            CreateRetrofit.getInstance().payOrder("2", order.getOrderCode(), "", new NetCallBack<NetBean<String>>() {
                @Override
                protected void onSuccess(NetBean<String> stringNetBean) {
                    sendOrderMessage(true, 123, 200, null, stringNetBean.getResult());
                }

                @Override
                protected void onMessage(String message) {
                    sendOrderMessage(false, 123, 203, message, null);
                }
            });
        }
    }

    /**
     * Sends the balance payment as method "3" with the user's password. Both outcomes post 124
     * with status 206 and the order id, so only the flag and the message tell success from
     * failure.
     */
    public void confirmBalancePay(OrderShowBean order, String password) {
        final String id = order.getId();
        CreateRetrofit.getInstance().payOrder("3", order.getOrderCode(), password, new NetCallBack<NetBean<String>>() {
            @Override
            protected void onSuccess(NetBean<String> stringNetBean) {
                sendOrderMessage(true, 124, 206, null, id);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendOrderMessage(false, 124, 206, message, id);
            }
        });
    }

    /**
     * Success shortcut: delegates with a null error message.
     */
    public void confirmAliPay(OrderShowBean order) {
        confirmAliPay(order, null);
    }

    /**
     * No network call; reports a payment done elsewhere. A null or empty errorMessage means
     * success. Posts 126 with the order id either way.
     */
    public void confirmAliPay(OrderShowBean order, String errorMessage) {
        if (Validation.StrisNull(errorMessage))
            sendOrderMessage(true, 126, 206, null, order.getId());
        else
            sendOrderMessage(false, 126, 206, errorMessage, order.getId());
    }

    /**
     * Success shortcut: delegates with a null error message.
     */
    public void confirmWechatPay(OrderShowBean order) {
        confirmWechatPay(order, null);
    }

    /**
     * No network call; same rules as confirmAliPay but posts type 125.
     */
    public void confirmWechatPay(OrderShowBean order, String errorMessage) {
        if (Validation.StrisNull(errorMessage))
            sendOrderMessage(true, 125, 206, null, order.getId());
        else
            sendOrderMessage(false, 125, 206, errorMessage, order.getId());
    }

    /**
     * Uploads one picture and, on success, stores the msg field of the response as the picture's
     * network path. evaluate treats a picture as uploaded only once that path is set. Posts 127
     * under SIGN.
     */
    public void uploadEvaluatePic(final PicBean pic, final String SIGN) {
        CreateRetrofit.getInstance().uploadImg(pic, new NetCallBack<NetBean<String>>() {
            @Override
            protected void onSuccess(NetBean<String> stringNetBean) {
                try {
                    // Any exception while storing the path is printed and swallowed, and success
                    // is still posted below.
                    pic.setNetPath(stringNetBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendOrderMessage(true, 127, 200, null, null, SIGN);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // A failure is reported with the result flag false, leaving the path unset.
                sendOrderMessage(false, 127, 203, message, null, SIGN);
            }
        });
    }

    /**
     * Same upload flow as uploadEvaluatePic, posting type 128; applyAfterSale checks these network
     * paths before sending.
     */
    public void uploadAfterSalePic(final PicBean pic, final String SIGN) {
        CreateRetrofit.getInstance().uploadImg(pic, new NetCallBack<NetBean<String>>() {
            @Override
            protected void onSuccess(NetBean<String> stringNetBean) {
                try {
                    pic.setNetPath(stringNetBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendOrderMessage(true, 128, 200, null, null, SIGN);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // Like uploadEvaluatePic, a failure is reported with the result flag false.
                sendOrderMessage(false, 128, 203, message, null, SIGN);
            }
        });
    }

    /**
     * Every item needs a star rating, and the first item with 0 stops the call: a missing rating
     * on the second item builds its prompt with the number 2. After that, evaluateBegin is raised
     * and the request is sent only if every picture has a network path. Otherwise the method
     * returns without posting anything.
     */
    public void evaluate(final List<OrderCommentShowBean> content, final String orderNum, final String orderId, final String SIGN) {
        for (int i = 0; i < content.size(); i++) {
            if (content.get(i).getStar() == 0) {
                sendOrderMessage(false, 117, 202, "请为第" + (i + 1) + "件商品进行评价", null, SIGN);
                return;
            }
        }

        evaluateBegin = true;

        if (evaluateReady(content)) {
            // The JSON is built once for the debug log and again for the request argument.
            Logger.d("" + generateEvaluateParm(content));
            CreateRetrofit.getInstance().evaluateOrder(orderNum, generateEvaluateParm(content), new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendOrderMessage(true, 117, 200, null, orderId, SIGN);
                }

                @Override
                protected void onMessage(String message) {
                    // Failure also carries the order id as payload, unlike most failure messages
                    // in this class.
                    sendOrderMessage(false, 117, 203, message, orderId, SIGN);
                }
            });
        }
    }

    /**
     * True when no picture of any comment lacks a network path; comments without pictures, and an
     * empty list, count as ready.
     */
    private boolean evaluateReady(List<OrderCommentShowBean> content) {
        for (int i = 0; i < content.size(); i++)
            if (Validation.listNotNull(content.get(i).getPics()))
                for (int j = 0; j < content.get(i).getPics().size(); j++)
                    if (Validation.StrisNull(content.get(i).getPics().get(j).getNetPath()))
                        return false;

        return true;
    }

    /**
     * Converts each comment into an OrderCommentsParmBean and serializes the list with GSONUtils,
     * so the JSON array keeps the item order.
     */
    private String generateEvaluateParm(List<OrderCommentShowBean> content) {
        List<OrderCommentsParmBean> parm = new ArrayList<>();
        for (int i = 0; i < content.size(); i++)
            parm.add(new OrderCommentsParmBean(content.get(i)));
        return GSONUtils.toJson(parm);
    }

    /**
     * Checks come in this order: after-sale type, problem type, then, for customized goods only,
     * receiver name, phone, city and detail address. The first missing value posts 129/202 and
     * returns. Customized goods also send a contact, an address and a time; other goods send empty
     * strings in those seven slots.
     */
    public void applyAfterSale(final String orderId, final String orderItemId, boolean isCustomization, int afterSaleTypeValue, int problemTypeValue, final String problemDescription, final List<PicBean> pics,
                               final String name, final String phone, final LocationBean location, final String mainAddress, final long dateTime, TimeSpotBean timeSpotBeHour, TimeSpotBean timeSpotBeMinute
            , final String SIGN) {

        if (afterSaleTypeValue == 0) {
            sendOrderMessage(false, 129, 202, "请选择售后类型", null, SIGN);
            return;
        }
        if (problemTypeValue == 0) {
            sendOrderMessage(false, 129, 202, "请选择问题类型", null, SIGN);
            return;
        }
        if (isCustomization) {
            if (Validation.StrisNull(name)) {
                sendOrderMessage(false, 129, 202, "请输入收货人姓名", null, SIGN);
                return;
            }
            if (Validation.StrisNull(phone)) {
                sendOrderMessage(false, 129, 202, "请输入手机号码", null, SIGN);
                return;
            }
            if (location == null || location.getProvince() == null) {
                sendOrderMessage(false, 129, 202, "请选择您所在的城市", null, SIGN);
                return;
            }
            if (Validation.StrisNull(mainAddress)) {
                sendOrderMessage(false, 129, 202, "请输入您的详细地址", null, SIGN);
                return;
            }
        }

        // Raised once the checks pass, before knowing whether the pictures are ready.
        afterSaleBegin = true;

        // the request is only sent once every picture has been uploaded
        if (applyAfterSaleReady(pics)) {

            final String afterSaleTypeParm;
            String imgParm = "";
            String dateTimeParm = "";

            // UI type values map to server codes: 1 gives "1", 2 gives "3", and anything else
            // gives "2".
            switch (afterSaleTypeValue) {
                case 1:
                    afterSaleTypeParm = "1";
                    break;
                case 2:
                    afterSaleTypeParm = "3";
                    break;
                default:
                    afterSaleTypeParm = "2";
                    break;
            }

            // Network paths are joined with commas, for example two pictures give "pathA,pathB";
            // no pictures leave an empty string.
            if (Validation.listNotNull(pics)) {
                for (int i = 0; i < pics.size(); i++) {
                    imgParm += pics.get(i).getNetPath();
                    if (i != pics.size() - 1)
                        imgParm += ",";
                }
            }

            // The date comes from dateTime and the time of day from the two pickers; seconds and
            // milliseconds are kept from dateTime, and the default time zone applies. For example,
            // a dateTime at midnight with hour 14 and minute 30 gives that day's 14:30 in
            // milliseconds, sent as a decimal string.
            if (isCustomization) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateTime);
                calendar.set(Calendar.HOUR_OF_DAY, timeSpotBeHour.getValue());
                calendar.set(Calendar.MINUTE, timeSpotBeMinute.getValue());
                dateTimeParm = calendar.getTimeInMillis() + "";
            }

            // Payload for subscribers: the third value is 2 when the type value was 1, otherwise
            // 3.
            final AfterSaleResultBean result = new AfterSaleResultBean(orderId, orderItemId, afterSaleTypeValue == 1 ? 2 : 3);
            if (!isCustomization)
                CreateRetrofit.getInstance().applyAfterSale(orderId, orderItemId, afterSaleTypeParm, problemDescription, imgParm, "", "", "", "", "", "", "", new NetCallBack<NetBean>() {
                    @Override
                    protected void onSuccess(NetBean netBean) {
                        // Success is posted with status 202 rather than 200, on both request
                        // paths.
                        sendOrderMessage(true, 129, 202, null, result, SIGN);
                    }

                    @Override
                    protected void onMessage(String message) {
                        sendOrderMessage(false, 129, 203, message, null, SIGN);
                    }
                });
            else
                CreateRetrofit.getInstance().applyAfterSale(orderId, orderItemId, afterSaleTypeParm, problemDescription, imgParm, name, phone, location.getProvince().getName(), location.getCity().getName(), location.getArea().getName(), mainAddress, dateTimeParm, new NetCallBack<NetBean>() {
                    @Override
                    protected void onSuccess(NetBean netBean) {
                        sendOrderMessage(true, 129, 202, null, result, SIGN);
                    }

                    @Override
                    protected void onMessage(String message) {
                        sendOrderMessage(false, 129, 203, message, null, SIGN);
                    }
                });
        }
    }

    /**
     * A null or empty list counts as ready; any picture without a network path makes it false.
     */
    private boolean applyAfterSaleReady(List<PicBean> pics) {
        if (Validation.listNotNull(pics)) {
            for (int i = 0; i < pics.size(); i++) {
                if (Validation.StrisNull(pics.get(i).getNetPath()))
                    return false;
            }
        }

        return true;
    }

    /**
     * Posts 131 on success with an AfterSaleResultBean built from the order and item ids (status
     * 202), or 203 with the server text.
     */
    public void confirmAfterSale(String orderId, String orderItemId, final String SIGN) {
        final AfterSaleResultBean result = new AfterSaleResultBean(orderId, orderItemId);

        CreateRetrofit.getInstance().confirmAfterSale(orderId, orderItemId, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                sendOrderMessage(true, 131, 202, null, result, SIGN);
            }

            @Override
            protected void onMessage(String message) {
                sendOrderMessage(false, 131, 203, message, null, SIGN);
            }
        });
    }

    /**
     * Shortcut for a plain success with an empty message.
     */
    private void sendOrderMessage(int type) {
        sendOrderMessage(true, type, 200, "");
    }

    /**
     * The overloads fill missing arguments with null and end in the position variant with position
     * 0.
     */
    private void sendOrderMessage(boolean result, int type, int error, String errorMessage) {
        sendOrderMessage(result, type, error, errorMessage, null);
    }

    private void sendOrderMessage(boolean result, int type, int error, String errorMessage, Object resultObject) {
        sendOrderMessage(result, type, error, errorMessage, resultObject, null);
    }

    private void sendOrderMessage(boolean result, int type, int error, String errorMessage, Object resultObject, Object SIGN) {
        sendOrderMessage(result, type, error, errorMessage, resultObject, SIGN, 0);
    }

    /**
     * When a page is attached, the counter is decremented and loadingComplete is called at zero or
     * below; then the OrderMessage is posted with the position field.
     */
    private void sendOrderMessage(boolean result, int type, int error, String errorMessage, Object resultObject, Object SIGN, int position) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) page.loadingComplete();
        }
        EventBus.getDefault().post(new OrderMessage(result, type, error, errorMessage, resultObject, SIGN, position));
    }

    /**
     * Same counter handling as the position variant, but the message carries a string id;
     * selectLogistics uses it to tag replies with the order number.
     */
    private void sendOrderMessage(boolean result, int type, int error, String errorMessage, Object resultObject, Object SIGN, String id) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) page.loadingComplete();
        }
        EventBus.getDefault().post(new OrderMessage(result, type, error, errorMessage, resultObject, SIGN, id));
    }

    /**
     * Counterpart of the decrement in sendOrderMessage: adds one and shows the page's loading
     * view, and does nothing when no page is attached.
     */
    private void startLoad() {
        if (page != null) {
            pageload++;
            page.showLoading();
        }
    }
}
