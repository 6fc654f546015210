// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// Receives the SDK's broadcasts (channel and push events) and hands them to the overridable
// callbacks.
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
        // Unlike the library's receiver, this stub does not call Autopilot.automaticTakeOff before
        // dispatching, and the booleans the onNotificationOpened callbacks return are dropped,
        // whereas the library reports them as the ordered broadcast's result so the SDK knows
        // whether to launch the app.
        String action = intent.getAction();
        if (action == null) return;
        Bundle bundle = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
        PushMessage message = new PushMessage(bundle);
        switch (action) {
            case ACTION_CHANNEL_UPDATED:
                String channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
                if (channelId == null) onChannelRegistrationFailed(context);
                else if (intent.getBooleanExtra(EXTRA_CHANNEL_CREATE_REQUEST, false)) onChannelCreated(context, channelId);
                else onChannelUpdated(context, channelId);
                break;
            case ACTION_PUSH_RECEIVED:
                boolean posted = intent.getBooleanExtra(EXTRA_NOTIFICATION_POSTED, false);
                onPushReceived(context, message, posted);
                if (posted) onNotificationPosted(context, new NotificationInfo(message));
                break;
            case ACTION_NOTIFICATION_OPENED:
                String buttonId = intent.getStringExtra(EXTRA_NOTIFICATION_BUTTON_ID);
                if (buttonId == null) onNotificationOpened(context, new NotificationInfo(message));
                else onNotificationOpened(context, new NotificationInfo(message), new ActionButtonInfo(buttonId));
                break;
            case ACTION_NOTIFICATION_DISMISSED:
                onNotificationDismissed(context, new NotificationInfo(message));
                break;
        }
    }

    protected void onChannelCreated(Context context, String channelId) {
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
    }

    protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo buttonInfo) {
        return false;
    }

    /** The notification of a push; getMessage() is its message. */
    public static class NotificationInfo {
        private final PushMessage message;

        public NotificationInfo(PushMessage message) {
            this.message = message;
        }

        public PushMessage getMessage() {
            return message;
        }
    }

    /** A tapped notification button. */
    public static class ActionButtonInfo {
        private final String buttonId;

        public ActionButtonInfo(String buttonId) {
            this.buttonId = buttonId;
        }

        public String getButtonId() {
            return buttonId;
        }
    }
}
