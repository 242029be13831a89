/*
 * Shows and edits the current user's profile: head photo, nickname, birthday and addresses. The
 * layout is bound to the AccountBean singleton. Each edit handler passes its action to
 * AccountsManager.needLoginOperation and then applies the clickAble repeat-click guard. For the
 * photo, PictureSelector picks or shoots one image, which returns in onActivityResult under
 * REQUEST_CHANGE_HEAD and goes to modifyHeadPhoto. Birthdays go from a date-only TimePickerView to
 * modifyBirthday, while nickname and address editing are handed to other activities. Account
 * results arrive as AccountsMessage events, of which only failures of types 103 and 104 are shown.
 */
package com.welrarex.clotheshelper.view.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.databinding.ActivityUserinfoBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.order.AddressListActivity;
import com.welrarex.clotheshelper.view.activity.sundry.EditTextActivity;
import com.welrarex.clotheshelper.widget.dialog.MyItemDialogListener;
import com.welrarex.clotheshelper.widget.dialog.StytledDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<ActivityUserinfoBinding> {

    private AccountsManager accountsManager;

    /**
     * Built once in initView and reused by changeBirthday, which resets its date before every
     * show.
     */
    TimePickerView birthdayChooser;

    /**
     * Shared by the gallery and camera paths, so onActivityResult handles both pick results the
     * same way.
     */
    private final int REQUEST_CHANGE_HEAD = 101;

    @Override
    public int getContentLayout() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.person_center), -1);
        initManager();
        initView();
    }

    private void initManager() {
        // Unlike the other account screens in this package, the manager is constructed here
        // without a Context.
        accountsManager = new AccountsManager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountsMessage message) {
        // Only failures are surfaced; a successful 103 or 104 event produces no UI change, and
        // other types are ignored.
        switch (message.getEventType()) {
            case 103:
                if (!message.isSuccessful()) {
                    ToastUtils.showToast(message.getErrorMsg());
                }
                break;
            case 104:
                if (!message.isSuccessful()) {
                    ToastUtils.showToast(message.getErrorMsg());
                }
                break;
        }
    }

    private void initView() {
        // Binds the shared AccountBean instance, so the profile fields are read from the same
        // object the edit handlers use for current values.
        bindingView.setUserInfo(AccountBean.getIntance());
        // The selected date goes straight to modifyBirthday. setType enables only the year, month
        // and day wheels, so although six labels are set, the hour, minute and second wheels are
        // hidden.
        birthdayChooser = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                accountsManager.modifyBirthday(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText(getResources().getString(R.string.user_birthday_choose))//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(ContextCompat.getColor(this, R.color.black))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.black))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.bg_white))//标题背景颜色
                .setBgColor(ContextCompat.getColor(this, R.color.bg_white))//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    public void changeHead(View view) {
        if (clickAble) {
            // The dialog is built inside the callback, so it appears only if needLoginOperation
            // invokes operation.
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context mContext) {
                    List<String> chooseList = new ArrayList<>();
                    chooseList.add("相册");
                    chooseList.add("拍照");
                    // The list has two entries. Position 0 is the album, and the other position,
                    // the camera item, opens the camera. The "取消" argument is the cancel button
                    // text.
                    StytledDialog.showBottomItemDialog(UserInfoActivity.this, chooseList, "取消", false, false, new MyItemDialogListener() {
                        @Override
                        public void onItemClick(String text, int position) {
                            if (position == 0) {
                                // 获取相册
                                PictureSelector.create(UserInfoActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .imageSpanCount(4)// 每行显示个数int
                                        .selectionMode(1)// 单选
                                        .previewImage(false)// 是否可预览图片true or false
                                        .isCamera(false)// 是否显示拍照按钮 true or false
                                        .imageFormat(".png")// 拍照保存图片格式后缀
                                        .isZoomAnim(true)// 图片列表点击 缩放效果
                                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                                        .enableCrop(false)// 是否裁剪true or false
                                        .compress(true)// 是否压缩true or false
                                        .minimumCompressSize(200)// 小于多少kb的图片不压缩
                                        .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                                        .isGif(true)// 是否显示gif图片true or false
                                        .openClickSound(false)// 是否开启点击声音true or false
                                        .forResult(REQUEST_CHANGE_HEAD);
                            } else {
                                // 进入相机
                                PictureSelector.create(UserInfoActivity.this)
                                        .openCamera(PictureMimeType.ofImage())// 单独拍照
                                        .enableCrop(false)// 是否裁剪true or false
                                        .compress(true)// 是否压缩true or false
                                        .minimumCompressSize(200)// 小于200kb的图片不压缩
                                        .forResult(REQUEST_CHANGE_HEAD);
                            }

                        }
                    });
                }
            });
            preventRepeatClick();
        }
    }

    public void changeNickName(View view) {
        if (clickAble) {
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context mContext) {
                    // The edit itself happens in EditTextActivity. It gets a title, right-button
                    // text, a hint, the current nickname as starting text and type 2. It is
                    // started without a request code, so no result comes back to this screen.
                    Intent changeNickNam = new Intent(UserInfoActivity.this, EditTextActivity.class);
                    changeNickNam.putExtra("titleCenter", "修改昵称");
                    changeNickNam.putExtra("titleRight", "保存");
                    changeNickNam.putExtra("hint", "请输入新昵称");
                    changeNickNam.putExtra("initData", AccountBean.getIntance().getName());
                    changeNickNam.putExtra("type", 2);
                    startActivity(changeNickNam);
                }
            });
            preventRepeatClick();
        }
    }


    public void changeBirthday(View view) {
        if (clickAble) {
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context mContext) {
                    Calendar birthdayCalendar = Calendar.getInstance();
                    // Opens the picker at the stored birthday in epoch milliseconds. A value of 0
                    // or below is treated as unset, so the current time is used instead. For
                    // example, a birthday of 0 opens on today's date.
                    birthdayCalendar.setTimeInMillis(AccountBean.getIntance().getBirthday() > 0 ? AccountBean.getIntance().getBirthday() : new Date().getTime());
                    birthdayChooser.setDate(birthdayCalendar);
                    birthdayChooser.show();
                }
            });
            preventRepeatClick();
        }
    }

    public void editAddress(View view) {
        if (clickAble) {
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context mContext) {
                    // Opens the address list with type 2, without waiting for a result.
                    Intent intent = new Intent(UserInfoActivity.this, AddressListActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
            preventRepeatClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the head photo changes only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHANGE_HEAD:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (Validation.listNotNull(selectList)) {
                        // Only the first item is used, matching the single-selection mode set for
                        // the gallery.
                        accountsManager.modifyHeadPhoto(new PicBean(selectList.get(0)));
                    }
                    break;
            }
        }
    }


}
