/*
 * Wraps an OkHttp ResponseBody so that every read reports progress. Content length and type come
 * from the wrapped body. source() buffers a forwarding source whose read adds up the bytes read
 * and passes the running total, the content length and an end-of-stream flag to the listener.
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

public class CallbackResponseBody extends ResponseBody {
    public final ResponseBody upstreamBody;
    public BufferedSource bufferedSource;
    public final ProgressListener2 listener;

    public CallbackResponseBody(ResponseBody responseBody, ProgressListener2 listener) {
        this.upstreamBody = responseBody;
        this.listener = listener;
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
        // Built lazily on the first call, so repeated source() calls share one buffered stream and
        // one byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(upstreamBody.source()));
        }

        return bufferedSource;
    }
    /**
     * Each call makes a new forwarding source whose byte total starts at zero.
     */
    public final Source source(Source source) {
        return new ForwardingSource(source) {
            /** 当前读取字节数 */
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    // The length is passed as the wrapped body reports it, which may be -1 when
                    // unknown. Example: reads of 100 bytes and then -1 report (100, len, false)
                    // and then (100, len, true).
                    listener.onProgress(totalBytesRead, upstreamBody.contentLength(), bytesRead == -1);
                }

                return bytesRead;
            }
        };
    }
}
