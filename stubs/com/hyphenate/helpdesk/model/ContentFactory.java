/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.model.ContentFactory, written from the project's callers:
 * creates the content objects; each takes an existing object to copy (null for an empty one).
 */
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    public static QueueIdentityInfo createQueueIdentityInfo(QueueIdentityInfo source) {
        return new QueueIdentityInfo(source);
    }

    public static VisitorInfo createVisitorInfo(VisitorInfo source) {
        return new VisitorInfo(source);
    }

    public static VisitorTrack createVisitorTrack(VisitorTrack source) {
        return new VisitorTrack(source);
    }
}
