/*
 * Lists frequently asked questions and shows a back-to-top button once the user scrolls down. The
 * adapter is built with a placeholder list. The manager requests the FAQ list after EventBus
 * registration, and the 104 reply hands the data to the adapter. A scroll listener keeps the
 * binding's dropDowned flag in step with whether the first row is still at the top.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.FaqAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.sundry.FaqShowBean;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityFaqBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常见问题
 */
public class FaqActivity extends BaseActivity<ActivityFaqBinding> {
    private FaqAdapter faqAdapter;
    //业务管理类
    private SundryManager sundryManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_faq;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.title_faq), -1);

        initManager();

        initview();

        // Requested after initview so the adapter exists when the reply is handled.
        sundryManager.getFaqList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        sundryManager = new SundryManager();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SundryMessage msg) {
        switch (msg.getEventType()) {
            case 104://获取faq列表

                // Failed loads are ignored and the initial single-entry list stays.
                if (msg.isSuccessful()) {

                    faqAdapter.refreshDatas((List) msg.getData());
                }
                break;
        }
    }

    private void initview() {
        //不显示返回顶部按钮
        bindingView.setDropDowned(false);

        // The adapter starts with one null entry rather than an empty list. The fetched items are
        // handed over later through refreshDatas.
        List<FaqShowBean> faqList = new ArrayList<>();
        faqList.add(null);
        faqAdapter = new FaqAdapter(this, faqList);
        bindingView.list.setAdapter(faqAdapter);
        bindingView.list.setLayoutManager(new LinearLayoutManager(this));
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
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // The flag turns on when the first visible position is past 0, for example 3
                    // after scrolling, and off again at position 0. Each setter runs only when the
                    // value changes, not on every scroll event.
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    if (firstItemPosition > 0) {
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

    public void backTop(View view) {

        // Scrolling to position 0 brings the first row back, so the scroll listener clears
        // dropDowned and the button hides.
        bindingView.list.smoothScrollToPosition(0);
    }
}
