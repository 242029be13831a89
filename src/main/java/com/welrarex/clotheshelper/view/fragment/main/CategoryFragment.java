/*
 * Drives the category tab of the main screen: a horizontal row of goods types led by a fixed brand
 * pseudo-type, an optional row of styles for the chosen type, and below either a brand list or a
 * two-column goods grid. bindView asks GoodManager for types and brands, and results come back
 * later as GoodMessage events on the main thread, where onEventMainThread routes them by event
 * type into the adapters. Picking a type calls changeType, which resets the styles and then either
 * shows brands or starts a goods refresh. Picking styles refreshes goods with the new filter.
 * Paging state is shared by the scroll listener, the refresh layout callback and the response
 * handler.
 */
package com.welrarex.clotheshelper.view.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.BrandAdapter;
import com.welrarex.clotheshelper.adapter.GoodListAdapter;
import com.welrarex.clotheshelper.adapter.GoodTypeAdapter;
import com.welrarex.clotheshelper.adapter.StyleAdapter;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.good.BrandShowBean;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.bean.good.StyleShowBean;
import com.welrarex.clotheshelper.bean.good.TypeShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.FragmentMainCategoryBinding;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.good.GoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.good.GoodListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends BaseFragment<FragmentMainCategoryBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Set while a next-page request is in flight, so scroll events and the refresh layout cannot
     * send a second one. The 114 response or a new goods refresh clears it.
     */
    private boolean startLoadMore = false;
    /**
     * Turned off when a page request fails, which stops paging until a successful refresh turns it
     * back on.
     */
    private boolean loadMoreAble = true;
    /**
     * Last page requested. It is reset to 1 after each successful refresh, raised before each
     * load-more, and lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Per-instance tag passed with each request and renewed with each goods refresh, so type and
     * goods responses on the shared EventBus are only handled by the fragment and selection that
     * asked for them. Brand-list responses (108)
     * are not tag-checked.
     */
    private String SIGN = "CATEGORY_" + System.currentTimeMillis();
    private GoodManager goodManager;
    private List<TypeShowBean> types;
    private GoodTypeAdapter typeAdapter;
    private GoodListAdapter goodAdapter;
    private StyleAdapter styleAdapter;
    /**
     * Compared by reference with brandType to tell the brand pseudo-type apart from real types.
     */
    private TypeShowBean chooseType;
    /**
     * Style ids sent with every goods query. They are rebuilt from the style adapter's selection
     * on each style click and emptied on each type change.
     */
    private List<String> chooseStyleIds;
    private BrandAdapter brandAdapter;
    /**
     * Pseudo-type kept first in the type row. Choosing it shows the brand list instead of goods
     * and sends no goods query.
     */
    private TypeShowBean brandType;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_main_category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Called after the superclass call because it reads bindingView.
        initRefresh();
        return view;
    }

    @Override
    public void bindView(Bundle v) {
        initManager();
        initView();
        // Both requests answer through EventBus, so initManager must register the fragment before
        // they are sent.
        goodManager.getGoodType(SIGN);
        goodManager.getBrandList();
    }

    private void initManager() {
        goodManager = new GoodManager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initManager, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            // good types loaded
            case 115:
                // A response carrying any tag other than the current SIGN is dropped.
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        types = (List<TypeShowBean>) message.getData();
                        // Prepending brandType means index 0, chosen below, is always the brand
                        // entry, so the brand list shows once types load.
                        types.add(0,brandType);
                        if (Validation.listNotNull(types)) {
                            typeAdapter.refreshDatas(types);
                            try {
                                chooseType = types.get(0);
                                typeAdapter.setChooseID(chooseType.getId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            changeType();
                        }
                    } else {
                        typeAdapter.clear();
                    }
                }
                break;
            // good list refreshed
            case 113:
                if (SIGN.equals(message.getSign())) {
                    // The refresh indicator is ended whatever the outcome.
                    bindingView.goodRefresh.endRefreshing();
                    if (message.isSuccessful()) {
                        // A successful refresh restarts paging at page 1, re-enables load-more and
                        // scrolls to the top so the new results are seen from the start.
                        page = 1;
                        loadMoreAble = true;
                        bindingView.goodList.smoothScrollToPosition(0);
                        goodAdapter.refreshDatas((List<GoodListShowBean>) message.getData());
                    } else {
                        // On failure the grid is emptied rather than left showing the previous
                        // type's goods.
                        goodAdapter.clear();
                    }
                }
                break;
            // next good list page loaded
            case 114:
                if (SIGN.equals(message.getSign())) {
                    bindingView.goodRefresh.endLoadingMore();
                    if (message.isSuccessful()) {
                        goodAdapter.add((List<GoodListShowBean>) message.getData());
                        startLoadMore = false;
                    } else {
                        // The failed page is given back, e.g. page 3 failing sets page to 2, and
                        // paging stops until the next successful refresh.
                        page--;
                        loadMoreAble = false;
                        startLoadMore = false;
                    }
                }
                break;
            // brand list loaded
            case 108:
                // With no tag check, any successful brand response on the bus updates this list.
                // An empty list leaves the current brands in place.
                if (message.isSuccessful()) {
                    List<BrandShowBean> datas = (List<BrandShowBean>) message.getData();
                    if (Validation.listNotNull(datas)) {
                        brandAdapter.refreshDatas(datas);
                    }
                }
                break;
        }
    }

    private void initView() {
        // The handler object is what the layout's data binding calls, for example backTop.
        bindingView.setHandler(new CategoryHandler(mContext, bindingView));
        bindingView.setDropDowned(false);
        bindingView.setHasStyle(false);
        bindingView.setShowBrand(true);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // The top spacer is sized to the status bar height so the content starts below it.
        bindingView.topPadding.getLayoutParams().height = statusBarHeight;
        brandType =  new TypeShowBean();
        brandType.setId("brand");
        brandType.setName("品牌");
        // No styles, so the style row stays hidden for this entry.
        brandType.setStyles(null);

        types = new ArrayList<>();
        types.add(brandType);
        typeAdapter = new GoodTypeAdapter(mContext, types);
        typeAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object bean) {
                // The clicked bean is taken as the new selection. changeType then resets styles
                // and decides between brands and goods.
                chooseType = (TypeShowBean) bean;
                changeType();
            }
        });
        bindingView.typeList.setAdapter(typeAdapter);
        bindingView.typeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        chooseStyleIds = new ArrayList<>();
        styleAdapter = new StyleAdapter(mContext);
        styleAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object bean) {
                // Rebuilt in full from the adapter's chosen styles on every click rather than
                // toggled here, so the ids always match what the adapter shows as selected.
                chooseStyleIds.clear();
                if (Validation.listNotNull(styleAdapter.getChooses())) {
                    for (int i = 0; i < styleAdapter.getChooses().size(); i++) {
                        chooseStyleIds.add(((StyleShowBean) styleAdapter.getChooses().get(i)).getId());
                    }
                }
                goodListrefresh();
            }
        });
        bindingView.styleList.setAdapter(styleAdapter);
        bindingView.styleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        goodAdapter = new GoodListAdapter(mContext);
        bindingView.goodList.setAdapter(goodAdapter);
        // GridLayoutManager extends LinearLayoutManager, so the instanceof check in the scroll
        // listener below passes for this two-column grid.
        bindingView.goodList.setLayoutManager(new GridLayoutManager(mContext,2));
        goodAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object bean) {
                GoodListShowBean good = (GoodListShowBean) bean;
                if (good != null) {
                    Intent intent = new Intent(mContext, GoodDetailActivity.class);
                    intent.putExtra("data", good.getId());
                    startActivity(intent);
                }
            }
        });
        ((SimpleItemAnimator) bindingView.goodList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off so items that are updated in place do not flash.
        bindingView.goodList.getItemAnimator().setChangeDuration(0);
        bindingView.goodList.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                    // Any scroll past the first item sets dropDowned, which the binding reads.
                    // Returning to item 0 clears it.
                    if (firstItemPosition > 0) {
                        if (!bindingView.getDropDowned()) {
                            bindingView.setDropDowned(true);
                        }
                    } else {
                        if (bindingView.getDropDowned()) {
                            bindingView.setDropDowned(false);
                        }
                    }
                    int lastItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
                    if (goodAdapter != null) {
                        // A page is requested once fewer than 7 items remain past the last fully
                        // visible one. For example, 20 items with position 14 visible gives 20 <
                        // 21, so it loads. The guards in goodListloadMore absorb the repeat calls
                        // made while scrolling.
                        if (goodAdapter.getItemCount() > 0 && goodAdapter.getItemCount() < lastItemPosition + 7) {
                            goodListloadMore();
                        }
                    }
                }
            }
        });

        brandAdapter = new BrandAdapter(mContext);
        brandAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object bean) {
                // Launches only while the inherited clickAble flag allows it, and
                // preventRepeatClick is called after each launch.
                if(clickAble) {
                    BrandShowBean show = (BrandShowBean) bean;
                    Intent intent = new Intent(mContext, GoodListActivity.class);
                    // The brand id and display name are passed so the list screen can filter and
                    // title itself.
                    intent.putExtra("brand",show.getId());
                    intent.putExtra("title",show.getBrandName());
                    startActivity(intent);
                    preventRepeatClick();
                }
            }
        });
        bindingView.brandList.setAdapter(brandAdapter);
        // Nested scrolling is disabled so the brand list scrolls by itself inside its parent.
        bindingView.brandList.setNestedScrollingEnabled(false);
        bindingView.brandList.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) bindingView.brandList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.brandList.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                    // The brand list sets dropDowned only after more than 4 items have scrolled
                    // past, unlike the goods grid's threshold of 0.
                    if (firstItemPosition > 4) {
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

    /**
     * Binding handler for layout events. It holds its own context and binding references.
     */
    public class CategoryHandler {
        private Context mContext;
        private FragmentMainCategoryBinding binding;

        public CategoryHandler(Context context, FragmentMainCategoryBinding binding) {
            mContext = context;
            this.binding = binding;
        }

        public void backTop(View v) {
            // Scrolls only the goods grid, not the brand list.
            binding.goodList.smoothScrollToPosition(0);
        }
    }


    private void initRefresh() {
        bindingView.goodRefresh.setDelegate(this);
        // Pull-down refresh is off. The layout is used only for its load-more footer, whose text
        // is blanked.
        bindingView.goodRefresh.setPullDownRefreshEnable(false);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("");
        bindingView.goodRefresh.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar text colour is set only while the fragment is visible. onHiddenChanged
        // covers show and hide transactions, where onResume is not called.
        if (!isHidden()) {
            StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
        }
    }

    /**
     * The old styles and style filter are cleared first, so a new type never queries with the
     * previous type's style ids.
     */
    private void changeType() {
        styleAdapter.clear();
        chooseStyleIds.clear();
        if(chooseType == brandType){
            chooseStyleIds = new ArrayList<>();
            bindingView.setHasStyle(false);
            bindingView.setShowBrand(true);
        }else {
            List<StyleShowBean> data = chooseType.getStyles();
            if (Validation.listIsNull(data)) {
                // With no styles the style row is hidden, and the goods query then carries the
                // empty id list.
                bindingView.setHasStyle(false);
            } else {
                bindingView.setHasStyle(true);
                styleAdapter.refreshDatas(data);
            }
            bindingView.setShowBrand(false);
            // Goods are fetched only for real types. The brand branch leaves the brand list loaded
            // by bindView or by the 108 responses.
            goodListrefresh();
        }
    }

    private void goodListrefresh() {
        if (chooseType == brandType) {
            // Re-fetching brands keeps SIGN unchanged, because brand responses are not
            // tag-checked.
            goodManager.getBrandList();
        } else {
            // A new tag per goods query makes responses for an earlier selection fail the tag
            // check, so the page guard is released here instead of by those responses.
            SIGN = "CATEGORY_" + System.nanoTime();
            startLoadMore = false;
            // The load-more footer of the abandoned query is closed here, because its response
            // will now be dropped.
            bindingView.goodRefresh.endLoadingMore();
            // Load-more sends these same arguments plus the page number, so its pages continue
            // this query.
            goodManager.getGoodRefresh(chooseType.getId(), null, chooseStyleIds, "", SIGN);
        }
    }

    private void goodListloadMore() {
        // Both guards must pass: paging still enabled and no page already in flight. Otherwise the
        // call does nothing, and page is not changed.
        if (loadMoreAble && !startLoadMore) {
            page++;
            startLoadMore = true;
            goodManager.getGoodLoadMore(page, chooseType.getId(), null, chooseStyleIds, "", SIGN);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout no load is starting, so it shows no loading
        // footer once paging has stopped.
        if (loadMoreAble) {
            goodListloadMore();
            return true;
        }
        return false;
    }
}
