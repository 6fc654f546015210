// Stand-in for the Zopim chat SDK's ZopimChatApi (com.zopim.android.sdk), which no registry here
// serves: holds the account, visitor and the one current chat session (see ChatApi).
package com.zopim.android.sdk.api;

import android.app.Activity;
import android.content.Intent;

import com.zopim.android.sdk.model.VisitorInfo;

public final class ZopimChatApi {
    private static String accountKey;
    private static VisitorInfo visitorInfo;
    private static Intent notificationIntent;
    private static ChatApi session = new ChatApi(true);

    public static void init(String key) {
        accountKey = key;
    }

    /** The current session; hasEnded() is true when no chat is going on. */
    public static ChatApi resume(Activity activity) {
        return session;
    }

    /** Starts a new chat unless one is going on; the chat screen listening goes on listening to it. */
    public static synchronized ChatApi start(Activity activity) {
        if (session.hasEnded()) session = new ChatApi(false, session.listener);
        return session;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static void setServiceNotificationContentIntent(Intent intent) {
        notificationIntent = intent;
    }
}
