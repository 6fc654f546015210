package com.vv.bodylib.vbody.account

import com.vv.bodylib.vbody.base.BodyApplication

/** The user's log-in state, as the app's router service reports it. */
object AccountManager {
    /** Logged in, a temporary log-in included. */
    val isLogin: Boolean
        get() = BodyApplication.getRouterService()?.isLogin() ?: false

    /** Logged in with a real account. */
    val isLoginValid: Boolean
        get() = BodyApplication.getRouterService()?.isUserLogin() ?: false
}
