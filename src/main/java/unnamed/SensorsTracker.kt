/*
 * Wraps the Sensors Analytics SDK in a singleton object that starts the SDK on first access and
 * then sends events, install records and user profile values. The init block builds the collector
 * URL, starts the SDK, identifies the device, registers the dynamic super properties and logs in a
 * known user. Every other method relies on that block having run, and placeholder exists only to
 * trigger it early. trackEvent fills page_code and referrer_page_code from PageCodeUtil's page
 * list before sending. Failures inside login, trackEvent, trackInstall and setProfile are caught
 * and printed rather than thrown.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.vv.bodylib.vbody.pointout.sp.tracker.SPTrackerUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.PageCodeUtil
import org.json.JSONObject

object SensorsTracker {
    /**
     * Returns the object itself, giving callers an instance accessor for the same singleton.
     */
    val instance: SensorsTracker
        get() = this

    init {
        // The settings "shop.track.protocol" and "shop.track.host" (system properties) name the collector, as Snowplow's.
        SAConfigOptions(System.getProperty("shop.track.protocol", "https://") + System.getProperty("shop.track.host", "datasink.analytics.example") + "/sa?project=production").apply {
            setAutoTrackEventType(11).enableLog(false)
        }.also {
            SensorsDataAPI.startWithConfigOptions(AppUtils2.getApplication(), it)
        }
        // The identify call with the device ID runs right after startup, before login can attach a
        // user ID.
        val deviceId = SPTrackerUtil.getDeviceId()
        SensorsDataAPI.sharedInstance().identify(deviceId)
        registerSuperProperties()
        UserSession.uid?.let {
            if (it != -1 || it != 0) {
                login(it.toString())
            }
        }
    }

    fun login(uid: String?) {
        try {
            // Null, "0" and "-1" are treated as no user, so they never reach the SDK's login.
            if (uid == null || uid == "0" || uid == "-1") return
            SensorsDataAPI.sharedInstance().login(uid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun placeholder() {
        // 这是一个空方法，用于触发SensorsTracker类的初始化
    }

    /**
     * 埋点事件，补全 page_code 与 referrer_page_code 后上报
     */
    fun trackEvent(eventName: String?, properties: JSONObject?, pageCode: String?) {
        try {
            // Nothing is sent for a blank event name, a null properties object or a null pageCode.
            // The caller's properties object is filled in place.
            if (StringUtils.isBlank(eventName) || properties == null || pageCode == null) {
                return
            }
            // isNull is true for a missing key or a JSON null, so a page_code supplied by the
            // caller is kept.
            if (properties.isNull("page_code")) {
                properties.put("page_code", pageCode)
            }

            val pageCodes = PageCodeUtil.pageCodes
                .filterNotNull()

            // The last occurrence is used, so a page visited twice takes its most recent position.
            // A pageCode not in the list gives -1 and so a null referrer, as does index 0.
            val pageIndex = pageCodes.lastIndexOf(pageCode)
            var referrerPageCode = pageCodes.getOrNull(pageIndex - 1)

            // 如果上一页是搜索预页，则获取更上一个页面的末级事件ID
            if (pageCode == "search_result" && referrerPageCode == "search_begin") {
                // Example: for pages [home, search_begin, search_result] and pageCode
                // search_result, the index is 2 and index 1 is search_begin, so the referrer
                // becomes home at index 0.
                referrerPageCode = pageCodes.getOrNull(pageIndex - 2)
            }

            if (properties.isNull("referrer_page_code")) {
                // Passing a null referrer to put leaves the key absent rather than writing a JSON
                // null.
                properties.put("referrer_page_code", referrerPageCode)
            }
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 触发安装事件
     *
     * 记录 App 安装事件，附带渠道名 download_channel 与 google 广告 id $gaid
     */
    fun trackInstall(context: Context) {
        try {
            // If the manifest has no meta-data bundle, the failure is caught below and no install
            // event is sent.
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val downloadChannel = applicationInfo.metaData.getString("VOVA_CHANNEL_NAME")
            val properties = JSONObject().apply {
                put("download_channel", downloadChannel)
                put("\$gaid", SPTrackerUtil.getAndroidIdfa(AppUtils2.getApplication()))
            }
            SensorsDataAPI.sharedInstance().trackAppInstall(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 用户属性 - 性别与年龄段
     */
    fun setProfile(gender: String? = null, ageRange: String? = null) {
        try {
            // Only non-empty values are written, and a call where both are empty sends nothing.
            if (gender.isNullOrEmpty() && ageRange.isNullOrEmpty()) return
            val properties = JSONObject().apply {
                if (!gender.isNullOrEmpty()) put("gender", gender)
                if (!ageRange.isNullOrEmpty()) put("age_range", ageRange)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 注册sa 公共属性
     */
    fun registerSuperProperties() {
        // The provider object is registered rather than a fixed JSONObject, so its fields are
        // rebuilt each time the SDK calls it.
        SensorsDataAPI.sharedInstance()
            .registerDynamicSuperProperties(DynamicSuperPropertiesProvider)
    }

    object DynamicSuperPropertiesProvider : SensorsDataDynamicSuperProperties {
        override fun getDynamicSuperProperties(): JSONObject? {
            return try {
                // Checked in order, so a fully logged-in session reports 1 even if the
                // temporary-login check would also pass. The value is sent as a string.
                val isLogin = when {
                    UserSession.isFullyLoggedIn() -> 1
                    UserSession.isTempLogin() -> 0
                    else -> -1
                }
                JSONObject().apply {
                    put("platform_type", "app")
                    put("app_name", "shopapp")
                    put("country", CountryUtil.getSelectedCountryCode())
                    put("language", LanguageUtil.getSelectedLanguageValueForWeb())
                    put("login_state", isLogin.toString())
                    put("currency", CurrencyUtil.getSelectedCurrencyCode())
                    put("ab_testing", AbTestManager.instance.getTestKeyValues())
                    put("time_zone", DeviceInfoHelper.instance.getTimeZoneId())
                    put("device", SPTrackerUtil.getDeviceId())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning null on any exception means that call adds none of these properties.
                null
            }
        }
    }
}
