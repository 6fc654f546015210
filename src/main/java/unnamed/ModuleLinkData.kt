package unnamed

import android.content.Context

/**
 * The link of an operation page module (title, countdown) that its layout opens on a tap: the tap
 * opens the link and reports a click of the module with its event. A null page code reports under
 * the operation page's code.
 */
class ModuleLinkData(
    private val context: Context?,
    val link: String?,
    private val pageCode: String?,
    private val elementName: String,
    private val event: () -> Map<String, String?>?
) {
    fun onClick() {
        if (link.isNullOrEmpty()) return
        AnalyticsTracker.trackClick(pageCode ?: "theme_activity", elementName, event())
        ActionUtils.openLink(context, link)
    }
}
