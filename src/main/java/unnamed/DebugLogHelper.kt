/*
 * Gives debug tooling static access to two kinds of shared state. The first is the log map and
 * mock list kept by LogController, which are read, filtered and changed in place. The second is an
 * IAopService looked up by route, which handles app info, config, AB tests and host settings.
 * Every service call uses the same lookup and safe calls, so a missing provider makes setters do
 * nothing and getters return null. applyHostConfigAndExit ends the process, so it must be the last
 * call made.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vv.debugtool.aop.api.ui.LogController
import com.vv.debugtool.aop.arouter.IAopService
import com.vv.debugtool.server.bean.LogInfo
import kotlin.system.exitProcess

class DebugLogHelper {
    companion object {

        fun clearLogsByType(type: String) {
            // Only the exact lowercase "api" becomes "Api"; any other value, such as "API", is
            // used as given, and an absent key clears nothing.
            val newType = if (type == "api") "Api" else type

            LogController.getLogMap()?.get(TreeNode(newType))?.clear()
        }

        /**
         * 获取日志列表
         * @param typeName 日志类型
         * @param createTime 日志生成时间戳(毫秒) 如果为空 则返回所有日志 根据类型获取
         * @return List<LogInfo> 日志列表
         * */
        fun getLogInfos(typeName: String, createTime: String): List<LogInfo> {
            // An empty string becomes 0; any other non-numeric value throws NumberFormatException.
            val createTimeLong = if (createTime.isEmpty()) 0L else createTime.toLong()

            val logInfos = mutableListOf<LogInfo>()
            LogController.getLogMap()?.let { logMap ->
                val filterMap = logMap.filter { (key, _) ->
                    key.name == typeName
                }
                // Only the first key whose name equals typeName is read; with no map or no match
                // the result is an empty list. Each entry must have a non-null createTime, and the
                // test is strict: with createTime "1000", an entry at 1000 is dropped and one at
                // 1001 is kept.
                filterMap.values.firstOrNull()?.forEach { logEntry ->
                    if (createTimeLong < logEntry.createTime!!) {
                        val content = logEntry.content.toString()
                        val trimmedContent = content.trim()
                        val finalText = if (trimmedContent.startsWith('\n') || trimmedContent.startsWith('\r')) {
                            trimmedContent.substring(1)
                        } else {
                            trimmedContent
                        }
                        // Each kept entry is copied into a new LogInfo whose content is the
                        // trimmed text; the other fields pass through unchanged.
                        logInfos.add(
                            LogInfo(
                                logEntry.label,
                                logEntry.hint,
                                logEntry.prefix,
                                logEntry.sender,
                                logEntry.time,
                                finalText,
                                logEntry.source,
                                logEntry.createTime,
                                logEntry.read
                            )
                        )
                    }
                }
            }
            return logInfos
        }

        fun setLogEnabled(path: String, enable: Boolean) {
            // Changes only the first mock entry with this path; if none is found, nothing changes.
            LogController.getMockList()?.find { it.path == path }?.state = enable
        }

        fun applyHostConfigAndExit(host: String, protocol: String, isRnUrl: Boolean) {
            // 在本地生效
            val aopService = AppUtils.getProvider("/debugTool/functionCallBack") as IAopService?
            aopService?.saveData("changed_protocol", protocol)
            aopService?.saveData("last_dy_host_config", "")
            aopService?.saveData("changed_host", host)
            aopService?.saveData("changed_rn_debug", isRnUrl)

            // exitProcess(0) never returns, so every save above must be issued before it.
            exitProcess(0)
        }


        fun importAbTests(type: String, data: String) {
            // The null check below covers Gson returning null, which it does for empty input; each
            // entry is then applied through setAbTest in list order.
            val abTestList: List<DebugAbTestInfo> = Gson().fromJson(data, object : TypeToken<List<DebugAbTestInfo>>() {}.type)
            if (abTestList != null) {
                if (abTestList.size > 0) {
                    for (debugAbTestInfo in abTestList) {
                        setAbTest(type, debugAbTestInfo.getKey(), debugAbTestInfo.getCurrentValue())
                    }
                }
            }
        }

        fun setAbTest(type: String, ab_key: String, ab_value: String) {
            val aopService = AppUtils.getProvider("/debugTool/functionCallBack") as IAopService?
            aopService?.setABTest(type, ab_key, ab_value)
        }

        fun getAppInfo(): DebugAppInfo? {
            val aopService = AppUtils.getProvider("/debugTool/functionCallBack") as IAopService?
            return aopService?.getAppInfo()
        }

        fun getAbTestList(type: String): List<DebugAbTestInfo>? {
            val aopService = AppUtils.getProvider("/debugTool/functionCallBack") as IAopService?
            return aopService?.getABTestList(type)
        }

        fun getAppConfig(): DebugAppConfigInfo? {
            val aopService = AppUtils.getProvider("/debugTool/functionCallBack") as IAopService?
            return aopService?.getAppConfigInfo()
        }

        fun getLogEntries(): List<DebugMockInfo>? {//接口列表
            return LogController.getMockList()
        }

        fun removeLogEntries(path: String) {
            // Removes every entry with this path, not just the first; null elements never match.
            LogController.getMockList()?.removeAll { it?.path == path }
        }
        fun saveLogEntry(path: String, data: String) {
            // Works as an upsert by path: a matching entry gets its data replaced, otherwise a new
            // DebugMockInfo is appended with true as its third argument.
            LogController.getMockList()?.find {//已存在 找到 重新赋值
                it.path == path
            }.let {
                if (it == null) {//新增
                    LogController.getMockList()?.add(
                        DebugMockInfo(path, data, true)
                    )
                } else {//修改
                    it.data = data
                }
            }
        }
    }
}
