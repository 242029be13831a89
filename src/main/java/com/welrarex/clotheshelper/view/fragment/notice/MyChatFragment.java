/*
 * A customer-service chat screen built on the helpdesk ChatFragment, which also registers itself
 * as that fragment's listener so bubble clicks, extend-menu clicks and row creation come back
 * here. During setup it installs a process-wide avatar provider, swaps in a custom primary input
 * bar, hides the title bar and adds camera and album items to the extend menu. Both items open the
 * picture selector with one shared request code, and onActivityResult sends each picked image as
 * an image message. Text messages whose ext type is TrackMsg are drawn with ChatRowTrack rows, and
 * tapping one opens a goods, order or integral-goods detail screen.
 */
package com.welrarex.clotheshelper.view.fragment.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.application.App;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.util.GSONUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.image.ImageLoader;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.view.activity.good.GoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.integral.IntegralGoodDetailActivity;
import com.welrarex.clotheshelper.view.activity.order.OrderDetailActivity;
import com.welrarex.clotheshelper.widget.ChatRowTrack;
import com.welrarex.clotheshelper.widget.MyChatPrimaryMenu;

import java.util.HashMap;
import java.util.List;

public class MyChatFragment extends ChatFragment implements ChatFragment.EaseChatFragmentListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void setUpView() {
        // Registers this fragment as its own chat listener before the base setup runs, so the
        // overridden listener callbacks below are the ones in use.
        setChatFragmentListener(this);
        super.setUpView();
    }

    //自定义底部布局
    private void initBottomBar() {
        // Replaces the default primary input row with MyChatPrimaryMenu; it is called from
        // registerExtendMenuItem, before the two extra menu items are added.
        inputMenu.setCustomPrimaryMenu(new MyChatPrimaryMenu(getContext()));
    }

    @Override
    protected void registerExtendMenuItem() {
        //设置用户信息
        UIProvider.getInstance().setUserProfileProvider(new UIProvider.UserProfileProvider() {
            @Override
            public void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView) {
                if (message.direct() == Message.Direct.RECEIVE) {
                    if (userAvatarView != null) {
                        ImageLoader.getGlideInstance(App.getInstance()).loadNetImage(
                                userAvatarView,
                                "",
                                ImageLoaderOptions.getInstance()
                                        .loadType(ImageLoaderOptions.LoadType.CIRCLE)
                                        .errorImage(R.drawable.default_header)
                                        .placeholder(R.drawable.default_header));
                    }
                    if (usernickView != null) {
                        usernickView.setText("");
                    }
                } else {
                    if (userAvatarView != null) {
                        ImageLoader.getGlideInstance(App.getInstance()).loadNetImage(
                                userAvatarView,
                                AccountBean.getIntance().getPic(),
                                ImageLoaderOptions.getInstance()
                                        .loadType(ImageLoaderOptions.LoadType.CIRCLE)
                                        .errorImage(R.drawable.default_header)
                                        .placeholder(R.drawable.default_header));
                    }
                    if (usernickView != null) {
                        usernickView.setText("");
                    }
                }
            }
        });
        initBottomBar();

        hideTitleBar();

        // Both items share extendMenuItemClickListener; the ids 6001 and 6002 are what
        // onExtendMenuItemClick switches on to tell them apart.
        inputMenu.registerExtendMenuItem(R.string.chat_camera, R.drawable.chat_camera, ITEM_MY_CAMERA, R.id.chat_menu_camera,  extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.chat_album, R.drawable.chat_album, ITEM_MY_ALBUM, R.id.chat_menu_album,  extendMenuItemClickListener);
    }


    @Override
    public void onAvatarClick(String username) {
    }

    @Override
    public boolean onMessageBubbleClick(Message message) {
        // Only text messages with the TrackMsg ext type are handled; the text body holds a JSON
        // object whose "type" picks the screen and whose "id" is passed on. For example, the body
        // {"type":"order","id":"42"} opens OrderDetailActivity with detailId "42" and needLoading
        // true.
        if (message.getType() == Message.Type.TXT) {
            switch (MessageHelper.getMessageExtType(message))
            {
                case TrackMsg: {
                    try {
                        EMTextMessageBody txtBody = (EMTextMessageBody) message.body();
                        HashMap<String, String> extMap = GSONUtils.parseJson(HashMap.class, txtBody.getMessage());
                        String dataId = extMap.get("id");
                        // If "type" is missing, switching on the null string throws a
                        // NullPointerException, which the catch below logs. An unknown type
                        // matches no case and opens nothing.
                        switch (extMap.get("type"))
                        {
                            case "good":
                                Intent goodDetailIntent = new Intent(getContext(), GoodDetailActivity.class);
                                // The goods screen takes the id under "data", while the order and
                                // integral screens take it under "detailId" along with
                                // needLoading.
                                goodDetailIntent.putExtra("data", dataId);
                                startActivity(goodDetailIntent);
                                break;

                            case "order":
                                Intent orderDetailIntent = new Intent(getContext(), OrderDetailActivity.class);
                                orderDetailIntent.putExtra("needLoading", true);
                                orderDetailIntent.putExtra("detailId", dataId);
                                startActivity(orderDetailIntent);
                                break;

                            case "integral":
                                Intent integralGoodDetailIntent = new Intent(getContext(), IntegralGoodDetailActivity.class);
                                integralGoodDetailIntent.putExtra("needLoading", true);
                                integralGoodDetailIntent.putExtra("detailId", dataId);
                                startActivity(integralGoodDetailIntent);
                                break;
                        }
                    } catch (Exception e) {
                        Logger.d("error");
                        e.printStackTrace();
                    }
                    // Every track message reports the click as handled, even when parsing failed
                    // or no screen was opened; all other messages return false.
                    return true;
                }

            }
        }
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(Message message) {
        //消息框长按
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Both pickers deliver their result under REQUEST_CODE_SELECT_PICTURE, which
        // onActivityResult handles. Both enable compression with a minimum compress size of 200,
        // so the results carry a compressed path.
        switch (itemId) {
            case ITEM_MY_CAMERA: {
                // 拍照
                PictureSelector.create(getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(false)
                        .compress(true)
                        .minimumCompressSize(200)
                        .forResult(REQUEST_CODE_SELECT_PICTURE);
                return false;
            }

            case ITEM_MY_ALBUM: {
                // Opens a four-column image gallery allowing up to nine picks, with GIFs listed,
                // no camera tile, no preview and no crop.
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .maxSelectNum(9)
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
                        .forResult(REQUEST_CODE_SELECT_PICTURE);

                return false;
            }
        }
        return false;
    }

    /**
     * Request code shared by the camera and album pickers and matched in onActivityResult.
     */
    private final int REQUEST_CODE_SELECT_PICTURE = 101;
    /**
     * Extend-menu item ids for the camera and album entries, registered in registerExtendMenuItem
     * and matched in onExtendMenuItemClick.
     */
    private static final int ITEM_MY_CAMERA = 6001;
    private static final int ITEM_MY_ALBUM = 6002;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. On success, each selected image is sent in
        // selection order as a separate image message using its compressed file path, and an empty
        // or null list sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_PICTURE:
                    //图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (Validation.listNotNull(selectList))
                    {
                        for (int i = 0; i < selectList.size(); i++) {
                            sendImageMessage(selectList.get(i).getCompressPath());
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }
    @Override
    public CustomChatRowProvider onSetCustomChatRowProvider() {
        return new DemoCustomChatRowProvider();
    }
    /**
     * MESSAGE_TYPE_COUNT is reported to the chat list as the number of custom row types; types 1
     * and 2 are the sent and received track rows.
     */
    public static final int MESSAGE_TYPE_COUNT = 13;
    public static final int MESSAGE_TYPE_SENT_TRACK = 1;
    public static final int MESSAGE_TYPE_RECV_TRACK = 2;
    /**
     * Maps track messages to ChatRowTrack rows and keeps sent and received ones as separate view
     * types, so the list does not reuse one direction's row for the other.
     */
    private final class DemoCustomChatRowProvider implements CustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            return MESSAGE_TYPE_COUNT;
        }


        @Override
        public int getCustomChatRowType(Message message) {
            if (message.getType() == Message.Type.TXT) {
                switch (MessageHelper.getMessageExtType(message)) {
                    case TrackMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TRACK : MESSAGE_TYPE_SENT_TRACK;

                }
            }
            // Messages that are not track messages get type -1 here and a null row from
            // getCustomChatRow below.
            return -1;
        }

        @Override
        public ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter) {
            if (message.getType() == Message.Type.TXT) {
                switch (MessageHelper.getMessageExtType(message))
                {
                    case TrackMsg:
                        return new ChatRowTrack(getActivity(), message, position, adapter);
                }

            }

            return null;
        }
    }
}
