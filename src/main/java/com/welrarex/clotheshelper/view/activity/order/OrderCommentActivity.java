/*
 * Lets the user write an evaluation for each item of one order received in the launching Intent,
 * attach pictures to each, and submit them. initData turns every order item into an
 * OrderCommentShowBean, and that one list is both edited through the adapter and passed to
 * OrderManager.evaluate. Pictures picked in the picture selector come back through
 * onActivityResult, are added to the tapped slot and uploaded one at a time. Upload and evaluation
 * results come back as OrderMessage events that count only when their sign equals SIGN. The static
 * OrderManager.evaluateBegin flag, shared with OrderManager, decides whether a successful upload
 * should re-run evaluate.
 */
package com.welrarex.clotheshelper.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.OrderCommentAdapter;
import com.welrarex.clotheshelper.adapter.layoutManager.WrapContentLinearLayoutManager;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.bean.order.OrderCommentShowBean;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.bean.sundry.ChoosePicBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.control.order.OrderManager;
import com.welrarex.clotheshelper.control.order.OrderMessage;
import com.welrarex.clotheshelper.databinding.ActivityOrderCommentBinding;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.widget.dialog.MyItemDialogListener;
import com.welrarex.clotheshelper.widget.dialog.StytledDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCommentActivity extends BaseActivity<ActivityOrderCommentBinding> {

    /**
     * Request code for the picture selector, used for both gallery and camera, so onActivityResult
     * treats both the same way.
     */
    private final int REQUEST_CHANGE_COMMENT_IMG = 102;

    private OrderShowBean data;
    private OrderManager orderManager;
    /**
     * Taken from the "sign" extra, or an empty string when that extra is missing, so the equals
     * checks in onEventMainThread never hit a null.
     */
    private String SIGN;
    private OrderCommentAdapter adapter;
    /**
     * One entry per order item, in order-item order; the adapter edits these objects, and submit
     * sends the same list.
     */
    private List<OrderCommentShowBean> orderComments;
    /**
     * The picture slot tapped most recently, kept across the round trip to the picture selector
     * and set back to null once its result has been handled.
     */
    private ChoosePicBean choosePic;

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_comment;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Titles, managers and views are set up only when an order was passed in; otherwise the
        // screen closes at once.
        if (initData()) {
            setTitleContent(-1, getResources().getString(R.string.order_comment), getResources().getString(R.string.cancel));
            initManager();
            initView();
        } else {
            back();
        }
    }

    private boolean initData() {
        // A missing "order" extra gives null, which makes initData return false.
        data = (OrderShowBean) getIntent().getSerializableExtra("order");
        if (data == null) {
            return false;
        } else {
            SIGN = getIntent().getStringExtra("sign");
            if (SIGN == null) {
                SIGN = "";
            }
            orderComments = new ArrayList<>();
            // Each order item is cast to OrderItemShowBean, so an element of another type throws
            // ClassCastException here.
            for (int i = 0; i < data.getOrderItems().size(); i++) {
                orderComments.add(new OrderCommentShowBean((OrderItemShowBean) data.getOrderItems().get(i)));
            }
            // Clears the shared flag on entry, so a value left from an earlier evaluation cannot
            // make this screen's first picture upload start evaluate.
            OrderManager.evaluateBegin = false;
            return true;
        }
    }

    private void initManager() {
        orderManager = new OrderManager(this);
        // Registering here lets the @Subscribe handler below receive OrderMessage events until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderMessage event) {
        switch (event.getEventType()) {
            // Handled as the evaluation result: success closes the screen, and failure shows the
            // error and clears the pending flag.
            case 117:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        back();
                    } else {
                        // With the flag cleared, later successful picture uploads will not
                        // resubmit the evaluation that just failed.
                        OrderManager.evaluateBegin = false;
                        ToastUtils.showToast(event.getErrorMsg());
                    }
                }
                break;
            case 127:
                // a comment picture finished uploading; resume a pending evaluation
                if (SIGN.equals(event.getSign())) {
                    // A successful upload with no evaluation pending does nothing, and a failed
                    // upload only shows its error.
                    if (event.isSuccessful() && OrderManager.evaluateBegin) {
                        orderManager.evaluate(orderComments, data.getOrderCode(), data.getId(), SIGN);
                    } else if (!event.isSuccessful()) {
                        ToastUtils.showToast(event.getErrorMsg());
                    }
                }
                break;
        }
    }

    private void initView() {
        adapter = new OrderCommentAdapter(this, orderComments);
        adapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                // clickAble and preventRepeatClick come from BaseActivity and block a second tap
                // until they reset it.
                if (clickAble) {
                    switch (v.getId()) {
                        case R.id.empty:
                            // Saved so onActivityResult knows which item's picture slot the chosen
                            // images belong to.
                            choosePic = (ChoosePicBean) data;
                            List<String> chooseList =  new ArrayList<>();
                            chooseList.add("相册");
                            chooseList.add("拍照");
                            StytledDialog.showBottomItemDialog(OrderCommentActivity.this, chooseList, "取消", false, false, new MyItemDialogListener() {
                                @Override
                                public void onItemClick(String text, int position) {
                                    // Position 0 of the two-item dialog opens the gallery, and any
                                    // other position opens the camera.
                                    if (position == 0) {
                                        // maxSelectNum caps each slot at three pictures: a slot
                                        // already holding 1 allows 2 more, and one holding 3
                                        // allows 0.
                                        PictureSelector.create(OrderCommentActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageSpanCount(4)
                                                .selectionMode(2)
                                                .maxSelectNum(3 - choosePic.getNowNumber())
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
                                                .forResult(REQUEST_CHANGE_COMMENT_IMG);
                                    } else {
                                        // The camera path sets no selection count and returns its
                                        // result under the same request code.
                                        PictureSelector.create(OrderCommentActivity.this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .enableCrop(false)
                                                .compress(true)
                                                .minimumCompressSize(200)
                                                .forResult(REQUEST_CHANGE_COMMENT_IMG);
                                    }
                                }
                            });
                            break;
                        case R.id.img:
                            ChoosePicBean selectPic = (ChoosePicBean) data;
                            break;
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.commentList.setAdapter(adapter);
        bindingView.commentList.setLayoutManager(new WrapContentLinearLayoutManager(OrderCommentActivity.this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) bindingView.commentList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Turning off change animations and their duration makes in-place item updates redraw with
        // no change animation.
        bindingView.commentList.getItemAnimator().setChangeDuration(0);
    }

    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        // The right-hand title button, labelled as cancel in bindView, closes the screen without
        // submitting.
        if (clickAble) {
            back();
            preventRepeatClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHANGE_COMMENT_IMG:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Nothing happens unless at least one image came back and a slot is still
                    // waiting for it.
                    if (Validation.listNotNull(selectList) && choosePic != null) {
                        List<PicBean> addPics = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            addPics.add(new PicBean(selectList.get(i)));
                        }
                        // The new PicBeans go into the adapter first, and those same objects are
                        // then uploaded, so the shown pictures and the uploads match.
                        adapter.addCommentPic(choosePic, addPics);

                        for (int i = 0; i < addPics.size(); i++) {
                            orderManager.uploadEvaluatePic(addPics.get(i), SIGN);
                        }

                        // Releases the slot so a later result cannot attach pictures to it again.
                        choosePic = null;
                    }
                    break;
            }
        }
    }

    public void submit(View v) {
        if (clickAble) {
            // Sends the current state of every comment entry; upload results that arrive later can
            // re-run this through the evaluateBegin flag.
            orderManager.evaluate(orderComments, data.getOrderCode(), data.getId(), SIGN);
            preventRepeatClick();
        }
    }
}
