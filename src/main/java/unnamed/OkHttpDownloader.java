package unnamed;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpDownloader implements Downloader {
    public final Cache cache;

    public OkHttpDownloader(final OkHttpClient client) {
        // Only the client's cache is kept. It is null when the client has no cache.
        this.cache = client.cache();
    }

    @Override
    public void shutdown() {
        if (cache != null) {
            try {
                // A failure to close is ignored, so shutdown never throws.
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
