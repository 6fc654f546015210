package unnamed;

import com.vv.debugtool.server.bean.LogInfo;

import java.util.List;

public class DebugToolFacade {

    public void logTagged(String tag, String payload) {
        DebugToolImpl.companion.saveLogEntry(tag, payload);
    }

    /**
     * Passes eventName to clearLogsByType; nothing is logged here.
     */
    public void logSingle(String eventName) {
        DebugToolImpl.companion.clearLogsByType(eventName);
    }

    /**
     * Passes the message to removeLogEntries; nothing is logged here.
     */
    public void logWarning(String warningMessage) {
        DebugToolImpl.companion.removeLogEntries(warningMessage);
    }

    /**
     * Returns the result of getAbTestList for the query.
     */
    public List<DebugAbTestInfo> queryLogs(String query) {
        return DebugToolImpl.companion.getAbTestList(query);
    }

    public DebugAppConfigInfo getSettings() {
        return DebugToolImpl.companion.getAppConfig();
    }

    public DebugAppInfo getStatus() {
        return DebugToolImpl.companion.getAppInfo();
    }

    /**
     * These three getters differ only in the fixed source tag passed first: "firebase", "Api" or
     * "snowplow", with the case as written.
     */
    public List<LogInfo> getFirebaseLogs(String filter) {
        return DebugToolImpl.companion.getLogInfos("firebase", filter);
    }

    public List<LogInfo> getApiLogs(String apiUrl) {
        return DebugToolImpl.companion.getLogInfos("Api", apiUrl);
    }

    public List<DebugMockInfo> getRecords() {
        return DebugToolImpl.companion.getLogEntries();
    }

    public List<LogInfo> getSnowplowLogs(String snowplowId) {
        return DebugToolImpl.companion.getLogInfos("snowplow", snowplowId);
    }


    public void logWithCategory(String category, String eventType, String payload) {
        DebugToolImpl.companion.setAbTest(category, eventType, payload);
    }

    public void logKeyValue(String key, String localValue) {
        DebugToolImpl.companion.importAbTests(key, localValue);
    }

    /**
     * Always throws a NullPointerException after the call, so it never returns normally.
     */
    public void logFlagged(String key, String value, boolean override) {
        DebugToolImpl.companion.applyHostConfigAndExit(key, value, override);
        throw null;
    }

    public void logWithFlag(String key, boolean flag) {
        DebugToolImpl.companion.setLogEnabled(key, flag);
    }

}
