/*
 * An Airship action that parses its argument string as a URI and wraps it as the "link" field of a
 * PushMessageNode built from JSON. It stores that node in PushMessageNodeHolder.pendingNode for
 * the receiver's open handler. It always flags the app as opened from push and returns an empty
 * result.
 */
package com.ixviria.android.base.third.urbanairship

import android.net.Uri
import com.urbanairship.actions.Action
import com.urbanairship.actions.ActionResult
import com.urbanairship.util.UriUtils
import com.ixviria.android.MyApplication
import com.vv.bodylib.vbody.bean.PushMessageNode
import com.vv.rootlib.utils.json.JsonUtils

class CustomDeepLinkAction : Action() {

    override fun perform(arguments: com.urbanairship.actions.ActionArguments): ActionResult {
        val value = arguments.getValue()
        val url: Uri? = UriUtils.parse(value.getString())
        if (url != null) {
            try {
                val urlString = url.toString()
                val jsonString =
                            "{\"link\":\"" + urlString + "\"}"
                val pushMessageNode = JsonUtils.parseObject(jsonString, PushMessageNode::class.java)
                // If building or parsing throws, the exception is swallowed and the pending node
                // keeps its previous value.
                PushMessageNodeHolder.pendingNode = pushMessageNode
            } catch (ignore: Exception) {
            }
        }
        // Set even when the URI is null.
        MyApplication.isOpenedFromPush = true
        return ActionResult.newEmptyResult()
    }
}
