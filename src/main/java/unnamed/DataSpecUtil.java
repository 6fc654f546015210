/*
 * getCacheKey returns dataSpec.h when it is non-null, otherwise the string form of dataSpec.a.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class DataSpecUtil {
    public DataSpecUtil() {
    }

    public static String getCacheKey(DataSpec dataSpec) {
        return dataSpec.h != null ? dataSpec.h : dataSpec.a.toString();
    }
}
