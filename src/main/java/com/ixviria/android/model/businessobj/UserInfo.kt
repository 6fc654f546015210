package com.ixviria.android.model.businessobj

import java.io.Serializable

/**
 * The user's profile: names, e-mail, birthday, avatar, and the PayPal authorisation shown in the
 * settings (paypal_authorized_status "0" off, "1" on).
 */
data class UserInfo(
    val user_name: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,
    val birthday: String? = null,
    val avatar_url: String? = null,
    val show_paypal_authorized: Boolean = false,
    var paypal_authorized_status: String? = null
) : Serializable
