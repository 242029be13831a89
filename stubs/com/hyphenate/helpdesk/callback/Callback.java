/*
 * Stand-in for the chat SDK's com.hyphenate.helpdesk.callback.Callback, written from the project's callers:
 * the result of an asynchronous call such as ChatClient.login.
 */
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
