// Stand-in for React Native (com.facebook.react), which no registry here serves. It runs no
// JavaScript: it hosts the app's native modules and root views so the React pages can open.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
