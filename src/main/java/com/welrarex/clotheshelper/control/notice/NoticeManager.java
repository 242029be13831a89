/*
 * Posts notice events on the default EventBus and opens the customer-service chat screen. The
 * instance methods handle badges: they pass through a chain of sendNoticMessage overloads that
 * fill in default values and end in one of two posting overloads. When a page is bound, both
 * posting overloads lower pageload and call loadingComplete once it reaches zero or below. The
 * static methods log in to ChatClient if needed and build the chat Intent. The queue is chosen
 * from the type of the data passed in, and createTrackMessage turns the same three data kinds into
 * a text message that carries a visitor track.
 */
package com.welrarex.clotheshelper.control.notice;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.hyphenate.helpdesk.model.VisitorTrack;
import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.base.IBase;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.bean.notice.BadgeBean;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.GSONUtils;
import com.welrarex.clotheshelper.util.ParseUtil;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.notice.ChatActivity;

import java.io.Serializable;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息事件统一管理类
 */
public class NoticeManager {
    /**
     * Count of loads still open. startLoad raises it and each posted message lowers it, so the
     * waiting view ends when the count falls to zero or below.
     */
    private int pageload = 0;
    /**
     * Page that shows and ends the waiting view. It is null when the no-argument constructor is
     * used, and then pageload is never touched.
     */
    private IBase page;

    /**
     * 绑定基类页面，用于显示，关闭等待界面
     */
    public NoticeManager(IBase page) {
        this.page = page;
    }

    /**
     * 不绑定基类页面
     */
    public NoticeManager() {

    }

    /**
     * 设置标注
     *
     * @param location 桌面图标位置，用于表示是哪个界面
     * @param number   -1：显示小红点 0以上：显示数字
     */
    public void setBadgeCount(int location, Integer number) {
        // The chain adds a null sign and position 0, so subscribers get a successful NoticeMessage
        // with eventType BADGE and the BadgeBean as its data.
        sendNoticMessage(true, NoticeMessage.BADGE, NoticeMessage.NOERROR, null, new BadgeBean(location, number));
    }

    /**
     * 显示小红点
     *
     * @param location 桌面图标位置，用于表示是哪个界面
     */
    public void showBadge(int location) {
        // A count of -1 shows a plain red dot instead of a number.
        setBadgeCount(location, -1);
    }

    /**
     * 清除标注
     *
     * @param location 桌面图标位置，用于表示是哪个界面
     */
    public void clearBadge(int location) {
        // A count of 0 clears the badge at this location.
        setBadgeCount(location, 0);
    }

    public static void openService() {
        // With null data no queue is scheduled, because createScheduleQueue returns null, and the
        // bundle carries a null "data".
        openService(null);
    }

    /**
     * 打开客服界面，未登录时先登录客服账号
     */
    public static void openService(final Serializable data) {
        // Once logged in, the chat opens at once. Otherwise the code logs in first and calls
        // itself again on success, which then takes this branch. On a login error the user only
        // sees a toast and no chat opens.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            Bundle bundle = new Bundle();
            // ChatActivity can read the item shown in the chat from the bundle under the key
            // "data".
            bundle.putSerializable("data", data);
            Intent intent = new IntentBuilder(AppManager.currentActivity())
                    .setTargetClass(ChatActivity.class)
                    .setVisitorInfo(createVisitorInfo())
                    .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                    .setScheduleQueue(createScheduleQueue(data))
                    .setShowUserNick(true)
                    .setBundle(bundle)
                    .build();
            // currentActivity() is called again here rather than reused from the builder, so both
            // calls must return the same live activity.
            AppManager.currentActivity().startActivity(intent);
        } else {
            // The service account credentials come from the AccountBean singleton, not from the
            // visitor's own login.
            ChatClient.getInstance().login(AccountBean.getIntance().getServiceName(), AccountBean.getIntance().getServicePassword(), new Callback() {
                @Override
                public void onSuccess() {
                    // The second call finds isLoggedInBefore true and builds the Intent.
                    openService(data);
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.showToast("客服繁忙，请稍后");
                    Logger.d("客服登录失败");
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    /**
     * 创建技能组信息，根据传入数据的类型选择队列
     */
    public static QueueIdentityInfo createScheduleQueue(Serializable data) {
        // Stays null for null data or for any type other than the three checked below.
        QueueIdentityInfo info = null;

        String queueName = null;
        if (data instanceof GoodDetailShowBean) {
            queueName = "商品";
        } else if (data instanceof OrderShowBean) {
            queueName = "订单";
        } else if (data instanceof IntegralGoodShowBean) {
            queueName = "积分";
        }
        // A queue identity is built only when one of the branches set a name. For example, an
        // OrderShowBean gives queueName 订单 and an identity queued under that name.
        if (!Validation.StrisNull(queueName)) {
            info = ContentFactory.createQueueIdentityInfo(null);
            info.queueName(queueName);
        }
        return info;
    }

    /**
     * 创建访客信息
     */
    public static VisitorInfo createVisitorInfo() {
        // The name and phone come from AccountBean. The remaining fields are sent as empty
        // strings.
        VisitorInfo info = ContentFactory.createVisitorInfo(null);
        info.nickName(AccountBean.getIntance().getName())//昵称
                .name(AccountBean.getIntance().getName())//真实姓名
                .qq("")
                .phone(AccountBean.getIntance().getPhone())
                .companyName("")
                .description("")
                .email("");
        return info;
    }

    /**
     * 创建访问轨迹
     */
    public static Message createTrackMessage(Serializable data) {
        // Returns null for null data or for a type that no branch matches.
        Message message = null;
        if (data != null) {
            String type = null;
            String id = null;

            String title = null;
            String price = null;
            String desc = null;
            String imageUrl = null;
            String itemUrl = null;
            if (data instanceof GoodDetailShowBean) {
                GoodDetailShowBean good = (GoodDetailShowBean) data;
                type = "good";
                id = good.getId();

                title = "";
                // For example, an initial price formatted by ParseUtil.toPrice as 99.00 shows as
                // "￥99.00".
                price = "￥" + ParseUtil.toPrice(good.getInitPrice());
                desc = good.getGoodName();
                imageUrl = good.getSmallGoodPic();
                itemUrl = "http://www.w3school.com.cn/";
            } else if (data instanceof OrderShowBean) {
                OrderShowBean order = (OrderShowBean) data;
                type = "order";
                id = order.getOrderCode();

                title = "";
                price = "￥" + ParseUtil.toPrice(order.getOrderTotalMoney());
                desc = "订单号：" + order.getOrderCode();
                // The picture is taken from the first order item, so the order must hold at least
                // one item, and that item must be an OrderItemShowBean.
                imageUrl = ((OrderItemShowBean) order.getOrderItems().get(0)).getGoodPic();
                itemUrl = "http://www.w3school.com.cn/";
            } else if (data instanceof IntegralGoodShowBean) {
                IntegralGoodShowBean integral = (IntegralGoodShowBean) data;
                type = "integral";
                // For points goods the id is the order id, not a goods id.
                id = integral.getOrderId();

                title = "";
                // The price line shows points instead of money. For example, needIntegral 500
                // gives "积分：500".
                price = "积分：" + integral.getNeedIntegral();
                desc = integral.getGoodName();
                imageUrl = integral.getGoodPic();
                itemUrl = "http://www.w3school.com.cn/";
            }
            // type is non-null only when one of the three branches ran, so unmatched data produces
            // no message.
            if (type != null) {
                VisitorTrack track = ContentFactory.createVisitorTrack(null);
                // The type and id keys are serialized to JSON and used as the message text, which
                // lets the receiver tell a goods item, an order or a points item apart.
                HashMap<String, String> map = new HashMap<>();
                map.put("type", type);
                map.put("id", id);
                track.title(title)
                        .price(price)
                        .desc(desc)
                        .imageUrl(imageUrl)
                        .itemUrl(itemUrl);
                String parms = GSONUtils.toJson(map);
                message = Message.createTxtSendMessage(parms, "YOUR_SERVICE_IM_NUMBER");
                // The track card is attached to the message as extra content.
                message.addContent(track);
            }
        }
        return message;
    }

    /**
     * 发送事件消息
     *
     * @param eventType
     */
    private void sendNoticMessage(int eventType) {
        // Marks the event successful, with no error and an empty error message.
        sendNoticMessage(true, eventType, NoticeMessage.NOERROR, "");
    }

    /**
     * 发送通知消息
     *
     * @param successful
     * @param eventType
     * @param erorCode
     * @param errorMsg
     */
    private void sendNoticMessage(boolean successful, int eventType, int erorCode, String errorMsg) {
        // Adds null data.
        sendNoticMessage(successful, eventType, erorCode, errorMsg, null);
    }

    /**
     * 发送通知消息
     *
     * @param successful
     * @param eventType
     * @param erorCode
     * @param errorMsg
     * @param data
     */
    private void sendNoticMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        // Adds a null sign.
        sendNoticMessage(successful, eventType, erorCode, errorMsg, data, null);
    }

    /**
     * 发送通知消息
     *
     * @param successful
     * @param eventType
     * @param erorCode
     * @param errorMsg
     * @param data
     * @param sign
     */
    private void sendNoticMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        // Position 0 is the default when no click position applies.
        sendNoticMessage(successful, eventType, erorCode, errorMsg, data, sign, 0);
    }

    /**
     * 发送消息
     *
     * @param successful
     * @param eventType
     * @param erorCode
     * @param errorMsg
     * @param data
     * @param sign
     * @param position   点击的位置
     */
    private void sendNoticMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        // When a page is bound, each posted message counts as one finished load.
        if (page != null) {
            pageload--;
            if (pageload <= 0) {
                //结束等待
                page.loadingComplete();
            }
        }
        // Subscribers on the default EventBus receive every NoticeMessage and tell them apart by
        // eventType.
        EventBus.getDefault().post(new NoticeMessage(successful, eventType, erorCode, errorMsg, data, sign, position));
    }

    /**
     * 发送消息
     *
     * @param successful
     * @param eventType
     * @param erorCode
     * @param errorMsg
     * @param data
     * @param sign
     * @param id         点击的ID
     */
    private void sendNoticMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
        // Counts loads the same way as the position overload. Only the click id placed in the
        // message differs.
        if (page != null) {
            pageload--;
            if (pageload <= 0) {
                //结束等待
                page.loadingComplete();
            }
        }
        EventBus.getDefault().post(new NoticeMessage(successful, eventType, erorCode, errorMsg, data, sign, id));
    }

    /**
     * Each call must be matched by one posted message, or the waiting view stays visible.
     */
    private void startLoad() {
        if (page != null) {
            pageload++;
            page.showLoading();
        }
    }
}
