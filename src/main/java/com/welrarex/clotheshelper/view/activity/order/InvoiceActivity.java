/*
 * Edits the invoice details of an order on an InvoiceShowBean bound to the layout and saves them
 * through OrderManager. The type and header buttons flip fields on the bean directly, while the
 * text inputs are only copied into it when the title's save action runs. Each save is tagged with
 * a sign, and only an OrderMessage of the save event type carrying that same sign closes the
 * screen or shows its error.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.os.Bundle;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.order.InvoiceShowBean;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityInvoiceBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding> {
    /**
     * Ties replies to this screen's own save request.
     */
    private String SIGN;
    private OrderManager orderManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The title's right-hand save text is handled by onRightClick.
        setTitleContent(R.drawable.ic_back, getResources().getString(R.string.invoice_info), getResources().getString(R.string.save));
        initData();
        initManager();
    }

    private void initData() {
        InvoiceShowBean showbean = (InvoiceShowBean) getIntent().getSerializableExtra("data");
        SIGN = getIntent().getStringExtra("sign");
        if (showbean == null) {
            showbean = new InvoiceShowBean();
        }
        // Without a usable "sign" extra, the current time in milliseconds as a decimal string is
        // used, so replies can still be matched to this screen.
        if (Validation.StrisNull(SIGN)){
            SIGN=System.currentTimeMillis()+"";
        }
        // Must run before any click handler, since every handler reads the bean through
        // bindingView.getInvoice().
        bindingView.setInvoice(showbean);
    }

    private void initManager() {
        // Unlike the other order screens, the manager here is built without the activity.
        orderManager = new OrderManager();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRightClick(View view) {
        super.onRightClick(view);
        if (clickAble) {
            saveInfo();
            // saveInfo runs first so the bean sent holds the latest field texts.
            orderManager.saveInvoiceInfo(bindingView.getInvoice(),SIGN);
            preventRepeatClick();
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage msg) {
        switch (msg.getEventType()) {
            case 110:
                // A message with a different sign belongs to another save and is ignored.
                if (SIGN.equals(msg.getSign())) {
                    if (msg.isSuccessful()) {
                        back();
                    } else {
                        ToastUtils.showToast(msg.getErrorMsg());
                    }
                }
                break;
        }
    }

    public void chooseInvoiceType(View view) {
        if (clickAble) {
            switch (view.getId()) {
                case R.id.type_normal:
                    // Switches only when the other type is set, so tapping the current choice
                    // leaves the bean unchanged; these buttons only ever produce 0 or 1.
                    if (bindingView.getInvoice().getInvoiceType() == 1) {
                        bindingView.getInvoice().setInvoiceType(0);
                    }
                    break;
                case R.id.type_vat:
                    if (bindingView.getInvoice().getInvoiceType() == 0) {
                        bindingView.getInvoice().setInvoiceType(1);
                    }
                    break;
            }
            preventRepeatClick();
        }
    }

    public void chooseInvoiceHeader(View view) {
        if (clickAble) {
            switch (view.getId()) {
                case R.id.header_personal:
                    // Same pattern for the header: true for personal, false for unit, with a
                    // repeat tap changing nothing.
                    if (!bindingView.getInvoice().isPersonal()) {
                        bindingView.getInvoice().setPersonal(true);
                    }
                    break;
                case R.id.header_unit:
                    if (bindingView.getInvoice().isPersonal()) {
                        bindingView.getInvoice().setPersonal(false);
                    }
                    break;

            }
            preventRepeatClick();
        }
    }

    public void saveInfo() {
        // Both the normal and VAT field groups are copied, trimmed, whichever invoice type is
        // selected.
        bindingView.getInvoice().setNormalUnitName(bindingView.inputNormalUnitName.getText().toString().trim());
        bindingView.getInvoice().setNormalTaxCode(bindingView.inputNormalTaxCode.getText().toString().trim());
        bindingView.getInvoice().setVAT_unitName(bindingView.inputVatUnitName.getText().toString().trim());
        bindingView.getInvoice().setVAT_taxCode(bindingView.inputVatTaxCode.getText().toString().trim());
        bindingView.getInvoice().setVAT_address(bindingView.inputVatAddress.getText().toString().trim());
        bindingView.getInvoice().setVAT_phone(bindingView.inputVatPhone.getText().toString().trim());
        bindingView.getInvoice().setVAT_bank(bindingView.inputVatBank.getText().toString().trim());
        bindingView.getInvoice().setVAT_account(bindingView.inputVatAccount.getText().toString().trim());
    }
}
