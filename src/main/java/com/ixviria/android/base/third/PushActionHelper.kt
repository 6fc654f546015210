package com.ixviria.android.base.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.vv.bodylib.vbody.bean.PushMessageNode
import unnamed.ActionUtils

/** Acts on a push: a launch's push data, and the link of a push that waited for the log-in. */
object PushActionHelper {
    private const val KEY = "push_message"

    /** The activity was opened for a push ("push_message" extra). */
    fun isPushActionNode(context: Context): Boolean = (context as? Activity)?.intent?.hasExtra(KEY) == true

    fun goActionFromLogin(context: Activity) {
        goAction(context, context.intent.getSerializableExtra(KEY) as PushMessageNode?, isAppRunning = true, lifecycleProvider = null)
    }

    /** Opens the push's link. */
    fun goAction(context: Activity, node: PushMessageNode?, isAppRunning: Boolean, lifecycleProvider: Any?) {
        val link = node?.link
        if (!TextUtils.isEmpty(link)) ActionUtils.action(context, link)
    }

    /** Hands [callback] the launch's push source ("push_source") and its push data (as [PushMsgActionClient] reads it). */
    fun parsePushData(intent: Intent?, callback: (String?, PushMessageNode?) -> Unit) {
        val node = PushMsgActionClient.instance.parsePushMessage(intent)
        callback(intent?.getStringExtra("push_source"), node?.let { Gson().fromJson(Gson().toJson(it), PushMessageNode::class.java) })
    }
}
