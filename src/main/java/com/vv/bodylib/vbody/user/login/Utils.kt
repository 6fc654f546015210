package com.vv.bodylib.vbody.user.login

import com.vv.bodylib.vbody.account.AccountManager

object Utils {
    /** True for a guest (no log-in, or only the temporary one an order makes). */
    @JvmStatic
    fun isNotLogin(): Boolean = !AccountManager.isLoginValid
}
