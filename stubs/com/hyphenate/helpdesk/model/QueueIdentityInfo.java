/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.model.QueueIdentityInfo, written from the project's
 * callers: the service queue a chat is scheduled to (Serializable, it travels in the Intent).
 */
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class QueueIdentityInfo implements Serializable {

    private String queueName;

    QueueIdentityInfo(QueueIdentityInfo source) {
        if (source != null) {
            queueName = source.queueName;
        }
    }

    public QueueIdentityInfo queueName(String queueName) {
        this.queueName = queueName;
        return this;
    }

    public String getQueueName() {
        return queueName;
    }
}
