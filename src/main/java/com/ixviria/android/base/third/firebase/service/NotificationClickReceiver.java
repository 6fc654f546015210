/*
 * Handles taps on coupon notifications, which arrive as broadcasts carrying a PushMessageNode
 * under "fire_push_message". A tap does four things: it stores a coupon flag and the node's JSON
 * in the push preference file, notifies the main screen through EventBus when it is on top, passes
 * the node to PushMsgActionClient, and sends a click tracking event.
 */
package com.ixviria.android.base.third.firebase.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixviria.android.base.third.PushMsgActionClient;
import com.ixviria.android.bean.PushMessageNode;
import com.ixviria.android.module.main.MainActivity;
import com.vv.bodylib.vbody.utils.point.SnowPointUtil;
import com.vv.eventbus.EventType;
import com.vv.eventbus.MessageEvent;
import com.vv.rootlib.utils.json.GsonBuildUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityStack;
import unnamed.PreferenceStore2;
import unnamed.ThrowableLogger;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Broadcasts without the extra, or with a null node, are ignored.
            if (intent != null && intent.hasExtra("fire_push_message")) {
                if (intent.getParcelableExtra("fire_push_message") != null) {
                    PushMessageNode node = intent.getParcelableExtra("fire_push_message");
                    PreferenceStore2.INSTANCE.put("has_push_novice_coupon", true, "vova_sharedpreferences_push");
                    PreferenceStore2.INSTANCE.put("push_data_json", GsonBuildUtils.instance.toJson(node,true), "vova_sharedpreferences_push");
                    // The EventBus event is posted only when MainActivity is the current activity.
                    // The preference writes above happen either way.
                    if(ActivityStack.Companion.getInstance().getCurrentActivity() instanceof MainActivity){
                        EventBus.getDefault().post(new MessageEvent(EventType.PUSH_NOVIE_MAIN, ""));
                    }
                    PushMsgActionClient.instance.handlePushClick(node);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("list_uri", "PushUserDecide");
                    map.put("element_content", "state=firebase");
                    // A missing link is tracked as an empty string, so the link key is always
                    // present in the extra map.
                    if (node != null && node.getLink() != null) {
                        map.put("link", node.getLink());
                    } else {
                        map.put("link", "");
                    }

                    String messageId = node == null ? null : node.getMessage_id();
                    SnowPointUtil.clickBuilder("PushUserDecide")
                            .setElementName("PushUserDecide")
                            .setElementId(messageId)
                            .setExtra(map)
                            .track();

                }
            }
        } catch (Exception e) {
            // Any exception during handling is caught and logged, so a failure here does not
            // propagate out of onReceive.
            ThrowableLogger.printIfDebug(e);
        }
    }
}
