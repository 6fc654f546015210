package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

/**
 * Utility methods for reading cached content metadata
 */
public final class CacheMetadataUtils {

    /**
     * Returns a cached content's length
     */
    public static long getContentLength(ContentMetadata mData) {
        // Returns -1 when no length has been recorded.
        return mData.get("exo_len", -1);
    }

    /**
     * Returns a cached content's redirect url
     */
    @Nullable
    public static Uri getRedirectUri(ContentMetadata data) {
        // A null result means no redirect was stored.
        String stringUri = data.get("exo_redir", (String) null);
        return stringUri != null ? Uri.parse(stringUri) : null;
    }

}
