/*
 * Stand-in for the chat SDK's primary input bar base (com.hyphenate.helpdesk.easeui.widget), written from the
 * project's callers: ChatInputMenu.setCustomPrimaryMenu takes a subclass (the project's MyChatPrimaryMenu),
 * which builds its own text box and buttons and reports through sendText / toggleExtendMenu.
 */
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class ChatPrimaryMenuBase extends LinearLayout {

    protected ChatPrimaryMenuListener listener;

    public ChatPrimaryMenuBase(Context context) {
        super(context);
    }

    public ChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChatPrimaryMenuListener(ChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    /** Sends the text as a chat message (the send button). */
    protected void sendText(String content) {
        if (listener != null) {
            listener.onSendBtnClicked(content);
        }
    }

    /** Shows or hides the extend-menu items (camera, album) below the bar. */
    protected void toggleExtendMenu() {
        if (listener != null) {
            listener.onToggleExtendClicked();
        }
    }

    public interface ChatPrimaryMenuListener {
        void onSendBtnClicked(String content);

        void onToggleExtendClicked();
    }
}
