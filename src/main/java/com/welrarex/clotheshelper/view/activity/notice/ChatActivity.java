package com.welrarex.clotheshelper.view.activity.notice;

import android.content.Intent;
import android.os.Bundle;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.control.notice.NoticeManager;
import com.welrarex.clotheshelper.databinding.ActivityChatBinding;
import com.welrarex.clotheshelper.view.fragment.notice.MyChatFragment;

/**
 * 客服聊天界面: hosts MyChatFragment, which gets the extras NoticeManager.openService put into the
 * intent. A goods, order or points-goods passed as "data" is sent as a track card when the chat
 * opens.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding> {

    /**
     * The open chat screen, or null; MainActivity closes it.
     */
    public static ChatActivity instance;

    private MyChatFragment chatFragment;

    @Override
    public int getContentLayout() {
        return R.layout.activity_chat;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        instance = this;
        setTitleImg(R.drawable.ic_back, getResources().getString(R.string.service), -1);

        if (savedInstanceState == null) {
            chatFragment = new MyChatFragment();
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commit();
            // null (no data, or a type without a card) sends nothing.
            chatFragment.sendMessage(NoticeManager.createTrackMessage(getIntent().getSerializableExtra("data")));
        } else {
            chatFragment = (MyChatFragment) getSupportFragmentManager().findFragmentById(R.id.chat_container);
        }
    }

    /**
     * The fragment opens the picture selector with this activity, so the pictures come back here and
     * go on to the fragment. Results of the fragment's own requests (fragment index in the high bits)
     * already reach it through super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0 && chatFragment != null) {
            chatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
