/*
 * Returns a new empty View array for any provider passed in; the provider is never read.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class AdViewsUtil {
    @Deprecated
    public static View[] emptyAdViews(AdsLoader.AdViewProvider adViewProvider) {
        return new View[0];
    }
}
