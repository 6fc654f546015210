// Stand-in for React Native (com.facebook.react), which no registry here serves. It runs no
// JavaScript: it hosts the app's native modules and root views so the React pages can open.
// The bridge to the JavaScript side; here it keeps the scripts loaded into it and the native modules.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CatalystInstance {
    private final List<String> loadedScripts = new ArrayList<>();
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();

    public void addLoadedScript(String sourceUrl) {
        loadedScripts.add(sourceUrl);
    }

    public List<String> getLoadedScripts() {
        return Collections.unmodifiableList(loadedScripts);
    }

    public void addModule(NativeModule module) {
        modules.put(module.getName(), module);
    }

    public NativeModule getNativeModule(String name) {
        return modules.get(name);
    }
}
