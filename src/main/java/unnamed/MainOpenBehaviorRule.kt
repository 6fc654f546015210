/*
 * A behavior filter that accepts an event only when the stored open_times value is 2, and reports
 * its single MainActivity open-page event at that moment.
 */
package unnamed

import com.ixviria.android.module.behavior.UserBehaviorEventType
import com.ixviria.android.module.main.MainActivity

// 第二次打开 MainActivity 时上报
class MainOpenBehaviorRule() : BaseEventFilter() {

    override fun isEventAccepted(parentEvent: UserBehaviorEvent): Boolean {
        // Defaults to 1 when nothing is stored. The incoming parentEvent is not inspected, and
        // reportEvents runs before true is returned.
        val openTimes = PreferenceStore2.instance.getValue("open_times", 1)
        return if (openTimes == 2) {
            reportEvents()
            true
        } else {
            false
        }
    }

    override val events: List<UserBehaviorEvent>
        get() {
        return arrayListOf(UserBehaviorEvent(UserBehaviorEventType.OPEN_PAGE, MainActivity::class.java.simpleName, null, null))
    }

    override val name: String
        get() {
        return "L-S-H-001s"
    }

}
