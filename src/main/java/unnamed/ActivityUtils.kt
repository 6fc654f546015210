/*
 * Activity and view helpers: an open counter kept in the activity's private preferences, and a
 * lookup that unwraps ContextWrapper layers to reach the hosting Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

fun Activity.checkIsFirstOpen(): Boolean {
    val preferences = getPreferences(Context.MODE_PRIVATE)
    val times = preferences.getInt("open_times", 0)
    // The count is incremented on every call, so only the very first call returns true.
    preferences.edit().putInt("open_times", times + 1).apply()
    return preferences.getInt("open_times", 0) == 1
}

fun Context?.findActivity(): Activity? {
    var ctx = this
    var limit = 0
    // After ten unwrapping steps, or on reaching a context that is not a ContextWrapper, the loop
    // ends and null is returned.
    while (ctx != null && limit < 10) {
        if (ctx is Activity) {
            return ctx
        }
        ctx = (ctx as? ContextWrapper)?.baseContext
        limit++
    }
    return null
}

fun View?.findActivityFromView(): Activity? =
    this?.context.findActivity()
