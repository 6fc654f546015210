/*
 * Detects long gaps between frames and reports them to Firebase Performance, at most once per
 * activity class. A Choreographer frame callback re-posts itself every frame, measures the
 * wall-clock time since the previous callback, counts gaps above the threshold and keeps the
 * longest. Frames fall into five-second windows. When a window ends, or a jank shows up on a
 * different activity, checkJankWindow sends a trace if the longest gap beats the threshold, then
 * resets the counters. An activity lifecycle callback supplies the current activity. init must run
 * on a thread with a Looper, because Choreographer.getInstance() needs one.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Choreographer
import com.google.firebase.perf.FirebasePerformance
import kotlin.math.max

object JankMonitor {

    private var jankThresholdMs = 300 // jank threshold in ms
    private var jankCount = 0L // number of janky frames observed
    private var maxJankDuration = 0L // duration in ms of the maximum janky frame
    private val recordedPages = mutableListOf<String>() // 记录已记录页
    private var currentPageName: String? = null // 当前页面名
    private var currentActivity: Activity? = null // 当前activity
    private var prevFrameTime = 0L // time in ms when the previous frame started
    private var frameTime = 0L  // time in ms when the current frame started
    /**
     * The value 1 marks that no window has started yet; the first checkJankWindow call replaces it
     * with the first frame time.
     */
    private var windowStart = 1L // time in ms when the window started.

    private fun checkJankWindow(isPageSwitch: Boolean = false) {
        if (windowStart == 1L) {
            windowStart = frameTime
        }
        if (isPageSwitch ||
            frameTime - windowStart >= 5000
        ) { // The window
            // has finished.
            if (maxJankDuration > jankThresholdMs) { // Janky enough to record?
                if (currentActivity != null) {
                    Logger2.d("caton", "五秒内最多超时了${maxJankDuration}ms")
                    // recordedPages limits each page to one trace for the life of the process.
                    // Example with a 300ms threshold: gaps of 400 and 650ms in one window give
                    // catonCount 2 and catonDuring 650.
                    if (recordedPages.contains(currentPageName)) {
                        // 已记录过，不进行处理。
                        Logger2.d("caton", "该页面已记录")
                    } else if (currentPageName != null) {
                        // 首次记录，创建Firebase Performance Monitoring Trace对象。
                        Logger2.d("caton", "首次记录")
                        recordedPages.add(currentPageName!!)
                        val trace = FirebasePerformance.getInstance().newTrace("caton")
                        trace.start()
                        trace.putMetric("catonCount", jankCount)
                        trace.putMetric("catonDuring", maxJankDuration)
                        trace.putAttribute("pageClass", currentPageName!!)
                        trace.stop()
                    }
                }
            }
            // reset data for new window
            windowStart = frameTime
            // Every finished window restarts at the current frame with zeroed counters, whether or
            // not a trace was sent.
            jankCount = 0
            maxJankDuration = 0
        }
    }

    fun init(application: Application, thresholdMs: Int) {
        registerActivityCallbacks(application)
        // The threshold is stored before the first frame callback is posted, so the first measured
        // gap already uses it.
        jankThresholdMs = thresholdMs
        startFrameCallback()
    }

    private fun registerActivityCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }

    /**
     * 开始监控帧数
     */
    private fun startFrameCallback() {
        Choreographer.getInstance().postFrameCallback(FrameJankCallback())
    }

    private class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only creation updates the tracked activity, so this is the most recently created
            // activity, not necessarily the one on screen.
            currentActivity = activity
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }
    }

    private class FrameJankCallback : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // This code runs on each frame callback
            frameTime = System.currentTimeMillis()
            // The window is checked before this frame's gap is counted, so a gap arriving as a
            // window closes is counted in the next window.
            checkJankWindow(false)
            // prevFrameTime is 0 only before the first callback, so the first frame is never
            // counted. Example: previous 1000, now 1400, threshold 300 gives a 400ms jank.
            if (frameTime - prevFrameTime > jankThresholdMs && prevFrameTime != 0L) {
                if (currentActivity != null) {
                    val pageName = currentActivity!!::class.java.simpleName
                    if (currentPageName != null && currentPageName != pageName) {
                        Logger2.d("caton", "卡顿页面切换")
                        // Closes the window early, before currentPageName changes, so the janks
                        // gathered so far are attributed to the previous page.
                        checkJankWindow(true)
                    }
                    currentPageName = pageName
                }
                jankCount++
                maxJankDuration = max(maxJankDuration, frameTime - prevFrameTime)
                Logger2.d("caton", "frame超时${frameTime - prevFrameTime}ms: $prevFrameTime - $frameTime")
            }
            // Re-posting keeps the callback running every frame; prevFrameTime is updated last so
            // that the next frame measures from this one.
            Choreographer.getInstance().postFrameCallback(this)
            prevFrameTime = frameTime
        }
    }
}
