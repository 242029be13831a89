/*
 * Shows the shopping cart as a pull-to-refresh list with a toggle between a settle mode and a
 * delete mode. CartManager does the cart requests, and its results come back as CartMessage events
 * on the main thread; onEventMainThread turns each event code into adapter and view updates. The
 * fragment and its CartHandler share isEdit, which chooses whether the bottom button deletes or
 * settles. initManager must run before any refresh, because every reload goes through
 * cartManager.getCart().
 */
package com.welrarex.clotheshelper.view.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.CartAdapter;
import com.welrarex.clotheshelper.adapter.decoration.DividerItemDecoration;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.control.cart.CartManager;
import com.welrarex.clotheshelper.control.cart.CartMessage;
import com.welrarex.clotheshelper.databinding.FragmentMainCartBinding;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.good.CustomizationInfoActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderConfirmActivity;
import com.welrarex.clotheshelper.widget.MyToolBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*************************************************************
 *用途 购物车界面
 *************************************************************/
public class CartFragment extends BaseFragment<FragmentMainCartBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Holds the loaded cart rows and the selection state; the select-all icon and the bottom
     * button both read it.
     */
    private CartAdapter cartAdapter;
    //用于标记当前模式  true 编辑模式  false 完成编辑
    private boolean isEdit = true;
    //购物车管理
    private CartManager cartManager;

    /**
     * BaseFragment inflates this layout into bindingView.
     */
    @Override
    public int getContentLayout() {
        return R.layout.fragment_main_cart;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initRefresh uses bindingView, so it can run only after super.onCreateView has returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //刷新控件的初始化
        initRefresh();
        return view;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        //管理的初始化
        initManager();
        //控件的初始化
        initView();
    }

    /**
     * Reloads only when visible; hide/show tab switching does not call onResume, so
     * onHiddenChanged repeats the same reload and sets dark status bar text.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refresh();
            StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            //刷新数据
            refresh();
            StatusBarUtil.setStatusTextColor(true, (Activity) mContext);
        }
    }

    /**
     * Pairs with the register call in initManager so the bus drops this fragment's subscriber once
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        //注销EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //管理的初始化
    private void initManager() {
        //购物车管理的初始化
        cartManager = new CartManager(this);

        //注册EventBus
        EventBus.getDefault().register(this);
    }


    /*******************************
     *以下是购物车信息的回调的处理
     **************************/
    //购物车信息的接受与处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartMessage message) {
        // Codes come from CartManager: 101 re-renders rows and syncs the select-all icon, 102
        // clears choices, 103 delivers a fetched list, 104 reloads after a successful change, and
        // 105 removes deleted rows.
        switch (message.getEventType()) {
            case 101://更新列表信息
                //刷新适配器信息
                cartAdapter.refreshShow();
                //对底部全选按钮的显示进行处理
                if (cartAdapter.isAllChoose()) {
                    bindingView.chooseAllImg.setImageResource(R.drawable.ic_choose);
                } else {
                    bindingView.chooseAllImg.setImageResource(R.drawable.ic_choose_not);
                }
                break;
            case 102:
                //清除已选择
                cartAdapter.clearChoose();
                break;
            // endRefreshing runs before the success check, so the pull spinner stops on both
            // success and failure.
            case 103:
                //停止刷新
                bindingView.refresh.endRefreshing();
                if (message.isSuccessful()) {
                    List<CartShowBean> list = (List<CartShowBean>) message.getData();
                    if (Validation.listIsNull(list)) {//数据为空
                        cartAdapter.clear();
                        bindingView.empty.setVisibility(View.VISIBLE);
                        bindingView.hasData.setVisibility(View.GONE);
                        // A blank right text hides the mode toggle while there is nothing to edit.
                        bindingView.toolBar.setRightTxt("");
                    } else {
                        bindingView.empty.setVisibility(View.GONE);
                        bindingView.hasData.setVisibility(View.VISIBLE);
                        //更新列表信息
                        cartAdapter.refreshDatas(list);
                        //重置为非编辑模式
                        isEdit = true;
                        changMode();
                    }
                } else {//请求失败时显示空列表
                    cartAdapter.clear();
                    bindingView.empty.setVisibility(View.VISIBLE);
                    bindingView.hasData.setVisibility(View.GONE);
                    bindingView.toolBar.setRightTxt("");
                }
                break;
            case 104:
                if (message.isSuccessful()) {
                    //更新列表
                    refresh();
                }
                break;
            // Removes the deleted rows from the adapter without a new fetch; if rows remain and
            // the screen is in delete mode, changMode switches back to settle mode.
            case 105://删除商品
                if (message.isSuccessful()) {
                    //删除
                    cartAdapter.delete((List<CartShowBean>) message.getData());
                    if (Validation.listIsNull(cartAdapter.getItemLists())) {
                        //没有数据
                        cartAdapter.clear();
                        bindingView.empty.setVisibility(View.VISIBLE);
                        bindingView.hasData.setVisibility(View.GONE);
                        bindingView.toolBar.setRightTxt("");
                    }else{
                        //修改为完成模式
                        if (isEdit) {
                            changMode();
                        }
                    }
                } else {
                    ToastUtils.showToast(message.getErrorMsg());
                }
                break;
            default:
                break;
        }
    }


    /*************************************
     *以下是界面的的初始化
     ****************************************************/
    //控件的初始化
    private void initView() {
        bindingView.setHandler(new CartHandler(mContext));
        bindingView.toolBar.setCenterTitle(getResources().getString(R.string.main_tab_cart));
        bindingView.toolBar.setRightListener(new MyToolBar.RightListener() {
            @Override
            public void onclick(View view) {
                // clickAble and preventRepeatClick guard this handler and each click handler below
                // against repeated taps.
                if (clickAble) {
                    //有数据的时候
                    if (bindingView.hasData.getVisibility() == View.VISIBLE) {
                        //模式的改变
                        changMode();
                    }
                    preventRepeatClick();
                }

            }
        });

        //适配器的初始化
        cartAdapter = new CartAdapter(mContext);
        bindingView.list.setAdapter(cartAdapter);

        //取消条目变化动画
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.list.setLayoutManager(new LinearLayoutManager(mContext));
        bindingView.list.addItemDecoration(new DividerItemDecoration(mContext, 1));

        /*
         **点击事件的处理
         * */
        cartAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {

                if (clickAble) {
                    switch (view.getId()) {
                        // Opening the customization details works only in settle mode (isEdit
                        // false); in delete mode a tap on the row body does nothing here.
                        case R.id.ll_content://点击自定义  进入到详情页
                            if (!isEdit) {
                                CartShowBean cartData = (CartShowBean) data;
                                Intent intent = new Intent(mContext, CustomizationInfoActivity.class);
                                intent.putExtra("data", cartData.getCustomizationInfo());
                                startActivity(intent);
                            }
                            break;
                        case R.id.details_tv_delete://删除
                            cartManager.deleteFromCart((CartShowBean) data);
                            break;
                    }
                    preventRepeatClick();
                }
            }
        });
    }


    //改变模式
    private void changMode() {
        if (isEdit) {
            bindingView.toolBar.setRightTxt(getResources().getString(R.string.edit));
            // The null check lets this run before initView has created the adapter.
            if (cartAdapter != null) {
                cartAdapter.setStatus(1);
            }
            bindingView.dispose.setText(getResources().getString(R.string.settle));
        } else {
            bindingView.toolBar.setRightTxt(getResources().getString(R.string.complete));
            if (cartAdapter != null) {
                cartAdapter.setStatus(2);
            }
            bindingView.dispose.setText(getResources().getString(R.string.delete));
        }
        isEdit = !isEdit;
    }

    //刷新购物车的相关信息，主要是购物车列表信息
    private void refresh() {
        //购物车数据信息的初始化
        cartManager.getCart();
    }


    /*****************************
     *以下是下拉刷新的相关处理
     * *******************************************************/

    //刷新控件的初始化
    private void initRefresh() {
        //刷新控件的代理的设置
        bindingView.refresh.setDelegate(this);

        //刷新控件试图的显示效果的设置
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);

    }

    //开始刷新  刷新购物车数据
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    //不支持上拉加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false reports that no load-more started, so only pull-down refresh is active.
        return false;
    }

    /***********************
     *以下是点击事件的处理
     ***************************************************/

    public class CartHandler {
        private Context mContext;

        public CartHandler(Context mContext) {
            this.mContext = mContext;
        }

        //去购物
        public void goShopping(View view) {
            // backToMainActivity sends the user from an empty cart back to the main screen.
            if (clickAble) {
                AppManager.backToMainActivity();
                preventRepeatClick();
            }
        }

        //删除或结算
        public void dispose(View view) {
            if (clickAble) {
                // isEdit true means delete mode, so the chosen rows go to cartManager and the
                // result returns as event 105.
                if (isEdit) {
                    cartManager.deleteFromCart(cartAdapter.getRealChoose());
                } else {//跳转到结算界面
                    // Settlement opens only when at least one row is chosen; the chosen list goes
                    // to OrderConfirmActivity as the "data" extra.
                    if (Validation.listNotNull(cartAdapter.getRealChoose())) {
                        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
                        intent.putExtra("data", cartAdapter.getRealChoose());
                        startActivity(intent);
                    }
                }
                preventRepeatClick();
            }

        }

        //全选
        public void choosAll(View view) {
            if (clickAble) {
                // The adapter toggles every row's choice; the select-all icon is updated later,
                // when a 101 event arrives.
                cartAdapter.chooseAllOrNot();
                preventRepeatClick();
            }
        }
    }


}
