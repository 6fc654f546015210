/*
 * Gathers device identifiers and environment details in one app-wide singleton, and opens the
 * app's system settings page. getAndroidId tries its in-memory cache, then a stored preference,
 * then the secure settings value, and last getDeviceSerialId. It passes each candidate through
 * saveAndroidId, which caches and persists only non-empty values. getImei keeps a separate cache
 * and queries telephony only on older platform levels.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.fragment.app.Fragment
import java.util.TimeZone
import java.util.UUID

/**
 * 获得设备识别相关唯一信息的方法(IMEI, ANDROID_ID)
 */
object DeviceInfoHelper {
    @JvmField
    val instance: DeviceInfoHelper = this

    /**
     * Empty means unresolved, so each call keeps searching until some source returns a non-empty
     * value.
     */
    @Volatile
    private var androidIdCache: String = ""

    /**
     * 获取 ANDROID_ID，依次读取缓存、SharedPreferences、系统设置，都取不到时用设备信息生成
     */
    @SuppressLint("HardwareIds")
    @Synchronized
    fun getAndroidId(): String {
        // The elvis chain stops at the first non-null step. Empty stored or settings values become
        // null through saveAndroidId, so the chain moves on, and the settings value is read up to
        // three times before the fallback.
        val rst = if (androidIdCache.isNotEmpty()) {
            androidIdCache
        } else {
            // 1.先从 SharedPreferences 中获取
            val storedId = PreferenceStore2.getValue("android_id", "")
            if (saveAndroidId(storedId)) storedId else null
        } ?: /* 2.从系统设置中获取 */ Settings.Secure.getString(
            Utils.getApp().contentResolver,
            Settings.Secure.ANDROID_ID
        ).takeIf {
            saveAndroidId(it)
        } ?: /* 3.重试读取系统设置 */ Settings.Secure.getString(
            Utils.getApp().contentResolver,
            Settings.Secure.ANDROID_ID
        ).takeIf {
            saveAndroidId(it)
        } ?: /* 4.再次重试读取系统设置 */ Settings.Secure.getString(
            Utils.getApp().contentResolver,
            Settings.Secure.ANDROID_ID
        ).takeIf {
            saveAndroidId(it)
        } ?: /* 5.fallback. */ getDeviceSerialId().also { saveAndroidId(it) }

        // An empty fallback result is returned but not saved, so the next call repeats the whole
        // lookup.
        return rst
    }

    private fun saveAndroidId(androidId: String?): Boolean {
        if (androidId.isNullOrEmpty()) return false
        androidIdCache = androidId
        PreferenceStore2.putValue("android_id", androidIdCache)
        return true
    }

    @Volatile
    private var imeiCache: String = ""

    /**
     * 仅在 Android 6.0 及以下版本读取 IMEI
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(): String? {
        // Above M nothing is read and the empty initial value is returned, so the result is never
        // null.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // Any exception is only logged for debug builds, which leaves the cache empty for a
            // retry on the next call.
            try {
                if (imeiCache.isEmpty()) {
                    val tm =
                        Utils.getApp()
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    imeiCache = tm.deviceId ?: ""
                }
            } catch (e: Exception) {
                ThrowableLogger.printIfDebug(e)
            }
            // All-zero values count as no identifier and are cleared, so telephony is asked again
            // next time.
            if (imeiCache == "0" || imeiCache == "000000000000000" || imeiCache == "0000000000000000") {
                imeiCache = ""
            }
        }
        return imeiCache
    }


    fun isFirstLaunch(): Boolean {
        var openTimes = PreferenceStore2.getValue("open_times", 1)
        val isFirstOpen =
            PreferenceStore2.getValue("is_first_open", true)
        // With neither preference stored, both defaults apply and this returns true.
        return openTimes == 1 && isFirstOpen
    }

    fun getTimeZoneDisplayName(): String {
        var timeZoneDisplayName: String? = ""
        try {
            // AssertionError is caught on its own because it is an Error, not an Exception; any
            // failure gives an empty string.
            timeZoneDisplayName = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT)
        } catch (e: AssertionError) {
        } catch (e: Exception) {
        }
        return timeZoneDisplayName ?: ""
    }

    fun getTimeZoneId(): String {
        var timeZoneId = "UTC"
        try {
            val timeZone = TimeZone.getDefault()
            timeZoneId = timeZone.id
            if (TextUtils.isEmpty(timeZoneId)) {
                timeZoneId = "UTC"
            }
        } catch (e: Exception) {
        }
        return timeZoneId
    }

    /**
     * 获取获取进程名称
     *
     * @param context Context
     * @return 进程名
     */
    fun getCurrentProcessName(context: Context): String {
        var currentProcessName = ""
        val pid = android.os.Process.myPid()
        val manager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses
        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return currentProcessName
        }
        // No pid match leaves the result empty.
        for (info in runningAppProcesses) {
            if (info.pid == pid) {
                currentProcessName = info.processName
                break
            }
        }
        return currentProcessName
    }

    fun getDeviceSerialId(): String {
        // The prefix is followed by seven digits, each a build field's length modulo 10; a BRAND
        // of "google" (length 6) adds 6.
        val m_szDevIDShort = "35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10

        var serial: String? = null
        try {
            serial = Build::class.java.getField("SERIAL").get(null).toString()
            // A serial of "unknown" in any letter case gives an empty string; any exception goes
            // to the catch branch.
            return if (serial.equals("unknown", true)) {
                ""
            } else {
                // The digit string's hash forms the high 64 bits and the serial's hash the low 64
                // bits, each Int sign-extended by toLong.
                UUID(
                    m_szDevIDShort.hashCode().toLong(),
                    serial.hashCode().toLong()
                ).toString()
            }
        } catch (exception: Exception) {
            // Without a serial the low half is fixed, so devices with the same digit string share
            // this ID.
            return UUID(
                m_szDevIDShort.hashCode().toLong(),
                -905839116
            ).toString()
        }
    }

    /**
     * 前往应用系统设置
     */
    fun openAppSettings(context: Context?) {
        context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK lets a non-Activity context, such as the application, start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    fun openAppSettingsFromFragment(fragment: Fragment?) {
        fragment ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The application context supplies the package name when the fragment is detached, but the
        // launch still goes through the fragment.
        val ctx = fragment.context ?: Utils.getApp()
        val uri = Uri.fromParts("package", ctx.packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }

    /**
     * 判断app是否在前台
     */
    fun isAppInForeground(): Boolean {
        val activityManager =
            Utils.getApp()
                .getSystemService(Context.ACTIVITY_SERVICE)
        if (activityManager is ActivityManager) {
            activityManager.runningAppProcesses?.apply {
                if (this.isEmpty()) {
                    return false
                }
                for (aProcess in this) {
                    // Only the first foreground entry decides the result, which is true only when
                    // it is this app's package; a missing or empty list gives false.
                    if (aProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return aProcess.processName == Utils.getApp().packageName
                    }
                }
            }
        }
        return false
    }

    /**
     * 判断是否有app可以应用这个Intent
     */
    fun isIntentResolvable(context: Context, intent: Intent): Boolean {
        val pm = context.packageManager
        // MATCH_DEFAULT_ONLY keeps only activities an implicit startActivity could reach.
        val resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo != null
    }

    fun isPackageInstalled(packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) return false
        // An empty name returns false before any lookup, and NameNotFoundException means the
        // package is not installed.
        return try {
            Utils.getApp().packageManager
                .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
