/*
 * Supplies extractors for AC-3 input through the ExoPlayer ExtractorsFactory interface; the class
 * holds no state, so one shared instance can serve every caller.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

import java.util.List;
import java.util.Map;

/**
 * An {@link ExtractorsFactory} that supplies the AC-3 extractor.
 */
public final class Ac3ExtractorsFactory implements ExtractorsFactory {

    public static final Ac3ExtractorsFactory INSTANCE = new Ac3ExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return Ac3Extractor.b();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Hands the URI and response headers to the interface's default implementation instead of
        // choosing an extractor from them here.
        return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
    }
}
