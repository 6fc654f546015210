/*
 * An ExoPlayer ExtractorsFactory shared through INSTANCE. The form taking a URI and response
 * headers defers to ExtractorsFactoryDefaults, passing this factory. The no-argument form returns
 * the array from FragmentedMp4Extractor.l().
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
    public final static Mp4ExtractorsFactory INSTANCE = new Mp4ExtractorsFactory();

    public Mp4ExtractorsFactory() {
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.l();
    }
}
