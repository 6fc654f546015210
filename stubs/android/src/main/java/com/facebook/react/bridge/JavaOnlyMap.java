// Stand-in for React Native (com.facebook.react), which no registry here serves. It runs no
// JavaScript: it hosts the app's native modules and root views so the React pages can open.
// A map held in Java.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof ReadableMap) v = ((ReadableMap) v).toHashMap();
            else if (v instanceof JavaOnlyArray) v = ((JavaOnlyArray) v).toArrayList();
            out.put(e.getKey(), v);
        }
        return out;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
