/*
 * Receives Airship channel, push and notification callbacks. Channel creation or update turns user
 * notifications on and uploads the channel id through PushTokenManager. Opening a notification
 * rebuilds a PushMessageNode from the message extras and starts an activity for the push-jump
 * action. The remaining callbacks only log, return true, or do nothing.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushReceivedListener
import com.urbanairship.push.NotificationEventListener
import com.urbanairship.push.PushTokenUpdateListener
import com.urbanairship.push.PushNotificationInfo
import com.urbanairship.push.NotificationActionInfo
import com.urbanairship.channel.ChannelListener
import com.ixviria.android.bean.PushMessageNode

class AirshipPushListener : PushReceivedListener, NotificationEventListener, PushTokenUpdateListener, ChannelListener {
    override fun onChannelCreated(channelId: String) {
        Logger2.d("AirshipListener", "onChannelCreated $channelId")
        // Creation and every later update both re-enable notifications, so the channel id is
        // uploaded again each time.
        enablePushNotifications(channelId)
    }

    override fun onChannelUpdated(channelId: String) {
        Logger2.d("AirshipListener", "onChannelUpdated $channelId")
        enablePushNotifications(channelId)
    }

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        Logger2.d("AirshipListener", "onPushReceived $message")
    }

    override fun onPushTokenUpdated(token: String) {
        Logger2.d("AirshipListener", "onPushTokenUpdated $token")
    }


    override fun onNotificationPosted(notification: PushNotificationInfo) {
    }

    /**
     * Calls when notification opened.
     *
     * @param notification The notification.
     * @return `true` if the response was handled,
     * `false` if the app should handle it.
     */
    override fun onNotificationOpened(notification: PushNotificationInfo): Boolean {
        // Returning true reports the open as handled here.
        launchPushJump(notification.message)
        return true
    }

    override fun onNotificationForegroundAction(
        notification: PushNotificationInfo,
        action: NotificationActionInfo
    ): Boolean {
        // Reports the action as handled without acting on it.
        return true
    }

    override fun onNotificationBackgroundAction(
        notification: PushNotificationInfo,
        action: NotificationActionInfo
    ) {
    }

    override fun onNotificationDismissed(notification: PushNotificationInfo) {
    }



    fun enablePushNotifications(channelId: String) {
        val airship = UAirship.shared()
        val pushManager = airship.pushManager
        pushManager.setUserNotificationsEnabled(true)

        // The first argument is null; only the channel id is supplied.
        PushTokenManager.uploadTokens(
            null, channelId
        )
    }

    /**
     * 跳转指定页面
     *
     * @param pushMessage
     */
    fun launchPushJump(
        pushMessage: PushMessage?
    ) {
        if (pushMessage == null) {
            return
        }
        // A missing extra defaults to an empty string, so the check below returns early instead of
        // parsing.
        val pushData = pushMessage.getExtra("pushData", "")
        if (TextUtils.isEmpty(pushData)) {
            return
        }
        val pushMessageNode = JsonUtils2.instance
            .fromJsonClass(pushData, PushMessageNode::class.java)
        // When parsing yields null, these fields are skipped but the intent is still started,
        // carrying a null fire_push_message extra.
        if (pushMessageNode != null) {
            val title: String? = pushMessage.getExtra("com.urbanairship.title")
            pushMessageNode.body = pushMessage.getExtra("com.urbanairship.push.ALERT")
            pushMessageNode.title = title
            // Values from the JSON win; the top-level extras fill push_type and message_id only
            // when those are empty.
            if (TextUtils.isEmpty(pushMessageNode.push_type)) {
                pushMessageNode.push_type = pushMessage.getExtra("push_type", "")
            }
            if (TextUtils.isEmpty(pushMessageNode.message_id)) {
                pushMessageNode.message_id = pushMessage.getExtra("push_msg_id", "")
            }
        }

        // NEW_TASK is needed because the activity starts from the application context rather than
        // an activity, and setPackage keeps the action within this app.
        val intent =
            Intent("com.ixviria.action.pushjump").addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ).setPackage(UAirship.getPackageName())
        intent.putExtra("fire_push_message", pushMessageNode)
        intent.putExtra("push_source", "airship")

        UAirship.getApplicationContext().startActivity(intent)
    }


}
