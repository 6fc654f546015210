/*
 * Debug-tool callback service that ARouter finds under /debugTool/functionCallBack. It answers the
 * tool's questions from app state held in PreferenceStore2, ApiUrlConfig, the package manager and
 * AbTestManager, and writes overrides back to PreferenceStore2 and AbTestManager. Navigation and
 * the environment list are passed on to a BodyRouterServiceImpl that the service creates for
 * itself. The test event is fetched through Retrofit from InitApiService, and its result is split
 * into the caller's success and failed lambdas.
 */
package com.ixviria.android.arouter.impl

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.debugtool.aop.arouter.IAopService
import java.util.HashMap
import java.util.TimeZone
import unnamed.AbTestManager
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.AppUtils2
import unnamed.DebugAbTestInfo
import unnamed.DebugAppConfigInfo
import unnamed.DebugAppInfo
import unnamed.InitApiService
import unnamed.PreferenceKeys
import unnamed.PreferenceStore2
import unnamed.ResultCallback
import unnamed.RetrofitManager
import unnamed.SurfaceTestEventBean
import unnamed.runBaseResponseWithContext

/**
 * The app's side of the debug tool (AppUtils.getApp, the AOP toggle, host and A/B overrides): app
 * state read and changed for it.
 */
@Route(path = "/debugTool/functionCallBack")
class AopServiceImpl : IAopService {
    /**
     * Created with the service and reused for every delegated call; it holds no state shown here.
     */
    private val router = BodyRouterServiceImpl()

    override fun init(context: Context?) {
    }

    /**
     * Kotlin's infix and binds tighter than !=, so the flag is masked out before the comparison.
     * The result is true only for a debuggable build.
     */
    override fun isDebug(): Boolean = app().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun <T> saveData(key: String, value: T) = PreferenceStore2.put(key, value)

    override fun getData(key: String, default: Boolean): Boolean = PreferenceStore2.getValue(key, default)

    override fun app(): Application = AppUtils2.getApplication()

    override fun appName(): String = app().applicationInfo.loadLabel(app().packageManager).toString()

    override fun getTestEvent(mContext: Context?, success: (data: SurfaceTestEventBean) -> Unit, failed: (error: String?) -> Unit) {
        RetrofitManager.getInstance().createService(ApiFactory.getBaseUrl(), InitApiService::class.java)
            .getTestEvent()
            .runBaseResponseWithContext(mContext, object : ResultCallback<SurfaceTestEventBean> {
                override fun success(data: SurfaceTestEventBean?) {
                    // A response without data is reported through failed with a null message, so
                    // the success lambda never sees null.
                    if (data != null) success(data) else failed(null)
                }

                // The error code is dropped; only the message reaches the caller.
                override fun onFailure(code: Int, msg: String?) = failed(msg)
            })
    }

    override fun handleVovalink(mContext: Context?, link: String?) = router.handleVovalink(mContext, link)

    override fun getProtocol(): String = ApiUrlConfig.getProtocol()

    override fun getAppConfigInfo() =
        DebugAppConfigInfo(ApiUrlConfig.getProtocol(), ApiUrlConfig.getHost(), PreferenceStore2.getValue("changed_rn_debug", false))

    override fun getAppInfo(): DebugAppInfo {
        val info = app().packageManager.getPackageInfo(app().packageName, 0)
        // The second argument is !isDebug(). The push token is null when BodyApplication has no
        // instance, and the device id falls back to an empty string.
        return DebugAppInfo(
            appName(), !isDebug(), null, BodyApplication.instance?.firebaseToken, null,
            PreferenceStore2.getValue(PreferenceKeys.APP_DEVICE_ID, ""), info.versionCode.toString(), info.versionName,
            TimeZone.getDefault().id, Build.VERSION.RELEASE, Build.MODEL, app().packageName
        )
    }

    override fun goToTestH5Activity(activity: AppCompatActivity) = router.goToTestH5Activity(activity)

    override fun appEnvAndConfig(): List<HashMap<String, String>>? = router.appEnvAndConfig()

    /** The tests read so far, each as "key_value". */
    override fun getABTestList(type: String): List<DebugAbTestInfo> = AbTestManager.getTestKeyValues().map {
        // Splits at the last underscore: "home_style_b" gives key "home_style" and value "b". A
        // string without an underscore, such as "flag", gives "flag" as both key and value.
        val value = it.substringAfterLast('_')
        DebugAbTestInfo(it.substringBeforeLast('_'), value, value)
    }

    override fun setABTest(type: String, ab_key: String, ab_value: String) = AbTestManager.setDebugTest(ab_key, ab_value)

    override fun clearData() = PreferenceStore2.clear2()

    override fun clearDB() {
        // Deletes every database file the app context lists, one by one.
        app().databaseList().forEach { app().deleteDatabase(it) }
    }
}
