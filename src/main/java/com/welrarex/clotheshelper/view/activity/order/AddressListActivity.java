/*
 * Lists the user's saved addresses in a RecyclerView, either for picking one or for managing them.
 * The "type" extra chooses the mode: when picking, a tap on a row passes that address and the
 * "sign" extra to OrderManager.chooseAddress and closes the screen; when managing, it opens
 * AddressEditActivity for that row. The list is requested from OrderManager on every onResume and
 * filled when the matching OrderMessage arrives, so returning from the edit screen shows added,
 * changed or deleted entries.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.AddressAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityAddressListBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> {
    private AddressAdapter adapter;
    private OrderManager orderManager;
    /**
     * 1 selects picking mode and is the default; any other value gives managing mode.
     */
    private int type;
    /**
     * The address that arrived as already chosen; its id is handed to the adapter through
     * setChooseID, and a tap in picking mode replaces it.
     */
    private AddressShowBean choose;
    /**
     * Passed through unchanged to chooseAddress together with the picked address.
     */
    private String SIGN;

    @Override
    public int getContentLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();
        initManager();
        initView();
    }

    private void initManager() {
        orderManager = new OrderManager(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRightClick(View view) {
        if (clickAble) {
            Intent intent = new Intent(this, AddressEditActivity.class);
            // Type 1 opens the edit screen in add mode with no address.
            intent.putExtra("type", 1);
            startActivity(intent);
            preventRepeatClick();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, including each return from AddressEditActivity, so the list
        // never keeps entries that were changed there.
        orderManager.getAddress();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage msg) {
        switch (msg.getEventType()) {
            case 101:
                // Error code 204 is treated like success, so the adapter receives whatever data
                // that message carries instead of keeping the previous list.
                if (msg.isSuccessful() || msg.getErorCode() == 204) {
                    adapter.refreshDatas((List<AddressShowBean>) msg.getData());
                }
                break;
        }
    }


    private void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        choose = (AddressShowBean) intent.getSerializableExtra("data");
        SIGN = intent.getStringExtra("sign");
    }

    private void initView() {
        if (type == 1) {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.address_title_choose), -1);
        } else {
            setTitleImg(R.drawable.ic_back, getResources().getString(R.string.address_title_manager), -1);
        }

        adapter = new AddressAdapter(this);
        adapter.setType(type);
        // Without a "data" extra no chosen id is given to the adapter.
        if (choose != null) {
            adapter.setChooseID(choose.getId());
        }
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if (clickAble) {
                    AddressShowBean bean = (AddressShowBean) data;
                    Intent intent;
                    switch (view.getId()) {
                        case R.id.add://添加地址图标
                            intent = new Intent(AddressListActivity.this, AddressEditActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                            break;
                        case R.id.whole://选择地址
                            // In picking mode the tap selects the address and leaves; in managing
                            // mode it does the same as the edit icon.
                            if (type == 1) {
                                choose = bean;
                                orderManager.chooseAddress(choose, SIGN);
                                back();
                            } else {
                                intent = new Intent(AddressListActivity.this, AddressEditActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("data", bean);
                                startActivity(intent);
                            }

                            break;
                        case R.id.edit://编辑地址
                            intent = new Intent(AddressListActivity.this, AddressEditActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("data", bean);
                            startActivity(intent);
                            break;

                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.list.setAdapter(adapter);
        ((SimpleItemAnimator) bindingView.list.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.list.setLayoutManager(new LinearLayoutManager(this));

    }

}
