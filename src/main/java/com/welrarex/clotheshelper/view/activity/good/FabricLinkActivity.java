/*
 * Shows fabric brands in a vertical list and the fabric sets of the selected brand in a two-column
 * grid. The data comes from GoodManager requests whose replies arrive as GoodMessage events on the
 * main thread. bindView runs initData, initManager and initView before the first request, because
 * the reply handler needs SIGN, the bus registration and both adapters. Brand-level replies are
 * matched on SIGN, while set and filter replies are matched on SIGN plus the selected brand id. In
 * edit mode the same SIGN is passed to the search and item-list screens, so a successful 126 reply
 * under it also closes this screen.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.FabricBrandAdapter;
import com.welrarex.clotheshelper.adapter.FabricSetAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.FabricBrandShowBean;
import com.welrarex.clotheshelper.bean.good.FabricSetShowBean;
import com.welrarex.clotheshelper.bean.good.FilterShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityFabricLinkBinding;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.sundry.WebActivity;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.ScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FabricLinkActivity extends BaseActivity<ActivityFabricLinkBinding> {
    /**
     * SIGN tags every request this screen sends. brandId, chooseId and SIGN are read from the
     * intent only in edit mode.
     */
    private String SIGN, brandId, chooseId;
    private GoodManager goodManager;
    /**
     * True when the screen is opened with the "editAble" extra. It picks the brand-list request
     * and the title, and decides whether type 2 with chooseId and sign is forwarded to later
     * screens.
     */
    private boolean editAble;

    private FabricBrandAdapter fabricBrandAdapter;
    private FabricSetAdapter fabricSetAdapter;

    private float loadMoreHeight, showHeight;
    private int changeHeight;

    /**
     * Filter lists kept from the 121, 122 and 123 replies and passed unchanged to
     * FabricItemListActivity. Each stays null until its reply succeeds.
     */
    private ArrayList<FilterShowBean> styleList, figureList, yarnList;

    @Override
    public int getContentLayout() {
        return R.layout.activity_fabric_link;
    }


    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();
        initManager();
        initView();
        // Edit mode asks for the list tied to the intent's brandId; otherwise the full brand list
        // is requested. Both replies arrive as event 109.
        if (editAble) {
            goodManager.getFabricBrandListByBrandId(brandId, SIGN);
        } else {
            goodManager.getFabricBrandList(SIGN);
        }
    }

    @Override
    protected void onRightClick(View view) {
        super.onRightClick(view);
        if (clickAble) {
            Intent intent = new Intent(this, FabricSearchActivity.class);
            // Edit mode forwards chooseId and SIGN, so a choice made on the search screen is
            // reported under this screen's sign.
            if (editAble) {
                intent.putExtra("type", 2);
                intent.putExtra("chooseId", chooseId);
                intent.putExtra("sign", SIGN);
            } else {
                intent.putExtra("type", 1);
            }
            startActivity(intent);
            preventRepeatClick();
        }
    }

    private void initData() {
        editAble = getIntent().getBooleanExtra("editAble", false);
        if (editAble) {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.change_fabric), R.drawable.ic_search_black);
            brandId = getIntent().getStringExtra("brandId");
            chooseId = getIntent().getStringExtra("chooseId");
            SIGN = getIntent().getStringExtra("sign");
        } else {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.home_entry_fabric), R.drawable.ic_search_black);
        }
        // When Validation.StrisNull reports no sign, one is built from "fabric" and the current
        // time in milliseconds. This covers browse mode and an edit-mode intent that lacks a sign,
        // so later SIGN.equals calls have a value.
        if (Validation.StrisNull(SIGN)) {
            SIGN = "fabric" + System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps replies from reaching the views of a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        goodManager = new GoodManager();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            case 109:
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        List<FabricBrandShowBean> fabricBrandShowBeans = (List<FabricBrandShowBean>) message.getData();
                        // On a non-empty list the first brand becomes the selection: it is marked
                        // in the adapter, bound to the view, and its sets are requested at once.
                        // An empty or failed reply clears the brand list.
                        if (Validation.listNotNull(fabricBrandShowBeans)) {
                            fabricBrandAdapter.add(fabricBrandShowBeans);
                            fabricBrandAdapter.setChooseID(fabricBrandShowBeans.get(0).getId());
                            bindingView.setChoose(fabricBrandShowBeans.get(0));
                            getFabricSetList();
                        } else {
                            fabricBrandAdapter.clear();
                        }
                    } else {
                        fabricBrandAdapter.clear();
                    }
                }
                break;
            case 110:
                // The expected sign is rebuilt from the current selection. If the user asks for
                // brand A and then picks brand B, A's late reply (SIGN plus A's id) no longer
                // matches and is ignored.
                if ((SIGN + (bindingView.getChoose() == null ? "" : bindingView.getChoose().getId())).equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        List<FabricSetShowBean> fabricSetShowBeans = (List<FabricSetShowBean>) message.getData();
                        fabricSetAdapter.refreshDatas(fabricSetShowBeans);
                    } else {
                        fabricSetAdapter.clear();
                    }
                    // The scroll view is jumped and then smooth-scrolled to the top, so a new
                    // brand's sets start from the first row.
                    bindingView.scroll.scrollTo(0, 0);
                    bindingView.scroll.smoothScrollTo(0, 0);
                }
                break;
            case 126:
                // A successful 126 reply under this screen's sign closes it. In edit mode the
                // search screen shares this sign and closes on the same reply.
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        back();
                    }
                }
                break;
            case 121:
                // Filter replies use the same brand-specific sign as the set list, so lists for a
                // brand that is no longer selected are not kept. A failed reply leaves the
                // previous list in place.
                if ((SIGN + (bindingView.getChoose() == null ? "" : bindingView.getChoose().getId())).equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        styleList = (ArrayList<FilterShowBean>) message.getData();
                    }
                }
                break;
            case 122:
                if ((SIGN + (bindingView.getChoose() == null ? "" : bindingView.getChoose().getId())).equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        figureList = (ArrayList<FilterShowBean>) message.getData();
                    }
                }
                break;
            case 123:
                if ((SIGN + (bindingView.getChoose() == null ? "" : bindingView.getChoose().getId())).equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        yarnList = (ArrayList<FilterShowBean>) message.getData();
                    }
                }
                break;
        }
    }


    private void initView() {
        bindingView.setDropDowned(false);
        loadMoreHeight = 2 * (ContextUtils.getSreenHeight(this) - getResources().getDimension(R.dimen.bottom_height));
        // changeHeight is half the screen height, e.g. 960 px on a 1920 px screen.
        changeHeight = (int) (0.5 * ContextUtils.getSreenHeight(this));
        showHeight = ContextUtils.getSreenHeight(this) - getResources().getDimension(R.dimen.toolbar_height) -
                getResources().getDimension(R.dimen.line) - StatusBarUtil.getStatusBarHeight(this);
        bindingView.scroll.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
                // dropDowned turns on only while scrolling down past changeHeight and off only
                // while scrolling back up above it. With changeHeight 960, moving from y 950 to
                // 980 sets it and moving from 980 to 940 clears it; moves that stay on one side
                // change nothing.
                if (y > oldy && y > changeHeight && bindingView.getDropDowned() == false) {
                    bindingView.setDropDowned(true);
                } else if (y < oldy && y < changeHeight && bindingView.getDropDowned() == true) {
                    bindingView.setDropDowned(false);
                }
            }
        });

        fabricBrandAdapter = new FabricBrandAdapter(this);
        fabricBrandAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                // Picking a brand binds it as the selection and requests its sets. The old set
                // grid stays until the reply tagged with the new brand arrives.
                if (clickAble) {
                    FabricBrandShowBean showbean = (FabricBrandShowBean) data;
                    bindingView.setChoose(showbean);
                    getFabricSetList();
                    preventRepeatClick();
                }
            }
        });
        bindingView.brandList.setAdapter(fabricBrandAdapter);
        bindingView.brandList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) bindingView.brandList.getItemAnimator()).setSupportsChangeAnimations(false);

        fabricSetAdapter = new FabricSetAdapter(this);
        fabricSetAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if (clickAble) {
                    FabricSetShowBean showBean = (FabricSetShowBean) data;
                    Intent intent = new Intent(FabricLinkActivity.this, FabricItemListActivity.class);
                    // The set and the three filter lists, any of which may be null, go to the item
                    // list. Edit mode also forwards type 2, chooseId and SIGN, as onRightClick
                    // does.
                    intent.putExtra("data", showBean);
                    intent.putExtra("style", styleList);
                    intent.putExtra("figure", figureList);
                    intent.putExtra("yarn", yarnList);
                    if (editAble) {
                        intent.putExtra("type", 2);
                        intent.putExtra("chooseId", chooseId);
                        intent.putExtra("sign", SIGN);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    startActivity(intent);
                    preventRepeatClick();
                }
            }
        });
        bindingView.setList.setAdapter(fabricSetAdapter);
        bindingView.setList.setLayoutManager(new GridLayoutManager(this, 2));
        ((SimpleItemAnimator) bindingView.setList.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Every argument is read from bindingView.getChoose(), so a brand must already be selected.
     * The sign SIGN plus the brand id is the one the 110, 121, 122 and 123 handlers rebuild to
     * accept replies.
     */
    public void getFabricSetList() {
        goodManager.getFabricSet(bindingView.getChoose().getId(), bindingView.getChoose().getSetTitlePic(),
                bindingView.getChoose().getBrandPic(),
                bindingView.getChoose().getBrandTitleUrl(),
                SIGN + bindingView.getChoose().getId());
    }


    //返回顶部
    public void backTop(View view) {
        if (clickAble) {
            bindingView.scroll.smoothScrollTo(0, 0);
            preventRepeatClick();
        }
    }

    //品牌介绍
    public void titleClick(View view) {
        // Skipped while no brand is selected, because the page url is read from the selection.
        if (clickAble && bindingView.getChoose() != null) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", bindingView.getChoose().getBrandTitleUrl());
            intent.putExtra("title", "品牌介绍");
            startActivity(intent);
            preventRepeatClick();
        }
    }
}
