/*
 * Stand-in for the chat SDK's com.hyphenate.chat.EMTextMessageBody, written from the project's callers:
 * the text of a TXT message.
 */
package com.hyphenate.chat;

public class EMTextMessageBody extends MessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
