/*
 * Measures cold and hot start durations in shared object state and reports each once through the
 * app's dialog launcher. A cold start runs markColdStartBegin, computeColdStartDuration,
 * resetColdStartTimer and reportStartup in that order. A hot start runs markHotStartBegin and then
 * reportHotStartup.
 */
package unnamed

import android.app.Activity
import com.vv.perflib.StartupType
import java.util.Locale

object StartupTimer {
    private var startTimeMillis: Long? = null
    private var startupType: StartupType? = null
    private var coldStartDuration: Long? = null

    /**
     * 标记为冷启动并开始计时
     */
    fun markColdStartBegin() {
        startupType = StartupType.COLD
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * 计算冷启动耗时
     */
    fun computeColdStartDuration() {
        if (startupType === StartupType.COLD && startTimeMillis != null) {
            val nowTime = System.currentTimeMillis()
            // Stores the first timed segment; resetColdStartTimer then restarts the clock for a
            // second segment.
            coldStartDuration = nowTime - startTimeMillis!!
        }
    }

    /**
     * 冷启动时重新开始计时
     */
    fun resetColdStartTimer() {
        if (startupType === StartupType.COLD) {
            startTimeMillis = System.currentTimeMillis()
        }
    }

    fun reportStartup(startupActivity: Activity?, startupTab: String?) {
        if (startupType !== StartupType.COLD) {
            return
        }
        if (coldStartDuration == null) {
            return
        }
        val duration = coldStartDuration!!
        if (startupActivity != null && com.vv.rootlib.utils.VovaUIUtil.checkIsFirstOpen()) {
            startupType = StartupType.INIT
        }
        val type = startupType
        val startTime = startTimeMillis
        if (type != null && startTime != null) {
            // The report adds both segments: begin at 1000 and compute at 1800 stores 800, then
            // reset at 5000 and report at 5300 sends 300 + 800 = 1100.
            val elapsedMills: String = (System.currentTimeMillis() - startTime + duration).toString()
            ApplicationHolder.dialogLauncher?.showUrlDialog(startupTab, type.name.toLowerCase(Locale.ENGLISH), elapsedMills)
            // Clearing the type makes later reports return early, even when the launcher is null,
            // and lets markHotStartBegin start a new timing.
            startupType = null
        }
    }

    fun markHotStartBegin() {
        // An unreported cold start keeps its type, so hot timing cannot overwrite it.
        if (startupType != null) {
            return
        }
        startupType = StartupType.HOT
        startTimeMillis = System.currentTimeMillis()
    }

    fun reportHotStartup(pageCode: String) {
        if (startupType !== StartupType.HOT) {
            return
        }
        val type = startupType
        val startTime = startTimeMillis
        if (type != null && startTime != null) {
            val elapsedMills: String = (System.currentTimeMillis() - startTime).toString()
            ApplicationHolder.dialogLauncher?.showUrlDialog(pageCode, type.name.toLowerCase(Locale.ENGLISH), elapsedMills)
            startupType = null
        }
    }
}
