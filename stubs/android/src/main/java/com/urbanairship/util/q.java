// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// Shrunk UriUtils: a(text) parses a URI, giving null for no text.
package com.urbanairship.util;

import android.net.Uri;

public final class q {
    public static Uri a(String text) {
        return text == null || text.isEmpty() ? null : Uri.parse(text);
    }
}
