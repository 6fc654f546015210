/*
 * Wraps an OkHttp ResponseBody and reports download progress as whole percentages. The listener is
 * looked up by URL in ProgressListenerRegistry when the body is built. Reads pass through a
 * ProgressSource that counts bytes against the wrapped body's content length. It calls the
 * listener only when the percentage changes and drops the listener once the total reaches the
 * length.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public ResponseBody upstreamBody;
    public BufferedSource bufferedSource;
    public ProgressListener listener;

    public ProgressResponseBody(String contentUrl, ResponseBody upstreamBody) {
        this.upstreamBody = upstreamBody;
        // If the lookup yields null, no progress is reported, although bytes are still counted.
        this.listener = ProgressListenerRegistry.listeners.get(contentUrl);
    }


    @Override
    public long contentLength() {
        return upstreamBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return upstreamBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Created once and reused, so every source() call shares one ProgressSource and its byte
        // count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(upstreamBody.source()));
        }

        return bufferedSource;
    }

    public class ProgressSource extends ForwardingSource {

        /** 当前读取字节数 */
        public long totalBytesRead = 0L;

        /** 最近一次进度 */
        public int lastPercent;

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // read() returns the number of bytes read, or -1 if this source is exhausted.
            long fullLength = upstreamBody.contentLength();
            if (fullLength < 0) { // length unknown, so no percent can be computed
                return bytesRead;
            }
            if (bytesRead == -1) { // this source is exhausted
                // At end of stream the total is set to the full length, so the last percentage
                // computed is 100.
                totalBytesRead = fullLength;
            } else {
                totalBytesRead += bytesRead;
            }
            // Example: 250 of 1000 bytes gives 25. Because lastPercent starts at 0, a first read
            // that rounds down to 0 is not reported.
            int percent = (int) ((totalBytesRead * 100f) / fullLength);
            if (listener != null && percent != lastPercent) {
                listener.onProgress(percent);
            }

            // Once the total equals the length the listener is cleared, so a later -1 read reports
            // nothing more.
            if (listener != null && totalBytesRead == fullLength) {
                listener = null;
            }

            lastPercent = percent;
            return bytesRead;
        }
    }
}
