/*
 * Provides extractors through a shared INSTANCE. The no-argument method takes its array from
 * WavExtractor.f(), and the Uri-and-map overload passes this factory and both arguments to ng.a.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Map;

public final class WavExtractorsFactory implements ExtractorsFactory {

  public static final WavExtractorsFactory INSTANCE = new WavExtractorsFactory();

  @Override
  public final Extractor[] createExtractors() {
    return WavExtractor.f();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ng.a(this, uri, map);
  }
}
