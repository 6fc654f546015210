/*
 * Sends analytics records for app startup, login, registration, push clicks and response timings.
 * Every public method first calls getParamsByLogType to build one pipe-separated string and then
 * posts it to one collectorApi endpoint through runBaseResponse. That string combines the
 * constructor's uid and dyhost with device, locale and app values read at call time. The login and
 * register methods also fire a SnowPointUtil click event after posting. The uid and dyhost fields
 * are mutable, so a change takes effect on the next record call, and no call order is required.
 */
package com.vv.bodylib.vbody.pointout.api

import android.os.Build
import android.text.TextUtils
import com.vv.bodylib.vbody.bean.AnalystBean
import com.vv.bodylib.vbody.net.api.AnalystApi
import com.vv.bodylib.vbody.pointout.sp.tracker.SPTrackerUtil
import com.vv.bodylib.vbody.utils.CommonParamsUtils
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ApiUrlConfig
import unnamed.AppUtils2
import unnamed.DeviceInfoHelper
import unnamed.JsonSerializer2
import unnamed.Logger2
import unnamed.RequestCallback
import unnamed.runBaseResponse

class AnalystPresenter(uid: Int?, dyhost: String?) {
    private val TAG = "AnalystPresenter::"

    /**
     * A null uid is sent as 0 in the payload.
     */
    var uid: Int? = uid
    /**
     * A null or empty dyhost is replaced by ApiUrlConfig.getHost() each time a payload is built.
     */
    var dyhost: String? = dyhost

    /**
     * Builds the pipe-separated payload sent to the analytics endpoints.
     */
    private fun getParamsByLogType(type: String,
                                  notificationFlag: Boolean = false,
                                  autoLogin: Boolean = false,
                                  pushType: String = "",
                                  responseTimeData: HashMap<String, Any>? = null): String {
        // There are 16 fields in a fixed order: type, a constant tag, host, two constants, device
        // JSON, uid, language, country, currency, timing JSON, package name, model, login mode,
        // push type and IMSI. Only the last field has no trailing separator.
        val sb = StringBuilder()
        // This local copy shadows the property, so the fallback host is never written back to the
        // field.
        var dyhost = dyhost
        if (TextUtils.isEmpty(dyhost)) {
            dyhost = ApiUrlConfig.getHost()
        }
        val deviceId = SPTrackerUtil.getDeviceId()

        // The imei slot is always an empty string. The other three ids come from DeviceInfoHelper
        // and SPTrackerUtil.
        val deviceInfoJson = String.format("{\"imei\":\"%s\",\"android_id\":\"%s\",\"virtual_id\":\"%s\",\"device_id\":\"%s\"}", "", DeviceInfoHelper.getAndroidId(), DeviceInfoHelper.getDeviceSerialId(), deviceId)
        val confirmedUid = uid ?: 0
        val langValue = LanguageUtil.getSelectedLanguageValue()
        val countryCode = CountryUtil.getSelectedCountryCode()
        val currencyCode = CurrencyUtil.getSelectedCurrencyCode()

        val deviceModel = Build.MODEL
        val imsi = CommonParamsUtils.gImsi()
        // Serializes the timing map. Only the two response-time methods pass a map; every other
        // caller passes null and gets whatever JsonSerializer2 produces for null.
        val timeConsumeStr = JsonSerializer2.toJson(responseTimeData)

        // Push records get a click_ prefix, so type "open" becomes "click_open".
        if (notificationFlag) {
            sb.append("click_$type")
            sb.append("|")
        } else {
            sb.append(type)
            sb.append("|")
        }
        sb.append("vova")
        sb.append("|")
        sb.append(dyhost)
        sb.append("|")
        sb.append("2")
        sb.append("|")
        sb.append("2.133.0")
        sb.append("|")
        sb.append(deviceInfoJson)
        sb.append("|")
        sb.append(confirmedUid)
        sb.append("|")
        sb.append(langValue)
        sb.append("|")
        sb.append(countryCode)
        sb.append("|")
        sb.append(currencyCode)
        sb.append("|")
        sb.append(timeConsumeStr)
        sb.append("|")
        sb.append(AppUtils2.getApplication().packageName)
        sb.append("|")
        sb.append(deviceModel)
        sb.append("|")
        // The login mode field reads manual unless autoLogin is true, and this holds for startup,
        // push and timing records as well.
        if (autoLogin) {
            sb.append("auto")
            sb.append("|")
        } else {
            sb.append("manual")
            sb.append("|")
        }
        // This is empty unless the call comes from recordWhenCollectorPush.
        sb.append(pushType)
        sb.append("|")
        sb.append(imsi)
        return sb.toString()
    }

    /**
     * Unlike the other senders, this one logs the full payload before posting it.
     */
    fun recordWhenAPPStartup() {
        val data = getParamsByLogType("startup")
        Logger2.i("${TAG}RecordWhenAPPStartup data---${data}")
        recordWhenAPPStartup(data)
    }

    private fun recordWhenAPPStartup(data: String) {
        // Both callbacks are empty, so the server reply and any failure are dropped.
        AnalystApi.api.collectorApi().startup(data).runBaseResponse(object : RequestCallback<AnalystBean> {
            override fun success(data: AnalystBean?) {
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * The type suffix 0 goes with the "email" element_content. The Facebook and Google variants
     * use 1 and 2, matching their own element_content values.
     */
    fun recordWhenOriginLogin(autoLogin: Boolean = false) {
        recordWhenLogin(getParamsByLogType("login_0", autoLogin = autoLogin))
        // The event's element type follows autoLogin here, while every other login and register
        // event always sends manual.
        SnowPointUtil.clickBuilder("api").setElementName("login_success")
                .setElementType(if (autoLogin) "auto" else "manual")
                .setUri("/api/?request=register_login")
                .setExtra(hashMapOf("element_content" to "email")).track()
    }

    fun recordWhenOriginRegister() {
        recordWhenRegister(getParamsByLogType("register_0"))
        SnowPointUtil.clickBuilder("api").setElementName("register_success")
                .setElementType("manual")
                .setUri("/api/?request=register_login")
                .setExtra(hashMapOf("element_content" to "email")).track()
    }

    fun recordWhenFbLogin() {
        recordWhenLogin(getParamsByLogType("login_1"))
        SnowPointUtil.clickBuilder("api").setElementName("login_success")
                .setUri("/api/?request=register_login")
                .setElementType("manual").setExtra(hashMapOf("element_content" to "facebook")).track()
    }

    fun recordWhenFbRegister() {
        recordWhenRegister(getParamsByLogType("register_1"))
        SnowPointUtil.clickBuilder("api").setElementName("register_success").setElementType("manual")
                .setUri("/api/?request=register_login")
                .setExtra(hashMapOf("element_content" to "facebook")).track()
    }

    fun recordWhenGoogleLogin() {
        recordWhenLogin(getParamsByLogType("login_2"))
        SnowPointUtil.clickBuilder("api").setElementName("login_success").setElementType("manual")
                .setUri("/api/?request=register_login")
                .setExtra(hashMapOf("element_content" to "google")).track()
    }

    fun recordWhenGoogleRegister() {
        recordWhenRegister(getParamsByLogType("register_2"))
        SnowPointUtil.clickBuilder("api").setElementName("register_success").setElementType("manual")
                .setUri("/api/?request=register_login")
                .setExtra(hashMapOf("element_content" to "google")).track()
    }

    /**
     * This is shared by all three login methods, and only the type field in the payload tells them
     * apart.
     */
    private fun recordWhenLogin(data: String) {
        AnalystApi.api.collectorApi().login(data).runBaseResponse(object : RequestCallback<AnalystBean> {
            override fun success(data: AnalystBean?) {
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    /**
     * This is shared by all three register methods, which post to the register endpoint with
     * register_0, register_1 or register_2 as the type.
     */
    private fun recordWhenRegister(data: String) {
        AnalystApi.api.collectorApi().register(data).runBaseResponse(object : RequestCallback<AnalystBean> {
            override fun success(data: AnalystBean?) {
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * data is the record type, not a payload. It becomes click_<data>, and push_type fills the
     * push field.
     */
    fun recordWhenCollectorPush(data: String, push_type: String = "") {
        collectorPush(getParamsByLogType(data, notificationFlag = true, pushType = push_type))
    }

    private fun collectorPush(data: String) {
        // This is the only sender that logs both success and failure.
        AnalystApi.api.collectorApi().push(data).runBaseResponse(object : RequestCallback<AnalystBean> {
            override fun success(data: AnalystBean?) {
                Logger2.i("${TAG} collectorPush success")
            }

            override fun onFailure(code: Int, msg: String?) {
                Logger2.i("${TAG} collectorPush failed  $code  $msg")
            }
        })
    }

    /**
     * The timing map is serialized into the JSON field under the type api_response.
     */
    fun collectNetworkResponseTime(responseTimeData: HashMap<String, Any>) {
        val data = getParamsByLogType("api_response", responseTimeData = responseTimeData)
        AnalystApi.api.collectorApi().apiResponse(data).runBaseResponse(object : RequestCallback<AnalystBean> {
            override fun success(data: AnalystBean?) {
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * This posts to the same apiResponse endpoint as collectNetworkResponseTime. Only the type
     * field, cdn_response, tells the two apart.
     */
    fun collectCDNNetworkResponseTime(responseTimeData: HashMap<String, Any>) {
        val data = getParamsByLogType("cdn_response", responseTimeData = responseTimeData)
        AnalystApi.api.collectorApi().apiResponse(data).runBaseResponse(object : RequestCallback<AnalystBean> {
            override fun success(data: AnalystBean?) {
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }
}
