// Stand-in for React Native (com.facebook.react), which no registry here serves. It runs no
// JavaScript: it hosts the app's native modules and root views so the React pages can open.
// Asks the system for permissions for a React page and, once the host resumes, hands each answer
// to the listener that asked under that request code.
package com.facebook.react;

import android.app.Activity;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

import com.facebook.react.modules.core.PermissionListener;

public class ReactPermissionManager {
    private final Activity activity;
    private final SparseArray<PermissionListener> listeners = new SparseArray<>();
    private Runnable pendingResult;

    public ReactPermissionManager(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        listeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The answer is kept until the host resumes (see onResume), as React Native does. */
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        pendingResult = () -> {
            PermissionListener listener = listeners.get(requestCode);
            if (listener != null && listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                listeners.remove(requestCode);
            }
        };
    }

    public void onResume() {
        Runnable result = pendingResult;
        pendingResult = null;
        if (result != null) result.run();
    }
}
