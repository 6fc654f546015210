/*
 * Reports whether the application's current configuration is portrait; every other orientation
 * value, including undefined, gives false.
 */
package unnamed;

import android.content.res.Configuration;

public final class OrientationUtils {
    public static boolean isPortrait() {
        return AppUtils.INSTANCE.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
