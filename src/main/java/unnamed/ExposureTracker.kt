/*
 * Reports a show_one analytics event carrying stc as text, unless the page code is empty.
 */
package unnamed

import android.text.TextUtils

object ExposureTracker {

    fun reportShow(pageCode: String, stc: Long) {
        if (!TextUtils.isEmpty(pageCode)) {
            AnalyticsReporter.getInstance().reportEvent(pageCode, "show_one", mapOf("stc" to stc.toString()))
        }
    }
}
