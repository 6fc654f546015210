/*
 * Supplies ExoPlayer extractors from one shared instance. The no-argument form returns
 * AmrExtractor.l(), and the Uri and map form passes this factory and its arguments to ng.a.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;

import java.util.Map;

public final class ExtractorFactoryHolder implements ExtractorsFactory {
    public static final ExtractorFactoryHolder instance = new ExtractorFactoryHolder();

    @Override
    public final Extractor[] createExtractors() {
        return AmrExtractor.l();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ng.a(this, uri, map);
    }
}
