package com.ixviria.android;

import io.reactivex.schedulers.Schedulers;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Starts each test without the background work an earlier test of the class left running: a count-down's
 * ticks run on RxJava's threads until their activity is destroyed, which no test does, and a tick posted
 * while the next test's application is not yet set up would lay out the old page there. The RxJava pools
 * start afresh and what they posted meanwhile is dropped, as Robolectric drops it after each test.
 */
public class FreshSchedulers implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Schedulers.shutdown();
        Schedulers.start();
        ShadowPausedLooper.resetLoopers();
        ShadowChoreographer.reset();
    }
}
