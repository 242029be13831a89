/*
 * Shows a two-level fabric picker: a vertical list of brands and a two-column grid of fabric
 * series for the chosen brand, both filled from GoodManager results that arrive over EventBus.
 * When a brand result arrives, its first brand is selected and that brand's series are requested;
 * tapping a brand does the same. Tapping a series opens FabricItemListActivity with the filter
 * lists gathered so far. Brand-level events are matched on SIGN, while series and filter events
 * are matched on SIGN plus the chosen brand id, so a reply for a brand the user has since left is
 * dropped. SIGN must be set before any event arrives.
 */
package com.welrarex.clotheshelper.view.fragment.good;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.FabricBrandAdapter;
import com.welrarex.clotheshelper.adapter.FabricSetAdapter;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.good.FabricBrandShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.FabricSetShowBean;
import com.welrarex.clotheshelper.bean.good.FilterShowBean;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.FragmentGoodFabricBinding;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.good.FabricItemListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 面料选择
 * <p>
 */
public class FabricChooseFragment extends BaseFragment<FragmentGoodFabricBinding> {

    private FabricBrandAdapter fabricBrandAdapter;
    private FabricSetAdapter fabricSetAdapter;

    private String brandId;

    private GoodManager goodManager;
    /**
     * Tag that event results must carry for this fragment to handle them; it is also passed on to
     * the item list activity.
     */
    private String SIGN;

    /**
     * When true, the brand and item scroll views may scroll; the value is applied in initView and
     * on each setFullShowinging call.
     */
    private boolean fullShowinging = false;
    private boolean isLoadingComplete = false;

    /**
     * Filter options from events 121 to 123, forwarded as extras when a series is opened; a failed
     * reply keeps the previous list.
     */
    private ArrayList<FilterShowBean> styleList, figureList, yarnList;
    /**
     * Fabric picked in the item list (event 126); its id is sent as chooseId the next time a
     * series is opened.
     */
    private FabricItemShowBean chooseItem;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_good_fabric;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initManager();
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        goodManager = new GoodManager();
        // Events are received from bindView onward until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    public boolean isFullShowinging() {
        return fullShowinging;
    }

    /**
     * Updates the flag and applies it at once to both scroll views, so bindingView must already
     * exist when this is called.
     */
    public void setFullShowinging(boolean fullShowinging) {
        this.fullShowinging = fullShowinging;
        bindingView.scrollBrand.setScrollAble(fullShowinging);
        bindingView.scrollItem.setScrollAble(fullShowinging);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            // Brands are appended, not replaced, and the first one becomes the selection so its
            // series load straight away; an empty or failed result clears the brand list.
            case 109://面料品牌列表获取完成
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        List<FabricBrandShowBean> temp = (List<FabricBrandShowBean>) message.getData();
                        if (Validation.listNotNull(temp)) {
                            fabricBrandAdapter.add(temp);
                            fabricBrandAdapter.setChooseID(temp.get(0).getId());
                            bindingView.setChoose(temp.get(0));
                            getFabricSet();
                        } else {
                            fabricBrandAdapter.clear();
                        }
                    } else {
                        fabricBrandAdapter.clear();
                    }
                }
                break;
            case 110://面料系列列表获取完成
                // Expected tag is SIGN followed by the chosen brand id, the same tag getFabricSet
                // sends: with SIGN "A" and brand "7", only replies signed "A7" are shown. With no
                // brand chosen, only SIGN itself is compared.
                if ((SIGN + (bindingView.getChoose() == null ? "" : bindingView.getChoose().getId())).equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        fabricSetAdapter.refreshDatas((List<FabricSetShowBean>) message.getData());
                    } else {
                        fabricSetAdapter.clear();
                    }
                    // Jumps and then smooth-scrolls the series area back to the top, so a new
                    // brand's series start from the first row.
                    bindingView.scrollItem.scrollTo(0, 0);
                    bindingView.scrollItem.smoothScrollTo(0, 0);
                }
                break;
            case 121://面料款式筛选获取完成
                // Filter replies use the same brand-specific tag as the series list.
                if ((SIGN + (bindingView.getChoose() == null ? "" : bindingView.getChoose().getId())).equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        styleList = (ArrayList<FilterShowBean>) message.getData();
                    }
                }
                break;
            case 122://面料花型筛选获取完成
                if ((SIGN + (bindingView.getChoose() == null ? "" : bindingView.getChoose().getId())).equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        figureList = (ArrayList<FilterShowBean>) message.getData();
                    }
                }
                break;
            case 123://面料纱织筛选获取完成
                if ((SIGN + (bindingView.getChoose() == null ? "" : bindingView.getChoose().getId())).equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        yarnList = (ArrayList<FilterShowBean>) message.getData();
                    }
                }
                break;
            case 126://选中面料返回
                // The item choice is matched on plain SIGN, not the brand tag, so it holds across
                // brand changes.
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        chooseItem = (FabricItemShowBean) message.getData();
                    }
                }
                break;
        }
    }

    private void initView() {
        // Applies the current fullShowinging value to both scroll views.
        bindingView.scrollBrand.setScrollAble(fullShowinging);
        bindingView.scrollItem.setScrollAble(fullShowinging);

        //初始化品牌list的adapter
        fabricBrandAdapter = new FabricBrandAdapter(mContext);
        fabricBrandAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                FabricBrandShowBean showbean = (FabricBrandShowBean) data;
                bindingView.setChoose(showbean);
                getFabricSet();
            }
        });
        bindingView.brandList.setAdapter(fabricBrandAdapter);
        bindingView.brandList.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) bindingView.brandList.getItemAnimator()).setSupportsChangeAnimations(false);

        //初始化系列list的adapter
        fabricSetAdapter = new FabricSetAdapter(mContext);
        fabricSetAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                // The intent carries the series, the three filter lists, SIGN and type 2; chooseId
                // is added only when an item was already picked.
                if (clickAble) {
                    FabricSetShowBean showBean = (FabricSetShowBean) data;
                    Intent i = new Intent(mContext, FabricItemListActivity.class);
                    i.putExtra("data", showBean);
                    i.putExtra("searchAble", true);
                    i.putExtra("style", styleList);
                    i.putExtra("figure", figureList);
                    i.putExtra("yarn", yarnList);
                    i.putExtra("sign", SIGN);
                    i.putExtra("type", 2);
                    if (chooseItem != null) {
                        i.putExtra("chooseId", chooseItem.getId());
                    }
                    startActivity(i);
                    preventRepeatClick();
                }
            }
        });
        bindingView.setList.setAdapter(fabricSetAdapter);
        bindingView.setList.setLayoutManager(new GridLayoutManager(mContext, 2));
        ((SimpleItemAnimator) bindingView.setList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Marks setup as done and notifies the listener once. A listener set after this point gets
        // no call and must check isLoadingComplete instead.
        isLoadingComplete = true;

        if (listener != null) {
            listener.onLoadingComplete();
        }
    }

    /**
     * 获取系列
     */
    private void getFabricSet() {
        // Requires a chosen brand. Sends its id, pictures and title URL, tagged with SIGN plus the
        // brand id so that case 110 can match the reply.
        goodManager.getFabricSet(bindingView.getChoose().getId(),
                                 bindingView.getChoose().getSetTitlePic(),
                                 bindingView.getChoose().getBrandPic(),
                                 bindingView.getChoose().getBrandTitleUrl(),
                                 SIGN + bindingView.getChoose().getId());
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSIGN() {
        return SIGN;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }

    /**
     * Smooth-scrolls both panes to the top; unlike case 110, there is no instant jump first.
     */
    public void scorllToTop() {
        bindingView.scrollBrand.smoothScrollTo(0, 0);
        bindingView.scrollItem.smoothScrollTo(0, 0);
    }

    public boolean isLoadingComplete() {
        return isLoadingComplete;
    }

    public void setLoadingComplete(boolean loadingComplete) {
        isLoadingComplete = loadingComplete;
    }

    public FabricItemShowBean getChooseItem() {
        return chooseItem;
    }

    public void setChooseItem(FabricItemShowBean chooseItem) {
        this.chooseItem = chooseItem;
    }

    private LoadingCompleteListener listener;

    public LoadingCompleteListener getListener() {
        return listener;
    }

    public void setListener(LoadingCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired at the end of initView, once both adapters are attached.
     */
    public interface LoadingCompleteListener {
        public void onLoadingComplete();
    }
}
