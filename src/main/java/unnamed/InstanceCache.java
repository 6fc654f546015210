/*
 * Keeps one SharedPrefsCache per name for the whole process, created the first time that name is
 * requested.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class InstanceCache {

    public static final Map<String, InstanceCache> cache = new HashMap<>();
    public static final Object lock = new Object();

    public static InstanceCache getInstance(Context context, String name) {
        synchronized (lock) {
            InstanceCache instance = cache.get(name);
            if (instance == null) {
                // Only the first call for a name uses its context; later calls get the cached
                // instance whatever context they pass.
                instance = new SharedPrefsCache(context, name);
                cache.put(name, instance);
            }
            return instance;
        }
    }


}
