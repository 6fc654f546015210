package com.ixviria.android.rn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.facebook.react.ScriptLoadUtil
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.rootlib.cache.kv.KVUtils
import java.io.File
import org.json.JSONObject
import unnamed.ActionManager
import unnamed.AssetsVersionCallback
import unnamed.BundleLoadCallback
import unnamed.RnManager

/**
 * The React Native pages: opens them, and keeps for each module (the first segment of a page url,
 * e.g. "coins" of "/coins/main") the version and md5 of its downloaded bundle
 * (files/rn/NAME/NAME.bundle); the app's assets hold the bundle NAME and its version in NAME.version.
 * A "Bundle" and a "Module" of this class are the same thing, under the two names the pages use.
 */
object RnHelper {
    private const val KEY_VERSION = "rn_version_"
    private const val KEY_MD5 = "rn_md5_"
    private const val KEY_APP_VERSION = "rn_app_version_"

    /** The React pages reach the app through [RnModuleInterfaceImpl]. */
    @JvmStatic
    fun init() {
        ActionManager.getInstance().moduleCallback = RnModuleInterfaceImpl()
    }

    private fun app(): Context = BodyApplication.instance!!

    @JvmStatic
    fun openRnPage(context: Context, url: String?, params: Map<String, *>? = null) {
        val intent = Intent(context, RnActivity::class.java)
        params?.forEach { (k, v) -> intent.putExtra(k, v?.toString()) }
        intent.putExtra("url", url ?: "")
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openPage(context: Context, url: String, params: Map<String, *>? = null) = openRnPage(context, url, params)

    @JvmStatic
    fun openCoinsRn(context: Context) = openRnPage(context, "/coins/main")

    @JvmStatic
    fun openSelfService(context: Context) = openRnPage(context, "/selfservice/main")

    @JvmStatic
    fun openOrderRnPage(context: Context) = openRnPage(context, "/selfservice/main", mapOf("page" to "order"))

    fun getModuleDir(name: String): File = File(app().filesDir, "rn/$name")

    /** The downloaded bundle of [name], or null when there is none. */
    fun getLocalModuleFile(name: String): File? = File(getModuleDir(name), "$name.bundle").takeIf { it.isFile }

    fun getLocalBundleFile(name: String): File? = getLocalModuleFile(name)

    /** The version of the downloaded bundle; with [orAssets], the assets' version when none is downloaded. */
    fun getModuleVersion(name: String, orAssets: Boolean): String {
        val saved = KVUtils.getData(KEY_VERSION + name, "")
        return if (saved.isEmpty() && orAssets) readAssetsVersion(name) else saved
    }

    fun getSavedVersion(name: String, orAssets: Boolean) = getModuleVersion(name, orAssets)

    fun getBundleVersion(name: String, orAssets: Boolean) = getModuleVersion(name, orAssets)

    /** null when no bundle of [name] is downloaded. */
    fun getLocalModuleVersion(name: String): String? = getModuleVersion(name, false).takeIf { it.isNotEmpty() && getLocalModuleFile(name) != null }

    fun saveModuleVersion(name: String, version: String, orAssets: Boolean) = KVUtils.saveData(KEY_VERSION + name, version)

    fun setBundleVersion(name: String, version: String, orAssets: Boolean) = saveModuleVersion(name, version, orAssets)

    fun getModuleMd5(name: String): String = KVUtils.getData(KEY_MD5 + name, "")

    fun getBundleMd5(name: String) = getModuleMd5(name)

    fun saveModuleMd5(name: String, md5: String) = KVUtils.saveData(KEY_MD5 + name, md5)

    fun setBundleMd5(name: String, md5: String) = saveModuleMd5(name, md5)

    /** The higher of two dotted versions ("" is the lowest). */
    fun getLatestVersion(a: String?, b: String?): String {
        val x = a.orEmpty()
        val y = b.orEmpty()
        return if (compareVersions(x, y) >= 0) x else y
    }

    fun resolveLocalVersion(assetsVersion: String?, savedVersion: String?) = getLatestVersion(assetsVersion, savedVersion)

    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split('.').map { it.toIntOrNull() ?: 0 }
        val pb = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = (pa.getOrElse(i) { 0 }).compareTo(pb.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return if (a.isEmpty() != b.isEmpty()) (if (a.isEmpty()) -1 else 1) else 0
    }

    private fun readAssetsVersion(name: String): String = try {
        app().assets.open("$name.version").bufferedReader().use { it.readText().trim() }
    } catch (e: Exception) {
        ""
    }

    /** The module's bundle is among the app's assets. */
    fun isNativeModule(name: String): Boolean = try {
        app().assets.open(name).close()
        true
    } catch (e: Exception) {
        false
    }

    /**
     * The assets' version of [name]; [callback] also hears whether this is the first load of the
     * module since the app was installed or updated (the assets may then be newer than a download).
     */
    fun getAssetsVersion(context: Context?, name: String, callback: AssetsVersionCallback?): String {
        val version = readAssetsVersion(name)
        if (callback != null) {
            val appVersion = BodyApplication.instance?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""
            val first = KVUtils.getData(KEY_APP_VERSION + name, "") != appVersion
            KVUtils.saveData(KEY_APP_VERSION + name, appVersion)
            callback.onAssetsVersion(version, first)
        }
        return version
    }

    fun checkAssetsVersion(context: Context?, name: String, callback: AssetsVersionCallback) {
        getAssetsVersion(context, name, callback)
    }

    /** No download source is configured (see checkModuleFile), so no full download is asked for: the assets' bundle or the default page loads. */
    fun needFullUpdate(name: String): Boolean = false

    /** No patch source is configured: the downloaded bundle stays as it is. */
    fun needPatchUpdate(context: Context?, name: String): Boolean = false

    /** No download source is configured: answers false (nothing downloaded), later on the main thread as a download would. */
    fun checkModuleFile(context: Context?, name: String, callback: BundleLoadCallback) {
        Handler(Looper.getMainLooper()).post { callback.onLoaded(false) }
    }

    fun downloadRnPatch(context: Context?, name: String, callback: BundleLoadCallback) {
        Handler(Looper.getMainLooper()).post { callback.onLoaded(false) }
    }

    /** Loads the module's bundle (downloaded, else from the assets) into the running React context. */
    fun loadBundle(context: Context?, name: String, callback: BundleLoadCallback) {
        val catalyst = RnManager.getInstanceManager()?.currentReactContext?.catalystInstance
        val ok = catalyst != null && try {
            val file = getLocalModuleFile(name)
            if (file != null) ScriptLoadUtil.loadScriptFromFile(file.path, catalyst, file.path, false)
            else ScriptLoadUtil.loadScriptFromAsset(context ?: app(), catalyst, name, false)
            true
        } catch (e: Exception) {
            false
        }
        callback.onLoaded(ok)
    }

    /** Answers the modules' versions as {"code":0,"data":{NAME: version}}. */
    fun loadRnConfig(callback: ActionManager.ModuleCallback?) {
        val data = JSONObject()
        getModuleDir("").listFiles()?.forEach { data.put(it.name, getModuleVersion(it.name, true)) }
        callback?.onResult(JSONObject().put("code", 0).put("data", data).toString())
    }

    fun refreshRnState(activity: Activity?) {
        activity?.recreate()
    }

    fun release(activity: Activity?) = onActivityDestroy(activity)

    fun onActivityDestroy(activity: Activity?) {
        RnManager.getInstanceManager()?.onHostDestroy(activity)
    }
}
