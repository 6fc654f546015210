package com.vv.bodylib.vbody.pointout

import android.os.Build
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.sp.tracker.SPTrackerUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import java.util.HashMap

/** Fills the Snowplow "common" context: who the user is and the shop settings they use. */
fun HashMap<String, String>.commonMap(): HashMap<String, String> {
    put("uid", (BodyApplication.getRouterService()?.userId() ?: 0).toString())
    put("country", CountryUtil.getSelectedCountryCode())
    put("language", LanguageUtil.getSelectedLanguageValue())
    put("currency", CurrencyUtil.getSelectedCurrencyCode())
    put("session_id", BodyApplication.instance?.sessionId ?: "")
    return this
}

/** Fills the Snowplow "app_common" context: the device, and where the user came from. */
fun HashMap<String, String>.appCommomMap(landing_page: String? = "", reffer: String = ""): HashMap<String, String> {
    put("device_id", SPTrackerUtil.getDeviceId() ?: "")
    put("os_type", "android")
    put("os_version", Build.VERSION.RELEASE ?: "")
    put("device_model", Build.MODEL ?: "")
    put("landing_page", landing_page ?: "")
    put("referrer", reffer)
    return this
}
