package com.ixviria.android.base.third.urbanairship

import android.net.Uri
import com.urbanairship.actions.Action
import com.urbanairship.actions.ActionResult
import com.urbanairship.util.q
import com.ixviria.android.MyApplication
import com.vv.bodylib.vbody.bean.PushMessageNode
import com.vv.rootlib.utils.json.JsonUtils

class CustomDeepLinkAction : Action() {

    override fun d(arguments: com.urbanairship.actions.a): ActionResult {
        val value = arguments.a()
        val url: Uri? = q.a(value.a())
        if (url != null) {
            try {
                val urlString = url.toString()
                // The URL goes into the JSON unescaped. If parsing throws, the exception is
                // dropped and pendingNode keeps its old value.
                val jsonString =
                            "{\"link\":\"" + urlString + "\"}"
                val pushMessageNode = JsonUtils.parseObject(jsonString, PushMessageNode::class.java)
                PushMessageNodeHolder.pendingNode = pushMessageNode
            } catch (ignore: Exception) {
            }
        }
        // This is set even when the URL is null or unparsable.
        MyApplication.isOpenedFromPush = true
        return ActionResult.a()
    }
}
