/*
 * Base Application that keeps a process-wide reference to itself, passes lifecycle events to an
 * ApplicationDelegate, sets up MMKV key-value storage and records the system locale on first open.
 * attachBaseContext creates the delegate before onCreate, so the null-safe calls in onCreate and
 * onTerminate reach it. baseInstance is lateinit, so getContext works only after onCreate has
 * assigned it. getLocaleComponent serves country and language from memory or from the locale tag
 * that onCreate stored, and subclasses supply event tracking.
 */
package com.vv.rootlib

import android.app.Application
import android.content.Context

import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.callback.AppCallbacks
import com.vv.rootlib.module.ApplicationDelegate
import com.vv.rootlib.utils.AndUtil
import com.vv.rootlib.utils.VovaUIUtil

abstract class VovaApplication : Application() {
    companion object {
        lateinit var baseInstance: VovaApplication

        lateinit var callbacks: AppCallbacks

        @JvmStatic
        fun getContext(): Context = baseInstance
    }

    var launchTime = 0L
    var foregroundTime = 0L

    private var delegate: ApplicationDelegate? = null
    var sessionId: String? = null

    private var language: String? = null
    private var country: String? = null
    private var localeTag: String? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        delegate = ApplicationDelegate()
        delegate?.attachBaseContext(base!!)
    }

    override fun onCreate() {
        // This is assigned before super.onCreate and the delegate run, so code reached from them
        // can already call getContext.
        baseInstance = this
        super.onCreate()
        delegate?.onCreate(this)

        try {
            MMKV.initialize(this)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            // 直接加载失败时通过ReLinker重新加载mmkv库
            try {
                ReLinker.loadLibrary(this, "mmkv")
            } catch (ulE: UnsatisfiedLinkError) {
                ulE.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // If this second attempt also fails, USE_MMKV is turned off, which also skips the
                // SharedPreferences copy below.
                MMKV.initialize(this)
            } catch (ulE: UnsatisfiedLinkError) {
                ulE.printStackTrace()
                KVUtils.USE_MMKV = false
            }

        }
        if (KVUtils.USE_MMKV) {
            KVUtils.copySp2MMKV(this)
        }

        try {
            if (VovaUIUtil.checkIsFirstOpen()) {
                val locale = AndUtil.getSystemLocale()
                country = locale?.country ?: "unknow"
                language = locale?.language ?: "unknow"
                // For example, a locale with country "US" and language "en" is stored as "US_en",
                // and a null locale gives "unknow_unknow".
                localeTag = "${country}_${language}"

                KVUtils.asyncSaveData(
                    "init_system_language",
                    localeTag,
                    "vova_sharedpreferences_init_value"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        delegate?.onTerminate(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        System.gc()
    }

    /**
     * Index 0 selects the country and index 1 the language; a cached field is returned directly,
     * otherwise the stored tag is split on "_" and the matching part is cached. For example, with
     * "US_en" stored, index 1 yields "en". Any other index, an empty tag or an exception returns
     * "".
     */
    fun getLocaleComponent(index: Int): String? {
        try {
            if (index == 0 && country != null) {
                return country
            } else if (index == 1 && language != null) {
                return language
            } else {
                localeTag =
                    KVUtils.getData(
                        "init_system_language",
                        "",
                        "vova_sharedpreferences_init_value"
                    )
                if (localeTag.isNullOrEmpty()) {
                    return ""
                }

                localeTag?.split("_")?.apply {
                    if (this.isNullOrEmpty()) {
                        return ""
                    }

                    if (index == 0 && this.size > index) {
                        country = this[0]
                        return country ?: ""
                    } else if (index == 1 && this.size > index) {
                        language = this[1]
                        return language ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * function: 行为收集上报
     * params：
     *      eventName：上报事件唯一名称
     *      params：上报参数集合
     */
    abstract fun trackEvent(eventName: String, params: Map<String, Any>? = null)
}
