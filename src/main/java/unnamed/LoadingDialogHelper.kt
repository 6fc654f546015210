/*
 * Keeps one spinner Dialog per activity. show resolves the owner to its activity, registers a
 * lifecycle hook once, then reuses or builds that activity's dialog and shows it. dismiss removes
 * the dialog from the map and closes it, and when an activity is destroyed the hook does the same.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * The blocking loading dialog: one per activity, shown over the page while a request runs.
 * Callers pass whatever they hold (an activity, context, fragment or view).
 */
object LoadingDialogHelper {
    /**
     * The dialogs are keyed by activity, and the cleanup callback or dismiss removes each entry.
     */
    private val dialogs = WeakHashMap<Activity, Dialog>()
    private var callbacksRegistered = false

    private val cleanup = object : ActivityLifecycleAdapter() {
        override fun onActivityDestroyed(activity: Activity) {
            dialogs.remove(activity)?.takeIf { it.isShowing }?.dismiss()
        }
    }

    /**
     * An owner that yields no Activity makes the call do nothing; for example, a detached
     * Fragment, or a View whose context is a wrapper rather than the activity.
     */
    private fun activityOf(owner: Any?): Activity? = when (owner) {
        is Activity -> owner
        is Fragment -> owner.activity
        is View -> owner.context as? Activity
        is Context -> owner as? Activity
        else -> null
    }

    @JvmStatic
    fun show(owner: Any?) {
        val activity = activityOf(owner) ?: return
        if (activity.isFinishing) return
        // The hook is registered once, on the first show, so repeated shows don't stack callbacks.
        if (!callbacksRegistered) {
            activity.application.registerActivityLifecycleCallbacks(cleanup)
            callbacksRegistered = true
        }
        val dialog = dialogs[activity] ?: Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses can't close the dialog; only dismiss or the activity's destruction
            // does.
            setCancelable(false)
            dialogs[activity] = this
        }
        if (!dialog.isShowing) dialog.show()
    }

    @JvmStatic
    fun dismiss(owner: Any?) {
        val activity = activityOf(owner) ?: return
        // Because the entry is removed, the next show builds a fresh dialog.
        dialogs.remove(activity)?.takeIf { it.isShowing }?.dismiss()
    }

    @JvmStatic fun showLoading(owner: Any?) = show(owner)
    @JvmStatic fun showLoadingFor(owner: Any?) = show(owner)
    @JvmStatic fun attach(owner: Any?) = show(owner)
    @JvmStatic fun hide(owner: Any?) = dismiss(owner)
    @JvmStatic fun hideLoading(owner: Any?) = dismiss(owner)
    @JvmStatic fun dismissLoading(owner: Any?) = dismiss(owner)
    @JvmStatic fun dismissProgressDialog(owner: Any?) = dismiss(owner)
}

/** The same helper under the name some screens import. */
typealias LoadingDialogUtils = LoadingDialogHelper
typealias LoadingUtil = LoadingDialogHelper
