package com.ixviria.android.constant

import unnamed.UserSession

/** Keys of intent extras, preferences and key-value storage. */
object AppConstants2 {

    object IntentExtraKeys {
        /** The deep link node handed from the splash to the welcome screen. */
        const val deepLinkNodeKey = "deep_link_node"
        const val KEY_DEEP_LINK = deepLinkNodeKey

        /** The push message node handed to PushJumpActivity. */
        const val pushMessageNodeKey = "push_message_node"
        const val PUSH_MSG_NODE = pushMessageNodeKey
        const val PAGE_TYPE = "page_type"
    }

    object SpKeys {
        const val SP_AGE_GROUP = "sp_age_group"
    }

    object KvKeys {
        const val COD_ORDER_AUTHED = "cod_order_authed"
    }

    /** Keys stored per user. */
    class KvKey {
        companion object {
            fun getPhoneAuthKey() = "phone_auth_" + UserSession.uid
            fun paymentPopUpTels() = "payment_pop_up_tels_" + UserSession.uid
        }
    }
}
