package unnamed;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDownloader implements Downloader {
    public final Cache cache;
    private final OkHttpClient client;

    public OkHttpDownloader(final OkHttpClient client) {
        // The client and its cache are kept. The cache is null when the client has no cache.
        this.client = client;
        this.cache = client.cache();
    }

    @Override
    public Response load(final Request request) throws IOException {
        return client.newCall(request).execute();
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
