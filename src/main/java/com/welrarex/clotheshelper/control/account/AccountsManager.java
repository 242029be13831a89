/*
 * Handles a user's account actions: login, registration, password and profile changes, card
 * binding, balance history, recharge items and coupons. Each action checks its input locally,
 * calls the backend through the CreateRetrofit singleton, and copies accepted values into the
 * AccountBean singleton. It reports results only by posting an AccountsMessage on the default
 * EventBus, tagged with an event type and a code: 200 for success, 202 mostly for local input
 * errors, 203 for server messages and 204 for empty data. Static helpers decide between running an
 * action and opening LoginActivity. They can park the action in the static loginToDo, which a
 * later successful login() runs.
 */
package com.welrarex.clotheshelper.control.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.ChatClient;
import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.application.App;
import com.welrarex.clotheshelper.base.IBase;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.account.BalanceLogShowBean;
import com.welrarex.clotheshelper.bean.account.LoginBean;
import com.welrarex.clotheshelper.bean.account.RechargeNumberNetBean;
import com.welrarex.clotheshelper.bean.account.RechargeNumberNetResultBean;
import com.welrarex.clotheshelper.bean.account.RechargeNumberShowBean;
import com.welrarex.clotheshelper.bean.account.UserInfoNetBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponNetBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean;
import com.welrarex.clotheshelper.bean.sundry.DivisionPageBean;
import com.welrarex.clotheshelper.bean.sundry.LogNetBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.net.NetBean;
import com.welrarex.clotheshelper.net.NetCallBack;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.account.LoginActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Event types by action: 101 login, 102 nickname, 103 head photo, 104 birthday, 105 register, 106
 * find password, 107 verification code request, 108 card binding, 109 recharge result, 110
 * recharge items, 111 balance log refresh, 112 balance log load-more and end of list, 114 modify
 * password, 115 verification code check, 116 pay password, 117 coupons, 118 alert setting, 120
 * recharge order. Subscribers filter on the type, because every instance posts to the same default
 * bus.
 */
public class AccountsManager {

    /**
     * Action to run after the next successful login(). needLoginOperation sets it when isLater is
     * true and sets it to null otherwise; needLogin replaces it with a replay of failed requests.
     * login() runs it without resetting it, so it stays until one of these paths overwrites it.
     */
    public static isLoginToDo loginToDo;
    /**
     * Optional screen that receives loading callbacks. When it is null, messages are still posted
     * but no loading state is touched.
     */
    private IBase page;
    /**
     * Count of outstanding loads. startLoad raises it and every sendAccountsMessage lowers it.
     * loadingComplete fires once it reaches zero or below.
     */
    private int pageload = 0;

    /**
     * Fallback run instead of the login screen when the user is not logged in.
     */
    public interface needLoginToDo {
        void operation(Context context);
    }

    /**
     * Action run when the user is logged in. It is also the type parked in loginToDo and replayed
     * after login.
     */
    public interface isLoginToDo {
        void operation(Context context);
    }


    /**
     * Messages from this instance also drive the page's loading indicator.
     */
    public AccountsManager(IBase page) {
        this.page = page;
    }

    /**
     * Messages from this instance are only posted as events; no page is notified.
     */
    public AccountsManager() {
    }


    /**
     * 根据登陆状态转移到不同操作
     *
     * @param context 需要登陆操作的界面
     * @param operation 已登录时执行的操作，未登录时跳转登录界面
     */
    public static void needLoginOperation(Context context, isLoginToDo operation){
        // No fallback is given and isLater is false, so a logged-out user is sent to LoginActivity
        // and any parked action is discarded.
        needLoginOperation(context,operation,null,false);
    }


    /**
     *
     * @param context 需要登陆操作的界面
     * @param operation 登陆成功后执行的操作
     * @param isLater  是否需要登陆界面登陆成功后恢复
     */
    public static void needLoginOperation(Context context, isLoginToDo operation, boolean isLater){
        // With isLater true, the operation is parked and runs after login() succeeds, receiving
        // the App instance as its context.
        needLoginOperation(context,operation,null,isLater);
    }

    /**
     * 根据登陆状态转移到不同操作
     *
     * @param context 需要登陆操作的界面
     * @param operation 已登录时执行的操作
     * @param onLoginOperation 未登录时执行的操作，为null时跳转登录界面
     */
    public static void needLoginOperation(Context context, isLoginToDo operation, needLoginToDo onLoginOperation){
        // The fallback replaces the login screen, and isLater false clears any parked action.
        needLoginOperation(context,operation,onLoginOperation,false);
    }

    /**
     * 根据登陆状态转移到不同操作
     *
     * @param context 需要登陆操作的界面
     * @param operation 处于登陆状态时执行操作
     * @param onLoginOperation 未登录时执行操作，为null时跳转登录界面
     * @param isLater  是否需要登陆界面登陆成功后恢复
     */
    public static void needLoginOperation(Context context, isLoginToDo operation,needLoginToDo onLoginOperation, boolean isLater) {
        // A logged-in user gets the operation at once with the caller's context; a null operation
        // does nothing.
        if (isLogin()) {
            if (operation != null) {
                operation.operation(context);
            }
        } else {
            // isLater decides whether the operation survives the trip through the login screen.
            // Clearing loginToDo otherwise keeps an older parked action from running after an
            // unrelated login.
            if (isLater) {
              loginToDo=operation;
            }else {
              loginToDo=null;
            }
            if (onLoginOperation != null) {
                onLoginOperation.operation(context);
            } else {
                // Starting LoginActivity needs an Activity. A non-Activity context, such as the
                // application, falls back to the activity AppManager reports as current.
                Activity activity;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = AppManager.currentActivity();
                }
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // The login screen slides in from the bottom, and the leaving screen gets no
                // animation.
                activity.overridePendingTransition(R.anim.in_from_bottom, 0);
            }
        }
    }


    /**
     * The phone is checked before the password, and both errors post 101/202. On success, the
     * token is stored and 101/200 is posted before the profile fetch starts and before any parked
     * action runs.
     */
    public void login(final String phone, final String password) {
        if (!Validation.isMobile(phone)) {
            sendAccountsMessage(false, 101, 202, "请输入正确的手机号码");
            return;
        }
        if (Validation.StrisNull(password)) {
            sendAccountsMessage(false, 101, 202, "请输入密码");
            return;
        }
        CreateRetrofit.getInstance().login(phone, password, new NetCallBack<NetBean<String>>() {
            @Override
            protected void onSuccess(NetBean<String> stringNetBean) {
                // The phone and token go into AccountBean before the success event, so subscribers
                // reading AccountBean on 101/200 already see them.
                AccountBean.getIntance().setPhone(phone);
                AccountBean.getIntance().setToken(stringNetBean.getResult());
                sendAccountsMessage(true, 101, 200, null);
                getUserInfo();
                if (loginToDo != null) {
                    // The parked action gets the application instance, not the login screen, as
                    // its context.
                    loginToDo.operation(App.getInstance());
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendAccountsMessage(false, 101, 203, message);
            }
        });
    }


    /**
     * Fills AccountBean from the server profile. No event is posted, and a failed or empty
     * response leaves the stored values unchanged.
     */
    public void getUserInfo() {
        CreateRetrofit.getInstance().getUserInfo(new NetCallBack<NetBean<UserInfoNetBean>>() {
            @Override
            protected void onSuccess(NetBean<UserInfoNetBean> userInfoNetBeanNetBean) {
                UserInfoNetBean info = userInfoNetBeanNetBean.getResult();
                if (info != null) {
                    AccountBean.getIntance().setName(info.getName());
                    AccountBean.getIntance().setPic(info.getPic());
                    // The status is inverted: server 0 is stored as 1 and server 1 as 0. Any other
                    // value keeps the previous status.
                    switch (info.getStatus()) {
                        case 0:
                            AccountBean.getIntance().setStatus(1);
                            break;
                        case 1:
                            AccountBean.getIntance().setStatus(0);
                            break;
                    }
                    // Only the value 1 turns alerts on; every other number stores false.
                    if (info.getAlertMessage() == 1) {
                        AccountBean.getIntance().setAlertMessage(true);
                    } else {
                        AccountBean.getIntance().setAlertMessage(false);
                    }
                    // A missing birthday is stored as 0L, so the stored birthday is always a
                    // number of milliseconds.
                    if (info.getBirthday() == null) {
                        AccountBean.getIntance().setBirthday(0L);
                    } else {
                        AccountBean.getIntance().setBirthday(info.getBirthday());
                    }
                    // Null or 0 means no pay password; any other number counts as one being set.
                    if (info.getPayPassword() == null || info.getPayPassword() == 0)
                        AccountBean.getIntance().setHasPayPassword(false);
                    else AccountBean.getIntance().setHasPayPassword(true);

                    // Null or 0 means no measurer is assigned; any other id marks one as present.
                    if (info.getMeasureId() == null || info.getMeasureId() == 0)
                        AccountBean.getIntance().setHasCounselor(false);
                    else AccountBean.getIntance().setHasCounselor(true);

                    // The measurement value also serves as its id. For example, 57 stores true and
                    // "57". Null or 0 stores false and leaves the previous id in place.
                    if (info.getMeasurementData() == null || info.getMeasurementData() == 0) {
                        AccountBean.getIntance().setHasMeasurementData(false);
                    } else {
                        AccountBean.getIntance().setHasMeasurementData(true);
                        AccountBean.getIntance().setMeasurementId(info.getMeasurementData() + "");
                    }
                }
            }
        });
        // The chat login is issued right after the profile request is sent, not inside its
        // callback. It uses whatever service name and password AccountBean holds at that moment,
        // and the null callback ignores the outcome.
        ChatClient.getInstance().login(AccountBean.getIntance().getServiceName(), AccountBean.getIntance().getServicePassword(), null);
    }


    /**
     * A bad phone posts 107/202 without a request. Otherwise the server's answer becomes 107/200
     * or 107/203.
     */
    public void getVerificationCode(final String phone) {
        if (!Validation.isMobile(phone)) {
            sendAccountsMessage(false, 107, 202, "请输入正确的手机号码");
        } else {
            CreateRetrofit.getInstance().getVerification(phone, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendAccountsMessage(true, 107, 200, null);
                }

                @Override
                protected void onMessage(String message) {
                    sendAccountsMessage(false, 107, 203, message);
                }
            });
        }
    }


    /**
     * Checks run in this order: phone, code, empty password, password format; each failure posts
     * 105/202. Success carries a LoginBean with the same phone and password, so a subscriber can
     * log in straight away. phone1 is passed to the server unchanged.
     */
    public void register(final String phone, String password, String verificationCode, String phone1) {
        if (!Validation.isMobile(phone)) {
            sendAccountsMessage(false, 105, 202, "请输入正确的手机号码");
        } else if (Validation.StrisNull(verificationCode)) {
            sendAccountsMessage(false, 105, 202, "请输入验证码");
        } else if (Validation.StrisNull(password)) {
            sendAccountsMessage(false, 105, 202, "请输入密码");
        } else if (!Validation.isPassword(password)) {
            sendAccountsMessage(false, 105, 202, "密码必须由6-16位的数字字母组成");
        } else {
            // The server call takes its arguments as phone, password, code, phone1.
            CreateRetrofit.getInstance().register(phone, password, verificationCode, phone1, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendAccountsMessage(true, 105, 200, null, new LoginBean(phone, password));
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendAccountsMessage(false, 105, 203, message);
                }
            });
        }
    }

    /**
     * Same checks and order as register, under event 106. Success also carries a LoginBean for an
     * immediate login.
     */
    public void findPassword(final String phone, final String password, final String verificationCode) {
        if (!Validation.isMobile(phone)) {
            sendAccountsMessage(false, 106, 202, "请输入正确的手机号码");
        } else if (Validation.StrisNull(verificationCode)) {
            sendAccountsMessage(false, 106, 202, "请输入验证码");
        } else if (Validation.StrisNull(password)) {
            sendAccountsMessage(false, 106, 202, "请输入密码");
        } else if (!Validation.isPassword(password)) {
            sendAccountsMessage(false, 106, 202, "密码必须由6-16位的数字字母组成");
        } else {
            // The server call takes the code before the password, the reverse of this method's
            // parameter order.
            CreateRetrofit.getInstance().findPassword(phone, verificationCode, password, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendAccountsMessage(true, 106, 200, null, new LoginBean(phone, password));
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendAccountsMessage(false, 106, 203, message);
                }
            });
        }
    }

    /**
     * Checks run in this order: code, empty password, password format, repeat match; each failure
     * posts 114/202. Only the code and the new password go to the server.
     */
    public void modifyPassword(String phone, final String newPassword, String repeatNewPassword, String phoneCode) {
        if (Validation.StrisNull(phoneCode)) {
            sendAccountsMessage(false, 114, 202, "请输入验证码");
        } else if (Validation.StrisNull(newPassword)) {
            sendAccountsMessage(false, 114, 202, "请输入密码");
        } else if (!Validation.isPassword(newPassword)) {
            sendAccountsMessage(false, 114, 202, "密码必须由6-16位的数字字母组成");
        } else if (!newPassword.equals(repeatNewPassword)) {
            sendAccountsMessage(false, 114, 202, "两次输入的密码不一致");

        } else {
            CreateRetrofit.getInstance().modifyPassword(phoneCode, newPassword, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendAccountsMessage(true, 114, 200, null);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendAccountsMessage(false, 114, 203, message);
                }
            });

        }
    }

    /**
     * Purely local: a non-empty code posts 115/200 without contacting the server.
     */
    public void verificationCode(String phone, String phoneCode) {
        if (Validation.StrisNull(phoneCode)) {
            sendAccountsMessage(false, 115, 202, "请输入验证码");
        } else {
            sendAccountsMessage(true, 115, 200, null);
        }
    }

    /**
     * No local checks are made. On success the has-pay-password flag is set directly, so no
     * profile reload is needed.
     */
    public void setPayPassword(final String newPayPassword) {
        CreateRetrofit.getInstance().setPayPassword(newPayPassword, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                AccountBean.getIntance().setHasPayPassword(true);
                sendAccountsMessage(true, 116, 200, null);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendAccountsMessage(false, 116, 203, message);
            }
        });

    }

    public void modifyNickName(final String newName) {
        // An empty name posts 102/204 without a request. AccountBean keeps the old name until the
        // server accepts the new one.
        if (Validation.StrNotNull(newName)) {
            CreateRetrofit.getInstance().modifyNickName(newName, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    AccountBean.getIntance().setName(newName);
                    sendAccountsMessage(true, 102, 200, null);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendAccountsMessage(false, 102, 203, message);
                }
            });
        } else {
            sendAccountsMessage(false, 102, 204, "昵称不能为空");
        }
    }

    /**
     * Two chained requests: first upload the image, then send its returned path as the new head
     * photo. A failure at either step posts 103/202, and an upload failure replaces the server
     * text with a fixed message.
     */
    public void modifyHeadPhoto(PicBean newHeadPhoto) {
        CreateRetrofit.getInstance().uploadImg(newHeadPhoto, new NetCallBack<NetBean<String>>() {
            @Override
            protected void onSuccess(NetBean<String> stringNetBean) {
                // The uploaded path is read from the message field of the response, not from its
                // result.
                final String picPath = stringNetBean.getMsg();
                CreateRetrofit.getInstance().modifyHeadPhoto(picPath, new NetCallBack<NetBean>() {
                    @Override
                    protected void onSuccess(NetBean netBean) {
                        // The local picture is updated only after the second request succeeds, so
                        // a failed update leaves the old path.
                        AccountBean.getIntance().setPic(picPath);
                        sendAccountsMessage(true, 103, 200, null);
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendAccountsMessage(false, 103, 202, message);
                    }
                });
                Logger.d("" + stringNetBean.getMsg());
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendAccountsMessage(false, 103, 202, "上传失败");
            }
        });

    }

    public void modifyBirthday(Date newBirthday) {
        // A null date posts 104/204 without a request. The date is sent as epoch milliseconds, the
        // same form getUserInfo stores.
        if (newBirthday != null) {
            final long time = newBirthday.getTime();
            CreateRetrofit.getInstance().modifyBirthday(time, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    // The local birthday takes the exact value that was sent, so it matches the
                    // server without a reload.
                    AccountBean.getIntance().setBirthday(time);
                    sendAccountsMessage(true, 104, 200, null);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendAccountsMessage(false, 104, 203, message);
                }
            });
        } else {
            sendAccountsMessage(false, 104, 204, "请选择生日");
        }
    }

    /**
     * Card number is checked before password; both errors use event 108 with code 202, and a
     * refusal of the server uses 108 with code 203 and its message.
     */
    public void bindCard(String cardNumber, String cardPassword) {
        if (Validation.StrisNull(cardNumber)) {
            sendAccountsMessage(false, 108, 202, "请输入卡号");
        } else if (Validation.StrisNull(cardPassword)) {
            sendAccountsMessage(false, 108, 202, "请输入密码");
        } else {
            CreateRetrofit.getInstance().bindCard(cardNumber, cardPassword, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendAccountsMessage(true, 108, 200, null);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendAccountsMessage(false, 108, 203, message);
                }
            });
        }
    }


    /**
     * Always requests page 1. If the year or the month is 0, an empty date string is sent, meaning
     * no month filter.
     */
    public void getBalanceLogRefresh(int pageType, int year, int month) {
        String date = "";
        if (year != 0 && month != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Calendar months start at 0, so month 3 becomes MONTH 2. The day is set to the 1st
            // so the chosen month cannot overflow into the next one; time keeps the current
            // moment's value.
            calendar.set(Calendar.MONTH, month - 1);
            // The filter goes to the server as the decimal string of those milliseconds.
            date = calendar.getTimeInMillis() + "";
        }
        String type = "";
        // Page types 2, 3 and 4 map to log types "1", "2" and "3"; any other page type sends an
        // empty type.
        switch (pageType) {
            case 2:
                type = "1";
                break;
            case 3:
                type = "2";
                break;
            case 4:
                type = "3";
                break;
        }
        CreateRetrofit.getInstance().getBalanceLog(1, date, type, new NetCallBack<NetBean<DivisionPageBean<LogNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<DivisionPageBean<LogNetBean>> divisionPageBeanNetBean) {
                // A missing result, or one whose size is 0, posts 111/204 with null data.
                // Otherwise each entry becomes one BalanceLogShowBean, in server order.
                if (divisionPageBeanNetBean != null && divisionPageBeanNetBean.getResult() != null && divisionPageBeanNetBean.getResult().getSize() != 0) {
                    List<BalanceLogShowBean> result = new ArrayList<>();
                    for (int i = 0; i < divisionPageBeanNetBean.getResult().getList().size(); i++) {
                        result.add(new BalanceLogShowBean(divisionPageBeanNetBean.getResult().getList().get(i)));
                    }
                    sendAccountsMessage(true, 111, 200, null, result);
                    // When the first page is also the last, 112/204 follows the data. This is the
                    // same end-of-list event load-more posts, so one listener can stop further
                    // paging.
                    if (!divisionPageBeanNetBean.getResult().isHasNextPage()) {
                        sendAccountsMessage(false, 112, 204, null, null);
                    }
                } else {
                    sendAccountsMessage(false, 111, 204, null, null);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // Server failures here use code 202, not the 203 most other actions use.
                sendAccountsMessage(false, 111, 202, message);
            }
        });
    }

    /**
     * Same date and type rules as the refresh. The caller supplies the page index and events use
     * type 112. An empty page and a final page both post 112/204, so a non-empty last page yields
     * two events: the data, then the end marker.
     */
    public void getBalanceLogLoadMore(int type, int year, int month, final int pageIndex) {
        String date = "";
        if (year != 0 && month != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month - 1);
            date = calendar.getTimeInMillis() + "";
        }
        String logType = "";
        switch (type) {
            case 2:
                logType = "1";
                break;
            case 3:
                logType = "2";
                break;
            case 4:
                logType = "3";
                break;
        }
        CreateRetrofit.getInstance().getBalanceLog(pageIndex, date, logType, new NetCallBack<NetBean<DivisionPageBean<LogNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<DivisionPageBean<LogNetBean>> divisionPageBeanNetBean) {
                if (divisionPageBeanNetBean != null && divisionPageBeanNetBean.getResult() != null && divisionPageBeanNetBean.getResult().getSize() != 0) {
                    List<BalanceLogShowBean> result = new ArrayList<>();
                    for (int i = 0; i < divisionPageBeanNetBean.getResult().getList().size(); i++) {
                        result.add(new BalanceLogShowBean(divisionPageBeanNetBean.getResult().getList().get(i)));
                    }
                    sendAccountsMessage(true, 112, 200, null, result);
                    if (!divisionPageBeanNetBean.getResult().isHasNextPage()) {
                        sendAccountsMessage(false, 112, 204, null, null);
                    }
                } else {
                    sendAccountsMessage(false, 112, 204, null, null);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendAccountsMessage(false, 112, 202, message);
            }
        });
    }


    /**
     * Each recharge option is paired with the first coupon whose give condition equals its amount,
     * compared as long. For example, an amount of 500 with coupon conditions 200, 500, 500 takes
     * the first 500 coupon. If no coupon matches, or the coupon list is empty, the option carries
     * null.
     */
    public void getRechargeItems() {
        CreateRetrofit.getInstance().getRechargeItems(new NetCallBack<NetBean<RechargeNumberNetResultBean>>() {
            @Override
            protected void onSuccess(NetBean<RechargeNumberNetResultBean> info) {
                // An empty or missing recharge list posts 110/204 even if coupons exist.
                if (info != null && info.getResult() != null && !Validation.listIsNull(info.getResult().getRecharge())) {
                    List<RechargeNumberNetBean> rechargeList = info.getResult().getRecharge();
                    List<DiscountcouponNetBean> discountList = info.getResult().getDiscount();
                    List<RechargeNumberShowBean> result = new ArrayList<>();
                    for (int i = 0; i < rechargeList.size(); i++) {
                        RechargeNumberNetBean rechargeTemp = rechargeList.get(i);
                        DiscountcouponNetBean relationDiscountcoupon = null;
                        if (Validation.listNotNull(discountList)) {
                            for (int j = 0; j < discountList.size(); j++) {
                                //优惠券的赠送条件与充值金额相同时关联到当前充值项
                                if (discountList.get(j).getGiveCondition() != null && discountList.get(j).getGiveCondition().longValue() == rechargeTemp.getRechargeMoney().longValue()) {
                                    relationDiscountcoupon = discountList.get(j);
                                    break;
                                }
                            }
                        }
                        result.add(new RechargeNumberShowBean(rechargeTemp, relationDiscountcoupon));
                    }
                    // Options keep the server order, one show bean per recharge entry.
                    sendAccountsMessage(true, 110, 200, null, result);
                } else {
                    sendAccountsMessage(false, 110, 204, null);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendAccountsMessage(false, 110, 202, message);
            }
        });
    }

    public void getDiscountcoupon() {
        CreateRetrofit.getInstance().getDiscountcoupon(new NetCallBack<NetBean<List<DiscountcouponNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<DiscountcouponNetBean>> listNetBean) {
                // A missing or empty list posts 117/204. Otherwise each coupon is wrapped in a
                // DiscountcouponShowBean, in order.
                if (listNetBean != null && !Validation.listIsNull(listNetBean.getResult())) {
                    ArrayList<DiscountcouponShowBean> result = new ArrayList<>();
                    for (int i = 0; i < listNetBean.getResult().size(); i++) {
                        result.add(new DiscountcouponShowBean(listNetBean.getResult().get(i)));
                    }
                    sendAccountsMessage(true, 117, 200, null, result);
                } else {
                    sendAccountsMessage(false, 117, 204, null);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendAccountsMessage(false, 117, 203, message);
            }
        });
    }

    /**
     * The local alert flag changes only after the server accepts, so a failed request leaves the
     * old setting.
     */
    public void changeAlertMessage(final boolean showAlert) {
        CreateRetrofit.getInstance().changeAlertMessage(showAlert, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                AccountBean.getIntance().setAlertMessage(showAlert);
                sendAccountsMessage(true, 118, 200, null);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendAccountsMessage(false, 118, 203, message);
            }
        });
    }

    /**
     * Updates the stored balance silently. No event is posted, and a missing result leaves the old
     * balance.
     */
    public void getAccountBalance() {
        CreateRetrofit.getInstance().getAccountBalance(new NetCallBack<NetBean<Long>>() {
            @Override
            protected void onSuccess(NetBean<Long> longNetBean) {
                if (longNetBean != null && longNetBean.getResult() != null) {
                    AccountBean.getIntance().setAccount(longNetBean.getResult());
                }
            }
        });
    }

    /**
     * Pay type 2 sends "2"; every other value, 0 included, sends "1".
     */
    public void rechargePrepare(String id, int payType) {
        String Realpay = "";
        if (payType == 2)
            Realpay = "2";
        else
            Realpay = "1";
        CreateRetrofit.getInstance().recharge(id, Realpay, new NetCallBack<NetBean<String>>() {
            @Override
            protected void onSuccess(NetBean<String> stringNetBean) {
                // The returned string becomes the data of 120/200. A null result is treated as a
                // failure with a fixed message under 120/203.
                if (stringNetBean != null && stringNetBean.getResult() != null) {
                    AccountsManager.this.sendAccountsMessage(true, 120, 200, null, stringNetBean.getResult());
                } else {
                    AccountsManager.this.sendAccountsMessage(false, 120, 203, "充值失败");
                }
            }

            @Override
            protected void onMessage(String message) {
                AccountsManager.this.sendAccountsMessage(false, 120, 203, message);
            }
        });
    }


    /**
     * 充值成功回调
     */
    public void recharge() {
        // Reports a successful recharge; same as passing a null message.
        recharge(null);
    }

    /**
     * Both outcomes use event 109 with code 206; only the success flag and the message differ. An
     * empty message counts as success.
     */
    public void recharge(String errerMessage) {
        if (Validation.StrisNull(errerMessage)) {
            sendAccountsMessage(true, 109, 206, null);
        } else {
            sendAccountsMessage(false, 109, 206, errerMessage);
        }
    }


    /**
     * Acts only while AccountBean reports a login. It clears the account, blanks the token, tells
     * the user to sign in again, and opens LoginActivity from the current activity.
     */
    public static void needLogin() {
        if (AccountBean.getIntance().isLogin()) {
            AccountBean.clear();
            ToastUtils.showToast("请重新登录");
            AccountBean.getIntance().setToken("");
            // Replaces any action parked by needLoginOperation. After the next successful login,
            // the requests that failed are replayed instead.
            loginToDo=new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context context) {
                    CreateRetrofit.repeatErrorRequest();
                }
            };
            // No context is passed in, so the screen is started from the activity AppManager
            // reports as current.
            final Activity activity = AppManager.currentActivity();
            Intent intent = new Intent(activity, LoginActivity.class);
            // Two boolean extras are handed to LoginActivity for it to read on start.
            intent.putExtra("errorToHome", true);
            intent.putExtra("errorClearRequest",true);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_bottom, 0);
        }
    }

    public static boolean isLogin() {
        return AccountBean.getIntance().isLogin();
    }

    public static String getToken() {
        return AccountBean.getIntance().getToken();
    }


    /**
     * The shorter overloads all forward to the position variant, filling missing data and sign
     * with null and the position with 0.
     */
    private void sendAccountsMessage(int eventType) {
        sendAccountsMessage(true, eventType, 200, "");
    }


    private void sendAccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg) {
        sendAccountsMessage(successful, eventType, erorCode, errorMsg, null);
    }

    private void sendAccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        sendAccountsMessage(successful, eventType, erorCode, errorMsg, data, null);
    }

    private void sendAccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        sendAccountsMessage(successful, eventType, erorCode, errorMsg, data, sign, 0);
    }

    /**
     * Every message lowers the pending-load count when a page is attached and calls
     * loadingComplete once the count is at or below zero. It then posts on the default EventBus.
     */
    private void sendAccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) page.loadingComplete();
        }
        EventBus.getDefault().post(new AccountsMessage(successful, eventType, erorCode, errorMsg, data, sign, position));
    }

    /**
     * Same loading bookkeeping as the position variant, but the message carries a String id
     * instead of a position.
     */
    private void sendAccountsMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) page.loadingComplete();
        }
        EventBus.getDefault().post(new AccountsMessage(successful, eventType, erorCode, errorMsg, data, sign, id));
    }

    /**
     * Pairs with the decrement in sendAccountsMessage, so overlapping requests share one loading
     * indicator that ends only after the last of them reports.
     */
    private void startLoad() {
        if (page != null) {
            pageload++;
            page.showLoading();
        }
    }

}
