/*
 * Runs the app's process startup as a BodyApplication subclass. attachBaseContext records the
 * cold-start begin mark. onCreate then stops early if required splits are missing, sets up
 * Firebase and the Facebook SDK before the base onCreate, and then wires networking, tracking,
 * lifecycle callbacks, crash reporting, A/B-gated jank monitoring and the cold-start duration. The
 * companion object holds process-wide flags that live in memory and reset when the process
 * restarts.
 */
package com.ixviria.android

import android.content.Context
import com.facebook.FacebookSdk
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixviria.android.net.InterceptorImpl
import com.ixviria.android.rn.RnHelper
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.CommonParamsUtils
import com.vv.bodylib.vbody.utils.PictureDirectoryUtil
import com.vv.rootlib.utils.Dispatcher
import unnamed.AbTestManager
import unnamed.ApplicationHolder
import unnamed.AppActivityCallbacks
import unnamed.AppInitializer
import unnamed.AppUtils2
import unnamed.HttpClientManager
import unnamed.JankMonitor
import unnamed.PageStayTracker
import unnamed.SentryReporter
import unnamed.StartupTimer
import unnamed.ThrowableLogger

class MyApplication : BodyApplication() {
    fun initNetworkInterceptor() {
        HttpClientManager.setupInterceptors(listOf(
            InterceptorImpl.getInstance()
        ))
    }

    override fun attachBaseContext(base: Context?) {
        // The mark is taken before super.attachBaseContext so the cold-start span measured by
        // computeColdStartDuration in onCreate includes attaching the base context.
        StartupTimer.markColdStartBegin()
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        // When this returns true, the rest of onCreate is skipped, super.onCreate included, so no
        // base or SDK setup runs in that process.
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            return
        }
        AppUtils2.isInitialized = false
        FirebaseApp.initializeApp(this)
        // A Facebook SDK failure is recorded to Crashlytics, and a failure of that recording is
        // only printed, so neither stops startup.
        try {
            FacebookSdk.sdkInitialize(this)
        } catch (e: Exception) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
                ThrowableLogger.printIfDebug(e2)
            }
        }

        // The base onCreate runs only after Firebase and Facebook are set up, and before
        // everything below it.
        super.onCreate()
        initNetworkInterceptor()
        RnHelper.init()
        // The tracker reads its collector host from the router, which a first install sets up
        // queued (BodyApplication.setupRouter): then the tracker is set up after it, on that queue.
        if (BodyApplication.getRouterService() != null) SnowPlowPointOut.initSDK()
        else Dispatcher.enqueue(Runnable { SnowPlowPointOut.initSDK() })
        registerActivityLifecycleCallbacks(
            AppActivityCallbacks()
        )
        SentryReporter.init()
        CommonParamsUtils.setAppCreateEndTime(System.currentTimeMillis())
        AppInitializer.init()
        PictureDirectoryUtil.initCacheFile(this)
        // let only binds the manager to test. The jank monitor and page-stay tracking turn on only
        // when getMonitorCaton is true and monitoring is not disabled, and the interval is passed
        // through unchanged.
        AbTestManager.let { test ->
            if (test.getMonitorCaton() && !BodyApplication.isMonitorDisabled()) {
                JankMonitor.init(this, test.getMonitorInterval())
                PageStayTracker.enabled = true
            }
        }
        StartupTimer.computeColdStartDuration()
        // 初始化手动埋点依赖
        ApplicationHolder.setup(this, PerformanceReporter())

    }

    /**
     * Forwards base-class events unchanged, and params may be null.
     */
    override fun trackEvent(eventName: String, params: Map<String, Any>?) {
        AnalyticsAssistUtil.trackEvent(eventName, params)
    }

    companion object {
        var isForeground = false
        var launchCount = 0
        var appVersion = ""
        var isPrivacyAccepted = false
        var isDebugMode = false
        var isSplashShown = false
        var isOpenedFromPush = false
        /** The bottom tab MainActivity shows: 0 home, 1 category, 2 cart, 3 me. */
        var tabIndex = 0
        var clipboardText = ""

        /**
         * Overwrites the previous value, so only the last text is kept.
         */
        fun saveClipboardText(text: String) {
            clipboardText = text
        }

        fun ignoreFlag(ignore: Boolean) {
        }
    }
}
