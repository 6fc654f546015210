/*
 * Sends one tracking event. reportEvent builds a single string map from the event group and name,
 * a fixed set of app, device, user, language and country fields, and the caller's extra
 * parameters. It posts that map through the API client's sendTrack request with a
 * MonitorLogCallback, which only logs the outcome. The companion object creates the one shared
 * instance eagerly.
 */
package unnamed

import android.os.Build
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.LanguageUtil

class AnalyticsReporter private constructor() {

    fun reportEvent(eventGroup: String, eventName: String, params: Map<String, String>) {
        val allParams = buildParams(eventGroup, eventName, params)
        val request = ApiClient.getInstance().api.sendTrack(allParams)
        request.runPlain(null, MonitorLogCallback())
    }

    private fun buildParams(
        eventGroup: String,
        eventName: String,
        extParams: Map<String, String>
    ): Map<String, String> {
        val params = mutableMapOf<String, String>()

        params["eg"] = eventGroup;
        params["en"] = eventName;

        // "uid" is empty when there is no router service.
        val commonKitParams = mapOf(
            "av" to "2.133.0",
            "os" to "android",
            "osv" to Build.VERSION.RELEASE,
            "dm" to Build.MODEL,
            "di" to "${DeviceInfoHelper.instance.getAndroidId()},${DeviceInfoHelper.instance.getImei()}",
            "uid" to (BodyApplication.getRouterService()?.userId()?.toString() ?: ""),
            "l" to LanguageUtil.getSelectedLanguage(),
            "co" to CountryUtil.getSelectedCountryCode().toString()
        )
        params.putAll(commonKitParams)

        // Extra parameters go in last, so a caller key equal to eg, en or any common key replaces
        // the built-in value.
        params.putAll(extParams)

        return params
    }

    companion object {
        private val instance = AnalyticsReporter()

        fun getInstance(): AnalyticsReporter {
            return instance
        }
    }
}
