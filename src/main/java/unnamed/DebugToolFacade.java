/*
 * Instance facade whose every method forwards straight to DebugLogHelper.Companion. The method
 * names here differ from the helper calls they make, so read the callee to know the effect.
 */
package unnamed;

import com.vv.debugtool.server.bean.LogInfo;

import java.util.List;

public class DebugToolFacade {

    public void logTagged(String tag, String payload) {
        DebugLogHelper.Companion.saveLogEntry(tag, payload);
    }

    public void logSingle(String eventName) {
        DebugLogHelper.Companion.clearLogsByType(eventName);
    }

    public void logWarning(String warningMessage) {
        DebugLogHelper.Companion.removeLogEntries(warningMessage);
    }

    public List<DebugAbTestInfo> queryLogs(String query) {
        return DebugLogHelper.Companion.getAbTestList(query);
    }

    public DebugAppConfigInfo getSettings() {
        return DebugLogHelper.Companion.getAppConfig();
    }

    public DebugAppInfo getStatus() {
        return DebugLogHelper.Companion.getAppInfo();
    }

    /**
     * The three log getters share getLogInfos, each passing a fixed type string ("firebase", "Api"
     * or "snowplow") plus the caller's filter.
     */
    public List<LogInfo> getFirebaseLogs(String filter) {
        return DebugLogHelper.Companion.getLogInfos("firebase", filter);
    }

    public List<LogInfo> getApiLogs(String apiUrl) {
        return DebugLogHelper.Companion.getLogInfos("Api", apiUrl);
    }

    public List<DebugMockInfo> getRecords() {
        return DebugLogHelper.Companion.getLogEntries();
    }

    public List<LogInfo> getSnowplowLogs(String snowplowId) {
        return DebugLogHelper.Companion.getLogInfos("snowplow", snowplowId);
    }


    public void logWithCategory(String category, String eventType, String payload) {
        DebugLogHelper.Companion.setAbTest(category, eventType, payload);
    }

    public void logKeyValue(String key, String localValue) {
        DebugLogHelper.Companion.importAbTests(key, localValue);
    }

    /**
     * If applyHostConfigAndExit returns, throw null raises a NullPointerException, so this method
     * never completes normally.
     */
    public void logFlagged(String key, String value, boolean override) {
        DebugLogHelper.Companion.applyHostConfigAndExit(key, value, override);
        throw null;
    }

    public void logWithFlag(String key, boolean flag) {
        DebugLogHelper.Companion.setLogEnabled(key, flag);
    }

}
