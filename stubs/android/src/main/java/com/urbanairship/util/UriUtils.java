// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// UriUtils: parse(text) parses a URI, giving null for no text.
package com.urbanairship.util;

import android.net.Uri;

public final class UriUtils {
    public static Uri parse(String text) {
        return text == null || text.isEmpty() ? null : Uri.parse(text);
    }
}
