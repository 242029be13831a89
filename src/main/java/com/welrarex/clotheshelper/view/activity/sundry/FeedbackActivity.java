/*
 * Shows a feedback form and sends its content and contact text through SundryManager.feedBack. The
 * submit button is enabled whenever Validation.StrisNull returns false for the content field. The
 * activity registers on the EventBus when the view is bound and unregisters in onDestroy. The
 * result comes back as a SundryMessage on the main thread: success shows a thanks toast and closes
 * the page, and failure shows the error text.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityFeedbackBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:建议返回页面
 * 
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
	/**
	 * Created in initManager, which bindView calls, so submit relies on bindView having run first.
	 */
	private SundryManager sundryManager;
	@Override
	public int getContentLayout() {
		return R.layout.activity_feedback;
	}
	@Override
	public void bindView(Bundle savedInstanceState) {
		setTitleImg(R.drawable.ic_back, getResources().getString(R.string.mine_service_feedback), -1);
		initManager();
		initview();
	}
	@Override
	protected void onDestroy() {
		// Unregisters before the superclass teardown so no further SundryMessage reaches this
		// destroyed activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	//初始化管理器
	private void initManager() {
        sundryManager = new SundryManager();
        EventBus.getDefault().register(this);
    }
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(SundryMessage message) {
		// Messages with any other event type fall through to default and are ignored here.
		switch (message.getEventType()) {
			// 意见反馈提交结果
			case 103:
				if (message.isSuccessful()) {
					ToastUtils.showToast("您的意见已经提交，感谢您的反馈");
					back();
				} else {
					ToastUtils.showToast(message.getErrorMsg());
				}
				break;

			default:
				break;
		}
	}
	private void initview() {
		//监听输入项
		bindingView.feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
            	// Runs after every edit, so clearing the field disables the button again at once.
            	String text = editable.toString();
                if (Validation.StrisNull(text)) {            
                	bindingView.btnSubmit.setEnabled(false);
                }else{
                	bindingView.btnSubmit.setEnabled(true);
                }
            }
        });
	}
	public void submit(View view){
		if (clickAble) {
			// Both fields are trimmed here, while the button check above uses the untrimmed text,
			// so whitespace-only content is sent as an empty string.
			sundryManager.feedBack(bindingView.feedbackContent.getText().toString().trim(),bindingView.feedbackContact.getText().toString().trim());
	        preventRepeatClick();
		}
	}
}
