/*
 * Runs the launch screen: onCreate resets the cold-start timer, starts config loading on a
 * background thread, records whether this is the first launch, queues channel setup and start
 * tracking, and then routes the launch intent. A parsed push message opens PushJumpActivity for a
 * result, and onActivityResult finishes this screen when it returns. Otherwise a DeepLinkNode,
 * taken from an extra or parsed from the intent, opens the main screen with that link, or the app
 * goes back home, and the screen finishes at once. startTime and firstOpen are shared between the
 * show event sent in onCreate and the hide event sent in onStop. Every finish call reports startup
 * timing.
 */
package com.ixviria.android.module.spalsh

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.facebook.applinks.AppLinkData
import com.ixviria.android.MyApplication
import com.ixviria.android.abtest.VovaABTestKey
import com.ixviria.android.base.third.PushMsgActionClient
import com.ixviria.android.module.jump.PushJumpActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.PVEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.pointout.sp.v2.transformUriMap
import com.vv.bodylib.vbody.utils.BCommonUtil
import java.io.File
import unnamed.AppNavigator
import unnamed.AppsFlyerListener
import unnamed.ApiFactory
import unnamed.DeepLinkExtraKey
import unnamed.DeepLinkHandler2
import unnamed.DeepLinkUtil
import unnamed.DeviceInfoHelper
import unnamed.MainThreadExecutor
import com.ixviria.android.base.manager.DyHostConfigManager
import kotlin.concurrent.thread
import unnamed.RequestCodes
import unnamed.SdkInitializer
import unnamed.SensorsTracker
import unnamed.StartupTimer
import unnamed.printIfDebug

/**
 * 闪屏页：读取 appchannel 配置文件确定渠道，渠道为空时使用 google_play。
 */
class SplashUI : AppCompatActivity() {

    /**
     * Guards handleLaunchIntent so its routing runs at most once per instance; it is set before
     * any branch is taken.
     */
    var pushHandled = false
    /**
     * Set in onCreate and read later by trackAppStart for the first_open value and by the
     * attribution check.
     */
    var firstOpen = false

    override fun finish() {
        // Runs for each finish call, including those in handleLaunchIntent and onActivityResult,
        // so timing is reported before the activity closes.
        StartupTimer.reportStartup(this, startupTab = "app_start")
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reset before super.onCreate so the measurement covers the whole of activity creation.
        StartupTimer.resetColdStartTimer()
        super.onCreate(savedInstanceState)

        // 初始化API环境
        ApiFactory.getInstance()
        // The start-up config (hosts, A/B test groups) loads off the main thread; the call blocks its thread until it answers.
        thread { DyHostConfigManager.loadDynamicHostConfig() }

        // Firebase远程配置
        if (BCommonUtil.getIsSupportGoogleService()) {
            VovaABTestKey.Firebase.executeRemoteConfigTask()
        }

        SensorsTracker.placeholder()

        // 判断是否首次启动
        firstOpen = DeviceInfoHelper.isFirstLaunch()
        MyApplication.isSplashShown = firstOpen

        // 渠道初始化及启动打点
        MainThreadExecutor.post {
            // Queued through MainThreadExecutor rather than run inline, so the channel file read
            // and install tracking do not run inside onCreate itself.
            initChannel()
            AnalyticsAssistUtil.Splash.app_start()
            SensorsTracker.trackInstall(this)
        }
        // Paired with endTime in onStop to send the hide event with the visible span.
        startTime = System.currentTimeMillis()
        trackAppStart(PVEventStruct(pvType = PVViewType.show))

        // 处理启动Intent
        handleLaunchIntent()

        // Attribution setup happens only when isFirstLaunch reported a first launch.
        if (firstOpen) {
            // 首次启动时初始化归因
            initAttribution()
        }

        // 透明导航栏
        val version = android.os.Build.VERSION.SDK_INT
        if (version >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        window.setBackgroundDrawable(null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only replaces the stored intent; handleLaunchIntent is not called again here.
        setIntent(intent)
    }
    private var startTime: Long = 0

    override fun onStop() {
        super.onStop()
        val endTime = System.currentTimeMillis()
        trackAppStart(PVEventStruct(pvType = PVViewType.hide, startTime = startTime, endTime = endTime))
    }

    private fun initChannel() {
        try {
            var appchannel = readChannelFile()
            if (!TextUtils.isEmpty(appchannel)) {
                // Example: "channel=abc" splits to ["channel","abc"] and the channel becomes
                // "abc"; "a=b=c" gives "b"; text without "=" leaves the channel unchanged.
                val config = appchannel.split("=")
                if (config.size >= 2) {
                    BodyApplication.channel = config[1]
                }
            }
        } catch (e: Exception) {
            e.printIfDebug()
        } finally {
            // 如果渠道为空回退默认渠道
            if (TextUtils.isEmpty(BodyApplication.channel)) {
                BodyApplication.channel = "google_play"
            }
        }
    }


    private fun initAttribution() {
        MainThreadExecutor.post {
            // 广告归因
            AppLinkData.fetchDeferredAppLinkData(this, DeepLinkHandler2())
            val sdkInitializer = SdkInitializer()
            sdkInitializer.initAdjustWithDelay()
            sdkInitializer.prefetchAttribution()
            // Appsflyer 归因
            AppsFlyerLib.getInstance().registerConversionListener(this, AppsFlyerListener())
        }
    }

    private fun trackAppStart(pvInfo:PVEventStruct){
        val firstOpenStr = if (firstOpen) "yes" else "no"
        val snowPlowEvent = SnowPlowEvent(
            "app_start",
            SnowPlowEventType.PV,
            pvInfo
        )
        snowPlowEvent.transformUriMap(hashMapOf("first_open" to firstOpenStr))
        SnowPlowPointHelper.trackEvent(snowPlowEvent)
    }

    /**
     * 处理启动 Intent
     * - Push 通知
     * - Deep Link
     * - 正常启动
     */
    private fun handleLaunchIntent() {
        if (pushHandled) {
            return
        }
        pushHandled = true

        // Push 通知处理
        val pushMessage = PushMsgActionClient.instance.parsePushMessage(intent)
        // A message counts as a push only if it parsed and at least one of event_type, message_id
        // or link is non-empty.
        if (pushMessage != null &&
            (!TextUtils.isEmpty(pushMessage.event_type) ||
                    !TextUtils.isEmpty(pushMessage.message_id) ||
                    !TextUtils.isEmpty(pushMessage.link))
        ) {
            val intent = Intent(this, PushJumpActivity::class.java)
            intent.putExtra("fire_push_message", pushMessage)
            // Started for a result so onActivityResult can finish this screen later; the return
            // skips deep-link handling and the immediate finish.
            startActivityForResult(intent, RequestCodes.pushJump.code)
            return
        }

        // Deep Link 处理
        var deepLinkNode: com.ixviria.android.model.DeepLinkNode? = null
        // An explicit DeepLinkNode extra takes precedence; parsing the intent is only the
        // fallback.
        if (this.intent.hasExtra(DeepLinkExtraKey.deepLink.key)) {
            deepLinkNode = this.intent.getParcelableExtra<com.ixviria.android.model.DeepLinkNode>(DeepLinkExtraKey.deepLink.key)
        }

        if (deepLinkNode == null) {
            deepLinkNode = DeepLinkUtil.parseDeepLinkNode(this.intent)
        }

        // 正常启动或 Deep Link 处理
        if (deepLinkNode != null) {
            AppNavigator.openMainWithDeepLink(this, deepLinkNode)
        } else {
            AppNavigator.backToHomeIfNeeded(this)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code from the push jump finishes this screen.
        if (requestCode == RequestCodes.pushJump.code) {
            finish()
        }
    }

    /**
     * super is not called, so back always goes through exitApp.
     */
    override fun onBackPressed() {
        // 退出应用
        AppNavigator.exitApp(this)
    }

    companion object {
        /** 外置渠道的地址 */
        private val appChannelFilePath =
            Environment.getDataDirectory().absolutePath + File.separator + "etc" + File.separator + "appchannel" + File.separator + "vova_appchannel.txt"

        /** 外置渠道的地址 */
        fun getAppChannelFilePath(): String = appChannelFilePath

        /**
         * Returns the whole file text, or "" when the file is missing or reading throws.
         */
        fun readChannelFile(): String {
            var channel = ""
            return try {
                val appChannelFile = File(getAppChannelFilePath())
                val appChannelFileIsExists = appChannelFile.exists()

                if (appChannelFileIsExists) {
                    channel = appChannelFile.readText()
                }

                channel
            } catch (e: Exception) {
                e.printIfDebug()
                ""
            }
        }
    }
}
