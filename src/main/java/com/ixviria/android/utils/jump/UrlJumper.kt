package com.ixviria.android.utils.jump

import android.content.Context
import com.ixviria.android.bean.ActionNode

/** Opens in-app links (vovalink://, https://...) and builds their query strings. */
object UrlJumper {

    /** Opens the page of link; the node says whether the caller should finish. */
    fun jump(context: Context, link: String): ActionNode = unnamed.ActionUtils.buildActionNode(context, link)

    fun openUrl(context: Context, url: String) {
        jump(context, url)
    }

    /** "a=1&b=2" from the params, in their order; null or empty gives "". */
    fun toQueryString(params: Map<String, String?>?): String =
        params?.entries?.joinToString("&") { "${it.key}=${it.value ?: ""}" } ?: ""
}
