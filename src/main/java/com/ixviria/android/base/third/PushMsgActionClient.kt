package com.ixviria.android.base.third

import android.content.Intent
import com.google.gson.Gson
import com.ixviria.android.bean.PushMessageNode
import com.ixviria.android.module.jump.PushJumpActivity
import com.vv.bodylib.vbody.base.BodyApplication

/** Reads the push a launch carries, and opens the target of a tapped push. */
class PushMsgActionClient private constructor() {

    /**
     * The push of [intent]: the node the app's own notifications put in "fire_push_message", else
     * the message's data that the system tray puts in the extras (null without any of its keys).
     */
    fun parsePushMessage(intent: Intent?): PushMessageNode? {
        val extras = intent?.extras ?: return null
        extras.getParcelable<PushMessageNode>("fire_push_message")?.let { return it }
        if (KEYS.none { extras.containsKey(it) }) return null
        val data = extras.keySet().associateWith { extras.get(it)?.toString() }
        return Gson().fromJson(Gson().toJson(data), PushMessageNode::class.java)
    }

    /** Opens the push's target (PushJumpActivity follows its link). */
    fun handlePushClick(node: PushMessageNode?) {
        val app = BodyApplication.instance ?: return
        val intent = Intent(app, PushJumpActivity::class.java)
        intent.putExtra("fire_push_message", node)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        app.startActivity(intent)
    }

    companion object {
        private val KEYS = listOf("message_id", "push_msg_id", "event_type", "link")

        @JvmField
        val instance = PushMsgActionClient()
    }
}
