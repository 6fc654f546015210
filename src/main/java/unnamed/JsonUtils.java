/*
 * Null-aware string lookup helper for org.json objects.
 */
package unnamed;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * 如果key不存在或value为null，返回defaultValue，避免optString返回"null"
     */
    public static String optStringOr(JSONObject jsonObject, String key, String defaultValue) {
        if (jsonObject.isNull(key)) {
            return defaultValue;
        } else {
            // Non-string values are converted to text, so a number 5 returns "5".
            return jsonObject.optString(key, defaultValue);
        }
    }
}
