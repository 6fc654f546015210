/*
 * Hands out one shared AppRequestManager, built lazily on first use under a lock and kept for the
 * rest of the process. The owner a caller passes only supplies a Context on that first call; later
 * calls ignore it. The lifecycle given to the manager starts each listener at once and never stops
 * it, so loads do not pause with any page.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener

import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * Entry to Glide with the app's typed requests: one AppRequestManager for the application,
 * started at once and never paused, whatever page or view asks for it.
 */
object GlideRequestFactory {
    /**
     * Volatile so a thread reading it outside the lock sees a fully built manager.
     */
    @Volatile
    private var manager: AppRequestManager? = null

    /**
     * Always reduced to the application context, so the shared manager holds no page or view.
     */
    private fun contextOf(owner: Any?): Context = when (owner) {
        is Fragment -> owner.requireContext()
        is android.app.Fragment -> owner.activity
        is View -> owner.context
        is Context -> owner
        else -> AppUtils2.getApplication()
    }.applicationContext

    @JvmStatic
    fun with(owner: Any?): AppRequestManager = manager ?: synchronized(this) {
        // Checked again inside the lock, so two threads racing past the first check build only one
        // manager.
        manager ?: contextOf(owner).let { context ->
            val lifecycle = object : Lifecycle {
                override fun addListener(listener: LifecycleListener) = listener.onStart()
                override fun removeListener(listener: LifecycleListener) = Unit
            }
            // No descendant managers to pause or resume.
            val treeNode = RequestManagerTreeNode { emptySet() }
            AppRequestManager(Glide.get(context), lifecycle, treeNode, context)
        }.also { manager = it }
    }

    @JvmStatic fun get(context: Context): Glide = Glide.get(context)
    @JvmStatic fun forContext(owner: Any?) = with(owner)
    @JvmStatic fun forActivity(owner: Any?) = with(owner)
    @JvmStatic fun forFragmentActivity(owner: Any?) = with(owner)
    @JvmStatic fun forFragment(owner: Any?) = with(owner)
    @JvmStatic fun forAppFragment(owner: Any?) = with(owner)
    @JvmStatic fun forView(owner: Any?) = with(owner)
    @JvmStatic fun withContext(owner: Any?) = with(owner)
    @JvmStatic fun withActivity(owner: Any?) = with(owner)
    @JvmStatic fun withFragmentActivity(owner: Any?) = with(owner)
    @JvmStatic fun withFragment(owner: Any?) = with(owner)
    @JvmStatic fun withAppFragment(owner: Any?) = with(owner)
    @JvmStatic fun withView(owner: Any?) = with(owner)
    @JvmStatic fun requestManager(owner: Any?) = with(owner)
}

/** The same entry and manager under the names other screens import. */
typealias GlideApp = GlideRequestFactory
typealias GlideRequests = AppRequestManager
typealias GlideProvider = GlideRequestFactory
