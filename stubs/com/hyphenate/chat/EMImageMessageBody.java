/*
 * Stand-in for the chat SDK's image message body (com.hyphenate.chat), used by the stand-in ChatFragment's
 * sendImageMessage: the local file of an IMAGE message.
 */
package com.hyphenate.chat;

public class EMImageMessageBody extends MessageBody {

    private final String localUrl;

    public EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
