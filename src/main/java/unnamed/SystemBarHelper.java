package unnamed;

import android.app.Activity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * The system bars of one activity (the React Native pages): status-bar icon shade, content fitted
 * below the bars, navigation bar colour (an ARGB value) and icon shade, applied together by init().
 */
public final class SystemBarHelper {
    private final Activity activity;
    private final ImmersionBar bar;
    private Integer navigationBarColor;

    private SystemBarHelper(Activity activity) {
        this.activity = activity;
        this.bar = ImmersionBar.with(activity);
    }

    public static SystemBarHelper with(Activity activity) {
        return new SystemBarHelper(activity);
    }

    public SystemBarHelper statusBarDarkFont(boolean dark, float alpha) {
        bar.statusBarDarkFont(dark, alpha);
        return this;
    }

    public SystemBarHelper fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public SystemBarHelper navigationBarColor(int color) {
        navigationBarColor = color;
        return this;
    }

    public SystemBarHelper navigationBarDarkIcon(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    public void init() {
        bar.init();
        if (navigationBarColor != null) {
            activity.getWindow().setNavigationBarColor(navigationBarColor);
        }
    }

    public void destroy() {
        bar.destroy();
    }
}
