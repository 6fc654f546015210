// Stand-in for Play Core's MissingSplitsManagerFactory, which no registry here serves. The app is
// installed here as one whole package, so no split is ever missing and the app is never disabled.
package com.google.android.play.core.missingsplits;

import android.content.Context;

public final class MissingSplitsManagerFactory {
    public static MissingSplitsManager create(Context context) {
        return new MissingSplitsManager() {
            @Override
            public boolean disableAppIfMissingRequiredSplits() {
                return false;
            }
        };
    }
}
