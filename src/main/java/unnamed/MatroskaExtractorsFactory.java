/*
 * Shared ExtractorsFactory whose extractor list comes from MatroskaExtractor.v(); the overload
 * that takes a URI and response headers hands off to ExtractorsFactoryCompat with this factory.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.Map;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
   /**
    * The class keeps no other state, so one shared instance serves every caller.
    */
   public static final MatroskaExtractorsFactory INSTANCE = new MatroskaExtractorsFactory();

   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      return ExtractorsFactoryCompat.createExtractors(this, uri, map);
   }

   @Override
   public final Extractor[] createExtractors() {
      return MatroskaExtractor.v();
   }
}
