package unnamed

import android.text.TextUtils
import com.vv.debugtool.aop.api.ui.LogController

// Looks up the request path of a log entry among the enabled debug tool entries
class LogFilterHelper {

    companion object LogPathChecker {
        // Determine if an item is in the log path list
        fun matchesLogPath(logValueEntity: LogValueEntity): Boolean {
            // Only text containing "?" can match. The part before the first "?" is compared as the
            // path.
            val message = logValueEntity.content.toString()
            var path = message.trim().toString()
            if (path.isNotEmpty() && (path[0] == '\n' || path[0] == '\r')) {
                path = path.substring(1)
            }
            if (path.contains("?")) {
                path = path.substring(0, path.indexOf("?"))
            } else {
                path = ""
            }
            return if (TextUtils.isEmpty(path)) {
                false
            } else findLogEntity(path) != null
        }

        fun findLogEntity(path: String): DebugMockInfo? {
            // When there is no config, nothing matches. Otherwise only the first entry with an
            // equal path and state true counts.
            val list = LogController.logConfig?.getMockInfoList() ?: return null
            var result: DebugMockInfo? = null
            for (info in list) {
                if (info != null && info.path == path && info.state == true) {
                    result = info
                    break
                }
            }
            return result
        }
    }
}
