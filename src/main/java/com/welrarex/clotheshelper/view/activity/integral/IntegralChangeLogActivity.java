/*
 * Shows the user's points exchange records in a list and lets each record be opened, confirmed as
 * received or sent to customer service. bindView creates the manager and registers on EventBus
 * before it requests the log, so the reply can reach onEventMainThread. A successful log reply
 * (event 109) fills the adapter, and a failed one empties it. A row's confirm button sends a
 * receipt request, and a successful event 111 sets that order's status to 3 and redraws only that
 * row. The scroll listener keeps the binding's dropDowned flag true while the list is scrolled
 * past its first item.
 */
package com.welrarex.clotheshelper.view.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.IntegralChangeLogAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.control.integral.IntegralManager;
import com.welrarex.clotheshelper.control.integral.IntegralMessage;
import com.welrarex.clotheshelper.control.notice.NoticeManager;
import com.welrarex.clotheshelper.databinding.ActivityIntegralChangeLogBinding;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分兑换记录-activity
 */
public class IntegralChangeLogActivity extends BaseActivity<ActivityIntegralChangeLogBinding> {

    /**
     * Created in initManager and used for both the log request and receipt confirmation.
     */
    private IntegralManager integralManager;
    private IntegralChangeLogAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_change_log;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initManager();
        initView();
        // The request goes out after EventBus registration in initManager, so its reply is not
        // missed.
        integralManager.getExchangeGoodLog();//获取积分兑换日志
    }

    /**
     * Runs on the main thread because it touches the adapter and shows toasts, and any event type
     * other than 109 or 111 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntegralMessage message) {
        switch (message.getEventType()) {
            case 109://兑换记录
                if (message.isSuccessful()) {
                    adapter.refreshDatas((ArrayList) message.getData());
                } else {
                    // On a failed load the adapter is cleared, so no old rows stay on screen.
                    adapter.clear();
                }
                break;
            case 111://确认收货
                if (message.isSuccessful()) {
                    try {
                        // Linear search by order id that stops at the first match. For example, if
                        // the item at index 2 matches, its status becomes 3 and only
                        // notifyItemChanged(2) runs. Any exception, such as a null order id, is
                        // printed and the list is left as it was.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if (adapter.getItemLists().get(i).getOrderId().equals(message.getId())) {
                                adapter.getItemLists().get(i).setOrderStatus(3);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The detail screen also handles event 111, so the error toast is shown only
                    // when this activity is in front, which avoids showing it twice.
                    if (AppManager.currentActivity() == this) {
                        ToastUtils.showToast(message.getErrorMsg());
                    }
                }
                break;

        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no further events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        integralManager = new IntegralManager();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.integral_exchange_log), -1);
        bindingView.setDropDowned(false);//默认不下拉
        adapter = new IntegralChangeLogAdapter(this);
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                // A click acts only while clickAble is set, and preventRepeatClick is called after
                // any click that passes this check.
                if (clickAble) {
                    IntegralGoodShowBean bean = (IntegralGoodShowBean) data;
                    switch (v.getId()) {
                        case R.id.whole:
                            Intent intent = new Intent(IntegralChangeLogActivity.this, IntegralGoodDetailActivity.class);
                            intent.putExtra("data", bean);
                            // Page type is 3 only when the bean's type is 1 and its order status
                            // is 2, and 2 otherwise. For example, type 1 with status 2 opens as 3,
                            // while type 2 with status 2 opens as 2.
                            intent.putExtra("type", (bean.getType() == 1 && bean.getOrderStatus() == 2) ? 3 : 2);
                            startActivity(intent);
                            break;
                        case R.id.btn_confirm:
                            integralManager.confirmIntegralGood(bean.getOrderId());
                            break;
                        case R.id.service:
                            NoticeManager.openService(bean);
                            break;
                    }
                    preventRepeatClick();
                }

            }
        });
        // The animator setup below turns off change animations so that notifyItemChanged after a
        // receipt redraws the row without animation.
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.list.getItemAnimator().setChangeDuration(0);//禁止刷新闪烁
        bindingView.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // The flag is true when the first visible position is above 0, and false at 0
                    // or at -1 for an empty list. Each setter runs only when the value actually
                    // changes.
                    int visible = manager.findFirstVisibleItemPosition();
                    if (visible > 0) {
                        if (!bindingView.getDropDowned()) {
                            bindingView.setDropDowned(true);
                        }
                    } else {
                        if (bindingView.getDropDowned()) {
                            bindingView.setDropDowned(false);
                        }
                    }
                }
            }
        });
    }

}
