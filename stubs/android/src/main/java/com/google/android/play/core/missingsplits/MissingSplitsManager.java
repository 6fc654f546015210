// Stand-in for Play Core's MissingSplitsManager, which no registry here serves.
package com.google.android.play.core.missingsplits;

public interface MissingSplitsManager {
    /** True only when required splits are missing and the app was disabled. */
    boolean disableAppIfMissingRequiredSplits();
}
