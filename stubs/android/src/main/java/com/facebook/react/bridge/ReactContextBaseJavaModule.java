// Stand-in for React Native (com.facebook.react), which no registry here serves. It runs no
// JavaScript: it hosts the app's native modules and root views so the React pages can open.
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    public final Activity getCurrentActivity() {
        return reactContext.getCurrentActivity();
    }
}
