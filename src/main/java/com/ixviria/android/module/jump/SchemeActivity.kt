/*
 * Entry activity for incoming links. It first tries to parse a deep link from the current intent.
 * If none parses, it asks Firebase Dynamic Links to resolve one asynchronously. Both sources feed
 * handleDeepLink. That method sends the link through the splash screen when the main screen has
 * not been created. Otherwise it makes sure home is present, records analytics only for links
 * parsed from the intent, and dispatches whitelisted hosts as app links and all others as scheme
 * links. Every branch of handleDeepLink ends by finishing the activity with no transition
 * animation.
 */
package com.ixviria.android.module.jump

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ixviria.android.MyApplication
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.module.main.MainActivity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.ApiFactory
import unnamed.AppHelper
import unnamed.AppNavigator
import unnamed.DeepLinkHandler
import unnamed.DeepLinkUtil
import unnamed.DeviceInfoHelper
import unnamed.Logger2

@PushJumpExcludeAnno(2, 4)
class SchemeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested on every API level except 26, where no fixed orientation is set.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)

        // The returned instance is unused; the call only ensures it exists before any link
        // handling runs.
        ApiFactory.getInstance()

        handleLaunchIntent()
    }

    override fun onBackPressed() {
        AppNavigator.exitApp(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must run before handleLaunchIntent, which reads the activity's intent
        // property; without it the previous launch intent would be handled again.
        setIntent(intent)
        handleLaunchIntent()
    }

    private fun handleLaunchIntent() {
        val deepLinkNode = DeepLinkUtil.parseDeepLinkNode(intent)
        // needAnalyse is true only for links parsed straight from the intent; nodes from dynamic
        // links skip analyseDeepLink.
        if (deepLinkNode != null) {
            handleDeepLink(deepLinkNode, true)
        } else {
            resolveDynamicLink { node ->
                handleDeepLink(node, false)
            }
        }
    }

    private fun resolveDynamicLink(callback: (DeepLinkNode?) -> Unit) {
        // Both listeners get the same callback, so it is invoked with either a node or null,
        // whichever outcome the task reports.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(DynamicLinkSuccessListener(callback))
            ?.addOnFailureListener(DynamicLinkFailureListener(callback))
    }

    private fun handleDeepLink(deepLinkNode: DeepLinkNode?, needAnalyse: Boolean) {
        // Before the main screen exists, the node is handed to the splash screen and the method
        // returns, so analytics and routing below never run.
        if (!BodyApplication.isMainCreated) {
            AppNavigator.openSplashWithDeepLink(this, deepLinkNode)
            finish()
            return
        }
        if (DeviceInfoHelper.isAppInForeground()) {
            AppHelper.restartApp()
        }
        if (!AppHelper.isActivityRunning(this, MainActivity::class.java)) {
            AppNavigator.backToHome(this)
        }

        // Because of the early return above, isMainCreated is true whenever analysis runs here.
        if (needAnalyse) {
            analyseDeepLink(deepLinkNode)
        }

        // Whitelisted hosts go to handleAppLink and everything else goes to handleScheme; both
        // finish the activity.
        val isAppLink = DeepLinkUtil.isWhitelistedHost(deepLinkNode)
        if (isAppLink) {
            Logger2.log("appLink跳转")
            handleAppLink(deepLinkNode)
        } else {
            Logger2.log("deepLink跳转")
            handleScheme(deepLinkNode)
        }
    }

    /**
     * Overridden so that every finish() in this class, including those in the handlers, closes
     * with no exit animation.
     */
    override fun finish() {
        overridePendingTransition(0, 0)
        super.finish()
    }

    private fun handleAppLink(deepLinkNode: DeepLinkNode?) {
        // A null node, or a node without a path, is dropped and the activity simply finishes.
        if (deepLinkNode?.path == null) {
            finish()
            return
        }
        // handleDeepLink only reaches here after isMainCreated was true, so this repeats that
        // check; while still true, the node is posted as an APPLINK_HANSLER event.
        if (!BodyApplication.isMainCreated) {
            AppNavigator.openSplashWithDeepLink(this, deepLinkNode)
        } else {
            EventBusUtils.notifyEvent(EventType.APPLINK_HANSLER, deepLinkNode)
        }
        finish()
    }

    private fun handleScheme(deepLinkNode: DeepLinkNode?) {
        // The built intent is never started here, only tested: a null intent sends the node
        // straight to DeepLinkHandler.handleDeepLink.
        val intent = DeepLinkUtil.buildIntent(deepLinkNode)
        if (intent == null) {
            DeepLinkHandler.handleDeepLink(deepLinkNode)
            finish()
            return
        }
        if (!BodyApplication.isMainCreated) {
            AppNavigator.openSplashWithDeepLink(this, deepLinkNode)
        } else {
            EventBusUtils.notifyEvent(EventType.APPLINK_HANSLER, deepLinkNode)
        }
        finish()
    }

    private fun analyseDeepLink(deepLinkNode: DeepLinkNode?) {
        if (deepLinkNode != null) {
            // For links whose host equals the package name, MainActivity's companion fields are
            // set. On this path page is "homepage", and a query a=1 becomes "?a=1", while a null
            // or empty query becomes "". Other hosts go to trackDeepLink.
            if (deepLinkNode.host == packageName) {
                MainActivity.Companion.apply {
                    page = if (BodyApplication.isMainCreated) "homepage" else ""
                    query = if (!TextUtils.isEmpty(deepLinkNode.query)) "?${deepLinkNode.query}" else ""
                }
            } else {
                DeepLinkHandler.trackDeepLink(deepLinkNode)
            }
        }
    }

}
