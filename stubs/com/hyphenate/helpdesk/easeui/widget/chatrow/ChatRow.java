/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow, written from the project's
 * callers: one row of the chat message list, built in code. It shows a time stamp (when the previous
 * message is more than five minutes older), the avatar and nickname (filled through
 * UIProvider.UserProfileProvider) and a bubble; sent rows sit on the right, received rows on the left.
 * A subclass adds its own views into bubbleLayout in its constructor and fills them in onSetUpView().
 */
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;

public abstract class ChatRow extends LinearLayout {

    private static final long TIME_STAMP_GAP = 5 * 60 * 1000;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected BaseAdapter adapter;
    protected Message message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    /** Holds the row's content; a subclass adds its views here. */
    protected FrameLayout bubbleLayout;

    protected MessageListItemClickListener itemClickListener;

    public ChatRow(Context context, Message message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        buildRow(message.direct() == Message.Direct.SEND);
    }

    private void buildRow(boolean send) {
        setOrientation(VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);

        timeStampView = new TextView(context);
        timeStampView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeStampView.setTextColor(Color.GRAY);
        timeStampView.setGravity(Gravity.CENTER);
        addView(timeStampView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(HORIZONTAL);
        line.setGravity(send ? Gravity.END : Gravity.START);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        userAvatarView = new ImageView(context);
        userAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams avatarParams = new LayoutParams(dp(40), dp(40));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(send ? Gravity.END : Gravity.START);
        LayoutParams columnParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        columnParams.leftMargin = dp(8);
        columnParams.rightMargin = dp(8);

        usernickView = new TextView(context);
        usernickView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        usernickView.setTextColor(Color.GRAY);
        column.addView(usernickView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        bubbleLayout = new FrameLayout(context);
        bubbleLayout.setPadding(pad, pad, pad, pad);
        bubbleLayout.setBackgroundColor(send ? 0xFFD6ECFF : Color.WHITE);
        column.addView(bubbleLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (send) {
            line.addView(column, columnParams);
            line.addView(userAvatarView, avatarParams);
        } else {
            line.addView(userAvatarView, avatarParams);
            line.addView(column, columnParams);
        }

        bubbleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message);
                }
            }
        });
        bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            }
        });
        userAvatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            }
        });
    }

    /**
     * Binds the row to a message (rows are reused for messages of the same row type and direction),
     * then calls onSetUpView().
     */
    public void setUpView(Message message, int position, MessageListItemClickListener itemClickListener,
                          boolean showUserNick) {
        // This stub has no status views, so a sent row shows no sending progress or failure,
        // unlike the SDK's ChatRow, which shows both.
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;

        Message previous = position > 0 ? (Message) adapter.getItem(position - 1) : null;
        if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_STAMP_GAP) {
            timeStampView.setText(DateFormat.format("MM-dd HH:mm", message.getMsgTime()));
            timeStampView.setVisibility(VISIBLE);
        } else {
            timeStampView.setVisibility(GONE);
        }

        usernickView.setVisibility(showUserNick ? VISIBLE : GONE);
        UIProvider.UserProfileProvider profileProvider = UIProvider.getInstance().getUserProfileProvider();
        if (profileProvider != null) {
            profileProvider.setNickAndAvatar(context, message, userAvatarView, usernickView);
        } else {
            usernickView.setText(message.getFrom());
        }
        onSetUpView();
    }

    /** Fills the row's own views from {@link #message}; called on every bind. */
    protected abstract void onSetUpView();

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface MessageListItemClickListener {
        void onBubbleClick(Message message);

        void onBubbleLongClick(Message message);

        void onUserAvatarClick(String username);
    }
}
