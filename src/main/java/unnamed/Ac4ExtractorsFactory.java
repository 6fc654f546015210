/*
 * Supplies ExoPlayer extractors through one shared instance. The no-argument createExtractors
 * returns whatever Ac4Extractor.b() gives, and the uri and map overload uses the interface
 * default.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.util.Map;

public final class Ac4ExtractorsFactory implements ExtractorsFactory {

    /**
     * This is the single shared instance, and the class keeps no state of its own.
     */
    public static final Ac4ExtractorsFactory INSTANCE = new Ac4ExtractorsFactory();


    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Defers to the interface default with the uri and map.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
       return Ac4Extractor.b();
    }
}
