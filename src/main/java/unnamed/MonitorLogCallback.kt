/*
 * Logs each track request's outcome under monitor_log, either the success data or the failure code
 * and message.
 */
package unnamed

class MonitorLogCallback : ResultCallback<String?> {
    override fun onFailure(code: Int, msg: String?) {
        Logger2.log("monitor_log", "code:${code}--msg:$msg")
    }

    override fun success(data: String?) {
        Logger2.log("monitor_log", data.toString())
    }
}
