/*
 * Collects name, phone, region, street address, visit date, hour, minute and remark for a home
 * measurement booking, then submits them through SundryManager.submitMeasurementInfo. bindView
 * first fills the hour and minute lists and a timestamp SIGN, then registers on the EventBus,
 * builds the pickers, and finally requests the current location tagged with SIGN. Picker callbacks
 * write the chosen values into the data binding, and submit reads them back from there. Results
 * arrive as SundryMessage events on the main thread: a location reply fills the region only when
 * its sign matches, and a booking result either toasts and closes or toasts the error.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.bean.sundry.TimeScopeBean;
import com.welrarex.clotheshelper.bean.sundry.TimeSpotBean;
import com.welrarex.clotheshelper.control.DataManager;
import com.welrarex.clotheshelper.control.sundry.SundryManager;
import com.welrarex.clotheshelper.control.sundry.SundryMessage;
import com.welrarex.clotheshelper.databinding.ActivityMeasurementBinding;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.KeyboardUtil;
import com.welrarex.clotheshelper.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:填写个人信息并预约上门测量
 * 
 */
public class MeasurementActivity extends BaseActivity<ActivityMeasurementBinding> {
	/**
	 * Created in initManager, which bindView calls after initData and before the first getLocation
	 * request.
	 */
	private SundryManager sundryManager;
	/**
	 * SIGN：获取默认定位时的标记，同时作为获取到定位的标记，防止不正确的定位刷新界面
	 */
	private String SIGN;
	/**
	 * Single shared instance: the binding receives it in initview, and both the located address
	 * and the region picker copy fields into it rather than replacing it.
	 */
	LocationBean location = new LocationBean(); 
	/**
	 * One inner list per hour, each holding minutes 0, 15, 30 and 45; inner list i belongs to
	 * hourList entry i.
	 */
	private List<List<TimeSpotBean>> minuteList;
	private List<TimeSpotBean> hourList;
	/**
	 * Hour entries built with the extra true flag; these are the only options the hour picker
	 * shows.
	 */
	private List<TimeSpotBean> integralHourList;
	private List<TimeScopeBean> timeScopes;
	private OptionsPickerView locationChooser;
	TimePickerView dateChooser;
	OptionsPickerView integralTimeChooser;
	@Override
	public int getContentLayout() {
		return R.layout.activity_measurement;
	}
	@Override
	public void bindView(Bundle savedInstanceState) {
		setTitleImg(-1, getResources().getString(R.string.main_bottom_center), R.drawable.ic_close);
		initData();
		initManager();
		initview();
		sundryManager.getLocation(this, SIGN);
	}
	//获取网络数据前进行初始化
	private void initData(){
		minuteList = new ArrayList<>();
		hourList = new ArrayList<>();
		integralHourList = new ArrayList<>();
		// Inclusive bounds give 11 hours, 8 through 18, so each of the three lists ends up with 11
		// entries in the same order.
		for (int j = 8; j <=18; j++) {
			hourList.add(new TimeSpotBean(j));
			integralHourList.add(new TimeSpotBean(j, true));
			List<TimeSpotBean> temp = new ArrayList<>();
			temp.add(new TimeSpotBean(0));
			temp.add(new TimeSpotBean(15));
			temp.add(new TimeSpotBean(30));
			temp.add(new TimeSpotBean(45));
			minuteList.add(temp);
		}
		// Current time in milliseconds as text; it is set once, so every getLocation call,
		// including defaultLocation, carries this same tag.
		SIGN = System.currentTimeMillis()+"";
		// Defaults are the first hour and first minute, 8 and 0; initData must run before initview
		// and before any picker selection reads these lists.
		bindingView.setChooseHour(hourList.get(0));
		bindingView.setChooseMinute(minuteList.get(0).get(0));
	}
	@Override
	protected void onDestroy() {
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
		switch (message.getEventType()) {
			// 获取定位
			case 107:
				// Replies with another sign or a failure are ignored, leaving the region
				// unchanged.
				if (SIGN.equals(message.getSign())&&message.isSuccessful()) {
					// Province, city and area are copied into the existing location so the binding
					// keeps the same object, then BindingHelper refreshes the location view.
					LocationBean nowLocation = (LocationBean)message.getData();
					if (nowLocation!=null) {
						location.setProvince(nowLocation.getProvince());
						location.setCity(nowLocation.getCity());
						location.setArea(nowLocation.getArea());
						BindingHelper.setLocation(bindingView.location, location);
					}
				}
				break;
			case 108:
				if (message.isSuccessful()) {

				}
				break;
			// 预约提交结果
			case 109:
				if (message.isSuccessful()) {
					ToastUtils.showToast("您的预约已经提交");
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
		bindingView.setAppInfo(AppInfoCacheBean.getIntance());
		bindingView.setLocation(location);

		//时间选择器
		Calendar now = Calendar.getInstance();
		now.setTime(new Date());
		Calendar startChoose = Calendar.getInstance();
		startChoose.setTime(new Date());
		// The earliest selectable date is tomorrow at the current time of day, and it is also the
		// initial chosen date.
		startChoose.add(Calendar.DAY_OF_MONTH, 1);
		Calendar endChoose = Calendar.getInstance();
		// Sets next month on today's day number; the default lenient Calendar rolls overflow
		// forward, so December becomes January of next year and 31 January becomes 3 March in a
		// non-leap year. One more day is then added, e.g. 10 May gives a last selectable date of
		// 11 June.
		endChoose.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH)+1, now.get(Calendar.DAY_OF_MONTH));
		endChoose.add(Calendar.DAY_OF_MONTH, 1);
		bindingView.setChooseDate(startChoose.getTimeInMillis());
		dateChooser =  new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				// Stored as epoch milliseconds; submit passes this value as the visit date.
				bindingView.setChooseDate(date.getTime());
			}
		}).setType(new boolean[]{true, true, true, false, false, false})
				.setCancelText(getResources().getString(R.string.cancel))
				.setSubmitText(getResources().getString(R.string.confirm))
				.setContentSize(18)
				.setTitleSize(20)
				.setTitleText(getResources().getString(R.string. choose_time))
				.setOutSideCancelable(false)
				.isCyclic(false)
				.setTitleColor(ContextCompat.getColor(this, R.color.black))
				.setSubmitColor(ContextCompat.getColor(this, R.color.black))
				.setCancelColor(ContextCompat.getColor(this, R.color.black))
				.setTitleBgColor(ContextCompat.getColor(this, R.color.bg_white))
				.setBgColor(ContextCompat.getColor(this, R.color.bg_white))
				.setLabel("年","月","日","时","分","秒")
				.isCenterLabel(false)
				.isDialog(false)
				.setRangDate(startChoose, endChoose)
				.setDate(startChoose)
				.build();
		//时间选择器
		integralTimeChooser = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				// Only the first wheel exists; options1 indexes hourList, which has the same order
				// as integralHourList shown in the picker, so the row maps to the same hour.
				TimeSpotBean hour = hourList.get(options1);
				bindingView.setChooseHour(hour);
				// The minute is reset to 0 on every hour pick, so a choice made here always lands
				// on the whole hour.
				bindingView.setChooseMinute(new TimeSpotBean(0));
			}
		}).setTitleText("选择上门时间")
				.setLabels(":",null,null)
				.setTitleColor(ContextCompat.getColor(this, R.color.black))
				.setSubmitColor(ContextCompat.getColor(this, R.color.black))
				.setCancelColor(ContextCompat.getColor(this, R.color.black))
				.setTitleBgColor(ContextCompat.getColor(this, R.color.bg_white))
				.setBgColor(ContextCompat.getColor(this, R.color.bg_white))
				.setContentTextSize(20)
				.setOutSideCancelable(false)
				.build();

		// Single-level options: hours only, without the minute sublists.
		integralTimeChooser.setPicker(integralHourList);
		//地区选择器
		locationChooser = DataManager.generatePickViewer(this, new DataManager.LocationListener() {
			@Override
			public void choose(AreaBean province, AreaBean city, AreaBean area, View v) {
				// The region picker replaces all three levels together and then refreshes the
				// location view, the same way a location reply does.
				location.setProvince(province);
				location.setCity(city);
				location.setArea(area);
				BindingHelper.setLocation(bindingView.location, location);
			}
		});
	}
	
	@Override
	protected void back() {
		// finish followed by overridePendingTransition makes the page leave with the
		// out_from_bottom animation; the right-side close button uses this same path.
		finish();
		overridePendingTransition(0,R.anim.out_from_bottom);
	}
	@Override
	protected void onRightClick(View view) {
		if (clickAble) {
			back();
			preventRepeatClick();
		}
	}
	@Override
	protected boolean swipeAble() {
		return false;
	}

	public void chooseLocation(View view){
		if (clickAble) {
			// Hides the soft keyboard before opening the picker.
			KeyboardUtil.closeKeyboard(this);
			locationChooser.show();
			preventRepeatClick();
		}
	}
	public void defaultLocation(View view){
		if (clickAble) {
			// Re-requests the location with the original SIGN, so the reply passes the sign check
			// in onEventMainThread.
			sundryManager.getLocation(this, SIGN);
			preventRepeatClick();
		}
	}
	public void chooseDate(View view){
		if (clickAble) {
			KeyboardUtil.closeKeyboard(this);
			dateChooser.show();
			preventRepeatClick();
		}
	}
	public void chooseTime(View view){
		if (clickAble) {
			// The null check only skips showing the picker; preventRepeatClick still runs for the
			// tap.
			if (integralTimeChooser!= null) {
				KeyboardUtil.closeKeyboard(this);
				integralTimeChooser.show();
			}
			preventRepeatClick();
		}
	}
	public void submit(View view){
		if (clickAble) {
			// Text fields are trimmed, while location, date, hour and minute come from the
			// binding, where the defaults and pickers stored them; the outcome returns as event
			// 109.
			sundryManager.submitMeasurementInfo(bindingView.inputName.getText().toString().trim(), bindingView.inputPhone.getText().toString().trim(), bindingView.getLocation(),
					bindingView.inputAddressDetail.getText().toString().trim(),bindingView.getChooseDate(),bindingView.getChooseHour(),bindingView.getChooseMinute(),bindingView.inputRemark.getText().toString().trim());
			preventRepeatClick();
		}
	}

}
