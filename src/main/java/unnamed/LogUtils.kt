/*
 * Holds a debug log tree helper plus small UI helpers. addLogItem records a controller's entries
 * in LogController's shared map, numbers its node from a global counter and links it under its
 * parent. dpToPx and currentTimeText convert sizes and format the current time.
 */
package unnamed

import android.content.res.Resources
import com.vv.debugtool.aop.api.ui.LogController
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class LogUtils {
    companion object {
        val instance: Companion
            get() = this
        fun addLogItem(controller: LogController2) {
            LogController.logMap[controller.node] = controller.entries
            val node = controller.node
            // The counter is shared by every added node, so each gets the previous value plus one,
            // whatever its depth.
            LogController.levelCount = LogController.levelCount + 1
            node.level = LogController.levelCount
            val parent = controller.parent
            if (parent != null) {
                // The parent's children list is created lazily, on its first child.
                if (parent.children == null) {
                    parent.children = ArrayList()
                }
                val children: ArrayList<TreeNode>? = parent.children
                children?.add(controller.node)
            }
        }

        fun dpToPx(dp: Float): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            // Adding 0.5 before truncation rounds to nearest: 10dp at density 2.75 gives 27.5 +
            // 0.5 = 28.0, so 28.
            val px = dp * (displayMetrics.density) + 0.5f
            return px.toInt()
        }

        fun currentTimeText(): String {
            // Uses the default locale and time zone, and omits the year.
            val sdf = SimpleDateFormat("MM-dd HH:mm:ss")
            return sdf.format(Date())

        }

    }
}
