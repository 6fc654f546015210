// Stand-in for React Native (com.facebook.react), which no registry here serves. It runs no
// JavaScript: it hosts the app's native modules and root views so the React pages can open.
// Loads a JavaScript bundle into the bridge: the bundle must exist and be readable (else an
// IOException); it is recorded on the CatalystInstance, not run.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.CatalystInstance;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ScriptLoadUtil {
    public static void loadScriptFromAsset(Context context, CatalystInstance instance, String assetName, boolean loadSynchronously) throws IOException {
        try (InputStream in = context.getAssets().open(assetName)) {
            instance.addLoadedScript("assets://" + assetName);
        }
    }

    public static void loadScriptFromFile(String fileName, CatalystInstance instance, String sourceUrl, boolean loadSynchronously) throws IOException {
        File file = new File(fileName);
        if (!file.isFile() || !file.canRead()) throw new FileNotFoundException(fileName);
        instance.addLoadedScript(sourceUrl);
    }
}
