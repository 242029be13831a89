/*
 * Lets the user re-pick technology options and embroidery (text, font, color, location) for a good
 * and submits the change through CartManager. bindView reads the intent extras, builds four
 * RecyclerView adapters, registers with EventBus and asks GoodManager for the data, tagged with
 * SIGN. Replies arrive as GoodMessage events. The raw result in case 125 goes back to GoodManager
 * together with the technology chosen earlier. The converted result in case 124 fills the adapters
 * and restores the earlier embroidery picks. confirmChange sends what the adapters currently hold,
 * and a successful CartMessage 106 closes the screen; SIGN filters every event handler to this
 * screen's own requests.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.EmbroiderColorAdapter;
import com.welrarex.clotheshelper.adapter.EmbroiderFontAdapter;
import com.welrarex.clotheshelper.adapter.EmbroiderLocationAdapter;
import com.welrarex.clotheshelper.adapter.TechnologyGroupAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyAndEmbroiderResultBean;
import com.welrarex.clotheshelper.bean.good.TechnologyAndEmbroiderResultNetBean;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.control.cart.CartManager;
import com.welrarex.clotheshelper.control.cart.CartMessage;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivityChangeTechnologyBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeTechnologyActivity extends BaseActivity<ActivityChangeTechnologyBinding> {
    private CartManager cartManager;
    private GoodManager goodManager;
    private TechnologyGroupAdapter technologyGroupAdapter;
    private EmbroiderFontAdapter embroiderFontAdapter;
    private EmbroiderColorAdapter embroiderColorAdapter;
    private EmbroiderLocationAdapter embroiderLocationAdapter;
    /**
     * Tag sent with every request and compared with each incoming event's sign. When the intent
     * has none, it falls back to the current time in milliseconds.
     */
    private String SIGN;
    private boolean fromCart;
    /**
     * Technology items chosen before this screen opened. This is never null after initData, so it
     * can always be passed to the conversion call in case 125.
     */
    private ArrayList<TechnologyItemShowBean> chooseTechnology;
    /**
     * Only when true are the embroidery text, font, color and location read from the intent. It is
     * also passed to the binding to show or hide the embroidery section.
     */
    private boolean embroiderAble;
    private String embroiderContent;
    private EmbroiderFontShowBean embroiderFont;
    private EmbroiderColorShowBean embroiderColor;
    private EmbroiderLocationShowBean embroiderLocation;
    private String customizationId;
    private String goodId;
    private String brandId;
    private String typeId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_change_technology;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // initData must run first because the request below uses goodId, brandId, typeId and SIGN,
        // which are all read there.
        initData();
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.change_technology), -1);
        // Registration with the bus happens here, before the request is sent, so the manager's
        // reply has a subscriber to reach.
        initManager();
        initView();
        goodManager.getTechnologyAndEmbroider(goodId, brandId, typeId, SIGN);
    }

    private void initData() {
        SIGN = getIntent().getStringExtra("sign");
        fromCart = getIntent().getBooleanExtra("fromCart", false);
        customizationId = getIntent().getStringExtra("id");
        goodId = getIntent().getStringExtra("goodId");
        brandId = getIntent().getStringExtra("brandId");
        typeId = getIntent().getStringExtra("typeId");
        if (Validation.StrisNull(SIGN)) {
            SIGN = System.currentTimeMillis() + "";
        }
        // getSerializableExtra returns null when the extra is absent, and the unchecked cast keeps
        // that null. It is replaced with an empty list.
        chooseTechnology = (ArrayList<TechnologyItemShowBean>) getIntent().getSerializableExtra("technologyItems");
        if (chooseTechnology == null) {
            chooseTechnology = new ArrayList<>();
        }
        embroiderAble = getIntent().getBooleanExtra("embroiderAble", false);
        // With embroidery off, these four fields stay null, so no earlier choice is restored when
        // the adapters are filled.
        if (embroiderAble) {
            embroiderContent = getIntent().getStringExtra("embroiderContent");
            embroiderFont = (EmbroiderFontShowBean) getIntent().getSerializableExtra("embroiderFont");
            embroiderColor = (EmbroiderColorShowBean) getIntent().getSerializableExtra("embroiderColor");
            embroiderLocation = (EmbroiderLocationShowBean) getIntent().getSerializableExtra("embroiderLocation");
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initManager. Without it, the bus keeps a reference to
        // the destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager() {
        goodManager = new GoodManager();
        cartManager = new CartManager();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage event) {
        switch (event.getEventType()) {
            // technology and embroider data ready to show
            case 124:
                // Events of this type that carry another sign are ignored, so replies meant for
                // other requests do not touch this screen.
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        // Shows the text passed in the intent, which is null when embroidery was
                        // off.
                        bindingView.embroiderContent.setText(embroiderContent);
                        bindingView.setLoadingComplete(true);
                        bindingView.setEmbroiderAble(embroiderAble);
                        TechnologyAndEmbroiderResultBean result = (TechnologyAndEmbroiderResultBean) event.getData();
                        for (int i = 0; result != null && i < result.getTechnologyGroups().size(); i++) {
                        }
                        // A null result leaves the technology list unchanged and, through the else
                        // branch below, hides the embroidery section.
                        if (technologyGroupAdapter != null && result != null) {
                            technologyGroupAdapter.refreshDatas(result.getTechnologyGroups());
                        }
                        // 绣花
                        if (result != null && bindingView.getEmbroiderAble()) {
                            // Embroidery lists are filled only when a result exists and the flag
                            // set just above is true. Each list's data is replaced before
                            // setChoose, so the earlier pick is marked among the new items.
                            if (embroiderFontAdapter != null) {
                                embroiderFontAdapter.refreshDatas(result.getEmbroiderFonts());
                                if (embroiderFont != null)
                                    embroiderFontAdapter.setChoose(embroiderFont);
                            }
                            if (embroiderColorAdapter != null) {
                                embroiderColorAdapter.refreshDatas(result.getEmbroiderColors());
                                if (embroiderColor != null)
                                    embroiderColorAdapter.setChoose(embroiderColor);
                            }
                            if (embroiderLocationAdapter != null) {
                                embroiderLocationAdapter.refreshDatas(result.getEmbroiderLocations());
                                if (embroiderLocation != null)
                                    embroiderLocationAdapter.setChoose(embroiderLocation);
                            }
                        } else
                            bindingView.setEmbroiderAble(false);
                    }
                }
                break;
            // raw net data received, convert it together with the chosen technology
            case 125:
                // Middle step of the load: the raw network bean goes back to GoodManager with
                // chooseTechnology and the same SIGN. The converted result then arrives as case
                // 124.
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful())
                        goodManager.getTechnologyAndEmbroider((TechnologyAndEmbroiderResultNetBean) event.getData(),
                                chooseTechnology, SIGN);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartMessage event) {
        switch (event.getEventType()) {
            // result of the change request sent in confirmChange
            case 106:
                // On success the screen closes. On failure it stays open and shows the error text.
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        back();
                    } else
                        ToastUtils.showToast(event.getErrorMsg());
                }
                break;
        }
    }

    private void initView() {
        // The technology groups use a vertical list. Font, color and location use grids of 3, 7
        // and 3 columns.
        technologyGroupAdapter = new TechnologyGroupAdapter(this);
        technologyGroupAdapter.setTechnologyChangeListener(new TechnologyGroupAdapter.TechnologyItemChangeListener() {
            @Override
            public void technologyChange(long techonlogyId) {
            }
        });
        bindingView.technologyGroupList.setAdapter(technologyGroupAdapter);
        bindingView.technologyGroupList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) bindingView.technologyGroupList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and their duration is zero, so an item that changes (such as a
        // new selection) redraws at once instead of cross-fading.
        bindingView.technologyGroupList.getItemAnimator().setChangeDuration(0);

        embroiderFontAdapter = new EmbroiderFontAdapter(this);
        embroiderFontAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {

            }
        });
        bindingView.embroiderFontList.setAdapter(embroiderFontAdapter);
        // Three columns: for example, 7 fonts fill 3 rows, with one font on the last row.
        bindingView.embroiderFontList.setLayoutManager(new GridLayoutManager(this, 3));
        ((SimpleItemAnimator) bindingView.embroiderFontList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.embroiderFontList.getItemAnimator().setChangeDuration(0);

        embroiderColorAdapter = new EmbroiderColorAdapter(this);
        embroiderColorAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {

            }
        });
        bindingView.embroiderColorList.setAdapter(embroiderColorAdapter);
        // Seven columns, so 14 colors fill exactly 2 rows.
        bindingView.embroiderColorList.setLayoutManager(new GridLayoutManager(this, 7));
        ((SimpleItemAnimator) bindingView.embroiderColorList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.embroiderColorList.getItemAnimator().setChangeDuration(0);

        embroiderLocationAdapter = new EmbroiderLocationAdapter(this);
        embroiderLocationAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {

            }
        });
        bindingView.embroiderLocationList.setAdapter(embroiderLocationAdapter);
        bindingView.embroiderLocationList.setLayoutManager(new GridLayoutManager(this, 3));
        ((SimpleItemAnimator) bindingView.embroiderLocationList.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.embroiderLocationList.getItemAnimator().setChangeDuration(0);
    }

    public void confirmChange(View view) {
        // The request is sent only when clickAble holds, and preventRepeatClick is called after
        // each send.
        if (clickAble) {
            // Sends the technology groups' current items and the trimmed embroidery text. For each
            // of font, color and location it sends the adapter's choice plus whether that list has
            // items. customizationId and fromCart say which customization is changed, and the
            // reply returns as CartMessage 106 with SIGN.
            cartManager.changeTechnologyAndEmbroider(technologyGroupAdapter.getItemLists(),
                    bindingView.embroiderContent.getText().toString().trim(), embroiderFontAdapter.getChoose(), Validation.listNotNull(embroiderFontAdapter.getItemLists()), embroiderColorAdapter.getChoose(), Validation.listNotNull(embroiderColorAdapter.getItemLists()), embroiderLocationAdapter.getChoose(), Validation.listNotNull(embroiderLocationAdapter.getItemLists()),
                    customizationId, fromCart, SIGN);
            preventRepeatClick();
        }
    }
}
