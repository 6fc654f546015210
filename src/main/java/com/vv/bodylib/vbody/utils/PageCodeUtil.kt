/*
 * Records visited page codes in order in a synchronized shared list and reports each recorded code
 * through the router service's pageViewTrack. When no code is given for a PVBaseFragment, its
 * class simple name is used, and canAdd blocks immediate repeats of three specific codes.
 */
package com.vv.bodylib.vbody.utils

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.base.PVBaseFragment
import java.util.ArrayList
import java.util.Collections

object PageCodeUtil {

    /**
     * Grows with every accepted add; nothing here removes entries.
     */
    val pageCodes: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun add(context: Any?, pageCode: String?) {
        var code = pageCode
        if ((pageCode.isNullOrEmpty()) && context is PVBaseFragment<*>) {
            code = context::class.java.simpleName
        }

        if (code.isNullOrEmpty()) {
            return
        }
        if (canAdd(code)) {
            pageCodes.add(code!!)
            BodyApplication.getRouterService()?.pageViewTrack(code, null)
        }
    }

    //delete repeat
    fun canAdd(pageCode: String?): Boolean {
        // Blocks only back-to-back repeats: with the list ending in "me", adding "me" returns
        // false, but "search_begin" followed by "me" is accepted; other codes may repeat freely.
        if (pageCodes.lastOrNull() == pageCode && (pageCode == "homepage" || pageCode == "me" || pageCode == "search_begin")) {
            return false
        }
        return true
    }

}
