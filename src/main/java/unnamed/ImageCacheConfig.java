/*
 * Supplies fixed image cache settings, the name "image_catch" and a size of 150000000. Instance
 * getters return both values from static constants.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ImageCacheConfig {
    @NotNull
    public static final ImageCacheConfig INSTANCE = new ImageCacheConfig();
    public static final long CACHE_SIZE = 150000000L;
    @NotNull
    public static final String CACHE_NAME = "image_catch";

    @NotNull
    public final String getCacheName() {
        return CACHE_NAME;
    }

    public final long getCacheSize() {
        return CACHE_SIZE;
    }
}
