package com.ixviria.android.module.zendesk

import android.content.Context
import unnamed.AppNavigator
import unnamed.UserSession

object ZendeskChatHelper {

    /**
     * Opens the support chat as the signed-in user, with no order or product attached.
     */
    fun openChat(context: Context) {
        AppNavigator.openZendeskChat(context, UserSession.email, null, null)
    }
}
