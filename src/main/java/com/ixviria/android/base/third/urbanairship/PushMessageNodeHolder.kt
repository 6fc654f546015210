package com.ixviria.android.base.third.urbanairship

import com.vv.bodylib.vbody.bean.PushMessageNode

/** The push whose deep link CustomDeepLinkAction read, until CustomAirshipReceiver opens it. */
object PushMessageNodeHolder {
    var pendingNode: PushMessageNode? = null
}
