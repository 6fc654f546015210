/*
 * Callback contract with five lifecycle hooks, start, resume, pause, stop and destroy, that
 * implementers receive from whatever screen drives them.
 */
package unnamed;

/**
 * 界面状态监听
 */
public interface ViewLifecycleCallback {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
