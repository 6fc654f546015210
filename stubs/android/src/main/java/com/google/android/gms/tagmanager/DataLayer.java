// Stand-in for Google Tag Manager's DataLayer (play-services-tagmanager), which no registry here
// serves: keeps the pushed values as the data layer's model and writes each push to the log (tag
// TagManager); there is no container to fire tags.
package com.google.android.gms.tagmanager;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {
    private final Map<String, Object> model = new HashMap<>();

    DataLayer() {
    }

    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) throw new IllegalArgumentException("odd number of arguments");
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public synchronized void push(Map<String, Object> update) {
        model.putAll(update);
        Log.i("TagManager", "push " + update);
    }

    public void pushEvent(String event, Map<String, Object> update) {
        Map<String, Object> withEvent = new HashMap<>(update);
        withEvent.put("event", event);
        push(withEvent);
    }
}
