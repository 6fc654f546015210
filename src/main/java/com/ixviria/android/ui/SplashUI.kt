/*
 * Launch screen that picks the next screen from the launch intent and reports startup timings.
 * onCreate skips itself when brought to front with no link or push extras; otherwise it routes: on
 * first open it goes to the welcome screen carrying any deep link node, and on later opens it
 * makes sure the main screen exists and then forwards to push handling or a deep link jump. Each
 * routing branch ends by finishing the activity. The overridden finish reads coldStart,
 * welcomeShown and the shared MyApplication.isSplashShown flag to choose which timings to send,
 * then sets that flag.
 */
package com.ixviria.android.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.facebook.applinks.AppLinkData
import com.ixviria.android.MyApplication
import com.ixviria.android.R
import com.ixviria.android.base.third.DeepLinkParser
import com.ixviria.android.base.third.DeferredLinkHandler
import com.ixviria.android.base.third.PushActionHelper
import com.ixviria.android.databinding.ActivitySplashBinding
import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.module.startup.StartupTask
import com.ixviria.android.module.analytics.AnalyticsTracker
import com.ixviria.android.module.jump.PushJumpActivity
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.welcome.WelcomeActivity
import com.ixviria.android.rn.RnVersionManager
import com.ixviria.android.utils.activity.TaskStackUtil
import com.ixviria.android.utils.jump.PageJumper
import com.ixviria.android.web.JsCacheManager
import com.vv.bodylib.vbody.format.StringFormatUtil
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.bean.PushMessageNode
import com.vv.bodylib.vbody.bean.TimingEventModel
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.pointout.tgm.TagManagerUtil
import com.vv.bodylib.vbody.utils.KFileUtils
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.rootlib.VovaApplication
import com.vv.rootlib.logging.ErrorLogger
import com.vv.rootlib.utils.Dispatcher
import com.vv.rootlib.utils.UrlUtil
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.abi.AbiFixUtils
import com.vv.rootlib.utils.constant.VovaConstant

class SplashUI : BaseActivity<ActivitySplashBinding>() {
    override fun getLayoutId() = R.layout.activity_splash
    /**
     * Taken at the start of onCreate; finish uses it as the base for the splash duration and the
     * launch-to-splash timings.
     */
    var startTime = 0L
        private set
    private var coldStart = true
    private var welcomeShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        // coldStart stays true only within 10 s of the app's foregroundTime; e.g. 12000 ms later
        // it becomes false, so no cold_start timing or startup tracking is sent.
        if (startTime - VovaApplication.getApplication().foregroundTime > 10 * 1000) coldStart = false
        super.onCreate(savedInstanceState)
        AbiFixUtils.fixRxPlugin()
        // `and` binds tighter than `!=`, so this tests the brought-to-front bit. A relaunch into
        // an existing task with no link or event_type extras finishes at once, but the overridden
        // finish still runs its timing and flag logic.
        if (intent.getStringExtra("link") == null && intent.getStringExtra("event_type") == null && intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        JsCacheManager.initJs()
        // Channel lookup reads a file and the package manager, so it runs on the Dispatcher
        // instead of the UI thread.
        Dispatcher.enqueue(Runnable { loadChannelName() })
        // Routing runs synchronously and finishes the activity; the steps below still run on the
        // finishing instance.
        navigateToNext()
        Dispatcher.enqueue(Runnable {
            AnalyticsAssistUtil.Splash.app_start(this)
            SnowPlowPointOut.PageView.pageView("app_start", UrlUtil.transform2Uri(hashMapOf("first_open" to if (VovaUIUtil.checkIsFirstOpen()) "yes" else "no")))
        })
        runFirstOpenSetup()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        window.setBackgroundDrawable(null)
        RnVersionManager.checkInstalledLocalRnVersion(this)
    }

    override fun initView() {
        mBinding.refundTv.text = StringFormatUtil.toStyledText(getString(R.string.launch_30_day))
        var textSize = getTextSizeForLanguage()
        mBinding.refundTv.textSize = textSize
        mBinding.freeShippingTv.textSize = textSize
    }

    override fun doTransaction() {}

    /**
     * setIntent makes later reads of intent see the new one, but doTransaction is empty and
     * nextHandled blocks a second routing, so a new intent does not navigate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        doTransaction()
    }

    private fun runFirstOpenSetup() {
        if (VovaUIUtil.checkIsFirstOpen()) {
            // Kept in the companion so other code can read the first-open time; it stays 0 when
            // this is not a first open.
            first_open_time = System.currentTimeMillis()
            AppLinkData.fetchDeferredAppLinkData(this, DeferredLinkHandler())
            // prepare runs on the calling thread and only execute is moved to the Dispatcher.
            StartupTask().apply {
                prepare()
                Dispatcher.enqueue(Runnable { execute() })
            }
        }
    }

    /**
     * Makes navigateToNext route only once per instance.
     */
    private var nextHandled = false

    private fun navigateToNext() {
        if (nextHandled) return
        nextHandled = true
        var node: DeepLinkNode? = null
        // An explicitly passed node takes priority; the intent is parsed only when that extra is
        // missing or null.
        if (intent.hasExtra(AppConstants2.IntentExtraKeys.deepLinkNodeKey)) {
            node = intent.getSerializableExtra(AppConstants2.IntentExtraKeys.deepLinkNodeKey) as DeepLinkNode?
        }
        if (node == null) {
            node = DeepLinkParser.parse(intent)
        }

        // On first open the node is forwarded to WelcomeActivity, so the deep link is not handled
        // here.
        if (VovaUIUtil.checkIsFirstOpen()) {
            welcomeShown = true
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.putExtra(AppConstants2.IntentExtraKeys.deepLinkNodeKey, node)
            startActivity(intent)
            finish()
            // Measured from application launch, because the splash hands off to welcome without
            // reaching home.
            Dispatcher.enqueue(Runnable {
                // #APP启动时间 Splash -> Welcome
                reportTiming(System.currentTimeMillis() - VovaApplication.getApplication().launchTime, "first_start")
            })
        } else {
            TaskStackUtil.checkActivityStack()

            // Set false here so finish will send the splash timings for this route.
            welcomeShown = false
            // 检查主页是否已启动
            if (!TaskStackUtil.isActivityAlive(mContext, MainActivity::class.java)) {
                // 跳转到主页
                PageJumper.jumpToMain(mContext as Activity)
            }
            // 检查是否有推送
            var data: PushMessageNode? = null
            // data is read on the next line, so only a result the callback delivers during this
            // call is seen.
            PushActionHelper.parsePushData(intent) { _, rst -> data = rst }
            // A push counts when any of event_type, message_id or link is non-empty; e.g. only
            // message_id set still opens PushJumpActivity.
            if (data?.let { !(TextUtils.isEmpty(it.event_type) && TextUtils.isEmpty(it.message_id) && TextUtils.isEmpty(it.link)) } == true) {
                val pushJumpIntent = Intent(this, PushJumpActivity::class.java)
                pushJumpIntent.putExtra(AppConstants2.IntentExtraKeys.pushMessageNodeKey, data)
                startActivity(pushJumpIntent)
                finish()
            } else {
                // Without a push, a parsed node triggers a deep link jump; with neither, the
                // activity just finishes over the main screen.
                if (node != null) {
                    PageJumper.jumpByDeepLink(this, data, node!!)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    override fun finish() {
        // Applied before super.finish so the splash leaves with the fade and slide animations.
        overridePendingTransition(R.anim.fade_in, R.anim.out_from_left)
        // Launches opened from a push send no timings or startup tracking here.
        if (!MyApplication.isOpenedFromPush) {
            if (!welcomeShown) {
                val splashShown = MyApplication.isSplashShown
                Dispatcher.enqueue(Runnable {
                    // #APP启动时间 Application -> Home
                    if (coldStart && !splashShown) reportTiming(startTime - VovaApplication.getApplication().launchTime, "cold_start")
                    // #APP启动时间 Splash Start -> Splash End
                    reportTiming(System.currentTimeMillis() - startTime, "splash_start")
                    // #APP启动时间 Application -> Home
                    if (splashShown) reportTiming(startTime - VovaApplication.getApplication().launchTime, "push_start")
                })
            }
            if (coldStart) {
                // Elapsed ms since application launch, sent as a string under key stc.
                val elapsed = System.currentTimeMillis() - VovaApplication.getApplication().launchTime
                AnalyticsTracker.getInstance().track("default", "startup", mapOf("stc" to elapsed.toString()))
            }
        }
        // Marks the splash as shown so later instances report push_start instead of cold_start.
        MyApplication.isSplashShown = true
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also set on destroy, covering teardown that does not pass through finish.
        MyApplication.isSplashShown = true
    }

    override fun onBackPressed() {
        PageJumper.handleBack(this)
    }

    /**
     * Sizes are in sp, since the textSize setter takes sp; languages not listed get 24.
     */
    private fun getTextSizeForLanguage(): Float {
        return when (LanguageUtil.getSelectedLanguageValue()) {
            "en" -> 26f
            "es" -> 24f
            "ar" -> 26f
            "pt" -> 26f
            "de" -> 25f
            "pl" -> 26f
            "no" -> 23f
            "sv" -> 26f
            "sk" -> 26f
            "nl" -> 24f
            "iw" -> 26f
            "tw" -> 26f
            "ru" -> 26f
            "cs" -> 26f
            "da" -> 26f
            "fi" -> 25f
            "tr" -> 26f
            "it" -> 24f
            "fr" -> 25f
            else -> 24f
        }
    }

    // 读取渠道名称，为空时使用 manifest 中的 meta-data
    private fun loadChannelName() {
        // The file is expected as key=value; e.g. "channel=abc" yields "abc", and "a=b=c" yields
        // "b".
        try {
            val content = KFileUtils.readFilesFromData()
            if (!TextUtils.isEmpty(content)) {
                var channels = content.split("=")
                if (channels.size >= 2)
                    BodyApplication.channel = channels[1]
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        } finally {
            // In finally, so the manifest meta-data fallback also runs after a read failure or an
            // empty result.
            if (TextUtils.isEmpty(BodyApplication.channel)) {
                val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val channel = ai.metaData.getString("VOVA_CHANNEL_NAME")
                BodyApplication.channel = channel
            }
        }
    }

    /**
     * Every timing goes to the tag manager under category pagespeed_all, with type as the label
     * telling the start kinds apart.
     */
    private fun reportTiming(timing: Long, type: String) {
        val model = TimingEventModel().apply {
            timingValue = timing
            event = "timing"
            landing_page = ""
            page_code = "startup"
            param = ""
            timingCategory = "pagespeed_all"
            timingLabel = type
        }
        TagManagerUtil.getSingletonTagManagerUtil().pushNetRaceEvent(model)
    }

    companion object {
        var first_open_time: Long = 0
            private set
    }
}
