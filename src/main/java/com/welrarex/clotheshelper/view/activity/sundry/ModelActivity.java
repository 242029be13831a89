/*
 * Shows article types in a horizontal strip and the articles of the chosen type in a paged
 * vertical list. bindView registers on the EventBus and requests the types; the type reply selects
 * the first type and triggers a refresh, and refresh and load-more replies arrive as SundryMessage
 * events on the main thread. The paging state in page, startLoadMore, loadMoreAble and
 * discardLoadMore is shared by the scroll listener, the refresh layout delegate, the type click
 * handler and the event handler. Scrolling also toggles the dropDowned binding flag once the first
 * item leaves the top.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.ArticleAdapter;
import com.welrarex.clotheshelper.adapter.ArticleTypeAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.sundry.ArticleShowBean;
import com.welrarex.clotheshelper.bean.sundry.ArticleTypeShowBean;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityModelBinding;
import com.welrarex.clotheshelper.util.Validation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:测量建模文章内容
 * 
 */
public class ModelActivity extends BaseActivity<ActivityModelBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate{
	private SundryManager sundryManager;
	/**
	 * Id of the selected type; it stays empty until the type list arrives and is sent with every
	 * refresh and load-more request.
	 */
	private String chooseType = "";
	/**
	 * True while a load-more request is outstanding, which blocks a second request until its reply
	 * clears the flag.
	 */
	private boolean startLoadMore = false;
	/**
	 * Cleared when a load-more fails and set again by a successful refresh, so one failed page
	 * stops further paging for the current list.
	 */
	private boolean loadMoreAble = true;
	/**
	 * Set when the type changes while a load-more is in flight, so that stale page is dropped
	 * instead of being appended to the new type's list.
	 */
	private boolean discardLoadMore = false;
	/**
	 * Last page requested; a successful refresh resets it to 1, and each load-more increments it
	 * before sending its request.
	 */
	private int page = 1;
	private ArticleTypeAdapter typeAdapter;
	private ArticleAdapter articleAdapter;
	@Override
	public int getContentLayout() {
		return R.layout.activity_model;
	}
	@Override
	public void bindView(Bundle savedInstanceState) {
		setTitleImg(R.drawable.ic_back, getResources().getString(R.string.home_entry_model), -1);
		initManager();
		initView();
		sundryManager.getArticlesType();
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
	public void onEventMainThread(SundryMessage message) {
		switch (message.getEventType()) {
		// 文章列表刷新
		case 111:
			// The refresh indicator ends whatever the outcome; on failure the list is cleared and
			// the paging flags keep their values.
			bindingView.refresh.endRefreshing();
			if (message.isSuccessful()) {
				page = 1;
				loadMoreAble = true;
				bindingView.articleList.smoothScrollToPosition(0);
				articleAdapter.refreshDatas((List<ArticleShowBean>)message.getData());
			} else {
				articleAdapter.clear();
			}
			break;
		// 文章列表加载更多
		case 112:
			bindingView.refresh.endLoadingMore();
			// A stale reply from the previous type only resets the flags; page keeps the value the
			// type click set.
			if (discardLoadMore) {
				discardLoadMore = false;
				startLoadMore = false;
				break;
			}
			if (message.isSuccessful()) {
				articleAdapter.add((List<ArticleShowBean>)message.getData());
				startLoadMore = false;
			} else {
				// Undoes the increment made in articleListloadMore, e.g. a failed request for page
				// 3 leaves page at 2.
				page -= 1;
				loadMoreAble = false;
				startLoadMore = false;
			}
			break;
		// 文章类型获取
		case 113:
			if (message.isSuccessful()) {
				List<ArticleTypeShowBean> data = (List<ArticleTypeShowBean>) message.getData();
				// A null or empty type list leaves the screen unchanged and requests no articles.
				if (Validation.listNotNull(data)) {
					typeAdapter.refreshDatas(data);
					// If reading the first id throws, the trace is printed and the refresh still
					// runs with the previous chooseType.
					try {
						chooseType = data.get(0).getId();
						typeAdapter.setChooseID(chooseType);
					} catch (Exception e) {
						e.printStackTrace();
					}
					articleListrefresh();
				}
			} else {
				typeAdapter.clear();
			}
			break;
		default:
			break;
		}
	}
	private void initView() {
		bindingView.setDropDowned(false);
		bindingView.refresh.setDelegate(this);
		// 不允许下拉刷新
		bindingView.refresh.setPullDownRefreshEnable(false);
		BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
		refreshViewHolder.setLoadingMoreText("");
		bindingView.refresh.setRefreshViewHolder(refreshViewHolder);
		typeAdapter = new ArticleTypeAdapter(this);
		typeAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
			@Override
			public void onClick(View view, int position, Object data) {
				if (clickAble) {
					chooseType = ((ArticleTypeShowBean)data).getId();
					page = 1;
					// Marks any pending old-type reply to be discarded; startLoadMore stays true
					// until that reply arrives, so no new load-more starts in between.
					discardLoadMore = startLoadMore;
					articleListrefresh();
					preventRepeatClick();
				}
			}
		});
		bindingView.typeList.setAdapter(typeAdapter);
		bindingView.typeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
		articleAdapter = new ArticleAdapter(this);
		bindingView.articleList.setAdapter(articleAdapter);
		bindingView.articleList.setLayoutManager(new LinearLayoutManager(this));
		articleAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
			@Override
			public void onClick(View v, int position, Object data) {
				if (clickAble) {
					ArticleShowBean bean = (ArticleShowBean) data;
					preventRepeatClick();
				}
			}
		});
		((SimpleItemAnimator) bindingView.articleList.getItemAnimator()).setSupportsChangeAnimations(false);
		bindingView.articleList.getItemAnimator().setChangeDuration(0);
		bindingView.articleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
					// 吸附菜单图标
					if (firstItemPosition > 0) {
						if (!bindingView.getDropDowned()) {
							bindingView.setDropDowned(true);
						}
					} else {
						if (bindingView.getDropDowned()) {
							bindingView.setDropDowned(false);
						}
					}
					// 加载更多数据
					int lastItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
					// Triggers when the last fully visible position is within six of the end: with
					// 20 items it fires once position 14 is fully visible, since 20 < 14 + 7; an
					// empty list never triggers.
					if (articleAdapter != null && articleAdapter.getItemCount() > 0 && articleAdapter.getItemCount() < lastItemPosition+7) {
						articleListloadMore();
					}
				}
			}
		});
	}
	// 刷新文章列表
	private void articleListrefresh() {
		sundryManager.getArticlesRefresh(chooseType);
	}
	// 加载更多文章列表
	private void articleListloadMore() {
		// No paging after a failure and no overlap with an outstanding request; the load-more
		// reply handler clears startLoadMore.
		if (loadMoreAble && !startLoadMore) {
			page++;
			startLoadMore = true;
			sundryManager.getArticlesLoadMore(page, chooseType);
		}
	}
	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		
	}
	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Returns whether paging is still allowed; even when true, articleListloadMore skips the
		// request if one is already pending.
		if (loadMoreAble) {
			articleListloadMore();
			return true;
		}
		return false;
	}
	public void backTop(View view){
		if (clickAble) {
			// Scrolls the article list back to the first item, the same scroll a successful
			// refresh performs.
			bindingView.articleList.smoothScrollToPosition(0);
			preventRepeatClick();
		}
	}
}
