/*
 * Opens a link through ActionUtils, optionally tagged with a virtual goods id from a provider; a
 * null url does nothing.
 */
package unnamed

import android.content.Context

class VirtualGoodsLinkOpener(
    private val context: Context,
    private val url: String?,
    private val virtualGoodsIdProvider: (() -> String)?,
    moduleType: String,
    private val eventPointProvider: (() -> HashMap<String, String>)
) {
    fun openUrl() {
        url?.let {
            // Joins with & when a query exists, else ?, so a?x=1 becomes
            // a?x=1&virtual_goods_id=ID.
            val finalUrl = virtualGoodsIdProvider?.let { provider ->
                if (it.contains("?")) "$it&virtual_goods_id=${provider()}"
                else "$it?virtual_goods_id=${provider()}"
            } ?: it

            ActionUtils.openLink(context, finalUrl)
        }
    }
}
