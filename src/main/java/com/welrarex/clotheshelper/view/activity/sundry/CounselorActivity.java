/*
 * Fetches customer-service counselor details and lets the user call them. The activity registers
 * with EventBus before requesting the counselor, so the 115 reply reaches onEventMainThread, which
 * fills the binding. The call button reads the telephone number from that bound data.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.os.Bundle;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.sundry.CounselorBean;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityCounselorBinding;
import com.welrarex.clotheshelper.util.CallUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CounselorActivity extends BaseActivity<ActivityCounselorBinding> {
    //业务管理类
    private SundryManager sundryManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_counselor;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.mine_service_counselor), -1);

        initManager();

        // Sent after registration so the reply is not missed.
        sundryManager.getCounselor();
    }

    private void initManager() {
        sundryManager = new SundryManager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SundryMessage msg) {
        switch (msg.getEventType()) {
            case 115://获取客服信息
                // Failures are ignored, which leaves the counselor unset so the call button does
                // nothing.
                if(msg.isSuccessful()){

                    bindingView.setCounselor((CounselorBean) msg.getData());
                }
                break;
        }
    }

    public void contactCounselor(View view) {
        //信息尚未加载时不拨号
        if (bindingView.getCounselor() == null) {
            return;
        }

        // CallUtil receives the loaded telephone number and this activity as its context.
        CallUtil.CallNumber(bindingView.getCounselor().getTelephone(), this);
    }

    public void complaintCounselor(View view){
        // The complaint button only writes a debug log.
        Logger.d("投诉");
    }
}
