/*
 * Shared ExtractorsFactory whose no-argument createExtractors returns
 * ExtractorsFactoryDefaults.newExtractors(). The URI-and-headers variant passes itself, the URI
 * and the headers to ExtractorsFactoryDefaults.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class ExtractorsFactoryImpl implements ExtractorsFactory {

  public final static ExtractorsFactoryImpl INSTANCE = new ExtractorsFactoryImpl();

  @Override
  public final Extractor[] createExtractors() {
    return ExtractorsFactoryDefaults.newExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
  }
}
