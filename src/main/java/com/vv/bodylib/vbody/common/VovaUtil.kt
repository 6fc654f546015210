package com.vv.bodylib.vbody.common

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.user.login.Utils
import com.vv.rootlib.cache.kv.KVUtils

object VovaUtil {
    /** True once per guest user: the first time a guest's order is paid. */
    @JvmStatic
    fun isFirstGuestOrder(): Boolean {
        if (!Utils.isNotLogin()) return false
        val key = "first_guest_order_" + (BodyApplication.getRouterService()?.userId() ?: 0)
        val first = KVUtils.getData(key, true)
        if (first) KVUtils.saveData(key, false)
        return first
    }
}
