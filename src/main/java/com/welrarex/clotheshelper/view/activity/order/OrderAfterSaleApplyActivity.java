/*
 * Collects an after-sale request for one order item and sends it through OrderManager, with
 * SundryManager supplying a default province, city and area. The screen starts from the serialized
 * item in the launching Intent, and without it the activity backs out before anything else is
 * built. Form state lives in the data binding and a few fields, filled by pickers, the image grid
 * and the type buttons, and submit reads it all in one applyAfterSale call. Replies arrive over
 * EventBus and are matched on the SIGN string, so registration in initManager comes before the
 * first location request, and onDestroy unregisters. Picked images are added to the grid and then
 * uploaded one by one through uploadAfterSalePic.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.ChooseImgAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.bean.sundry.TimeSpotBean;
import com.welrarex.clotheshelper.control.DataManager;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityOrderApplyAfterSaleBinding;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.KeyboardUtil;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.widget.dialog.MyItemDialogListener;
import com.welrarex.clotheshelper.widget.dialog.StytledDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderAfterSaleApplyActivity extends BaseActivity<ActivityOrderApplyAfterSaleBinding> {

    /**
     * Tag passed with every manager request here and compared with each incoming message's sign,
     * so events with another sign are skipped. It falls back to an empty string so the equals
     * calls never run on null.
     */
    private String SIGN;
    private OrderManager orderManager;
    private SundryManager sundryManager;
    private String orderId;
    /**
     * One instance is handed to the binding in initView. The location event and the area picker
     * both change its fields instead of replacing it, so the bound reference stays valid and the
     * same object reaches applyAfterSale.
     */
    LocationBean location = new LocationBean();

    TimePickerView dateChooser;
    OptionsPickerView integralTimeChooser;
    private OptionsPickerView locationChooser;
    /**
     * Parallel lists built in one loop in initData: index i in each holds hour 8 + i, so a picker
     * index on integralHourList can be read from hourList. minuteList holds, for each hour, the
     * quarters 0, 15, 30 and 45.
     */
    private List<TimeSpotBean> integralHourList;
    private List<TimeSpotBean> hourList;
    private List<List<TimeSpotBean>> minuteList;

    /**
     * Request code shared by the gallery and camera picks, matched again in onActivityResult.
     */
    private final int REQUEST_CHANGE_AFTERSALE_IMG = 0x67;
    private ChooseImgAdapter adapter;


    @Override
    public int getContentLayout() {
        return R.layout.activity_order_apply_after_sale;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // initData must succeed first, because the views, the managers and the location request
        // all read the item and the lists it sets up.
        if (initData()) {
            setTitleContent(R.drawable.ic_back, getResources().getString(R.string.order_after_sale), null);
            initManager();
            initView();

            // Requests a default location tagged with SIGN; the 107 handler below copies the
            // LocationBean from a matching message into location.
            sundryManager.getLocation(this, SIGN);
        } else back();
    }

    private boolean initData() {

        OrderItemShowBean orderItemBean = (OrderItemShowBean) getIntent().getSerializableExtra("orderItem");
        // Without the serialized item there is nothing to apply for, so false makes bindView call
        // back().
        if (orderItemBean == null) return false;
        else {

            // The flag is static, so a value left by an earlier instance would survive. Clearing
            // it here keeps the 128 handler from resubmitting until the flag is set again.
            OrderManager.afterSaleBegin = false;

            bindingView.setItem(orderItemBean);
            orderId = getIntent().getStringExtra("orderId");
            SIGN = getIntent().getStringExtra("sign");
            if (SIGN == null)
                SIGN = "";

            integralHourList = new ArrayList<>();
            minuteList = new ArrayList<>();
            hourList = new ArrayList<>();
            // Hours 8 through 18 inclusive give 11 entries in each list. The TimeSpotBean(i, true)
            // variant is the one shown by the hour picker.
            for (int i = 8; i <= 18; i++) {

                hourList.add(new TimeSpotBean(i));

                integralHourList.add(new TimeSpotBean(i, true));

                List<TimeSpotBean> temp = new ArrayList<>();
                temp.add(new TimeSpotBean(0));
                temp.add(new TimeSpotBean(15));
                temp.add(new TimeSpotBean(30));
                temp.add(new TimeSpotBean(45));
                minuteList.add(temp);
            }
            // The defaults are the first hour and its first quarter, that is 8 and 0.
            bindingView.setChooseHour(hourList.get(0));
            bindingView.setChooseMinute(minuteList.get(0).get(0));

            return true;
        }
    }

    private void initManager() {

        orderManager = new OrderManager(this);
        sundryManager = new SundryManager(this);

        // Registered before bindView makes any request, so replies tagged with SIGN can be
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage message) {

        // Only types 128 and 129 are acted on, and only for messages carrying this screen's SIGN.
        switch (message.getEventType()) {
            case 128:
                if (SIGN.equals(message.getSign()))
                    if (message.isSuccessful()) {
                        // On a successful 128 event, the static afterSaleBegin flag decides
                        // whether the form is sent again with its current values, including the
                        // adapter's current image list. While the flag is false, the event changes
                        // nothing.
                        if (OrderManager.afterSaleBegin)

                            orderManager.applyAfterSale(orderId, bindingView.getItem().getId(),
                                    bindingView.getItem().isDidCustomized(), bindingView.getAfterSaleType(),
                                    bindingView.getAfterSaleProblemType(),
                                    bindingView.inputDescribe.getText().toString().trim(),
                                    adapter.getItemLists(),
                                    bindingView.inputReceiverName.getText().toString().trim(),
                                    bindingView.inputPhoneNumber.getText().toString().trim(),
                                    location,
                                    bindingView.inputDetailAddress.getText().toString().trim(),
                                    bindingView.getChooseDate(),
                                    bindingView.getChooseHour(),
                                    bindingView.getChooseMinute(),
                                    SIGN);
                    } else {
                        ToastUtils.showToast(message.getErrorMsg());
                    }
                break;
            case 129:
                // A successful 129 event closes the screen. A failed one clears afterSaleBegin so
                // later 128 events stop resubmitting, and then shows the error.
                if (SIGN.equals(message.getSign()))
                    if (message.isSuccessful())
                        back();
                    else {

                        OrderManager.afterSaleBegin = false;

                        ToastUtils.showToast(message.getErrorMsg());
                    }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SundryMessage message) {

        switch (message.getEventType()) {
            case 107:
                if (SIGN.equals(message.getSign())) {
                    if (message.isSuccessful()) {
                        // The payload is cast to LocationBean, and a null payload leaves location
                        // unchanged. Only province, city and area are copied, and the location
                        // view is refreshed by hand through BindingHelper.
                        LocationBean nowLocation = (LocationBean) message.getData();
                        if (nowLocation != null) {
                            location.setProvince(nowLocation.getProvince());
                            location.setCity(nowLocation.getCity());
                            location.setArea(nowLocation.getArea());
                            BindingHelper.setLocation(bindingView.location, location);
                        }
                    }
                }
                break;
        }
    }

    private void initView() {

        bindingView.setLocation(location);

        // Customized items start on type 3, the same value the type_modify button sets. Other
        // items start on 0, which no type button sets. The problem type starts on 0 in both cases.
        if (bindingView.getItem().isDidCustomized()) {

            bindingView.setAfterSaleType(3);
            bindingView.setAfterSaleProblemType(0);
        } else {
            bindingView.setAfterSaleType(0);
            bindingView.setAfterSaleProblemType(0);
        }

        adapter = new ChooseImgAdapter(this);
        // Three images at most; the gallery request below subtracts the current count from this
        // same 3.
        adapter.setMaxCount(3);
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, final int position, Object data) {
                // A click only goes through while the inherited clickAble flag is set, and
                // preventRepeatClick runs after every click that gets through.
                if (clickAble) {
                    switch (view.getId()) {

                        case R.id.empty:

                            List<String> chooseList = new ArrayList<>();
                            chooseList.add("相册");
                            chooseList.add("拍照");
                            StytledDialog.showBottomItemDialog(OrderAfterSaleApplyActivity.this, chooseList,
                                    "取消", false, false, new MyItemDialogListener() {
                                        @Override
                                        public void onItemClick(String text, int position) {
                                            // The first dialog entry opens the gallery and any
                                            // other entry opens the camera; both return through
                                            // onActivityResult with REQUEST_CHANGE_AFTERSALE_IMG.
                                            // With one image already in the grid the gallery
                                            // allows 3 - 1 = 2 more, and a null list counts as 0.
                                            if (position == 0)
                                                PictureSelector.create(OrderAfterSaleApplyActivity.this)
                                                        .openGallery(PictureMimeType.ofImage())
                                                        .imageSpanCount(4)
                                                        .selectionMode(2)
                                                        .maxSelectNum(3 - (adapter.getItemLists() != null ? adapter.getItemLists().size() : 0))
                                                        .minSelectNum(1)
                                                        .previewImage(false)
                                                        .isCamera(false)
                                                        .imageFormat(".png")
                                                        .isZoomAnim(true)
                                                        .sizeMultiplier(0.5f)
                                                        .enableCrop(false)
                                                        .compress(true)
                                                        .minimumCompressSize(200)
                                                        .hideBottomControls(true)
                                                        .isGif(true)
                                                        .openClickSound(false)
                                                        .forResult(REQUEST_CHANGE_AFTERSALE_IMG);
                                            else
                                                PictureSelector.create(OrderAfterSaleApplyActivity.this)
                                                        .openCamera(PictureMimeType.ofImage())
                                                        .enableCrop(false)
                                                        .compress(true)
                                                        .minimumCompressSize(200)
                                                        .forResult(REQUEST_CHANGE_AFTERSALE_IMG);
                                        }
                                    });
                            break;

                        case R.id.close:

                            // position is the adapter index handed to the listener. The picture is
                            // removed from the adapter's own list, which is the list later sent
                            // with the request, and all rows are redrawn.
                            adapter.getItemLists().remove(position);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.imgList.setAdapter(adapter);
        bindingView.imgList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        ((SimpleItemAnimator) bindingView.imgList.getItemAnimator())
                .setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, rows rebound after
        // notifyDataSetChanged are not cross-faded. The cast above relies on the default animator,
        // which extends SimpleItemAnimator.
        bindingView.imgList.getItemAnimator().setChangeDuration(0);

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        Calendar startChoose = Calendar.getInstance();
        startChoose.setTime(new Date());
        startChoose.add(Calendar.DATE, 1);
        Calendar endChoose = Calendar.getInstance();
        // The range runs from tomorrow to one month plus one day from today. If today is day 10 of
        // month M, the start is day 11 of M and the end is day 11 of M + 1. Calendar is lenient by
        // default, so month index 11 plus one rolls into the next year, and a day past the target
        // month's end spills into the month after.
        endChoose.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
        endChoose.add(Calendar.DATE, 1);

        // The stored date starts on tomorrow, matching the picker's preselected date. The picker
        // shows only the year, month and day columns.
        bindingView.setChooseDate(startChoose.getTimeInMillis());
        dateChooser = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                bindingView.setChooseDate(date.getTime());
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText(getResources().getString(R.string.choose_time))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.bg_white))
                .setBgColor(ContextCompat.getColor(this, R.color.bg_white))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setRangDate(startChoose, endChoose)
                .setDate(startChoose)
                .build();
        integralTimeChooser = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker shows integralHourList but reads hourList, which holds the same hour
                // at each index; for example, options1 = 3 gives hour 11. The minute is reset to
                // 0, so this picker only yields whole hours.
                TimeSpotBean hour = hourList.get(options1);
                bindingView.setChooseHour(hour);
                bindingView.setChooseMinute(new TimeSpotBean(0));
            }
        }).setTitleText("选择上门时间")
                .setLabels(":", null, null)
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.bg_white))
                .setBgColor(ContextCompat.getColor(this, R.color.bg_white))
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        // Only the single hour column is set, and minuteList never reaches this picker.
        integralTimeChooser.setPicker(integralHourList);
        // The picker hands back three AreaBeans that overwrite the fields of the shared location,
        // as the location event does.
        locationChooser = DataManager.generatePickViewer(this, new DataManager.LocationListener() {
            @Override
            public void choose(AreaBean province, AreaBean city, AreaBean area, View view) {
                location.setProvince(province);
                location.setCity(city);
                location.setArea(area);
                BindingHelper.setLocation(bindingView.location, location);
            }
        });

        bindingView.inputDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the character count against 500 after each edit, so 42 characters give
                // "42/500". This watcher only displays the count and does not limit the input.
                bindingView.txtStatisticsOfDescribe.setText(s.toString().length() + "/500");
            }
        });
    }

    /**
     * Click handler that maps the three type buttons to 1, 2 and 3. Any other view id changes
     * nothing but still triggers preventRepeatClick.
     */
    public void chooseAfterSaleType(View view) {

        if (clickAble) {
            switch (view.getId()) {

                case R.id.type_return:
                    bindingView.setAfterSaleType(1);
                    break;

                case R.id.type_exchange:
                    bindingView.setAfterSaleType(2);
                    break;

                case R.id.type_modify:
                    bindingView.setAfterSaleType(3);
                    break;
            }
            preventRepeatClick();
        }
    }

    /**
     * Same pattern for the problem type: quality is 1, size is 2 and other is 3, replacing the
     * initial 0.
     */
    public void chooseAfterSaleProblemType(View view) {

        if (clickAble) {
            switch (view.getId()) {

                case R.id.problem_type_quality:
                    bindingView.setAfterSaleProblemType(1);
                    break;

                case R.id.problem_type_size:
                    bindingView.setAfterSaleProblemType(2);
                    break;

                case R.id.problem_type_other:
                    bindingView.setAfterSaleProblemType(3);
                    break;
            }
            preventRepeatClick();
        }
    }

    public void chooseLocation(View view) {

        if (clickAble) {
            // The keyboard is closed first so it does not sit over the picker.
            KeyboardUtil.closeKeyboard(this);
            locationChooser.show();
            preventRepeatClick();
        }
    }

    public void defaultLocation(View view) {

        if (clickAble) {
            // Requests the location again with the same SIGN. A matching successful reply
            // overwrites whatever the area picker had set.
            sundryManager.getLocation(this, SIGN);
            preventRepeatClick();
        }
    }

    public void chooseDate(View view) {

        if (clickAble) {
            KeyboardUtil.closeKeyboard(this);
            dateChooser.show();
            preventRepeatClick();
        }
    }

    public void chooseTime(View view) {

        if (clickAble) {
            // integralTimeChooser is assigned only in initView, hence the null check.
            if (integralTimeChooser != null) {
                KeyboardUtil.closeKeyboard(this);
                integralTimeChooser.show();
            }
            preventRepeatClick();
        }
    }

    public void submit(View view) {

        if (clickAble) {

            // Sends the form as it stands, with trimmed text fields and the adapter's current
            // image list. The 128 event handler rebuilds the same argument list, so a new field
            // has to be added in both places.
            orderManager.applyAfterSale(orderId, bindingView.getItem().getId(),
                    bindingView.getItem().isDidCustomized(), bindingView.getAfterSaleType(),
                    bindingView.getAfterSaleProblemType(),
                    bindingView.inputDescribe.getText().toString().trim(),
                    adapter.getItemLists(),
                    bindingView.inputReceiverName.getText().toString().trim(),
                    bindingView.inputPhoneNumber.getText().toString().trim(),
                    location,
                    bindingView.inputDetailAddress.getText().toString().trim(),
                    bindingView.getChooseDate(),
                    bindingView.getChooseHour(),
                    bindingView.getChooseMinute(),
                    SIGN);

            preventRepeatClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, and only this screen's request code is
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CHANGE_AFTERSALE_IMG:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (Validation.listNotNull(selectList)) {
                        // Each picked LocalMedia is wrapped in a PicBean. The batch is added to
                        // the grid before the uploads start, so the grid and the uploads hold the
                        // same PicBean objects.
                        List<PicBean> addPics = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {

                            addPics.add(new PicBean(selectList.get(i)));
                            adapter.refreshDatas();
                        }
                        adapter.add(addPics);
                        for (int i = 0; i < addPics.size(); i++) {
                            // One upload per newly picked picture, each tagged with SIGN; pictures
                            // that were already in the grid are not uploaded again.
                            orderManager.uploadAfterSalePic(addPics.get(i), SIGN);
                        }
                    }
                    break;
            }
        }
    }
}
