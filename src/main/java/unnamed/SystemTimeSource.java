/*
 * Supplies wall-clock time from the system clock, as epoch milliseconds or as a new Date on each
 * call.
 */
package unnamed;

import java.util.Date;

public class SystemTimeSource implements TimeSource {
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Date getCurrentDate() {
        return new Date();
    }
}
