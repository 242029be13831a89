/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider, written from the
 * project's callers: lets the app supply its own rows to the chat message list.
 */
package com.hyphenate.helpdesk.easeui.provider;

import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

public interface CustomChatRowProvider {
    /** Number of custom row types; every type returned below must be smaller. */
    int getCustomChatRowTypeCount();

    /** The custom type of this message, or -1 when it has none. */
    int getCustomChatRowType(Message message);

    /** A new row for the message, or null to use the built-in row. */
    ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter);
}
