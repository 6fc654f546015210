/*
 * Receives Airship callbacks. On channel creation or update it stores the channel id, makes a push
 * manager call and uploads the id, ignoring the result. When a notification is opened it reads the
 * "pushData" extra. A coupon payload with is_coupon "1" is saved to key-value storage, and if the
 * home screen is on top a refresh event is posted; handling stops there. Any other open starts
 * PushJumpActivity with a node built from the push id and push_type, or with those values merged
 * into PushMessageNodeHolder.pendingNode (which CustomDeepLinkAction fills), then clears the
 * pending node.
 */
package com.ixviria.android.base.third.urbanairship

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.urbanairship.AirshipReceiver
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.module.jump.PushJumpActivity
import com.ixviria.android.net.ChannelRegistrationRequest
import com.ixviria.android.net.NetCallback
import com.vv.bodylib.vbody.bean.PushMessageNode
import com.vv.bodylib.vbody.manager.ActivityStackManager
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.constant.EventType
import com.vv.rootlib.utils.json.JsonUtils
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class CustomAirshipReceiver : AirshipReceiver() {

    override fun onChannelCreated(context: Context, channelId: String) {
        // Channel id callback: store and upload it
        saveChannelId(channelId)
    }

    override fun onChannelUpdated(context: Context, channelId: String) {
        // Channel id callback: store and upload it
        saveChannelId(channelId)
    }

    fun saveChannelId(channelId: String) {
        // Saved asynchronously under "AirshipChannelId" before the upload, so the id is kept
        // locally even if the upload fails.
        KVUtils.asyncSaveData("AirshipChannelId", channelId)

        val airship = UAirship.shared()

        val pushManager = airship.getPushManager()
        pushManager.c(true)

        // The upload outcome is discarded, because EmptyChannelCallback does nothing on success or
        // failure.
        ChannelRegistrationRequest().uploadChannelId("", channelId, EmptyChannelCallback())
    }

    class EmptyChannelCallback:NetCallback{
        override fun onSuccess(data: Any?) {

        }

        override fun onFail(code: Int, message: String?) {

        }

    }

    override fun onNotificationOpened(context: Context, notificationInfo: AirshipReceiver.NotificationInfo): Boolean {
        handlePushMessage(context, notificationInfo.getMessage())
        return false
    }

    /**
     * 处理消息
     * @param message  消息
     */
    fun handlePushMessage(context: Context?, message: PushMessage?) {
        // If either argument is null nothing happens, and any pending node stays in the holder.
        if (context != null && message != null) {
            // The default of "" means a missing extra fails the isEmpty check and goes straight to
            // the jump path.
            var pushJsonData:String? = message.getExtra("pushData", "")
            if (!TextUtils.isEmpty(pushJsonData)) {
                val pushMessageNode =
                    JsonUtils.parseObject(
                        pushJsonData,
                        PushMessageNode::class.java
                    )
                // A parse result of null, a null is_coupon, or any value other than "1" all fall
                // through to the jump path below.
                if (pushMessageNode?.is_coupon != null) {
                    if ("1" == pushMessageNode.is_coupon) {
                        // 是推送-新手优惠券
                        KVUtils.saveData("has_push_novice_coupon", true, "vova_sharedpreferences_push")
                        // The raw JSON is kept alongside the flag so a later screen can read the
                        // coupon push data.
                        KVUtils.saveData("push_data_json", pushJsonData, "vova_sharedpreferences_push")
                        val activity = ActivityStackManager.TopActivityTracker.getInstance().getTopActivity()
                        if (activity != null) {
                            // The Route annotation path of the top activity tells whether it is
                            // the home screen; an activity without the annotation gives null and
                            // no event is posted.
                            val nowRoute = activity.javaClass.getAnnotation(Route::class.java)
                            // 如果是首页，直接通知更新
                            if (nowRoute != null && nowRoute.path == "/main/home") {
                                // 更新首页
                                EventBus.getDefault().post(MessageEvent(EventType.PUSH_NOVIE_MAIN, data = ""))
                            }
                        }
                        // Coupon pushes return here, so no jump activity starts and the pending
                        // node is not cleared.
                        return
                    }
                }
            }
            var pushId = message.getExtra("push_msg_id", "")
            var pushType = message.getExtra("push_type", "")

            // With no pending node, a node is built holding only the message id and push_type,
            // with every other field set to "".
            if (PushMessageNodeHolder.pendingNode == null) {
                startPushJumpActivity(context, PushMessageNode(pushId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", push_type = pushType))
            } else {
                // A pending node keeps its own fields, such as the link set by the deep link
                // action, and only gains the id and type from this push.
                PushMessageNodeHolder.pendingNode?.message_id = pushId
                PushMessageNodeHolder.pendingNode?.push_type = pushType
                startPushJumpActivity(context, PushMessageNodeHolder.pendingNode)
            }
            // Cleared after use so a later open does not reuse a stale node.
            PushMessageNodeHolder.pendingNode = null
        }
    }

    /**
     * 开启跳转界面
     * @param pushMessageNode
     */
    private fun startPushJumpActivity(context:Context, pushMessageNode: PushMessageNode?) {
        val intent = Intent(context, PushJumpActivity::class.java)
        intent.putExtra(
            AppConstants2.IntentExtraKeys.PUSH_MSG_NODE,
            pushMessageNode as Serializable?
        )
        // NEW_TASK is needed because the context here is not an Activity. CLEAR_TOP removes any
        // activities above an existing PushJumpActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    override fun onChannelRegistrationFailed(context: Context) {
    }

    override fun onPushReceived(context: Context, message: PushMessage, notificationPosted: Boolean) {
    }

    override fun onNotificationPosted(context: Context, notificationInfo: AirshipReceiver.NotificationInfo) {
    }

    override fun onNotificationDismissed(context: Context, notificationInfo: AirshipReceiver.NotificationInfo) {
    }

    /**
     * Opens from action buttons are ignored and take no jump path.
     */
    override fun onNotificationOpened(context: Context, notificationInfo: AirshipReceiver.NotificationInfo, buttonInfo: AirshipReceiver.ActionButtonInfo): Boolean {
        return false
    }

}
