/*
 * Caches one SharedPreferences wrapper per file name, opened on the application that
 * AppUtils.INSTANCE.getApp() returns. It offers int reads with defaults and int writes that either
 * block or return at once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * sp存储辅助类
 */
@SuppressLint("ApplySharedPref")
public final class SpUtils {

    public static final Map<String, SpUtils> instanceCache = new ConcurrentHashMap<>();
    public SharedPreferences preferences;


    public SpUtils(String spName, int mode) {
        preferences = AppUtils.INSTANCE.getApp().getSharedPreferences(spName, mode);
    }

    public static SpUtils getInstance(String spName) {
        return getInstanceWithMode(spName, Context.MODE_PRIVATE);
    }

    /**
     * 在指定文件中根据key存取数据【如果文件不存在，则使用默认】
     */
    public static SpUtils getInstanceWithMode(String spName, int mode) {
        // Null, empty or whitespace-only names fall back to the file "spUtils".
        if (isBlank(spName)) {
            spName = "spUtils";
        }
        // The cache is read first without the lock. On a miss the lock is taken and the cache is
        // checked again, so this method creates at most one instance per name even when callers
        // race.
        SpUtils spUtils = instanceCache.get(spName);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = instanceCache.get(spName);
                if (spUtils == null) {
                    // The mode is used only when the instance is first created; later calls with a
                    // different mode get the cached instance unchanged.
                    spUtils = new SpUtils(spName, mode);
                    instanceCache.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    public static boolean isBlank(final String data) {
        if (data == null) {
            return true;
        }
        int length = data.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(data.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public int getInt(@NonNull String key) {
        // A missing key reads as -1.
        return getIntWithDefault(key, -1);
    }

    public int getIntWithDefault(@NonNull String key, int defValues) {
        return preferences.getInt(key, defValues);
    }

    public void putInt2(@NonNull String key, int values) {
        putIntWithCommit(key, values, false);
    }

    /**
     * @param key     存储key
     * @param values  存储数值
     * @param blocked 是否阻塞
     */
    public void putIntWithCommit(@NonNull String key, int values, boolean blocked) {
        if (blocked) {
            // commit writes to storage before returning, while apply updates memory at once and
            // writes in the background.
            preferences.edit().putInt(key, values).commit();
        } else {
            preferences.edit().putInt(key, values).apply();
        }
    }
}
