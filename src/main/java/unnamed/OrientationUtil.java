/*
 * Reads and requests screen orientation for an activity through the shared INSTANCE. isLandscape
 * and isPortrait compare the current configuration. setLandscape and setPortrait use them from API
 * 26 on to skip a request when the screen already has that orientation. The autoRotate flag is
 * only stored and returned here.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description : 横竖屏工具类
 */
public final class OrientationUtil {

    /**
     * Static, so every caller shares one flag; it starts true.
     */
    public static boolean autoRotate = true;

    @NotNull
    public static final OrientationUtil INSTANCE;

    public final boolean isAutoRotate() {
        return autoRotate;
    }

    public final void setAutoRotate(boolean autoRotate) {
        OrientationUtil.autoRotate = autoRotate;
    }

    /**
     * A null Resources or configuration counts as not landscape. Both isLandscape and isPortrait
     * can therefore be false at once, as they also are for any other orientation value.
     */
    public final boolean isLandscape(@Nullable Resources resources) {
        if (resources == null) {
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        return configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final boolean isPortrait(@Nullable Resources resources) {
        if (resources == null) {
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        return configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * From API 26 the request is sent only when the screen is not already landscape; below API 26
     * it is always sent. A null activity does nothing.
     */
    public final void setLandscape(@Nullable Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Resources resources = activity != null?activity.getResources():null;
            if (!this.isLandscape(resources)) {
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    return;
                }

                return;
            }

            return;
        } else {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            }

            return;
        }
    }

    /**
     * Mirrors setLandscape for portrait.
     */
    public final void setPortrait(@Nullable Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Resources resources = activity != null?activity.getResources():null;
            if (!this.isPortrait(resources)) {
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }

                return;
            }

            return;
        } else {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            }

            return;
        }
    }

    static {
        INSTANCE = new OrientationUtil();
        autoRotate = true;
    }
}
