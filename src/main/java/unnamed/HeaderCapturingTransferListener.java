/*
 * Captures the response headers when each transfer starts and hands them to a subclass through
 * onResponseHeaders. onTransferStart empties the shared map, copies one value per header under a
 * lowercased name, and then calls the callback with that same map. The other TransferListener
 * events do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class HeaderCapturingTransferListener implements TransferListener {

    /**
     * Cleared on each start and reused, so a callback that keeps this map will see it change on
     * the next transfer.
     */
    public HashMap<String, String> responseHeaders = new HashMap<>();

    @Override
    public void onTransferInitializing(@NotNull DataSource dataSource, @NotNull DataSpec dataSpec,
            boolean isNetwork) {
    }

    @Override
    public void onTransferStart(@NotNull DataSource dataSource, @NotNull DataSpec dataSpec,
            boolean isNetwork) {
        responseHeaders.clear();
        Map<String, List<String>> headers = dataSource.getResponseHeaders();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            String key = e.getKey();
            List<String> value = e.getValue();
            String outputValue = "";
            // Only the first value of a header is kept, and entries with an empty name or value
            // are dropped. For example, "Content-Type": ["text/html", "x"] is stored as
            // "content-type" mapped to "text/html".
            if (value != null && !value.isEmpty()) {
                outputValue = value.get(0);
            }

            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(outputValue)) {
                // Locale.ENGLISH keeps the lowercasing independent of the device locale.
                responseHeaders.put(key.toLowerCase(Locale.ENGLISH), outputValue);
            }
        }
        onResponseHeaders(responseHeaders);
    }

    @Override
    public void onBytesTransferred(@NotNull DataSource dataSource, @NotNull DataSpec dataSpec,
            boolean isNetwork, int bytesTransferred) {
    }

    @Override
    public void onTransferEnd(@NotNull DataSource dataSource, @NotNull DataSpec dataSpec,
            boolean isNetwork) {
    }

    public abstract void onResponseHeaders(Map<String, String> map);
}
