// Stand-in for React Native (com.facebook.react), which no registry here serves. It runs no
// JavaScript: it hosts the app's native modules and root views so the React pages can open.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    int checkPermission(String permission, int pid, int uid);

    int checkSelfPermission(String permission);

    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
