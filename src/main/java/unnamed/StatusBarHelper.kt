package unnamed

import android.app.Activity
import com.gyf.barlibrary.ImmersionBar

/** The status bar of one activity, through ImmersionBar. */
class StatusBarHelper private constructor(private val bar: ImmersionBar) {

    /** The page draws under a transparent status bar. */
    fun setup() = bar.transparentStatusBar().init()

    /** Lets go of what the bar holds for the activity. */
    fun destroy() = bar.destroy()

    companion object {
        @JvmStatic
        fun with(activity: Activity) = StatusBarHelper(ImmersionBar.with(activity))

        @JvmStatic
        fun of(activity: Activity) = with(activity)
    }
}
