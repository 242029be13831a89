/*
 * Lets the user add a new delivery address or edit or delete an existing one, all through one
 * AddressShowBean that the layout is bound to. bindView reads the bean and mode from the intent,
 * creates the OrderManager and registers for EventBus, then sets up the title, location picker and
 * default switch. Submitting copies the text fields into the bean before handing it to the
 * manager's add or edit call, and the right title action asks for deletion. Each outcome comes
 * back as an OrderMessage on the main thread, which closes the screen on success or shows the
 * error.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.OptionsPickerView;
import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.control.DataManager;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityAddressEditBinding;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.KeyboardUtil;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressEditActivity extends BaseActivity<ActivityAddressEditBinding> {

    /**
     * Defaults to 2 when the intent has no "type" extra; every value other than 2 takes the adding
     * path.
     */
    private int type;//1添加，2修改
    private OptionsPickerView optionsPickerView;
    /**
     * Bound to the layout in initData; the picker and switch write straight into it, while the
     * text inputs are only copied in by saveInfo.
     */
    AddressShowBean showBean;
    private OrderManager orderManager;


    @Override
    public int getContentLayout() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // initData must run first, because initView reads type and showBean; submit and delete
        // depend on the manager that initManager creates.
        initData();
        initManager();
        initView();
    }

    private void initManager() {
        orderManager = new OrderManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown so that no later OrderMessage reaches this
        // finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage msg) {
        // Each of the three handled event types closes the screen on success and toasts the error
        // otherwise; any other event type is ignored.
        switch (msg.getEventType()) {
            case 102:
                Logger.d("添加");
                if (msg.isSuccessful()) {
                    back();
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
            case 103:
                Logger.d("修改");
                if (msg.isSuccessful()) {
                    back();
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
            case 104:
                Logger.d("删除");
                if (msg.isSuccessful()) {
                    back();
                } else {
                    ToastUtils.showToast(msg.getErrorMsg());
                }
                break;
        }
    }

    private void initData() {
        showBean = (AddressShowBean) getIntent().getSerializableExtra("data");
        if (showBean == null) {
            // A missing "data" extra gives an empty bean, which is what adding starts from.
            showBean = new AddressShowBean();
        }
        type = getIntent().getIntExtra("type", 2);
        bindingView.setBean(showBean);
    }

    private void initView() {

        // Edit mode adds a right-hand delete text to the title, which onRightClick handles, and
        // labels the button as modify.
        if (type == 2) {
            setTitleContent(R.drawable.ic_back, getResources().getString(R.string.address_title_edit), getResources().getString(R.string.delete));
            bindingView.btnSubmit.setText(getResources().getString(R.string.modify));

        } else {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.address_title_add), -1);
            bindingView.btnSubmit.setText(getResources().getString(R.string.save_and_use));
        }

        //初始化地址选项选择器

        optionsPickerView = DataManager.generatePickViewer(this, new DataManager.LocationListener() {
            @Override
            public void choose(AreaBean province, AreaBean city, AreaBean area, View view) {
                // All three picked levels are stored on the bean's location together, then
                // rendered into the location text view.
                showBean.getLocation().setProvince(province);
                showBean.getLocation().setCity(city);
                showBean.getLocation().setArea(area);
                BindingHelper.setLocation(bindingView.txtLocation, showBean.getLocation());
            }
        });


        bindingView.switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                showBean.setDefaultChoose(checked);
            }
        });


        // Prefills the name only when it is non-empty and puts the cursor after its last
        // character, so a 3-character name gives selection index 3.
        if (Validation.StrNotNull(showBean.getReceiverName())) {
            bindingView.inputName.setText(showBean.getReceiverName());
            bindingView.inputName.setSelection(showBean.getReceiverName().length());
        }

    }

    public void chooseLocation(View view) {
        // The keyboard is closed first so it does not cover the picker; clickAble and
        // preventRepeatClick keep repeated taps from reopening it.
        if (clickAble) {
            KeyboardUtil.closeKeyboard(this);
            optionsPickerView.show();
            preventRepeatClick();
        }
    }

    public void submit(View view) {
        if (clickAble) {
            // saveInfo must run before the manager call, otherwise text typed into the inputs
            // would not reach the bean that is sent.
            saveInfo();
            if (type == 2) {
                orderManager.editAddress(showBean);
            } else {
                orderManager.addAddress(showBean);
            }
            preventRepeatClick();
        }
    }

    @Override
    protected void onRightClick(View view) {
        if (clickAble) {
            // Sends the bean as it was passed in; the result returns as an OrderMessage and is
            // handled in onEventMainThread.
            orderManager.deleteAddress(showBean);
            preventRepeatClick();
        }
    }

    private void saveInfo() {
        // Each value is trimmed, so an input of only spaces is stored as an empty string.
        showBean.setReceiverName(bindingView.inputName.getText().toString().trim());
        showBean.setContact(bindingView.inputContact.getText().toString().trim());
        showBean.setDetailAddress(bindingView.inputDetail.getText().toString().trim());
    }
}
