/*
 * Shows a good's comments in a paged list. bindView requests the first page through GoodManager,
 * and scrolling near the end requests the next one; results arrive as EventBus messages tagged
 * with SIGN. goodId and SIGN must be set before bindView, because the first request uses them at
 * once. page, loadMoreAble and startLoadMore together keep at most one load-more request in flight
 * and stop paging after a failed page.
 */
package com.welrarex.clotheshelper.view.fragment.good;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.GoodCommentAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.good.GoodCommentShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.FragmentGoodCommentBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品评价
 * <p>
 */
public class GoodCommentFragment extends BaseFragment<FragmentGoodCommentBinding> {

    private GoodCommentAdapter adapter;

    private GoodManager goodManager;

    private String goodId;
    private String SIGN;

    /**
     * True while a load-more request is pending; it blocks a second request until event 120
     * answers.
     */
    private boolean startLoadMore = false;
    /**
     * Only a successful refresh turns paging on, and a failed load-more turns it off again.
     */
    private boolean loadMoreAble = false;
    private int page = 1;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_good_comment;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        goodManager = new GoodManager();
        EventBus.getDefault().register(this);

        //初始化评价列表的Adapter
        adapter = new GoodCommentAdapter(mContext);

        bindingView.commentList.setAdapter(adapter);
        bindingView.commentList.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) bindingView.commentList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.commentList.getItemAnimator().setChangeDuration(0);

        //设置列表滑动监听
        bindingView.commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager lm = (LinearLayoutManager) manager;
                    // Loads more once the last fully visible position is within six of the end.
                    // With 20 items, position 14 gives 20 < 21 and loads, while position 13 does
                    // not. If no item is fully visible the position is -1, so lists of one to five
                    // items also trigger.
                    int last =  lm.findLastCompletelyVisibleItemPosition();
                    if (adapter != null && adapter.getItemCount() > 0 && adapter.getItemCount() < last + 7) {
                        loadMore();
                    }
                }
            }
        });

        goodManager.getGoodCommentsRefresh(goodId, SIGN);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            case 119://评论刷新完成
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        // A successful refresh resets paging to page 1 and enables loading more.
                        page = 1;
                        loadMoreAble = true;
                        adapter.refreshDatas((List<GoodCommentShowBean>) message.getData());
                    } else {
                        adapter.clear();
                    }
                }
                break;
            case 120://评论加载更多完成
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        adapter.add((List<GoodCommentShowBean>) message.getData());
                        startLoadMore = false;
                    } else {
                        // Undoes the increment made in loadMore and stops paging until a later
                        // refresh succeeds.
                        page--;
                        loadMoreAble = false;
                        startLoadMore = false;
                    }
                }
                break;
        }
    }

    /**
     * 刷新数据
     * <p>
     * 所需参数:
     *
     * @param: comments 数据list
     */
    public void refreshDates(List<GoodCommentShowBean> comments) {
        // Before bindView there is no adapter, so the data is dropped.
        if (adapter != null) {
            adapter.refreshDatas(comments);
        }
    }

    public void scorllToTop() {
        bindingView.commentList.scrollToPosition(0);
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getSIGN() {
        return SIGN;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }

    private void loadMore() {
        if (loadMoreAble && !startLoadMore) {
            // page is advanced before the request, which is why a failed event 120 rolls it back.
            page++;
            startLoadMore = true;
            goodManager.getGoodCommentsLoadMore(page, goodId, SIGN);
        }
    }

    public boolean canLoadMore() {
        // Returns true whenever paging is enabled, even if loadMore does nothing because a request
        // is already pending.
        boolean res = false;
        if (loadMoreAble) {
            loadMore();
            res = true;
        }
        return res;
    }
}
