package com.vv.bodylib.vbody.utils

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.collection.ArrayMap
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.sp.tracker.SPTrackerUtil
import java.util.TimeZone

object BCommonUtil {
    private var supportGoogleService: Boolean? = null

    /** Whether Google Play services are usable on this device; checked again on each resume. */
    @JvmStatic
    fun checkIsSupportGoogleService(): Boolean {
        val app = BodyApplication.instance ?: return false
        val support = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) == ConnectionResult.SUCCESS
        supportGoogleService = support
        return support
    }

    @JvmStatic
    fun getIsSupportGoogleService(): Boolean = supportGoogleService ?: checkIsSupportGoogleService()

    @JvmStatic
    fun getUserAgentForApi(): String = SPTrackerUtil.getUserAgentForApi()

    /** This install came through Google Play (the channel the splash screen reads). */
    @JvmStatic
    fun isBuildGooglePlay(): Boolean = BodyApplication.channel.isNullOrEmpty() || BodyApplication.channel == "google_play"

    /** Brings the app's task to the front (or starts it); false when it has no launch intent. */
    @JvmStatic
    fun bringToForeground(): Boolean {
        val app = BodyApplication.instance ?: return false
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        app.startActivity(intent)
        return true
    }

    /** The parameters every shop request carries: who asks, and in which currency, country and time zone. */
    @JvmStatic
    fun getBaseParams(token: String?): ArrayMap<String, Any> {
        val map = ArrayMap<String, Any>()
        map["token"] = token ?: ""
        map["currency"] = CurrencyUtil.getSelectedCurrencyCode()
        map["country_code"] = CountryUtil.getSelectedCountryCode()
        map["timezone"] = TimeZone.getDefault().id
        map["device_id"] = SPTrackerUtil.getDeviceId() ?: ""
        map["app_type"] = "android"
        map["is_double_open"] = if (CommonParamsUtils.doubleOpen) 1 else 0
        CommonParamsUtils.longitudeAndLatitude?.let { map["longitude_latitude"] = it }
        return map
    }

    /** Starts AppsFlyer with the dev key of the manifest's meta-data "appsflyer_dev_key". */
    @JvmStatic
    fun initAppflyer(app: Application) {
        val key = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("appsflyer_dev_key") ?: ""
        AppsFlyerLib.getInstance().init(key, null, app)
        AppsFlyerLib.getInstance().start(app)
    }
}
