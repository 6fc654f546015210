/*
 * Static helpers built around an Application: clipboard copy, a foreground check, JSON to a string
 * map, an MD5 hex digest, regex replacement and intent resolution. The application is reached two
 * ways: getApplication and isInitialized read AppUtils2, while getApp and getAppName resolve an
 * IAopService through getProvider, which builds an ARouter route and casts what it navigates to.
 * Several helpers swallow their failures and return false, null, an empty map or an empty string
 * instead of throwing.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.vv.debugtool.aop.arouter.IAopService
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.regex.Pattern
import org.json.JSONObject

object AppUtils {
    /** The application and its state, as AppUtils2 holds them. */
    @JvmStatic fun getApplication(): Application = AppUtils2.getApplication()
    @JvmStatic fun isInitialized(): Boolean = AppUtils2.isInitialized

    /**
     * 复制内容到剪切板
     * @param text
     * @return true 复制成功
     */
    fun copyToClipboard(text: CharSequence?, application: Application?): Boolean {
        var result = true
        // A null text is copied as an empty string, and true is returned whatever that nested copy
        // reports.
        if (text == null) {
            copyToClipboard("", application)
            return true
        }
        try {
            // A null application gives a null manager, so the run block is skipped and false is
            // returned. A cast failure is caught and also gives false.
            val clipboard = application?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.run {
                ClipData.newPlainText("text", text)?.run {
                    clipboard.setPrimaryClip(this)
                    // result is never changed from true, so a clip that was set always reports
                    // success.
                    return@copyToClipboard result
                }
                // Reached only when newPlainText yields null; it leaves the run block so the
                // method falls through to false.
                return@run
            }
            return@copyToClipboard false
        } catch (e: Exception) {
            return@copyToClipboard false
        }
    }


    fun getApp():Application? {
        // Null when the route cannot be resolved, since getProvider catches the failure and
        // returns null.
        return getProvider<IAopService>("/debugTool/functionCallBack")?.app()
    }

    fun getAppName():String? {
        return getProvider<IAopService>("/debugTool/functionCallBack")?.appName()
    }

    /**
     * 无法区分主被动启动，以及两个app同时启动，只适合单一app的简单判断
     * @param application
     */
    fun isAppForeground(application: Application?): Boolean {
        if (application != null) {
            val am = application.getSystemService(Context.ACTIVITY_SERVICE)
            if (am is ActivityManager) {
                val runningProcesses = am.runningAppProcesses
                if (runningProcesses != null && !runningProcesses.isEmpty()) {
                    for (processInfo in runningProcesses) {
                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            // Only the first foreground process decides: if another package's
                            // process comes first in the list, the answer is false even if this
                            // app is also in front.
                            return processInfo.processName == application.packageName
                        }
                    }
                }
            }
        }
        return false
    }

    fun jsonToMap(json: String): HashMap<String, String> {
        // Malformed JSON makes the JSONObject constructor throw before any key is added, so the
        // map comes back empty. For {"a":1,"b":{"c":2}} the values are "1" and the nested object's
        // JSON text, since optString turns any value into a string.
        var map: HashMap<String, String> = HashMap()
        try {
            val jsonObj = JSONObject(json)
            val keys = jsonObj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObj.optString(key)
                map[key] = value ?: ""
            }
        } catch (e: Exception) {
        }
        return map
    }

    fun md5(string: String): String? {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes in UTF-8, so the hash is of the UTF-8 bytes.
            digest.update(string.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF treats the byte as unsigned: -1 becomes "ff" and 10 becomes
                // "a", which the loop pads to "0a". Sixteen bytes therefore always give 32 hex
                // characters.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when MD5 is unavailable; the result is an empty string, not null.
        return ""
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : IProvider> getProvider(path: String?): T? {
        try {
            path?.run {
                // T is erased, so this cast is not checked here. A provider of the wrong type
                // fails where the caller uses it, not inside this try.
                return ARouter.getInstance().build(this).navigation() as T
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun replaceRegex(input: String, regex: String, replacement: String): String {
        // The pattern is compiled on every call, and an invalid regex throws because nothing
        // catches it. In the replacement, $1 and similar refer to groups.
        return Pattern.compile(regex).matcher(input).replaceAll(replacement)
    }

    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT.
        return context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }


}
