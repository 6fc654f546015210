package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/** Writes a downloaded body to its file, replacing what the file held. */
public final class ResponseBodyWriter {

    public static void writeToFile(ResponseBody body, File destFile) throws IOException {
        try (BufferedSink sink = Okio.buffer(Okio.sink(destFile))) {
            sink.writeAll(body.source());
        } finally {
            body.close();
        }
    }
}
