/*
 * Holds app-wide helpers for bringing the app forward or relaunching it, asking Play Core whether
 * an update is pending, reformatting date text, naming the current page, building common request
 * parameters, and probing intents and running tasks. Both parameter builders start from
 * BCommonUtil.getBaseParams with the current access token, then add fields or URL-encode some of
 * them. getUrlQueryParams flattens the webview variant into a query string. The success and
 * failure listeners share one Boolean callback, so an update check ends with a single answer
 * however its task finishes.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.ixviria.android.MyApplication
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.module.coins.CoinsHelper
import com.ixviria.android.module.main.MainActivity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import java.net.URLEncoder
import java.text.ParsePosition
import java.text.SimpleDateFormat

object AppHelper {
    /**
     * Returns the object itself, so instance and AppHelper are the same singleton.
     */
    val instance: AppHelper
        get() = this

    /**
     * 打开 APP
     *
     */
    fun bringToForeground(): Boolean {
        // Any exception from BCommonUtil is swallowed and printed through printIfDebug, and the
        // result is then false.
        try {
            return BCommonUtil.bringToForeground()
        } catch (ex: Exception) {
            ex.printIfDebug()
        }
        return false
    }

    /**
     * 重启 APP
     *
     */
    fun restartApp() {
        try {
            // Uses the application's own launcher intent. A null intent, or any exception while
            // starting it, falls back to bringToForeground and is not passed on.
            val intent =
                AppUtils2.getApplication().packageManager.getLaunchIntentForPackage(AppUtils2.getApplication().packageName)
            if (intent != null) {
                AppUtils2.getApplication().startActivity(intent)
            } else {
                bringToForeground()
            }
        } catch (ex: Exception) {
            bringToForeground()
        }
    }


    /**
     * Turns the fetched update info into the callback value: only availability code 2 gives false
     * (not the latest version), and every other code gives true.
     */
    class UpdateSuccessListener<ResultT>(
        private val isLastVersion: (isLastestVersion: Boolean) -> Unit
    ) : OnSuccessListener<AppUpdateInfo> {
        override fun onSuccess(info: AppUpdateInfo?) {
            if (info!!.updateAvailability() == 2) {
                isLastVersion(false)

            } else {
                isLastVersion(true)
            }
        }
    }

    class UpdateFailureListener(
        private val isLastVersion: (isLastestVersion: Boolean) -> Unit
    ) : OnFailureListener {
        /**
         * A failed lookup reports true (already up to date), so the callback gets a Boolean on the
         * failure path too.
         */
        override fun onFailure(e: Exception) {
            isLastVersion(true)

        }
    }
    fun checkForUpdate(
        context: Context,
        isLastVersion: (isLastestVersion: Boolean) -> Unit
    ) {
        // Creates a new update manager on each call. The callback runs once, from whichever
        // listener matches how the info task ends.
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnFailureListener(UpdateFailureListener(isLastVersion))

        appUpdateInfoTask.addOnSuccessListener(UpdateSuccessListener<Any>(isLastVersion))
    }

    /**
     * Parses from the first character and renders the parsed value again in the same pattern. Text
     * that does not parse at its start gives an empty string, and any trailing text after a valid
     * prefix is dropped.
     */
    fun formatDate(sdf: SimpleDateFormat, dateStr: String?): String {
        val date = sdf.parse(
            dateStr,
            ParsePosition(0)
        )
        return if (date != null) {
            sdf.format(date)
        } else {
            ""
        }
    }

    /**
     * 返回 语言 国家 币种, 以逗号分隔
     */
    fun getLanguageCountryCurrency(): String {
        // If the three helpers return en, US and USD, the result is en,US,USD. No escaping is
        // done, so a comma inside any part would add an extra field.
        return (LanguageUtil.getSelectedLanguageValueForWeb() + "," + CountryUtil.getSelectedCountryCode() + ","
                + CurrencyUtil.getSelectedCurrencyCode())
    }
    fun getCurrentPageCode(): String? {
        // Returns null when there is no current activity, when the tab index is outside 0 to 3,
        // when a BaseActivity has no snowBaseParam, and for any other activity type.
        val activity = ActivityStack.getInstance().getCurrentActivity() ?: return null
        var pageCode: String? = null
        when {
            // MainActivity is tested first, so it is named by its tab even if it also extends
            // BaseActivity.
            activity is MainActivity -> {
                when (MyApplication.tabIndex) {
                    0 -> {
                        pageCode = "homepage"
                    }
                    1 -> {
                        pageCode = "category"
                    }
                    2 -> {
                        pageCode = "cart"
                    }
                    3 -> {
                        pageCode = "me"
                    }
                }
            }
            activity is BaseActivity<*> -> {
                val baseParam = activity.snowBaseParam
                if (baseParam != null) {
                    pageCode = baseParam.page_code
                }
            }
        }
        return pageCode
    }

    /**
     * 公共参数
     */
    fun getBaseParams(): ArrayMap<String, Any>? {
        // Changes the map returned by BCommonUtil in place and returns that same map.
        val map = BCommonUtil.getBaseParams(UserSession.accessToken)
        // 增加语言参数
        map["lang"] = LanguageUtil.getSelectedLanguageValueForWeb()
        // Only String values are encoded as UTF-8, so a timezone containing '/' or '+' gets %2F or
        // %2B. Missing or non-String values are left as they are.
        var timeZone: Any? = map["timezone"]
        if (timeZone != null && timeZone is String) {
            timeZone = URLEncoder.encode(timeZone, "UTF-8")
            map["timezone"] = timeZone
        }
        var other: Any? = map["other"]
        if (other != null && other is String) {
            other = URLEncoder.encode(other, "UTF-8")
            map["other"] = other
        }
        map["version"] = "2.133.0"
        map["is_open_notification"] = if (NotificationUtil.isNotificationEnabled()) "1" else "0"
        //判断是否提审 是否返回提审标记
        if (CoinsHelper.getInstance().isReviewed()) {
            // Set only when CoinsHelper reports reviewed, and as the Int 1, so otherwise the key
            // is absent rather than 0. is_open_notification, by contrast, is always present as the
            // string "1" or "0".
            map["is_review_app"] = 1
        }
        return map
    }
    /**
     * @return 返回网络url 参数
     * eg.       参数名=参数值&参数名=参数值....
     */
    fun getUrlQueryParams(): String {
        val map = getUrlQueryMap2()
        // 将map转换为String
        return UrlUtils.map2Params(
            map
        )
    }
    /**
     * Differs from getBaseParams by adding time_diff, sign_config, brand_country_code, webview,
     * the bar heights, theme, ivtk and user_type. It also leaves timezone unencoded.
     */
    fun getUrlQueryMap2(): ArrayMap<String, Any>? {
        val map = BCommonUtil.getBaseParams(UserSession.accessToken)
        // 增加动态域名时间差参数
        map["time_diff"] = DyHostConfigManager.getServerTimeOffset()

        // 增加签名配置逻辑
        map["sign_config"] = DyHostConfigManager.getSignConfig()

        var other: Any? = map["other"]
        if (other != null && other is String) {
            other = URLEncoder.encode(other, "UTF-8")
            map["other"] = other
        }

        // 站点域名国家编码
        val config = DyHostConfigManager.getCachedConfig()
        // A missing cached config and a null brand_country_code both become an empty string, so
        // the key is always present.
        val brandCountryCode = if (config != null) config.brand_country_code else ""
        map["brand_country_code"] = brandCountryCode ?: ""

        map["webview"] = "1"
        map["version"] = "2.133.0"
        map["lang"] = LanguageUtil.getSelectedLanguageValueForWeb()
        map["statusBarHeight"] = ScreenUtils.statusBarHeightSafe()
        map["navigationBarHeight"] = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_size)

        map["is_open_notification"] = if (!NotificationUtil.isNotificationEnabled()) "0" else "1"
        if (CoinsHelper.getInstance().isReviewed()) {
            map["is_review_app"] = 1
        }

        val activityType: CharSequence? =
            PreferenceStore2.instance.getValue("activity_type", "")
        // theme is added only when the stored activity_type is non-empty. The value is read a
        // second time for the put.
        if (!TextUtils.isEmpty(activityType)) {
            map["theme"] = PreferenceStore2.instance.getValue("activity_type", "")
        }
        val extractInitValue: String = ClipboardParseUtils.getInviteValue("ivtk")
        // ivtk is added only when the invite value parsed from the clipboard is non-empty.
        if (!TextUtils.isEmpty(extractInitValue)) {
            map["ivtk"] = extractInitValue
        }
        // Login is checked first: 0 when logged out, 1 for a temporary login, otherwise 2.
        // isTempLogin is consulted only after login is confirmed.
        val userType: Int = if (!UserSession.isLoggedIn()) {
            0
        } else if (UserSession.isTempLogin()) {
            1
        } else {
            2
        }
        map["user_type"] = userType

        return map
    }

        /**
         * Returns true when at least one activity matches an intent with only this action.
         * MATCH_DEFAULT_ONLY limits matches to activities that accept the default category, which
         * implicit startActivity calls require.
         */
        fun isActionResolvable(context: Context, action: String): Boolean {
        val packageManager = context.packageManager
        val intent = Intent(action)
        val list = packageManager.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        )
        return list.size > 0
    }

    fun isActivityRunning(context: Context, cls: Class<*>): Boolean {
        val targetIntent = Intent(context, cls)
        // A class that does not resolve to a component returns false without querying tasks.
        val targetComponent = targetIntent.resolveActivity(context.packageManager)
        if (targetComponent != null) {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (activityManager != null) {
                try {
                    // Checks up to 10 running tasks and counts a match when the component is a
                    // task's top activity or its base activity. A SecurityException from the query
                    // is printed and the result is false.
                    val taskList = activityManager.getRunningTasks(10)
                    if (taskList != null && taskList.size > 0) {
                        for (taskInfo in taskList) {
                            if (taskInfo.topActivity == targetComponent) {
                                return true
                            }
                            if (taskInfo.baseActivity == targetComponent) {
                                return true
                            }
                        }
                    }
                } catch (e: SecurityException) {
                    e.printIfDebug()
                }
            }
        }
        return false
    }

}
