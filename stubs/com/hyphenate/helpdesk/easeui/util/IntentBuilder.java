/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.easeui.util.IntentBuilder, written from the project's
 * callers: builds the Intent that opens the chat screen. The values go into extras under the EXTRA_* keys
 * (the chat screen passes its extras to ChatFragment as arguments); setBundle's entries are added as
 * extras as they are (e.g. "data").
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {

    public static final String EXTRA_SERVICE_IM_NUMBER = "chat.service_im_number";
    public static final String EXTRA_VISITOR_INFO = "chat.visitor_info";
    public static final String EXTRA_QUEUE_IDENTITY_INFO = "chat.queue_identity_info";
    public static final String EXTRA_SHOW_USER_NICK = "chat.show_user_nick";

    private final Context context;
    private Class<?> targetClass;
    private VisitorInfo visitorInfo;
    private String serviceIMNumber;
    private QueueIdentityInfo queueIdentityInfo;
    private boolean showUserNick;
    private Bundle bundle;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setScheduleQueue(QueueIdentityInfo queueIdentityInfo) {
        this.queueIdentityInfo = queueIdentityInfo;
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        return this;
    }

    public IntentBuilder setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Intent build() {
        if (targetClass == null) {
            throw new IllegalStateException("IntentBuilder needs setTargetClass");
        }
        Intent intent = new Intent(context, targetClass);
        intent.putExtra(EXTRA_SERVICE_IM_NUMBER, serviceIMNumber);
        intent.putExtra(EXTRA_VISITOR_INFO, visitorInfo);
        intent.putExtra(EXTRA_QUEUE_IDENTITY_INFO, queueIdentityInfo);
        intent.putExtra(EXTRA_SHOW_USER_NICK, showUserNick);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
