/*
 * Shows a report screen. On bind it sets a back-arrow title, registers for SundryMessage events,
 * builds the report list and asks SundryManager for the report. A successful load event refills
 * the list adapter. While the list scrolls, the binding's dropDowned flag stays true whenever the
 * first row is off screen, and backTop jumps back to row 0. Registration in bindView is paired
 * with unregistration in onDestroy.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.ReportTypeAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityReportBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修身报告
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> {
    private SundryManager sundryManager;
    private ReportTypeAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_report;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.mine_service_person_report), -1);

        // The subscriber is registered and the adapter is created before getReport runs, so the
        // result event has a listener and a non-null adapter to fill.
        initManager();

        initView();

        sundryManager.getReport();
    }

    private void initManager() {
        sundryManager = new SundryManager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SundryMessage msg) {
        switch (msg.getEventType()) {
            // report list loaded
            case 114:
                // A failed load is ignored and the list keeps its current rows; other event types
                // pass through the switch untouched.
                if (msg.isSuccessful()) {
                    adapter.refreshDatas((List) msg.getData());
                }
                break;
        }
    }

    private void initView() {
        bindingView.setDropDowned(false);
        bindingView.setAccount(AccountBean.getIntance());

        adapter = new ReportTypeAdapter(this);
        bindingView.reportList.setAdapter(adapter);
        bindingView.reportList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) bindingView.reportList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.reportList.getItemAnimator().setChangeDuration(0);


        bindingView.reportList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    // Example: with row 2 at the top of the screen, firstItemPosition is 2, so
                    // dropDowned becomes true; scrolling back until row 0 is visible sets it
                    // false. Each branch compares first, so the binding is written only when the
                    // value actually changes.
                    if (firstItemPosition > 0) {
                        if (!bindingView.getDropDowned())
                            bindingView.setDropDowned(true);
                    } else {
                        if (bindingView.getDropDowned())
                            bindingView.setDropDowned(false);
                    }
                }
            }
        });
    }

    public void backTop(View view) {
        // Acts only while the inherited clickAble flag allows it and then calls
        // preventRepeatClick, the same guard measurement uses.
        if (clickAble) {
            bindingView.reportList.scrollToPosition(0);
            preventRepeatClick();
        }
    }

    public void measurement(View view) {
        if (clickAble) {
            startIntent(MeasurementActivity.class);

            // Plays in_from_bottom for the incoming screen with no exit animation for this one; it
            // comes right after the start call so it applies to that transition.
            overridePendingTransition(R.anim.in_from_bottom, 0);
            preventRepeatClick();
        }
    }
}
