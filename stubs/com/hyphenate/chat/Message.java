/*
 * Stand-in for the chat SDK's com.hyphenate.chat.Message, written from the project's callers: a sent or
 * received chat message with a text or image body; a text message may carry a visitor track
 * (addContent), which MessageHelper reports as TrackMsg.
 */
package com.hyphenate.chat;

import com.hyphenate.helpdesk.model.VisitorTrack;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

public class Message implements Serializable {

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Type {
        TXT, IMAGE
    }

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final String msgId;
    private final Type type;
    private final Direct direct;
    private final String from;
    private final String to;
    private final long msgTime;
    private final MessageBody body;
    private VisitorTrack content;

    private Message(Type type, Direct direct, String from, String to, MessageBody body) {
        this.msgTime = System.currentTimeMillis();
        this.msgId = msgTime + "-" + SEQUENCE.incrementAndGet();
        this.type = type;
        this.direct = direct;
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public static Message createTxtSendMessage(String content, String toUser) {
        return new Message(Type.TXT, Direct.SEND, ChatClient.getInstance().currentUserName(), toUser,
                new EMTextMessageBody(content));
    }

    public static Message createImageSendMessage(String filePath, String toUser) {
        return new Message(Type.IMAGE, Direct.SEND, ChatClient.getInstance().currentUserName(), toUser,
                new EMImageMessageBody(filePath));
    }

    /** Attaches a visitor track, shown as a track card instead of the plain text. */
    public void addContent(VisitorTrack content) {
        this.content = content;
    }

    public VisitorTrack getContent() {
        return content;
    }

    public Direct direct() {
        return direct;
    }

    public Type getType() {
        return type;
    }

    public MessageBody body() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgId() {
        return msgId;
    }
}
