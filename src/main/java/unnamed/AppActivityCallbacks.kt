/*
 * Watches every activity's lifecycle to tell when the whole app leaves or returns to the
 * foreground, and keeps ActivityStack and page tracking in step with each activity. A counter of
 * started minus stopped activities drives the background check. When it reaches zero in
 * onActivityStopped, MyApplication.isPrivacyAccepted is set, and any running coin, free-buy,
 * distribution or check-in lottery share is marked as backgrounded. The next onActivityStarted
 * sees the flag, clears it and posts an event. The created, resumed and destroyed callbacks add
 * the activity to ActivityStack, make it current, and remove it, and creation also compares the
 * stored system language with the current one.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.ixviria.android.MyApplication
import com.ixviria.android.module.coins.CoinsHelper
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.eventbus.receiver.LocaleChangeReceiver
import org.greenrobot.eventbus.EventBus

/**
 * Activity监听
 */
class AppActivityCallbacks : Application.ActivityLifecycleCallbacks {
    private var tag = AppActivityCallbacks::class.java.simpleName
    /**
     * Number of activities started but not yet stopped. Android starts the next activity before it
     * stops the previous one, so going from A to B moves the count 1, 2, 1 and it never reaches
     * zero.
     */
    private var activityCount = 0

    override fun onActivityStopped(activity: Activity) {
        if (--activityCount == 0) {//app进入后台...
            MyApplication.isPrivacyAccepted = true
            if (CoinsHelper.instance.isCoinsSharing()) {//设置分享后的标识
                CoinsHelper.instance.setCoinsShareBackground(true)
            }

            if (CoinsHelper.instance.isFreeBuySharing()) {//设置分享后的标识
                CoinsHelper.instance.setFreeBuyShareBackground(true)
                Logger2.log("0元购分享进入后台")
            }

            if (CoinsHelper.instance.isDistributionSharing()) {//分销分享...设置分享后的标识
                CoinsHelper.instance.setDistributionShareBackground(true)
                Logger2.log("分销分享进入后台")
            }

            if(CoinsHelper.instance.isCheckinLotterySharing()){
                CoinsHelper.instance.markShareBackground("share_checkin_free_lottery")
            }

        } else {//app还处于前台...
            // Any stop that leaves another activity visible clears the flag, so only a start that
            // follows a real trip to the background posts the event.
            MyApplication.isPrivacyAccepted = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
        if (MyApplication.isPrivacyAccepted) {
            StartupTimer.markHotStartBegin()
            MyApplication.isPrivacyAccepted = false
            val message = MessageEvent(EventType.Back2Vova)
            EventBus.getDefault().post(message)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.holder.instance.removeActivity(activity)
        Logger2.debug(tag, "onActivityDestroyed ====> ${activity.javaClass.name}")
        PageBehaviorTracker.instance.trackClosePage(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        BCommonUtil.checkIsSupportGoogleService()
        // The resumed activity becomes the current one that PushJumpGuard reads through
        // getCurrentActivity.
        ActivityStack.holder.instance.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.holder.instance.addActivity(activity)
        Logger2.debug(tag, "onActivityCreated ====> ${activity.javaClass.name}")
        PageBehaviorTracker.instance.trackOpenPage(activity)
        if (!BodyApplication.shouldCheckLocale()) {
            return
        }
        val newLocale = LocaleHelper.instance.getSystemLocale()
        val oldLocale = PreferenceStore2.instance.getValue("system_language", "")
        // Reset on every creation that reaches the locale check, before any change is detected.
        LocaleChangeReceiver.isReStartApp = false
        // An empty stored value means nothing is compared or written. Example: stored en_US with
        // the system now fr_FR stores fr_FR and calls onSystemLocaleChanged, while stored en_US
        // with the system still en_US does nothing.
        if (!TextUtils.isEmpty(oldLocale)) {
            if (oldLocale != newLocale?.language + "_" + newLocale?.country) {
                // 出现了语言变化
                PreferenceStore2.instance.putValue("system_language", newLocale?.language + "_" + newLocale?.country)
                BodyApplication.onSystemLocaleChanged()
            }
        }
    }

}
