/*
 * Builds a Retrofit whose OkHttp client wraps each network response body in a CountingBody, so
 * that reads of the body report the running byte count, the content length and whether the stream
 * has ended to the given ProgressListener2. Counting happens as the caller consumes the body, not
 * when the response arrives, so a body that is never read reports nothing.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;

/** Builds the Retrofit of one download, whose client tells the listener of each read of the body. */
public final class RetrofitClientFactory {

    public static Retrofit createRetrofit(String baseUrl, final ProgressListener2 listener) {
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new CountingBody(response.body(), listener)).build();
        }).build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).build();
    }

    static final class CountingBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener2 listener;
        private BufferedSource source;

        CountingBody(ResponseBody body, ProgressListener2 listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // OkHttp gives -1 here when the length is unknown, and that -1 is then passed on as
            // total on each progress report.
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is built once and cached, so repeated calls to source() share
            // one running count.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    // Lives inside the one cached source and adds up the bytes over every read. A
                    // read that returns -1 at the end adds nothing but reports done. Example on a
                    // 10000-byte body: reads of 8192, 1808 and then -1 report 8192, then 10000,
                    // then 10000 with done true.
                    long read = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        read += n != -1 ? n : 0;
                        listener.onProgress(read, body.contentLength(), n == -1);
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
