/*
 * Keeps weak references to activities, filled by hand or, after register, by lifecycle callbacks
 * that add each created activity and remove each destroyed one. Both add and remove throw unless
 * called on the main thread, as the list is a plain ArrayList with no locking.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import java.lang.ref.WeakReference

class ActivityTracker {
    /**
     * Weak references let activities be collected; entries whose referent was cleared stay in the
     * list until removed.
     */
    private val activities = ArrayList<WeakReference<Activity>>()


    private val callbacks = object : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            this@ActivityTracker.handleActivityCreated(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            this@ActivityTracker.handleActivityDestroyed(activity)
        }

    }

    fun addActivity(activity: Activity) {
        if (Looper.myLooper() !== Looper.getMainLooper()) {
            throw IllegalStateException("Must in Main Thread!")
        }
        activities.add(WeakReference(activity))
    }

    private fun handleActivityCreated(activity: Activity) {
        addActivity(activity)
    }

    private fun handleActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    fun removeActivity(activity: Activity) {
        if (Looper.myLooper() !== Looper.getMainLooper()) {
            throw IllegalStateException("Must in Main Thread!")
        }
        removeReference(activities, activity)
    }


    /**
     * Matches by identity and removes only the first hit, so an activity added twice needs two
     * removals.
     */
    private fun <T> removeReference(list: MutableList<WeakReference<T>>, t: T) {
        val firstReference = list.firstOrNull { it.get() === t }
        if (firstReference != null) {
            list.remove(firstReference)
        }

    }


}
