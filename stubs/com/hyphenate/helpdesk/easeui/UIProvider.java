/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.easeui.UIProvider, written from the project's callers:
 * holds the app context and the provider that fills each chat row's avatar and nickname.
 */
package com.hyphenate.helpdesk.easeui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class UIProvider {

    private static UIProvider instance;

    private Context appContext;
    private UserProfileProvider userProfileProvider;

    public static synchronized UIProvider getInstance() {
        if (instance == null) {
            instance = new UIProvider();
        }
        return instance;
    }

    private UIProvider() {
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public void setUserProfileProvider(UserProfileProvider userProfileProvider) {
        this.userProfileProvider = userProfileProvider;
    }

    public UserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    public interface UserProfileProvider {
        /** Either view may be null. */
        void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView);
    }
}
