package unnamed;

import android.view.View;

/**
 * A class containing utility methods related to view.
 */
public class ViewDebugPrefs {

	/**
	 * Every position below is stored under the simple class name of the view plus a suffix. For
	 * example, "TextView.yL" is the landscape y. Views of the same class therefore share one
	 * stored position.
	 */
	public static PreferenceStore getDebugLogger() {
		return PreferenceStore.getInstance("DebugUtils");
	}

	/**
	 * 获取保存的View的x坐标，按横竖屏分别读取
	 * @param view 目标View
	 * @return 偏移坐标
	 */
	public static int getViewX(View view) {
		// Orientation is checked at call time, so a value saved in portrait is never read in
		// landscape.
		if (OrientationUtils.isPortrait()) {
			return ViewDebugPrefs.getDebugLogger().getInt(view.getClass().getSimpleName() + ".xP");
		}

		// Unlike getViewY, this read takes no caller default.
		return ViewDebugPrefs.getDebugLogger().getInt(view.getClass().getSimpleName() + ".xL");
	}


	/**
	 * 获取保存的View的y坐标，按横竖屏分别读取
	 * @param view 目标View
	 * @param defaultValue 默认值
	 * @return 偏移坐标
	 */
	public static int getViewY(View view, int defaultValue) {
		if (OrientationUtils.isPortrait()) {
			return ViewDebugPrefs.getDebugLogger().getIntOrDefault(view.getClass().getSimpleName() + ".yP", defaultValue);
		}

		return ViewDebugPrefs.getDebugLogger().getIntOrDefault(view.getClass().getSimpleName() + ".yL", defaultValue);
	}

	/**
	 * 保存View的X，按不同横竖屏梳理存入
	 * @param view 目标View
	 * @param val 偏移坐标
	 */
	public static void setViewX(View view, int val) {
		if (OrientationUtils.isPortrait()) {
			ViewDebugPrefs.getDebugLogger().putInt(view.getClass().getSimpleName() + ".xP", val);
		} else {
			ViewDebugPrefs.getDebugLogger().putInt(view.getClass().getSimpleName() + ".xL", val);
		}
	}

	/**
	 * 保存View的Y，按不同横竖屏梳理存入
	 * @param view 目标View
	 * @param val 偏移坐标
	 */
	public static void setViewY(View view, int val) {
		if (OrientationUtils.isPortrait()) {
			ViewDebugPrefs.getDebugLogger().putInt(view.getClass().getSimpleName() + ".yP", val);
		} else {
			ViewDebugPrefs.getDebugLogger().putInt(view.getClass().getSimpleName() + ".yL", val);
		}
	}
}
