/*
 * Measures page render time while enabled. recordApiTime stores network durations for a fixed list
 * of API paths, and startTrace opens a Firebase Performance trace for each page class.
 * recordPageRender then attaches the API and UI durations to that trace and stops it. These calls
 * must come in that order, and each API path is reported at most once per process. The maps are
 * shared with no locking.
 */
package unnamed

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import okhttp3.Response

object PageStayTracker {
    val instance: PageStayTracker
        get() = this

    var enabled = false
    private val apiPaths = arrayOf(
            "v2/index/category",
            "v4/surface/index",
            "v2/surface/plist",
            "v4/surface/cart",
            "v2/surface/category",
            "v4/surface/user",
            "v2/surface/detail",
            "v2/surface/checkout",
            "v3/surface/orders",
            "v3/surface/order"
    )
    private val apiDurations = LinkedHashMap<String, Long>()
    private val traces = LinkedHashMap<String, Trace>()

    /**
     * 表示每个api是否记录了耗时
     * true：已记录
     * false：没有记录
     */
    private val recordedPaths = apiPaths.associateWith { false }.toMutableMap()

    fun recordApiTime(response: Response) {
        if (!enabled) return
        val url = response.request().url().toString()
        // The first listed path that the URL contains wins, so a URL with v3/surface/orders
        // matches that entry before v3/surface/order.
        for (path in apiPaths) {
            if (url.contains(path)) {
                val duration = response.receivedResponseAtMillis() - response.sentRequestAtMillis()
                Logger2.infoWithTag("render", "url:$path time:$duration")
                // A later response for the same path overwrites the stored duration.
                apiDurations[path] = duration
                break
            }
        }
    }

    fun recordPageRender(startTime: Long?, endTime: Long?, pageClass: String, apiPath: String) {
        if (!enabled) return
        startTime ?: return
        endTime ?: return
        val uiDuration = endTime - startTime
        Logger2.infoWithTag("render", "$uiDuration $pageClass $apiPath ${apiDurations[apiPath]} ")
        // Without a stored API duration, nothing happens and the page's trace stays open.
        apiDurations[apiPath]?.let {
            //该api是否已记录
            val isRecorded = recordedPaths[apiPath]
            //已记录，不需要再次上报
            if (isRecorded == true) return
            traces[pageClass]?.apply {
                putMetric("mApiDuring", it)
                putMetric("uiDuring", endTime - startTime)
                putAttribute("pageClass", pageClass)
                putAttribute("apiPath", apiPath)
                stop()
            }
            traces.remove(pageClass)
            // Marked even when no trace existed for the page class.
            recordedPaths[apiPath] = true
            Logger2.infoWithTag("render", "record $apiPath")
        }
    }

    fun startTrace(pageClass: String) {
        if (!enabled) return
        // Replaces any trace already stored for this page class.
        traces[pageClass] = FirebasePerformance.getInstance().newTrace("render")
        traces[pageClass]?.start()
    }

}
