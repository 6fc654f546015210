/*
 * Keeps one cached host configuration for the app and uses it to choose the API, H5, web and
 * tracking hosts. The configuration is fetched from a remembered host first and then from every
 * fallback host in hostList, in two ways: loadDynamicHostConfig parks the calling thread until an
 * answer arrives, and loadConfig reports to a listener. The first successful result goes through
 * saveConfig, which sets initialized, applies server time, GPS, switch and multi-app settings, and
 * stores the JSON in preferences. The host getters read that configuration through getCachedConfig
 * and fall back to fixed default hosts.
 */
package com.ixviria.android.base.manager

import android.text.TextUtils
import com.ixviria.android.model.DyHostConfig
import com.ixviria.android.model.DynamicHost
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.CommonParamsUtils
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.net.URL
import java.util.concurrent.locks.LockSupport
import kotlin.concurrent.thread
import unnamed.AbTestManager
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.CdnConfig
import unnamed.DefaultValueProvider
import unnamed.JsonUtils2
import unnamed.LocaleHelper
import unnamed.MainThreadExecutor
import unnamed.NetworkUtils3
import unnamed.PreferenceStore2
import unnamed.ServerEnvironment
import unnamed.UrlUtils
import unnamed.printIfDebug
import unnamed.runWithContext

/**
 * Dynamic host config manager — fetches the host config from multiple fallback hosts,
 * caches the config, and maps paths to API/H5/web hosts.
 */
object DyHostConfigManager {

    /**
     * Number of failed fallback responses in the current blocking load; the caller is woken when
     * it equals the host count.
     */
    @Volatile
    private var loadedCount = 0

    /**
     * In-memory configuration; once non-null, it makes later fallback successes in the blocking
     * load be ignored and is returned first by both config readers.
     */
    @Volatile
    private var hostConfig: DyHostConfig? = null

    /**
     * Fallback hosts in request order: defaultHostUrl, then the five fixed hosts, six entries in
     * all.
     */
    private val hostList: MutableList<String> = ArrayList()

    /**
     * Declared before init so the init block can already add it as the first fallback.
     */
    private var defaultHostUrl: String = ServerEnvironment.getProtocol() + ApiUrlConfig.getHost()

    init {
        hostList.add(defaultHostUrl)
        addDefaultHosts()
    }

    private fun addDefaultHosts() {
        val prefix = ServerEnvironment.getProtocol()
        hostList.add(prefix + "api.shop.example")
        hostList.add(prefix + "api.shopapi.example")
        hostList.add(prefix + "api.shoph5.example")
        hostList.add(prefix + "api-tw.shop.example")
        hostList.add(prefix + "api-hk.shop.example")
    }

    private var localInitTime: Long = 0

    private var initialized: Boolean = false

    /**
     * Loads the host config synchronously from the last used host; if that fails,
     * queries every fallback host and blocks the calling thread until one answers,
     * all fail, or the timeout fires.
     */
    @Synchronized
    fun loadDynamicHostConfig() {
        if (initialized) {
            return
        }

        if (!NetworkUtils3.isNetworkAvailable()) {
            return
        }

        // Captured so that the response callbacks and the timeout thread can unpark this thread.
        val callerThread = Thread.currentThread()
        val lang = LanguageUtil.getSelectedLanguageValueForWeb()

        val lastConfig = PreferenceStore2.getValue("last_dy_host_config",
            defaultHostUrl)
        // The stored host defaults to defaultHostUrl, and an empty stored value also falls back to
        // it.
        val currentUrl = if (!TextUtils.isEmpty(lastConfig)) lastConfig else defaultHostUrl

        val configUrl = "$currentUrl/$lang/v1/init/config"
        try {
            // execute() blocks this thread; only a response with code 0 and non-null data counts
            // as success and skips the fallback round.
            val syncResp = ApiFactory.instance.shopApi
                .getVovaDyHostConfigCall(configUrl).execute().body() as BaseResponse<DyHostConfig?>?

            if (syncResp != null && syncResp.code == 0 && syncResp.data != null) {
                val config = syncResp.data
                hostConfig = config
                this.saveConfig()
                AbTestManager
                    .syncFromConfig(syncResp.data)
                return
            }
        } catch (e: Exception) {
            e.printIfDebug()
        }

        val hosts = hostList
        val hostCount = hosts.size
        // Reset before the requests are issued, because each failure callback compares the count
        // with the host count.
        loadedCount = 0
        for (hostUrl in hosts) {
            val url = "$hostUrl/$lang/v1/init/config"
            runWithContext(ApiFactory.instance.shopApi.getVovaDyHostConfig(url), null, { _, _ ->
                // Error response
                loadedCount++
                if (loadedCount == hostCount) {
                    // All failed — wake waiting thread
                    wakeWaitingThread(callerThread)
                }
            }) { serverResp ->
                // Success response
                if (hostConfig == null) {
                    // First success wins
                    hostConfig = serverResp
                    this.saveConfig()
                    PreferenceStore2.putValue(
                        "last_dy_host_config", hostUrl
                    )
                    this.wakeWaitingThread(callerThread)
                    AbTestManager
                        .syncFromConfig(serverResp)
                }
            }
        }

        // 20s timeout safety net: wake the caller if no success arrives in time.
        thread {
            // The caller is released after 20000 ms even when every request is still pending.
            Thread.sleep(20000L)
            this.wakeWaitingThread(callerThread)
        }

        // A permit from an unpark that already happened makes this return at once, so a response
        // that arrives before this point is not lost.
        LockSupport.park()
    }

    /**
     * Sets initialized before applying settings, so later loadDynamicHostConfig calls return at
     * once and getCachedConfig may read the stored JSON after a restart.
     */
    private fun saveConfig() {
        initialized = true
        this.applyInitConfig()
        val configJson = JsonUtils2.toJson2(hostConfig)
        PreferenceStore2.putValue(
            "app_all_host_config",
            configJson,
            "vova_sharedpreferences_host"
        )
    }

    /**
     * Each step reads the configuration through getCachedConfig, so hostConfig must already be set
     * when this runs.
     */
    private fun applyInitConfig() {
        this.applyAbTestConfig()
        this.saveServerTime()
        this.saveGpsAvailable()
        this.applySwitches()
        this.applyMultiappPackages()
    }

    private fun applyAbTestConfig() {
        DefaultValueProvider
            .setConfig(this.getCachedConfig()?.abtest?.config)
    }

    /**
     * Stores the local clock in milliseconds next to the server value; getServerTimeOffset later
     * subtracts one from the other.
     */
    private fun saveServerTime() {
        val serverTime = this.getCachedConfig()?.serverTime ?: return
        val serverMillis = serverTime.toLong()
        localInitTime = System.currentTimeMillis()
        PreferenceStore2.apply {
            putValue("init_local_now_time", localInitTime, "vova_sharedpreferences_second")
            putValue("init_now_time", serverMillis, "vova_sharedpreferences_second")
        }
    }

    /**
     * A missing GPS list is stored as "*"; otherwise the list is stored as JSON under the same
     * key.
     */
    private fun saveGpsAvailable() {
        val config = this.getCachedConfig() ?: return
        if (config.gps_available == null) {
            PreferenceStore2.putValue("init_can_locate_country", "*")
        } else {
            try {
                val json = GsonBuildUtils.toJson(config.gps_available)
                PreferenceStore2.putValue("init_can_locate_country", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the "cdn_sp" switch is read, and only an active switch writes the flag, so an inactive
     * entry leaves CdnConfig unchanged.
     */
    private fun applySwitches() {
        val switchList = this.getCachedConfig()?.switch ?: return
        for (switchItem in switchList) {
            when (switchItem.name) {
                "cdn_sp" -> if (switchItem.active) CdnConfig.cdnSpEnabled = switchItem.active
            }
        }
    }

    /**
     * If this process has not recorded a local init time, an earlier stored one marks the manager
     * as initialized before the parked caller is released.
     */
    private fun wakeWaitingThread(thread: Thread) {
        if (localInitTime <= 0) {
            val lastInitTime = PreferenceStore2.getValue(
                "init_local_now_time", 0L,
                "vova_sharedpreferences_second"
            )
            if (lastInitTime > 0) {
                initialized = true
            }
        }
        LockSupport.unpark(thread)
    }

    /**
     * Snowplow tracking host from the locally stored host config.
     */
    fun getSnowplowHost(): String {
        // The setting "shop.track.host" (a system property) names the collector before any config.
        System.getProperty("shop.track.host")?.let { return it }
        // The stored configuration is used, which may come from preferences even when initialized
        // is false.
        val storedHost = this.getStoredDynamicHost() ?: return "track.shop.example"
        val snowplow = storedHost.snowplow
        if (snowplow.isNullOrBlank()) return "track.shop.example"
        val url = if (!snowplow.contains("https", ignoreCase = true) && !snowplow.contains(
                "http", ignoreCase = true
            )
        ) {
            URL("https://$snowplow")
        } else {
            URL(snowplow)
        }
        return url.host ?: "track.shop.example"
    }

    /**
     * Returns the host of the last api entry whose path list contains "*", otherwise
     * defaultHostUrl.
     */
    fun getApiHost(): String? {
        var result = ""
        val host = this.getDynamicHost()
        if (host != null) {
            val api = host.api
            if (api != null) {
                for (item in api) {
                    val path = item.path
                    if (path != null && path.contains("*")) {
                        result = item.host
                    }
                }
            }
        }
        return if (TextUtils.isEmpty(result)) defaultHostUrl else result
    }

    fun getH5Host(originPath: String?): String {
        // The setting "shop.web.host" (a system property) names the web pages' host before any config.
        System.getProperty("shop.web.host")?.let { return it }
        // Normalizes the path before matching: "cart?id=1" becomes "/cart?id=1" and then "/cart";
        // a null path becomes "/null".
        var path = originPath
        var result = ""
        if (path == null || !path.startsWith("/")) {
            path = "/$path"
        }
        if (path.contains("?")) {
            path = path.substring(0, path.indexOf("?"))
        }
        val host = this.getDynamicHost()
        val h5List = if (host != null) host.h5 else null
        var pathHost = ""
        var defaultHost = ""
        if (host != null && h5List != null) {
            // An entry whose paths contain "*" supplies the default host; any other entry wins
            // when the path starts with one of its routes, and a later match replaces an earlier
            // one.
            for (item in h5List) {
                val paths = item.path
                if (paths != null) {
                    if (paths.contains("*")) {
                        defaultHost = item.host
                    } else {
                        for (routePath in paths) {
                            if (path.startsWith(routePath)) {
                                pathHost = item.host
                            }
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(pathHost)) {
            result = UrlUtils.removeHttp(pathHost)
        } else if (!TextUtils.isEmpty(defaultHost)) {
            result = UrlUtils.removeHttp(defaultHost)
        }

        // A host equal to the path itself is rejected and the fixed H5 host is used.
        if (!TextUtils.isEmpty(result)) {
            if (path != result) return result
        }
        return "h5.shop.example"
    }

    fun getWebHost(originPath: String?): String {
        // The setting "shop.web.host" (a system property) names the web pages' host before any config.
        System.getProperty("shop.web.host")?.let { return it }
        // Unlike getH5Host, there is no leading-slash normalization and no "*" default: an entry
        // matches when one of its routes contains the path, so "cart" matches the route "/cart".
        var path = originPath
        if (path != null && path.contains("?")) {
            path = path.substring(0, path.indexOf("?"))
        }

        if (path != null) {
            val host = this.getDynamicHost()
            val h5List = if (host != null) host.h5 else null
            var matchedHost = ""
            if (host != null && h5List != null) {
                for (item in h5List) {
                    val paths = item.path
                    if (paths != null) {
                        for (routePath in paths) {
                            if (routePath.contains(path)) {
                                matchedHost = item.host
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(matchedHost)) {
                val webUrl = UrlUtils.removeHttp(matchedHost)
                if (!TextUtils.isEmpty(webUrl) && path != webUrl) return webUrl
            }
        }
        return "www.shop.example"
    }

    fun getH5PageUrl(path: String): String {
        val webHost = this.getWebHost(path)
        return ServerEnvironment.getProtocol() + webHost + "/" + LanguageUtil.getSelectedLanguageValueForWeb() + "/" + path + ".html"
    }

    /**
     * Current signing configuration from the cached dynamic host data.
     */
    fun getSignConfig(): Int {
        // A missing value or 0 both give 1; any other value, such as 2, is returned as is.
        val signConfig = this.getCachedConfig()?.sign_config ?: 1
        return if (signConfig == 0) 1 else signConfig
    }

    /**
     * Server time (seconds) minus the locally stored init time (converted to seconds).
     */
    fun getServerTimeOffset(): Long {
        // Offset in seconds: with serverTime "5000" and a local init time of 4000000 ms, 5000 -
        // 4000 = 1000.
        val config = this.getCachedConfig() ?: return 0
        val serverTimeStr = config.serverTime ?: return 0
        val serverTimeStamp = serverTimeStr.toLong()
        // Reloads the stored local init time when this process has not set one, so the offset
        // still works after a restart.
        if (localInitTime <= 0) {
            localInitTime =
                PreferenceStore2.getValue(
                    "init_local_now_time", 0L, "vova_sharedpreferences_second"
                )
        }
        return serverTimeStamp - localInitTime / 1000
    }

    /**
     * Dynamic host object from the cached host config.
     */
    private fun getDynamicHost(): DynamicHost? {
        return this.getCachedConfig()?.host
    }

    /**
     * Host data stored locally before the app refreshes remote configuration.
     */
    fun getStoredDynamicHost(): DynamicHost? {
        return this.readStoredConfig()?.host
    }

    fun isInitialized(): Boolean = initialized

    /**
     * Memory comes first; the stored JSON is read only once initialized is true, and the parsed
     * result is kept in hostConfig. Any exception gives null.
     */
    fun getCachedConfig(): DyHostConfig? {
        try {
            if (hostConfig != null) return hostConfig
            if (initialized) {
                val configJson = PreferenceStore2.getValue(
                    "app_all_host_config", "",
                    "vova_sharedpreferences_host"
                )
                hostConfig = JsonUtils2.fromJsonClass(
                    configJson, DyHostConfig::class.java
                )
                return hostConfig
            }
        } catch (e: Exception) {
            e.printIfDebug()
        }

        return null
    }

    /**
     * Like getCachedConfig, but reads preferences whether or not initialized is set, and does not
     * keep the parsed result.
     */
    private fun readStoredConfig(): DyHostConfig? {
        try {
            if (hostConfig != null) return hostConfig
            val configJson = PreferenceStore2.getValue(
                "app_all_host_config", "",
                "vova_sharedpreferences_host"
            )
            return JsonUtils2.fromJsonClass(
                configJson, DyHostConfig::class.java
            )
        } catch (e: Exception) {
            e.printIfDebug()
        }
        return null
    }

    /**
     * Asynchronous counterpart of loadDynamicHostConfig: resets the single-delivery flag and the
     * failure counter, then tries the remembered host before the fallback list.
     */
    fun loadConfig(language_code: String, countryCode: String, listener: ((DyHostConfig?) -> Unit)) {
        configDelivered = false
        failedCount = 0
        val lastConfig =
            PreferenceStore2.getValue("last_dy_host_config", defaultHostUrl)
        // The preference defaults to defaultHostUrl, so the fallback list is used directly only
        // when a blank host was stored.
        if (!lastConfig.isBlank()) {
            this.loadLastConfig(lastConfig, language_code, countryCode, listener)
        } else {
            this.loadListConfig(language_code, countryCode, listener)
        }
    }

    private fun loadLastConfig(
        host: String,
        language_code: String,
        countryCode: String,
        listener: ((DyHostConfig?) -> Unit)
    ) {
        val url = "$host/$language_code/v1/init/config"
        val call = ApiFactory.instance.shopApi.getDyHostConfig(url, countryCode)
        // A failure falls through to the fallback list; a success updates only the cache field of
        // the existing in-memory config and hands the new config to the listener without replacing
        // hostConfig.
        runWithContext(call, null, { _, _ ->
            this.loadListConfig(language_code, countryCode, listener)
        }) { serverResp ->
            val oldConfig = hostConfig
            if (oldConfig != null) {
                oldConfig.cache = serverResp.cache
            }
            configDelivered = true
            listener(serverResp)
            AbTestManager.syncFromConfig(serverResp)
        }
    }

    /**
     * Makes sure the listener gets a result only once per loadConfig call, even when several
     * fallback responses succeed.
     */
    private var configDelivered = false

    /**
     * Try each fallback host and only deliver the first successful config.
     *
     * @param language_code UI language value.
     * @param countryCode Country code for the config request.
     * @param listener Receives the first parsed host config, or null when every host failed.
     */
    private fun loadListConfig(language_code: String, countryCode: String, listener: ((DyHostConfig?) -> Unit)) {
        val hosts = hostList
        for (url in hosts) {
            val targetUrl = "$url/$language_code/v1/init/config"
            val call = ApiFactory.instance.shopApi.getDyHostConfig(targetUrl, countryCode)
            runWithContext(call, null, { _, _ ->
                this.onConfigLoaded(null, null, listener)
            }) { serverResp ->
                this.onConfigLoaded(serverResp, url, listener)
                // Runs for every successful fallback response, not only for the one delivered to
                // the listener.
                AbTestManager
                    .syncFromConfig(serverResp)
            }
        }
    }

    @Volatile
    private var failedCount = 0

    /**
     * Synchronized so that concurrent responses update failedCount and configDelivered one at a
     * time. A success and an all-failed result cannot both happen, because one success keeps
     * failures below the host count.
     */
    @Synchronized
    private fun onConfigLoaded(config: DyHostConfig?, url: String?,
                               listener: ((DyHostConfig?) -> Unit)) {
        if (config == null) {
            // With six hosts, the listener gets null only after the sixth failure.
            failedCount++
            if (failedCount == hostList.size) {
                configDelivered = true
                listener(null)
            }
            return
        }
        if (!configDelivered) {
            val oldConfig = hostConfig
            if (oldConfig != null) {
                oldConfig.cache = config.cache
            }
            configDelivered = true
            listener(config)
        }
    }

    /**
     * A null package list uses the default check; a non-null list is passed to DoubleOpenListTask.
     */
    private fun applyMultiappPackages() {
        val multiappPackages = this.getCachedConfig()?.multiapp_packages
        if (multiappPackages == null) {
            // Setting double-open runs off the main thread. A null package list falls back to the
            // default check.
            MainThreadExecutor.execute(DoubleOpenDefaultTask())
        } else {
            val cached = this.getCachedConfig() ?: return
            cached.multiapp_packages?.let {
                MainThreadExecutor.execute(DoubleOpenListTask(it))
            }
        }
    }

    private class DoubleOpenDefaultTask : Runnable {
        override fun run() {
            CommonParamsUtils.setDoubleOpen(LocaleHelper.isDoubleOpen(null))
        }
    }

    /**
     * An empty or null list leads to the same default check as DoubleOpenDefaultTask; otherwise
     * the packages are passed on as an array.
     */
    private class DoubleOpenListTask(private val packages: List<String>?) : Runnable {
        override fun run() {
            if (packages == null || packages.isEmpty()) {
                CommonParamsUtils.setDoubleOpen(LocaleHelper.isDoubleOpen(null))
            } else {
                CommonParamsUtils.setDoubleOpen(
                    LocaleHelper.isDoubleOpen(
                        packages.toTypedArray()
                    )
                )
            }
        }
    }
}
