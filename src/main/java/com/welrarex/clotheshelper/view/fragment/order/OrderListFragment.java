/*
 * Shows the orders of one page type in a RecyclerView, loads them in pages through OrderManager,
 * and keeps the rows in step with order results arriving over EventBus. bindView first reads the
 * page type from the arguments and turns it into the SIGN string. It then creates the manager,
 * registers for events, builds the adapter and asks for the first page, in that order because each
 * step uses what the one before set up. Results come back in onEventMainThread: list results are
 * taken only when their sign matches SIGN, while action, payment and after-sale results change a
 * row, drop it or reload the list, depending on the page type. The startLoadMore, loadMoreAble and
 * page fields keep at most one next-page request pending and send none before a refresh succeeds,
 * while the adapter's operate flag blocks row buttons until an action started here gets its
 * result.
 */
package com.welrarex.clotheshelper.view.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.welrarex.clotheshelper.adapter.OrderAdapter;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.order.AfterSaleResultBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.FragmentOrderListBinding;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.order.LogisticsScheduleActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderCommentActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderDetailActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderPayActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the refresh layout's delegate, so the layout's load-more callback comes back here and
 * goes through the same paging checks as scrolling.
 */
public class OrderListFragment extends BaseFragment<FragmentOrderListBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate{

    /**
     * Created in initView. Row clicks, event handling and the scroll listener all go through it,
     * and its operate flag locks row actions while a request from this fragment is pending.
     */
    private OrderAdapter adapter;
    /**
     * Created in initManager before initView, so the refresh() call at the end of bindView can use
     * it.
     */
    private OrderManager orderManager;

    /**
     * True from the moment a next-page request is sent until its result or a refresh clears it.
     * While it is true, loadMore sends nothing, so at most one page request is pending.
     */
    private boolean startLoadMore = false;
    /**
     * Turned off by refresh() and by a failed page, and turned back on only by a successful
     * refresh. Both loadMore and the layout's load-more callback check it.
     */
    private boolean loadMoreAble = true;
    /**
     * Number of the last page asked for. It is reset to 1 by a successful refresh, raised before
     * each next-page request and lowered again when that page fails. For example, after a refresh
     * the first loadMore asks for page 2, and if that fails page drops back to 1.
     */
    private int page = 1;
    /**
     * The page type as text, set in initData, so page type 3 gives "3". List results with another
     * sign are ignored. Action results with another sign still change rows, but they neither
     * unlock the adapter nor show an error.
     */
    private String SIGN;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initRefresh reads bindingView, so it has to run after the base class has built the view
        // here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initRefresh();
        return view;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Order matters: initData sets the page type and SIGN that the other steps read, the
        // manager must exist before refresh() calls it, and the adapter must exist before any list
        // result is handled.
        initData();
        initManager();
        initView();
        refresh();
    }

    private void initManager(){
        orderManager = new OrderManager(this);
        // Undone in onDestroy. From here on, results arrive in onEventMainThread on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Stops further results from reaching this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Dispatches on the message's event type. Branches 108 and 109 carry list results and are
     * taken only with a matching sign. The action branches change rows in every instance, each
     * according to its own page type, but only the instance whose sign matches unlocks its adapter
     * or shows the error. The payment and after-sale branches ignore the sign.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage msg) {
        switch (msg.getEventType()){
            case 108:
                if (!SIGN.equals(msg.getSign())) {
                    break;
                }
                // The refresh indicator is ended before success is checked, so it stops in both
                // cases.
                bindingView.refresh.endRefreshing();
                if(msg.isSuccessful()){
                    // A successful refresh restarts paging at page 1 and undoes the
                    // loadMoreAble=false set by refresh(). An empty result does this too.
                    page = 1;
                    loadMoreAble = true;
                    List<OrderShowBean> list = (List<OrderShowBean>) msg.getData();
                    if (Validation.listIsNull(list)) {
                        // 订单列表为空
                        bindingView.setEmpty(true);
                        break;
                    }

                    // 订单列表刷新成功
                    bindingView.setEmpty(false);
                    // Replaces the adapter's rows with the new first page rather than appending to
                    // them.
                    adapter.refreshDatas(list);
                } else {
                    // On failure the rows are cleared and loadMoreAble stays false, so no next
                    // page is asked for until a later refresh succeeds.
                    adapter.clear();
                    // 订单列表为空
                    bindingView.setEmpty(true);
                }
                break;

            case 109:
                if(!SIGN.equals(msg.getSign())){
                    break;
                }
                // The load-more indicator is ended before the stale check, so it stops even when
                // the result is dropped.
                bindingView.refresh.endLoadingMore();
                // refresh() clears startLoadMore, so a late page of the old list, and the end
                // marker after it, are dropped.
                if(!startLoadMore){
                    break;
                }
                if(msg.isSuccessful()){
                    // Appends the next page. Clearing startLoadMore afterwards lets the scroll
                    // listener ask for the following page.
                    adapter.add( (List<OrderShowBean>) msg.getData() );
                    startLoadMore = false;
                } else {
                    // Rolls page back to the last page that arrived and stops paging. For example,
                    // a failed request for page 3 leaves page at 2 and loadMoreAble false until
                    // the next successful refresh.
                    page--;
                    loadMoreAble = false;
                    startLoadMore = false;
                }
                break;

            case 112:
                if(msg.isSuccessful()){
                    // Only the fragment that sent the request locked its adapter, so only it
                    // unlocks here. Other instances still apply the row change below.
                    if (SIGN.equals(msg.getSign())) {
                        adapter.setOperateAble(true);
                    }
                    // Page type 1 keeps the row and sets its order type to 7 in place. Every other
                    // page type removes the row and shows the empty view once no rows are left.
                    switch (bindingView.getPageType()) {
                        case 1:
                            // The message data is a string. It is wrapped in a new OrderShowBean
                            // and handed to the adapter to pick the row to change.
                            adapter.update(new OrderShowBean((String) msg.getData()), new BaseAdapter.DataChangeListener<OrderShowBean>() {
                                @Override
                                public void change(OrderShowBean data, int position) {
                                    data.setOrderType(7);
                                }
                            });
                            break;
                        default:
                            adapter.delete(new OrderShowBean((String) msg.getData()));
                            bindingView.setEmpty(adapter.getItemCount() == 0);
                            break;
                    }
                } else {
                    // A failed action only matters to the fragment that sent it, which unlocks its
                    // rows and shows the error text.
                    if(SIGN.equals(msg.getSign())){
                        adapter.setOperateAble(true);
                        ToastUtils.showToast(msg.getErrorMsg());
                    }
                }
                break;

            case 113:
                if(msg.isSuccessful()){
                    if (SIGN.equals(msg.getSign())) {
                        adapter.setOperateAble(true);
                    }
                    // Page type 1 sets the row's order type to 5, page type 4 removes the row and
                    // page type 5 reloads the whole list. Other page types leave their rows as
                    // they are.
                    switch (bindingView.getPageType()) {
                        case 1:
                            adapter.update(new OrderShowBean((String) msg.getData()), new BaseAdapter.DataChangeListener<OrderShowBean>() {
                                @Override
                                public void change(OrderShowBean data, int position) {
                                    data.setOrderType(5);
                                }
                            });
                            break;
                        case 4:
                            adapter.delete(new OrderShowBean((String) msg.getData()));
                            break;
                        case 5:
                            refresh();
                            break;
                    }
                } else {
                    if(SIGN.equals(msg.getSign())){
                        adapter.setOperateAble(true);
                        ToastUtils.showToast(msg.getErrorMsg());
                    }
                }
                break;

            case 114:
                if(msg.isSuccessful()){
                    if (SIGN.equals(msg.getSign())) {
                        adapter.setOperateAble(true);
                    }
                    // Page type 1 sets the order type to 6 and page type 4 removes the row. Other
                    // page types are unchanged.
                    switch (bindingView.getPageType()) {
                        case 1:
                            adapter.update(new OrderShowBean((String) msg.getData()), new BaseAdapter.DataChangeListener<OrderShowBean>() {
                                @Override
                                public void change(OrderShowBean data, int position) {
                                    data.setOrderType(6);
                                }
                            });
                            break;
                        case 4:
                            adapter.delete(new OrderShowBean((String) msg.getData()));
                            break;
                    }
                } else {
                    if(SIGN.equals(msg.getSign())){
                        adapter.setOperateAble(true);
                        ToastUtils.showToast(msg.getErrorMsg());
                    }
                }
                break;

            case 115:
                if(msg.isSuccessful()){
                    if(SIGN.equals(msg.getSign())){
                        adapter.setOperateAble(true);
                    }
                    // Unlike the other action branches, this one removes the row on every page
                    // type, and the empty view follows the remaining row count.
                    adapter.delete(new OrderShowBean((String) msg.getData()));
                    bindingView.setEmpty(adapter.getItemCount() == 0);
                } else {
                    if(SIGN.equals(msg.getSign())){
                        adapter.setOperateAble(true);
                        ToastUtils.showToast(msg.getErrorMsg());
                    }
                }
                break;

            case 117:
                if(msg.isSuccessful()){
                    if(SIGN.equals(msg.getSign())){
                        adapter.setOperateAble(true);
                    }
                    // Page type 1 sets the order type to 6 and page type 5 removes the row. Other
                    // page types are unchanged.
                    switch (bindingView.getPageType()){
                        case 1:
                            adapter.update(new OrderShowBean((String) msg.getData()), new BaseAdapter.DataChangeListener<OrderShowBean>() {
                                @Override
                                public void change(OrderShowBean data, int position) {
                                    data.setOrderType(6);
                                }
                            });
                            break;
                        case 5:
                            adapter.delete(new OrderShowBean((String) msg.getData()));
                            break;
                    }
                } else {
                    if(SIGN.equals(msg.getSign())){
                        adapter.setOperateAble(true);
                        ToastUtils.showToast(msg.getErrorMsg());
                    }
                }
                break;

            case 124:
                // The payment branches neither check the sign nor unlock the adapter, because
                // opening payment from a row never locks it.
                if(msg.isSuccessful()){
                    // Page type 1 marks the row with order type 3, pay type 3 and the current time
                    // in milliseconds as its pay time. Page type 2 drops the row and page type 3
                    // reloads.
                    switch (bindingView.getPageType()){
                        case 1:
                            adapter.update(new OrderShowBean((String) msg.getData()), new BaseAdapter.DataChangeListener<OrderShowBean>() {
                                @Override
                                public void change(OrderShowBean data, int position) {
                                    data.setOrderType(3);
                                    data.setPayType(3);
                                    data.setPayTime(System.currentTimeMillis());
                                }
                            });
                            break;
                        case 2:
                            adapter.delete(new OrderShowBean((String) msg.getData()));
                            break;
                        case 3:
                            refresh();
                            break;
                    }
                }
                break;

            case 125:
                if(msg.isSuccessful()){
                    // Same as the branch above, but with pay type 1.
                    switch (bindingView.getPageType()){
                        case 1:
                            adapter.update(new OrderShowBean((String) msg.getData()), new BaseAdapter.DataChangeListener<OrderShowBean>() {
                                @Override
                                public void change(OrderShowBean data, int position) {
                                    data.setOrderType(3);
                                    data.setPayType(1);
                                    data.setPayTime(System.currentTimeMillis());
                                }
                            });
                            break;
                        case 2:
                            adapter.delete(new OrderShowBean((String) msg.getData()));
                            break;
                        case 3:
                            refresh();
                            break;
                    }
                }
                break;

            case 126:
                if(msg.isSuccessful()){
                    // Same again, with pay type 2.
                    switch (bindingView.getPageType()){
                        case 1:
                            adapter.update(new OrderShowBean((String) msg.getData()), new BaseAdapter.DataChangeListener<OrderShowBean>() {
                                @Override
                                public void change(OrderShowBean data, int position) {
                                    data.setOrderType(3);
                                    data.setPayType(2);
                                    data.setPayTime(System.currentTimeMillis());
                                }
                            });
                            break;
                        case 2:
                            adapter.delete(new OrderShowBean((String) msg.getData()));
                            break;
                        case 3:
                            refresh();
                            break;
                    }
                }
                break;

            case 129:
                if(msg.isSuccessful()){
                    // Page types 1 and 8 reload the list, and page type 5 drops the row.
                    switch (bindingView.getPageType()) {
                        case 1:
                        case 8:
                            refresh();
                            break;
                        case 5:
                            // Here the data is an AfterSaleResultBean, so the row key comes from
                            // its order id instead of a plain string.
                            adapter.delete(new OrderShowBean(((AfterSaleResultBean) msg.getData()).getOrderId()));
                            break;
                    }
                }
                break;

            case 131:
                if(msg.isSuccessful()){
                    // Only page types 1 and 8 react, by reloading.
                    switch (bindingView.getPageType()) {
                        case 1:
                        case 8:
                            refresh();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * @description刷新控件部分
     */
    private void initRefresh() {
        bindingView.refresh.setDelegate(this);
        // Pull-down refresh is off, so the layout is used for its load-more footer. Reloads come
        // from the refresh() calls in this class.
        bindingView.refresh.setPullDownRefreshEnable(false);
        // The second argument turns load-more on for this view holder. The loading text is set to
        // empty, so the footer shows no text.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("");
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);
    }

    private void initData(){
        // getArguments() must be non-null here, or this line throws. A missing pageType key gives
        // 0.
        bindingView.setPageType(getArguments().getInt("pageType", 0));
        SIGN = "" + bindingView.getPageType();
    }

    private void initView(){
        // Starts with the back-to-top flag off and the empty view shown until the first refresh
        // result decides otherwise.
        bindingView.setDropDowned(false);
        bindingView.setEmpty(true);
        adapter = new OrderAdapter(mContext);
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                // While an action from this fragment is pending, every row click is ignored,
                // including opening details.
                if(adapter.isOperateAble()){
                    OrderShowBean order = (OrderShowBean) data;
                    switch (view.getId()){
                        case R.id.btn1:
                            switch (order.getOrderType()){
                                case 2:
                                    // Rows are locked before the request and are unlocked only by
                                    // a result message carrying this SIGN.
                                    adapter.setOperateAble(false);
                                    orderManager.orderCancel(order.getId(), SIGN);
                                    break;
                                case 4:
                                    if(clickAble){
                                        Intent logisticsIntent = new Intent(mContext, LogisticsScheduleActivity.class);
                                        logisticsIntent.putExtra("order", order);
                                        startActivity(logisticsIntent);
                                        preventRepeatClick();
                                    }
                                    break;
                                case 5:
                                case 6:
                                case 7:
                                case 9:
                                    adapter.setOperateAble(false);
                                    orderManager.orderDelete(order.getId(), SIGN, order.getPayType() != 0);
                                    break;
                            }
                            break;

                        case R.id.btn2:
                            switch (order.getOrderType()){
                                case 5:
                                case 6:
                                    if(clickAble){
                                        Intent logisticsIntent = new Intent(mContext, LogisticsScheduleActivity.class);
                                        logisticsIntent.putExtra("order", order);
                                        startActivity(logisticsIntent);
                                        preventRepeatClick();
                                    }
                                    break;
                            }
                            break;

                        case R.id.btn3:
                            switch (order.getOrderType()){
                                case 2:
                                    // Opening payment does not lock the rows. The payment result
                                    // messages update the list instead.
                                    Intent payIntent = new Intent(mContext, OrderPayActivity.class);
                                    payIntent.putExtra("data", order);
                                    startActivity(payIntent);
                                    break;

                                case 4:
                                    adapter.setOperateAble(false);
                                    orderManager.orderConfirm(order.getId(), order.isCardOrder(), SIGN);
                                    break;

                                case 5:
                                    Intent commentIntent = new Intent(mContext, OrderCommentActivity.class);
                                    commentIntent.putExtra("order", order);
                                    startActivity(commentIntent);
                                    break;
                            }
                            break;

                        default:
                            // Any other clicked view opens the detail screen, passing SIGN along
                            // with the order.
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("order", order);
                            intent.putExtra("sign", SIGN);
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
        bindingView.list.setAdapter(adapter);
        bindingView.list.setLayoutManager(new LinearLayoutManager(mContext));
        bindingView.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            /**
             * @param dy > 0 向下滚
             *           < 0 向上滚
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    //滚动大于首项的时候显示返回顶部按钮
                    if (firstItemPosition > 0) {
                        // The flag is written only when it changes, so scrolling within the same
                        // state does not set it again on every event.
                        if (!bindingView.getDropDowned()) {
                            bindingView.setDropDowned(true);
                        }
                    } else {
                        if (bindingView.getDropDowned()) {
                            bindingView.setDropDowned(false);
                        }
                    }

                    // Asks for the next page once the last fully visible row is within the last
                    // three rows. With 20 rows, index 17 gives 20 < 21 and loads, while index 16
                    // gives 20 < 20 and does not. When no row is fully visible the position is -1,
                    // so a list of fewer than 3 rows also triggers it; loadMore's flags stop
                    // repeated requests.
                    int lastItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
                    if(adapter != null && adapter.getItemCount() < lastItemPosition + 4){
                        loadMore();
                    }
                }
            }
        });

        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and their duration is zero, so rows changed in place by the
        // event handlers redraw at once with no crossfade.
        bindingView.list.getItemAnimator().setChangeDuration(0);

        bindingView.backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.list.smoothScrollToPosition(0);
            }
        });

        //UI交互，绑定点击事件
        bindingView.btnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.backToMainActivity();
            }
        });
    }

    private void refresh(){
        // No page is asked for until this refresh succeeds, which resets page and turns paging
        // on again.
        startLoadMore = false;
        loadMoreAble = false;
        // Only the page type is passed. The result is used only if its sign matches SIGN.
        orderManager.getOrderRefresh(bindingView.getPageType());
    }

    /**
     * Called on every scroll event and from the layout's load-more callback, so its two flags are
     * what keep page requests to one at a time.
     */
    private void loadMore() {
        if (loadMoreAble && !startLoadMore) {
            // page is raised before the request, so the request carries the new page number. A
            // failed result lowers it again.
            page++;
            startLoadMore = true;
            orderManager.getOrderLoadMore(bindingView.getPageType(), page);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Routes the layout's refresh callback into the same reload used by the event handlers.
        refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns true only while paging is on, which tells the layout to show its load-more state
        // until the next-page branch calls endLoadingMore. If a request is already pending,
        // loadMore sends nothing, but true is still returned.
        boolean canLoad = false;
        if (loadMoreAble) {
            canLoad = true;
            loadMore();
        }
        return canLoad;
    }

    /**
     * @description 点击回顶
     */
    public void backTop(){
        // Does the same scroll as the back-to-top button and is public, so it can be called from
        // outside this fragment.
        bindingView.list.smoothScrollToPosition(0);
    }
}
