package unnamed

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixviria.android.base.manager.ActivityError

/**
 * What the activity error view shows. Setting activityError shows its title, and the view is
 * visible while the error has one. The view sits below the status bar.
 */
class ErrorData {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val footerText = ObservableField<String>()
    val isVisible = ObservableBoolean()
    val statusBarHeightOb = ObservableInt(ScreenUtils.getStatusBarHeightSafe())

    /** The bar above the error leaves the page it covers. */
    fun onActionClick(view: View) {
        (view.context as? Activity)?.finish()
    }

    /** Taps on the error view stop there, so the page below gets none. */
    fun onSecondaryClick(view: View) {}

    var activityError: ActivityError? = null
        set(value) {
            field = value
            title.set(value?.error_title)
            isVisible.set(!value?.error_title.isNullOrBlank())
        }
}
