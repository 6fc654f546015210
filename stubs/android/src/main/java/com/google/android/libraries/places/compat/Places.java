// Stand-in for the Places compatibility library's Places entry point, which no registry here serves.
package com.google.android.libraries.places.compat;

import android.content.Context;

public final class Places {
    public static GeoDataClient getGeoDataClient(Context context, Object options) {
        return new GeoDataClient(context);
    }
}
