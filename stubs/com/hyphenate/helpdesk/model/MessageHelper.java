/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.model.MessageHelper, written from the project's callers:
 * tells which extended kind a message is (a message carrying a VisitorTrack is TrackMsg) and reads the track
 * back out of it.
 */
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

public class MessageHelper {

    public enum ExtMsgType {
        GeneralMsg, TrackMsg
    }

    /** Never null, so callers can switch on it. */
    public static ExtMsgType getMessageExtType(Message message) {
        return message != null && message.getContent() != null ? ExtMsgType.TrackMsg : ExtMsgType.GeneralMsg;
    }

    public static VisitorTrack getVisitorTrack(Message message) {
        return message == null ? null : message.getContent();
    }
}
