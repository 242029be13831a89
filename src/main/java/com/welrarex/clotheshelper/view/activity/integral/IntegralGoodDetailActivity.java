/*
 * Shows a points good's detail in one of three page types: 1 for good info, 2 for my exchange, and
 * 3 for awaiting receipt. When the intent sets needLoading with a detailId, initView first shows a
 * loading title and requests the detail tagged with SIGN. The matching event 112 then sets the
 * good and page type, clears needLoading and calls initView again to draw it. Otherwise the good
 * and page type come straight from the intent. Once drawn, pages other than type 1 request fresh
 * info (event 110), which updates only the end time and stock. The screen closes on a successful
 * receipt confirmation for its order (event 111) or on any successful exchange (event 108).
 */
package com.welrarex.clotheshelper.view.activity.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.control.integral.IntegralManager;
import com.welrarex.clotheshelper.control.integral.IntegralMessage;
import com.welrarex.clotheshelper.databinding.ActivityIntegralGoodDetailBinding;
import com.welrarex.clotheshelper.util.AppManager;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分商品兑换界面
 */

public class IntegralGoodDetailActivity extends BaseActivity<ActivityIntegralGoodDetailBinding> {
    private IntegralManager integralManager;
    /**
     * Decides which branch initView takes, and is cleared once the detail reply has been applied.
     */
    private boolean needLoading = false;//是否需要加载数据
    private String detailId = null;
    /**
     * Stays null unless a detail load is needed, and the event 112 handler checks for null before
     * comparing.
     */
    private String SIGN;

    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_good_detail;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if (initData()) {
            initManager();
            initView();
        } else {
            back();
        }

    }

    private boolean initData() {
        boolean result = false;
        needLoading = getIntent().getBooleanExtra("needLoading", false);
        if (needLoading) {
            detailId = getIntent().getStringExtra("detailId");
            // A result is true and SIGN is set only when Validation.StrisNull(detailId) is false.
            // Otherwise the screen goes back.
            if (!Validation.StrisNull(detailId)) {
                result = true;
                SIGN = System.currentTimeMillis() + "";
            }
        } else {
            IntegralGoodShowBean bean = (IntegralGoodShowBean) getIntent().getSerializableExtra("data");
            if (bean != null) {
                bindingView.setGood(bean);
                bindingView.setAccount(AccountBean.getIntance());
                // When the "type" extra is missing, the page type falls back to 1.
                bindingView.setPageType(getIntent().getIntExtra("type", 1));// 1 商品信息页 2 我的兑换页 3  待收货页
                result = true;
            }
        }

        return result;
    }

    private void initManager() {
        integralManager = new IntegralManager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntegralMessage message) {
        switch (message.getEventType()) {
            case 110://商品最新信息
                // The null check covers the time before a detail load finishes. Only the end time
                // and store count are copied onto the bound good, and setGood is called again so
                // the binding picks up the change.
                if (bindingView.getGood() != null && message.getId().equals(bindingView.getGood().getId())) {
                    if (message.isSuccessful()) {
                        IntegralGoodShowBean bean = (IntegralGoodShowBean) message.getData();
                        IntegralGoodShowBean oriBean = bindingView.getGood();
                        oriBean.setEndTime(bean.getEndTime());
                        oriBean.setStoreCount(bean.getStoreCount());
                        bindingView.setGood(oriBean);
                    }
                }
                break;
            case 111://确认收货
                // Matched by order id rather than good id, because receipt applies to an order.
                if (bindingView.getGood() != null && message.getId().equals(bindingView.getGood().getOrderId())) {
                    if (message.isSuccessful()) {
                        back();
                    } else {
                        if (AppManager.currentActivity() == this) {
                            ToastUtils.showToast(message.getErrorMsg());
                        }
                    }
                }
                break;
            case 108://兑换商品
                // Not filtered by id, so a successful exchange from the confirm screen opened here
                // also closes this screen.
                if (message.isSuccessful()) {
                    finish();
                }
                break;
            case 112://加载详情
                if (SIGN != null && SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        bindingView.setGood((IntegralGoodShowBean) message.getData());
                        bindingView.setAccount(AccountBean.getIntance());
                        // Uses the same rule as the exchange log list: type 1 with order status 2
                        // gives page 3, and anything else gives page 2.
                        if (bindingView.getGood().getType() == 1 && bindingView.getGood().getOrderStatus() == 2) {
                            bindingView.setPageType(3);
                        } else {
                            bindingView.setPageType(2);
                        }
                        // Cleared before initView so the display branch runs instead of a second
                        // request.
                        needLoading = false;
                        initView();
                    } else {
                        ToastUtils.showToast(message.getErrorMsg());
                        back();
                    }

                }
                break;
        }
    }

    private void initView() {
        // On the first pass the title shows the loading string and the detail request is sent, and
        // the banner is set up only after the reply.
        if (needLoading) {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.net_loading), -1);
            integralManager.getIntegralDetail(detailId, SIGN);
        } else {
            setTitleImg(R.drawable.ic_back, bindingView.getGood().getGoodName(), -1);
            // Banner images are loaded through the app's Glide-based loader, with pages switching
            // every 5 * 1000 = 5000 ms. Each path is cast to String, so banner entries must be
            // strings.
            bindingView.banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    com.welrarex.clotheshelper.util.image.ImageLoader.getGlideInstance(IntegralGoodDetailActivity.this).loadNetImage(
                            imageView, (String) path, ImageLoaderOptions.getInstance()
                                    .errorImage(R.drawable.placeholder_main_banner1)
                                    .placeholder(R.drawable.pic_point_shall));
                }
            }).setDelayTime(5 * 1000);

            bindingView.banner.setImages(bindingView.getGood().getBanner()).start();
            // Page type 1 uses the intent data as it is, while types 2 and 3 request the latest
            // info, whose reply arrives as event 110.
            if (bindingView.getPageType() != 1)
                integralManager.getIntegralGoodInfo(bindingView.getGood().getId());
        }
    }


    public void confirmReceived(View v) {
        if (clickAble) {
            // The result arrives as event 111, handled above.
            integralManager.confirmIntegralGood(bindingView.getGood().getOrderId());
            preventRepeatClick();
        }

    }

    public void exchange(View v) {
        if (clickAble) {
            Intent intent = new Intent(IntegralGoodDetailActivity.this, IntegralConfirmOrderActivity.class);
            // Opens the confirm screen with the current good. A successful exchange there posts
            // event 108, which also finishes this screen.
            intent.putExtra("data", bindingView.getGood());
            startActivity(intent);
            preventRepeatClick();
        }

    }
}
