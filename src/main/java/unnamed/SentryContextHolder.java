package unnamed;

import io.sentry.context.Context;

/**
 * Contract for an object that exposes a Sentry Context and can clear it.
 */
public interface SentryContextHolder {
    Context getContext();

    void clear();
}
