// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// Receives the SDK's broadcasts (channel and push events) and hands them to the overridable
// callbacks, which keep their shrunk names: b/a(Context, String) channel created/updated, a(Context)
// registration failed, a(Context, PushMessage, boolean) push received, c posted, b opened, a
// dismissed, a(.., a) button opened.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushMessage;

public class AirshipReceiver extends BroadcastReceiver {
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.CHANNEL_UPDATED";
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "com.urbanairship.push.DISMISSED";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    public static final String EXTRA_CHANNEL_ID = "com.urbanairship.push.EXTRA_CHANNEL_ID";
    public static final String EXTRA_CHANNEL_CREATE_REQUEST = "com.urbanairship.push.EXTRA_CHANNEL_CREATE_REQUEST";
    public static final String EXTRA_NOTIFICATION_POSTED = "com.urbanairship.push.EXTRA_NOTIFICATION_POSTED";
    public static final String EXTRA_NOTIFICATION_BUTTON_ID = "com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        Bundle bundle = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
        PushMessage message = new PushMessage(bundle);
        switch (action) {
            case ACTION_CHANNEL_UPDATED:
                String channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
                if (channelId == null) a(context);
                else if (intent.getBooleanExtra(EXTRA_CHANNEL_CREATE_REQUEST, false)) b(context, channelId);
                else a(context, channelId);
                break;
            case ACTION_PUSH_RECEIVED:
                boolean posted = intent.getBooleanExtra(EXTRA_NOTIFICATION_POSTED, false);
                a(context, message, posted);
                if (posted) c(context, new b(message));
                break;
            case ACTION_NOTIFICATION_OPENED:
                String buttonId = intent.getStringExtra(EXTRA_NOTIFICATION_BUTTON_ID);
                if (buttonId == null) b(context, new b(message));
                else a(context, new b(message), new a(buttonId));
                break;
            case ACTION_NOTIFICATION_DISMISSED:
                a(context, new b(message));
                break;
        }
    }

    protected void b(Context context, String channelId) {
    }

    protected void a(Context context, String channelId) {
    }

    protected void a(Context context) {
    }

    protected void a(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected boolean b(Context context, b notificationInfo) {
        return false;
    }

    protected void c(Context context, b notificationInfo) {
    }

    protected void a(Context context, b notificationInfo) {
    }

    protected boolean a(Context context, b notificationInfo, a buttonInfo) {
        return false;
    }

    /** The notification of a push; a() is its message. */
    public static class b {
        private final PushMessage message;

        public b(PushMessage message) {
            this.message = message;
        }

        public PushMessage a() {
            return message;
        }
    }

    /** A tapped notification button. */
    public static class a {
        private final String buttonId;

        public a(String buttonId) {
            this.buttonId = buttonId;
        }

        public String getButtonId() {
            return buttonId;
        }
    }
}
