/*
 * Chooses one AnswersEventLogger when the class loads and exposes it through logger and getLogger:
 * the kit logger if its factory succeeds, otherwise a no-op logger.
 */
package unnamed;

import android.util.Log;

public class AnswersOptionalLogger {

    public static final AnswersEventLogger logger;

    static {
        AnswersEventLogger tempLogger;
        try {
            // A missing class or an illegal state falls back quietly, while any other throwable is
            // logged as a warning first.
            tempLogger = AnswersKitLoggerFactory.create();
        } catch (NoClassDefFoundError | IllegalStateException e) {
            tempLogger = null;
        } catch (Throwable e) {
            Log.w("AnswersOptionalLogger", "Unexpected error creating AnswersKitEventLogger", e);
            tempLogger = null;
        }

        if(tempLogger == null) {
            tempLogger = NoOpAnswersLogger.create();
        }
        logger = tempLogger;
    }

    public static AnswersEventLogger getLogger() {
        return logger;
    }
}
