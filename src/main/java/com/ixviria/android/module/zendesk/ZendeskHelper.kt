package com.ixviria.android.module.zendesk

import android.app.Activity
import android.content.Context
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.model.VisitorInfo
import unnamed.UserSession
import zendesk.support.requestlist.RequestListActivity

object ZendeskHelper {

    /**
     * The chat for the signed-in user; ZendeskChatActivity sends a signed-out user to the Me tab.
     */
    fun launchZendeskCustomerSupporterChat(context: Context) {
        ZendeskChatHelper.openChat(context)
    }

    object ZendeskLauncher {

        /**
         * Follows the session: a signed-in user is known to support by e-mail (named by its prefix,
         * as the chat screen does); after log-out the visitor is anonymous again.
         */
        fun setSupportIdentity() {
            val email = if (UserSession.isFullyLoggedIn()) UserSession.email else null
            ZopimChatApi.setVisitorInfo(email?.let {
                VisitorInfo.Builder().email(it).name(it.substringBefore('@')).build()
            })
        }

        /**
         * Opened after signing in from the help centre, so it leads back there.
         */
        fun openSupport(activity: Activity?) {
            activity?.let { openFaq(it) }
        }

        fun openFaq(context: Context) {
            VovaHelpCenterActivity.createBuilder().show(context)
        }

        /**
         * The user's support requests.
         */
        fun openCsList(context: Context) {
            RequestListActivity.builder().show(context)
        }
    }
}
