/*
 * Holds cache limits and a directory as final values copied from a Builder. The Builder's chained
 * setters return the same builder, and build creates the config from it.
 */
package unnamed;

import java.io.File;

public class CacheConfig {

    public final long maxSize;

    public final long maxAge;

    public final int count;

    public final File directory;

    /**
     * Values are copied through the static read helpers; any value never set on the builder
     * arrives as 0 or null.
     */
    public CacheConfig(Builder builder) {
        maxSize = Builder.readMaxSize(builder);
        maxAge = Builder.readMaxAge(builder);
        count = Builder.readCount(builder);
        directory = Builder.readDirectory(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getMaxSize() {
        return maxSize;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public int getCount() {
        return count;
    }

    public File getDirectory() {
        return directory;
    }

    public static class Builder {
        public long maxSize;
        public long maxAge;
        public int count;
        public File directory;

        public static long readMaxSize(Builder builder) {
            return builder.maxSize;
        }

        public static long readMaxAge(Builder builder) {
            return builder.maxAge;
        }

        public static int readCount(Builder builder) {
            return builder.count;
        }

        public static File readDirectory(Builder builder) {
            return builder.directory;
        }

        public Builder setMaxSize(long maxSize) {
            this.maxSize = maxSize;
            return Builder.this;
        }

        /**
         * Each call makes a new config from the builder's values at that moment, so setter calls
         * made afterwards do not change configs already built.
         */
        public CacheConfig build() {
            return new CacheConfig(Builder.this);
        }

        public Builder setMaxAge(long maxAge) {
            this.maxAge = maxAge;
            return Builder.this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return Builder.this;
        }

        public Builder setDirectory(File directory) {
            this.directory = directory;
            return Builder.this;
        }

    }
}
