/*
 * Serves the app side of the bodylib router contract: bodylib gets BodyRouterService by its
 * ARouter path and calls back into the app through it. The calls cover navigation (test page,
 * links), tracking (CDN image reports, page views), a table of environment and device values, and
 * user facts. The user facts are read from UserSession and DyHostConfigManager. The class keeps no
 * fields, so each method reads the shared singletons at call time.
 */
package com.ixviria.android.arouter.impl

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.module.test.TestFunctionActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.router.service.BodyRouterService
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ActionUtils
import unnamed.ActivityStack
import unnamed.ApiUrlConfig
import unnamed.AppUtils2
import unnamed.DeviceInfoHelper
import unnamed.NetworkUtils3
import unnamed.PageViewTracker
import unnamed.PushTokenManager
import unnamed.UserSession

/**
 * ARouter registers this class under this path, and callers that fetch BodyRouterService by this
 * path receive this implementation.
 */
@Route(path = "/bodylib/router_invoke")
class BodyRouterServiceImpl : BodyRouterService {

    override fun init(context: Context?) {//可用作初始化

    }

    //由此才能跳转到test下功能H5控制页面
    override fun goToTestH5Activity(activity: AppCompatActivity){
        with(activity){
            startActivity(Intent(this, TestFunctionActivity::class.java))
        }
    }

    //处理vovalink跳转逻辑
    override fun handleVovalink(mContext: Context?, link: String?) {
        ActionUtils.openLink(mContext,link)
    }

    override fun spHost(): String = DyHostConfigManager.getSnowplowHost()


    //cdn 上报
    override fun imagePointOut(map: HashMap<String, String>) {
        // Each CDN report is sent as a homepage event named cdn_response, with the caller's map
        // attached as extra fields.
        SnowPointUtil.dataBuilder("homepage").setExtra(map).setElementName("cdn_response").track()
    }


    override fun pageViewTrack(pageCode: String?, referrerPageCode: String?) {
        // A null pageCode tracks nothing, and the tracker receives pageCode alone.
        pageCode?.let {
            PageViewTracker.Builder().build().trackPageView(pageCode)
        }
    }

    override fun appEnvAndConfig(): List<HashMap<String, String>>? {

        // Each entry is a map with a "key" and a "value" field. Env, PackageName, H5Host,
        // SnowPlowAppId and the version values are fixed strings. The hosts, push ids, device id,
        // time zone and SIM operator are read on every call.
        return listOf<HashMap<String, String>>(
            hashMapOf("key" to "Env", "value" to "Release"),
            hashMapOf("key" to "PackageName", "value" to "com.ixviria.android"),
            hashMapOf("key" to "ApiHost", "value" to ApiUrlConfig.getHost()),
            hashMapOf("key" to "H5Host", "value" to "h5.storefront.example"),
            hashMapOf("key" to "SnowPlowAppId", "value" to "YOUR_SNOWPLOW_APP_ID"),
            hashMapOf("key" to "FcmCode", "value" to BodyApplication.getPushNoticeId()),
            hashMapOf("key" to "Airship", "value" to PushTokenManager.getAirshipChannelId()),
            hashMapOf("key" to "DeviceId(android_id)", "value" to DeviceInfoHelper.getAndroidId()),
            hashMapOf("key" to "VersionCode", "value" to 289.toString()),
            hashMapOf("key" to "VersionName", "value" to "2.133.0"),
            hashMapOf("key" to "时区", "value" to DeviceInfoHelper.getTimeZoneId()),
            hashMapOf("key" to "IMSI", "value" to NetworkUtils3.getSimOperator(AppUtils2.getApplication()))
        )
    }


    /**
     * Falls back to 0 when UserSession.uid is null.
     */
    override fun userId(): Int = UserSession.uid ?: 0

    override fun country(): String? = UserSession.accountName

    /**
     * Returns an empty string, not null, when the cached config or its brand_country_code is
     * missing.
     */
    override fun brandCountryCode(): String? = DyHostConfigManager.getCachedConfig()?.brand_country_code ?: ""

    override fun isLogin(): Boolean = UserSession.isLoggedIn()

    /**
     * isLogin and isUserLogin ask UserSession different things, isLoggedIn against
     * isFullyLoggedIn, so the two can disagree.
     */
    override fun isUserLogin(): Boolean = UserSession.isFullyLoggedIn()

    override fun gender(): Int = UserSession.gender

    override fun email(): String? = UserSession.email

    override fun userUniqueId(): String = UserSession.userUniqueId ?: "0"

    override fun referrerActivity(): String? =
        ActivityStack.instance.getPreviousActivitySimpleName()

    override fun mIsNewUser(): Boolean = UserSession.isNewUser

    override fun isTempLogin(): Boolean = UserSession.isTempLogin()
}
