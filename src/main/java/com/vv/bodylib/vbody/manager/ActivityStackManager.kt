/*
 * Tracks live activities in one list kept by a single TopActivityTracker, which receives the
 * application's activity lifecycle callbacks. ActivityStackManager forwards its current-activity
 * and finish requests to that tracker. Creation appends an activity, resume moves it to the end
 * and destroy removes it.
 */
package com.vv.bodylib.vbody.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's live activities, newest last, as the lifecycle callbacks report them. */
class ActivityStackManager private constructor() {

    val currentActivity: Activity?
        get() = TopActivityTracker.getInstance().getTopActivity()

    fun finishActivity(cls: Class<out Activity>) = TopActivityTracker.getInstance().finishActivity(cls)

    class TopActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
        private val activities = ArrayList<Activity>()

        fun getTopActivity(): Activity? = activities.lastOrNull()

        fun getTopActivityName(): String? = getTopActivity()?.javaClass?.simpleName

        // Searches from the end, so with two instances of one class the one created or resumed
        // most recently is returned; cls.cast gives it the caller's type.
        fun <T : Activity> getActivity(cls: Class<T>): T? = activities.lastOrNull { cls.isInstance(it) }?.let { cls.cast(it) }

        fun isActivityExist(cls: Class<out Activity>): Boolean = activities.any { cls.isInstance(it) }

        // filter builds a separate list first; finish only asks each activity to close, and the
        // activity leaves the list later in onActivityDestroyed.
        fun finishActivity(cls: Class<out Activity>) {
            activities.filter { cls.isInstance(it) }.forEach { it.finish() }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        // An activity that is not already in the list, such as one created before the tracker
        // received callbacks, is not added on resume.
        override fun onActivityResumed(activity: Activity) {
            // The resumed activity is the top one.
            if (activities.remove(activity)) activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        companion object {
            private val tracker = TopActivityTracker()

            @JvmStatic
            fun getInstance() = tracker
        }
    }

    companion object {
        private val manager = ActivityStackManager()

        @JvmStatic
        fun getInstance() = manager
    }
}
