package com.ixviria.android.utils.jump

import android.content.Context

/** Opens in-app links from pop-ups and cards, through the app's link handling (unnamed.ActionUtils). */
object ActionUtils {
    val instance: ActionUtils
        get() = this

    /** Opens the page link leads to; a blank link does nothing. */
    fun navigateToLink(context: Context?, link: String?) {
        unnamed.ActionUtils.action(context, link)
    }

    /** The value of the query parameter key of link, or "" when missing. */
    fun getLinkArg(link: String?, key: String): String =
        if (link.isNullOrEmpty()) "" else unnamed.ActionUtils.getLinkParam(link, key)
}
