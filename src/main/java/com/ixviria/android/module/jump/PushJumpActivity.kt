package com.ixviria.android.module.jump

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.constant.AppConstants2
import com.vv.bodylib.vbody.bean.PushMessageNode
import unnamed.ActionUtils
import unnamed.AppNavigator

/**
 * Opened by a tapped or in-app push (Firebase, Airship) and by the splash for a push launch:
 * follows the push's link, or goes home when it has none, then closes.
 */
class PushJumpActivity : FragmentActivity() {

    /** The last push put in a notification, used when the intent carries no node. */
    class PendingPushHolder {
        var pendingPush: com.ixviria.android.bean.PushMessageNode? = null
    }

    companion object {
        @JvmField
        val helper = PendingPushHolder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val node = (intent.getSerializableExtra("fire_push_message")
            ?: intent.getSerializableExtra(AppConstants2.IntentExtraKeys.PUSH_MSG_NODE)) as? PushMessageNode
        val link = node?.link ?: intent.getParcelableExtra<com.ixviria.android.bean.PushMessageNode>("fire_push_message")?.link
            ?: helper.pendingPush?.link
        helper.pendingPush = null
        if (!TextUtils.isEmpty(link)) {
            ActionUtils.action(this, link)
        } else {
            AppNavigator.backToHomeIfNeeded(this)
        }
        setResult(RESULT_OK)
        finish()
    }
}
