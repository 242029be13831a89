/*
 * Shows a customization record passed in through the intent, lets the user open screens to change
 * its fabric and technology, and keeps the shown record in step through EventBus messages.
 * bindView reads the record and a sign tag, then creates the managers and registers for events,
 * then builds the banner and the technology grid. The child screens get the same sign. A fabric
 * choice (GoodMessage 126) is handed to CartManager, and the record itself is updated from
 * CartMessage replies: 107 sets the fabric, 106 overwrites the technology and embroidery fields.
 * Messages whose sign differs from this screen's are ignored.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.TechnologyChooseAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.cart.ChangeTechnologyResultBean;
import com.welrarex.clotheshelper.bean.cart.CustomizationInfoBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.control.cart.CartManager;
import com.welrarex.clotheshelper.control.cart.CartMessage;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityCustomizationInfoBinding;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomizationInfoActivity extends BaseActivity<ActivityCustomizationInfoBinding> {

    private GoodManager goodManager;

    private CartManager cartManager;

    private TechnologyChooseAdapter adapter;

    /**
     * Tag sent to child screens and manager calls, and matched against every incoming message so
     * that replies meant for another screen instance are dropped.
     */
    private String SIGN;

    @Override
    public int getContentLayout() {
        return R.layout.activity_customization_info;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        // Without a record the screen closes at once, before the managers are created or EventBus
        // registration happens.
        if (initData()) {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.customization_info), -1);

            initManager();

            initView();
        } else {
            back();
        }
    }

    private boolean initData() {
        CustomizationInfoBean customizationInfoBean = (CustomizationInfoBean) getIntent().getSerializableExtra
                ("data");
        if (customizationInfoBean == null)
            return false;
        else {
            // The bound record is the one piece of state: the event handlers write to it and the
            // click handlers read from it.
            bindingView.setCustomizationInfo(customizationInfoBean);

            SIGN = getIntent().getStringExtra("sign");
            // If no sign was passed in, the current millisecond count becomes the tag, so this
            // screen still has a tag of its own to match replies against.
            if (Validation.StrisNull(SIGN))
                SIGN = System.currentTimeMillis() + "";

            return true;
        }
    }

    @Override
    protected void onDestroy() {

        // Unregistering before super.onDestroy stops messages from reaching the handlers after the
        // screen is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        goodManager = new GoodManager();

        cartManager = new CartManager();

        // Registration comes last because the handlers use SIGN, cartManager and, through case
        // 106, the adapter set in initView.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            case 126:
                // The chosen fabric is not shown here yet; it is passed on to CartManager with the
                // same sign, and the shown fabric changes only when the CartMessage of type 107
                // case below runs.
                if (SIGN.equals(message.getSign()) && message.isSuccessful()) {

                    FabricItemShowBean changeBean = (FabricItemShowBean) message.getData();

                    cartManager.changeCustomizationFabric(bindingView.getCustomizationInfo(), changeBean, SIGN);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartMessage message) {
        switch (message.getEventType()) {
            case 106:
                // Only a successful reply carrying this screen's sign is applied; the result's
                // data is cast to ChangeTechnologyResultBean.
                if (SIGN.equals(message.getSign()) && message.isSuccessful()) {
                    ChangeTechnologyResultBean changeTechnologyResultBean = (ChangeTechnologyResultBean) message
                            .getData();
                    // Each embroidery and price field is copied onto the bound record one by one,
                    // so the data-bound views show the new values.
                    bindingView.getCustomizationInfo().setChooseFont(changeTechnologyResultBean.getFont());
                    bindingView.getCustomizationInfo().setChooseColor(changeTechnologyResultBean.getColor());
                    bindingView.getCustomizationInfo().setChooseLocation(changeTechnologyResultBean.getLocation());
                    bindingView.getCustomizationInfo().setEmbroiderContent(changeTechnologyResultBean
                            .getEmbroiderContent());
                    bindingView.getCustomizationInfo().setTechnologyPrice(changeTechnologyResultBean.getTechnologyMoney
                            ());
                    bindingView.getCustomizationInfo().setEmbroiderPrice(changeTechnologyResultBean
                            .getEmbroiderMoney());
                    bindingView.getCustomizationInfo().setChooseTechnology(changeTechnologyResultBean
                            .getChooseTechology());

                    // The grid gets the new technology list straight from the result, since the
                    // adapter was built from the record's earlier list.
                    adapter.refreshDatas(changeTechnologyResultBean.getChooseTechology());
                }
                break;
            case 107:
                if (SIGN.equals(message.getSign()) && message.isSuccessful()) {
                    FabricItemShowBean changeBean = (FabricItemShowBean) message.getData();

                    // The new fabric replaces the old one on the bound record, and the layout
                    // picks it up through data binding.
                    bindingView.getCustomizationInfo().setChooseFabric(changeBean);
                }
                break;
        }
    }

    private void initView() {
        //设置banner样式
        bindingView.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The path is cast to String because setImages below is given a list of strings.
                com.welrarex.clotheshelper.util.image.ImageLoader.getGlideInstance(CustomizationInfoActivity.this)
                        .loadNetImage(imageView, (String) path,
                        ImageLoaderOptions.getInstance().errorImage(R.drawable.placeholder_main_banner1)
                                .placeholder(R.drawable.placeholder_main_banner1));
            }
        }).setDelayTime(5000);
        //设置图片集合
        List<String> initPic = bindingView.getCustomizationInfo().getBanner();
        // A null list becomes an empty one, and an empty one gets a single empty string, so the
        // banner still has one slide that falls back to the placeholder image.
        if (initPic == null)
            initPic = new ArrayList<>();
        if (initPic.size() == 0)
            initPic.add(new String());
        bindingView.banner.setImages(initPic).start();

        // The adapter is built from the record's current technology list, and later it is
        // refreshed only through refreshDatas in case 106.
        adapter = new TechnologyChooseAdapter(this, bindingView.getCustomizationInfo().getChooseTechnology());

        bindingView.choooseTechnologyList.setAdapter(adapter);
        // Three columns per row.
        bindingView.choooseTechnologyList.setLayoutManager(new GridLayoutManager(this, 3));
        ((SimpleItemAnimator) bindingView.choooseTechnologyList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.choooseTechnologyList.getItemAnimator().setChangeDuration(0);

    }

    /**
     * 选择面料点击
     *
     * @param view
     */
    public void chooseFabric(View view) {
        // clickAble gates the tap, and preventRepeatClick runs after each launch so that a fast
        // second tap does not open the screen twice.
        if (clickAble) {
            Intent intent = new Intent(this, FabricLinkActivity.class);
            intent.putExtra("editAble", true);
            intent.putExtra("brandId", bindingView.getCustomizationInfo().getBrandId());
            // getChooseFabric must not be null here, or getId throws.
            intent.putExtra("chooseId", bindingView.getCustomizationInfo().getChooseFabric().getId());
            intent.putExtra("sign", SIGN);
            startActivity(intent);
            preventRepeatClick();
        }
    }

    /**
     * 选择工艺点击
     *
     * @param view
     */
    public void chooseTechnology(View view) {
        if (clickAble) {
            Intent intent = new Intent(this, ChangeTechnologyActivity.class);
            // The items are copied into an ArrayList so they can be passed as a Serializable
            // extra. A null or empty list sends an empty list.
            ArrayList<TechnologyItemShowBean> technologyItems = new ArrayList<>();
            if (Validation.listNotNull(bindingView.getCustomizationInfo().getChooseTechnology()))
                for (int i = 0; i < bindingView.getCustomizationInfo().getChooseTechnology().size(); i++) {
                    technologyItems.add(bindingView.getCustomizationInfo().getChooseTechnology().get(i));
                }

            intent.putExtra("technologyItems", technologyItems);

            intent.putExtra("sign", SIGN);

            intent.putExtra("fromCart", bindingView.getCustomizationInfo().isFromCart());
            intent.putExtra("id", bindingView.getCustomizationInfo().getId());
            intent.putExtra("goodId", bindingView.getCustomizationInfo().getGoodId());
            intent.putExtra("brandId", bindingView.getCustomizationInfo().getBrandId());
            intent.putExtra("typeId", bindingView.getCustomizationInfo().getTypeId());

            //添加绣字数据
            if (bindingView.getCustomizationInfo().isEmbroiderAble()) {
                intent.putExtra("embroiderAble", true);

                if (Validation.StrNotNull(bindingView.getCustomizationInfo().getEmbroiderContent()))
                    intent.putExtra("embroiderContent", bindingView.getCustomizationInfo().getEmbroiderContent());

                if (bindingView.getCustomizationInfo().getChooseFont() != null)
                    intent.putExtra("embroiderFont", bindingView.getCustomizationInfo().getChooseFont());

                if (bindingView.getCustomizationInfo().getChooseColor() != null)
                    intent.putExtra("embroiderColor", bindingView.getCustomizationInfo().getChooseColor());

                if (bindingView.getCustomizationInfo().getChooseLocation() != null)
                    intent.putExtra("embroiderLocation", bindingView.getCustomizationInfo().getChooseLocation());

            } else {
                intent.putExtra("embroiderAble", false);
            }
            startActivity(intent);
            preventRepeatClick();
        }
    }
}
