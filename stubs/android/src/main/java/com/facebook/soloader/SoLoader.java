// Stand-in for SoLoader (com.facebook.soloader), which no registry here serves. The React Native
// stand-in is plain Java, so there is no native library to load: loading succeeds at once.
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
    private static boolean initialized;

    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    public static boolean loadLibrary(String shortName) {
        if (!initialized) throw new IllegalStateException("SoLoader.init() not yet called");
        return true;
    }
}
