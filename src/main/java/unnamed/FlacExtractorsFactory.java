/*
 * ExtractorsFactory with one shared DEFAULT instance: b returns whatever FlacExtractor.i yields,
 * and a forwards itself, the uri and the response headers to
 * ExtractorsFactoryDefaults.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

/**
 * Factory for {@link FlacExtractor}s.
 */
public final class FlacExtractorsFactory implements ExtractorsFactory {

  public static final FlacExtractorsFactory DEFAULT = new FlacExtractorsFactory();

  @Override
  public final Extractor[] b() {
    return FlacExtractor.i();
  }

  @Override
  public Extractor[] a(Uri uri, Map responseHeaders) {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
  }
}
