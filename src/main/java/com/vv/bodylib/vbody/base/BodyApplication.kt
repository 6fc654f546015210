/*
 * The application base for every process: onCreate publishes the instance and the activity
 * callbacks, registers the top-activity tracker, sets up the router, then initialises locale,
 * language, currency, the tag container, country and attribution, and finally gives secondary
 * processes their own WebView data directory. The router services are reached through the
 * companion and depend on initRouter having succeeded, which on a first install happens after
 * startup on the Dispatcher queue. The companion also keeps app-wide flags and the page codes of
 * the main flow, which its setters write.
 */
package com.vv.bodylib.vbody.base

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.iid.FirebaseInstanceId
import com.vv.bodylib.vbody.AppLaunchConfig
import com.vv.bodylib.vbody.manager.ActivityStackManager
import com.vv.bodylib.vbody.pointout.tgm.TagManagerUtil
import com.vv.bodylib.vbody.router.service.BodyRouterService
import com.vv.bodylib.vbody.router.service.LinkRouterService
import com.vv.bodylib.vbody.router.service.LoginRouterService
import com.vv.bodylib.vbody.router.service.MethodInvokeService
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.rootlib.VovaApplication
import com.vv.rootlib.callback.AppCallbacks
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.Dispatcher
import java.util.Locale

abstract class BodyApplication : VovaApplication() {
    /**
     * Holds the last main-flow page code; setMainFlowPage writes it together with mainFlowPage.
     */
    var suffix="";
    /**
     * Becomes true only after every initialisation step in onCreate except the WebView directory
     * setup has run; shouldCheckLocale reads it.
     */
    var appInitialized = false

    var currentLocale: Locale? = null
        private set

    var firebaseToken: String? = null

    var methodInvokeService: MethodInvokeService? = null
        private set

    /**
     * Written only by onSystemLocaleChanged, which sets it to true.
     */
    var ready = false

    private var navigationService: LinkRouterService? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Stamped here because attachBaseContext runs before onCreate.
        launchTime = System.currentTimeMillis()
    }

    override fun onCreate() {
        // This is assigned before super.onCreate() so code run from it can already reach
        // instance.
        instance = this
        callbacks = object : AppCallbacks {
            override fun getCurrentActivity() = ActivityStackManager.TopActivityTracker.getInstance().getTopActivity()
            override fun getLanguage() = LanguageUtil.getSelectedLanguageValue()
        }
        super.onCreate()
        // The tracker learns of activities only through these lifecycle callbacks, so
        // getCurrentActivity in the callbacks above depends on this registration.
        registerActivityLifecycleCallbacks(ActivityStackManager.TopActivityTracker.getInstance())
        setupRouter()
        currentLocale =Locale.getDefault()
        AppEventsLogger.activateApp(this);
        LanguageUtil.initLanguage(this)
        // The returned value is not used.
        LanguageUtil.getSelectedLanguageValue()
        CurrencyUtil.initCurrency()
        TagManagerUtil.getSingletonTagManagerUtil().loadGTMContainer()
        // Country setup is handed to Dispatcher.readCache instead of running inline.
        Dispatcher.readCache(Runnable { CountryUtil.initCountry() })
        BCommonUtil.initAppflyer(this@BodyApplication)
        appInitialized = true
        setupWebViewDataDirectory();
    }

    private fun setupRouter() {
        //首次安装，则延迟初始化
        if (KVUtils.getData("key_is_first_install_arouter", true)) {
            Dispatcher.enqueue(object :Runnable{
                override fun run() {
                    initRouter()
                }
            })
        } else {
            initRouter()
        }
    }

    /**
     * Any exception leaves methodInvokeService null, and getRouterService then returns null until
     * a later successful call.
     */
    private fun initRouter() {
        try {
            ARouter.init(this)
            KVUtils.saveData("key_is_first_install_arouter", false)
            methodInvokeService = ARouter.getInstance().navigation(MethodInvokeService::class.java)
            navigationService = ARouter.getInstance().navigation(LinkRouterService::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The cached token is kept only once it is non-empty; a null or empty token is asked for again
     * on each call, and "" is returned while none exists.
     */
    fun fetchFirebaseToken(): String {
        if (TextUtils.isEmpty(firebaseToken)) {
            firebaseToken = FirebaseInstanceId.getInstance().token
        }
        return firebaseToken ?: ""
    }

    fun restartApp() {

        LanguageUtil.updateLanguageNative(this)
        LanguageUtil.getWebCode()

        // The logo action starts the app afresh; the flag extra is passed along with it.
        val launchIntent = Intent(AppLaunchConfig.Actions.getLogoActy())
        launchIntent.putExtra("app_init_flag", 4718)
        // NEW_TASK together with CLEAR_TASK removes the existing task, so the logo screen starts
        // as its only activity.
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK


        startActivity(launchIntent)
    }
    private fun setupWebViewDataDirectory() {
        // Each process other than "com.ixviria.android" gets its own WebView data directory. This
        // must happen before any WebView is used in that process; a late call throws and is
        // caught.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val process = getProcessName(this)

            // Only the process named exactly "com.ixviria.android" keeps the default directory.
            val spName = "com.ixviria.android" == process
            if (!spName) {
                try {
                    if (process.isNullOrEmpty()) {
                        // A process whose name cannot be found (getProcessName returned null)
                        // falls back to the fixed suffix.
                        WebView.setDataDirectorySuffix("vova_web")
                    } else {
                        WebView.setDataDirectorySuffix(process)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }

    /**
     * Finds the running process whose pid equals this one; returns null for a null context, a
     * missing service, a null process list or no match.
     */
    fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        val processes = manager.runningAppProcesses ?: return null
        for (processInfo in processes) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    companion object {
        @JvmField
        var instance: BodyApplication? = null

        /** The install channel, read from the package's channel config by the splash screen. */
        @JvmStatic
        var channel: String? = null

        @JvmField
        var isMainCreated = false

        @JvmField
        var isDeepLink = false

        @JvmField
        var mEnableDTScreenName = false

        /** Set by a debug or config switch to keep the jank monitor off. */
        var monitorDisabled = false

        /** The empty-result row variant of the product lists. */
        var phoneTactics = false

        @JvmStatic
        fun getPhoneIsTactics(): Boolean = phoneTactics

        /** Page codes of the main flow: the tab now shown and the one last left. */
        @set:JvmName("mainFlowPageValue")
        var mainFlowPage: String? = null
        @set:JvmName("leavePageValue")
        var leavePage: String? = null
        var exposurePage: String? = null

        /** True while the app was woken (from the background or a push) and no page view was sent. */
        @set:JvmName("wakeUpValue")
        var wakeUp = false

        @JvmStatic
        fun getLoginRouterService(): LoginRouterService? =
            ARouter.getInstance().navigation(LoginRouterService::class.java)

        /** Null until the router is set up (on a first install that runs queued, after the start). */
        @JvmStatic
        fun getRouterService(): BodyRouterService? = instance?.methodInvokeService
            ?.let { ARouter.getInstance().navigation(BodyRouterService::class.java) }

        /** The push notice id is this install's Firebase token. */
        @JvmStatic
        fun getPushNoticeId(): String = instance?.fetchFirebaseToken() ?: ""

        @JvmStatic
        fun restart() {
            instance?.restartApp()
        }

        @JvmStatic
        fun isMonitorDisabled(): Boolean = monitorDisabled

        /**
         * False until onCreate has reached the end of its initialisation steps, and false when no
         * instance exists.
         */
        @JvmStatic
        fun shouldCheckLocale(): Boolean = instance?.appInitialized == true

        @JvmStatic
        fun onSystemLocaleChanged() {
            instance?.ready = true
        }

        @JvmStatic
        fun setLeavePage(page: String) {
            leavePage = page
        }

        @JvmStatic
        fun setMainFlowPage(page: String) {
            mainFlowPage = page
            // The page code is mirrored into the instance's suffix; nothing is written there while
            // instance is null.
            instance?.suffix = page
        }

        @JvmStatic
        fun setWakeUp(wakeUp: Boolean) {
            this.wakeUp = wakeUp
        }

        @JvmStatic
        fun needReloadPageData(): Boolean = isDeepLink

        @JvmStatic
        fun checkForExposureWithView(page: String) {
            exposurePage = page
        }

        @JvmStatic
        fun clearGoodsExpationID(keep: Boolean) {
            // With keep false the instance's sessionId is cleared, so commonMap then sends an
            // empty session_id.
            if (!keep) instance?.sessionId = null
        }

        @JvmStatic
        fun isAbTestEnabled(): Boolean = isDeepLink

        @JvmStatic
        fun isSpmOldEnabled(): Boolean = isDeepLink

        @JvmStatic
        fun isPageTagEnabled(): Boolean = isDeepLink

        @JvmStatic
        fun isPageSourceEnabled(): Boolean = isDeepLink

        @JvmStatic
        fun isAbEnabled(): Boolean = isDeepLink
    }
}
