/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.easeui.ui.ChatFragment, written from the project's
 * callers. The chat service is not rebuilt: the fragment shows a title bar, the conversation's message list and
 * the input menu, all built in code; messages the user sends (text from the primary bar, images through
 * sendImageMessage, or any Message through sendMessage) are added to its own list. Rows come from the
 * CustomChatRowProvider when it claims a message, otherwise from a built-in text/image row.
 * Arguments (the chat screen's Intent extras): IntentBuilder.EXTRA_SERVICE_IM_NUMBER (the recipient),
 * EXTRA_SHOW_USER_NICK, EXTRA_VISITOR_INFO and EXTRA_QUEUE_IDENTITY_INFO.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.widget.ChatInputMenu;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends Fragment {

    protected String toChatUsername;
    protected boolean showUserNick;
    protected VisitorInfo visitorInfo;
    protected QueueIdentityInfo queueIdentityInfo;

    protected TextView titleBar;
    protected ListView messageList;
    protected ChatInputMenu inputMenu;

    protected final List<Message> messages = new ArrayList<>();
    protected EaseChatFragmentListener chatFragmentListener;
    protected CustomChatRowProvider customChatRowProvider;
    private MessageAdapter adapter;

    /** Passed to the extend-menu items; asks the listener first (false means default handling). */
    protected ChatInputMenu.ExtendMenuItemClickListener extendMenuItemClickListener = new ChatInputMenu.ExtendMenuItemClickListener() {
        @Override
        public void onClick(int itemId, View view) {
            if (chatFragmentListener != null && chatFragmentListener.onExtendMenuItemClick(itemId, view)) {
                return;
            }
            // No built-in items exist, so there is nothing else to do.
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF0F0F0);

        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleBar.setTextColor(Color.BLACK);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        messageList = new ListView(context);
        messageList.setDivider(null);
        messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        inputMenu = new ChatInputMenu(context);
        inputMenu.setBackgroundColor(Color.WHITE);
        root.addView(inputMenu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            toChatUsername = args.getString(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
            showUserNick = args.getBoolean(IntentBuilder.EXTRA_SHOW_USER_NICK, false);
            visitorInfo = (VisitorInfo) args.getSerializable(IntentBuilder.EXTRA_VISITOR_INFO);
            queueIdentityInfo = (QueueIdentityInfo) args.getSerializable(IntentBuilder.EXTRA_QUEUE_IDENTITY_INFO);
        }
        initView();
        setUpView();
    }

    /** Registers the extend-menu items, then puts the input menu together. */
    protected void initView() {
        registerExtendMenuItem();
        inputMenu.init();
        inputMenu.setChatInputMenuListener(new ChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
    }

    /** Sets the title and the message list (asking the listener for its row provider). */
    protected void setUpView() {
        titleBar.setText(toChatUsername);
        if (chatFragmentListener != null) {
            customChatRowProvider = chatFragmentListener.onSetCustomChatRowProvider();
        }
        adapter = new MessageAdapter();
        messageList.setAdapter(adapter);
    }

    /** Hook for adding extend-menu items to inputMenu; there are no built-in items. */
    protected void registerExtendMenuItem() {
    }

    public void setChatFragmentListener(EaseChatFragmentListener chatFragmentListener) {
        this.chatFragmentListener = chatFragmentListener;
    }

    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    protected void sendTextMessage(String content) {
        sendMessage(Message.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String localPath) {
        sendMessage(Message.createImageSendMessage(localPath, toChatUsername));
    }

    /** Adds the message to the conversation and scrolls to it; null is ignored. */
    public void sendMessage(Message message) {
        if (message == null) {
            return;
        }
        // In this stub the message is only appended to the local list and the list refreshed; the
        // SDK's ChatFragment also hands it to the chat client's chat manager to be sent, which
        // this stub never does.
        messages.add(message);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            messageList.setSelection(messages.size() - 1);
        }
    }

    private final ChatRow.MessageListItemClickListener itemClickListener = new ChatRow.MessageListItemClickListener() {
        @Override
        public void onBubbleClick(Message message) {
            if (chatFragmentListener != null) {
                chatFragmentListener.onMessageBubbleClick(message);
            }
        }

        @Override
        public void onBubbleLongClick(Message message) {
            if (chatFragmentListener != null) {
                chatFragmentListener.onMessageBubbleLongClick(message);
            }
        }

        @Override
        public void onUserAvatarClick(String username) {
            if (chatFragmentListener != null) {
                chatFragmentListener.onAvatarClick(username);
            }
        }
    };

    private class MessageAdapter extends BaseAdapter {
        private static final int TYPE_SENT_TXT = 0;
        private static final int TYPE_RECV_TXT = 1;
        private static final int TYPE_SENT_IMAGE = 2;
        private static final int TYPE_RECV_IMAGE = 3;
        private static final int BUILT_IN_TYPES = 4;

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return BUILT_IN_TYPES + (customChatRowProvider != null ? customChatRowProvider.getCustomChatRowTypeCount() : 0);
        }

        @Override
        public int getItemViewType(int position) {
            Message message = getItem(position);
            if (customChatRowProvider != null) {
                int custom = customChatRowProvider.getCustomChatRowType(message);
                if (custom >= 0) {
                    return BUILT_IN_TYPES + custom;
                }
            }
            boolean send = message.direct() == Message.Direct.SEND;
            if (message.getType() == Message.Type.IMAGE) {
                return send ? TYPE_SENT_IMAGE : TYPE_RECV_IMAGE;
            }
            return send ? TYPE_SENT_TXT : TYPE_RECV_TXT;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = getItem(position);
            ChatRow row = convertView instanceof ChatRow ? (ChatRow) convertView : null;
            if (row == null) {
                if (getItemViewType(position) >= BUILT_IN_TYPES) {
                    row = customChatRowProvider.getCustomChatRow(message, position, this);
                }
                if (row == null) {
                    row = new BuiltInChatRow(parent.getContext(), message, position, this);
                }
            }
            row.setUpView(message, position, itemClickListener, showUserNick);
            return row;
        }
    }

    /** The built-in row: the text of a TXT message or the picture of an IMAGE message. */
    private static class BuiltInChatRow extends ChatRow {
        private TextView textView;
        private ImageView imageView;

        BuiltInChatRow(Context context, Message message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
            if (message.getType() == Message.Type.IMAGE) {
                imageView = new ImageView(context);
                imageView.setAdjustViewBounds(true);
                imageView.setMaxWidth(dp(160));
                imageView.setMaxHeight(dp(160));
                bubbleLayout.addView(imageView);
            } else {
                textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(Color.BLACK);
                bubbleLayout.addView(textView);
            }
        }

        @Override
        protected void onSetUpView() {
            if (imageView != null) {
                imageView.setImageBitmap(decodeThumbnail(((EMImageMessageBody) message.body()).getLocalUrl(), dp(160)));
            } else {
                textView.setText(((EMTextMessageBody) message.body()).getMessage());
            }
        }

        private static Bitmap decodeThumbnail(String path, int size) {
            if (path == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        }
    }

    public interface EaseChatFragmentListener {
        void onAvatarClick(String username);

        /** True when handled. */
        boolean onMessageBubbleClick(Message message);

        void onMessageBubbleLongClick(Message message);

        /** True when handled; false leaves the item to the default handling. */
        boolean onExtendMenuItemClick(int itemId, View view);

        CustomChatRowProvider onSetCustomChatRowProvider();
    }
}
