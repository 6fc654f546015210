/*
 * Wraps a pull-to-refresh layout together with a loading view and an error view. It routes user
 * refreshes to retryListener and shows or hides the two overlay layouts. mSwipeRefreshLayout,
 * loadingLayout and errorLayout are lateinit, so a caller must assign the refresh layout and call
 * setLayouts before any other method touches them. setupRefresh installs the refresh listener.
 * autoRefresh can set a flag that makes the next onRefresh skip the retry callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@Deprecated("不再维护")
open class RefreshLayoutHelper(val mContext: Context, val retryListener: LoadMoreHandler?, private val loadingView: View?, private val errorView: View?) {
    lateinit var mSwipeRefreshLayout: RefreshLayout
    lateinit var loadingLayout: LinearLayout
    lateinit var errorLayout: LinearLayout
    /**
     * True while a refresh started through autoRefresh(autoRefreshing = true) is pending, so its
     * onRefresh does not call retryListener.
     */
    var autoRefreshing = false
    private var retryAction: (() -> Unit)? = null
    /**
     * One shared instance, so that removeCallbacks in setLoadingVisible can cancel a delayed hide
     * posted earlier.
     */
    private val hideLoadingRunnable = Runnable { loadingLayout.visibility = View.GONE }

    /**
     * Passing autoRefreshing = true suppresses retryListener for the refresh this triggers; with
     * the default false a programmatic refresh calls it like a user pull.
     */
    fun autoRefresh(delayed: Int = 0, autoRefreshing: Boolean = false) {
        mSwipeRefreshLayout.autoRefresh(delayed)
        this.autoRefreshing = autoRefreshing
    }

    fun stopRefresh() {
        mSwipeRefreshLayout.finishRefresh()
    }

    val isRefreshing: Boolean
        get() = mSwipeRefreshLayout.isRefreshing()

    fun setupRefresh(parentLayout: ViewGroup) {
        mSwipeRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(rl: RefreshLayout) {
                // an auto refresh skips retryListener once and clears the flag
                if (!autoRefreshing) {
                    retryListener?.onRetry()
                } else {
                    autoRefreshing = false
                }
                // Ends the refresh animation after 2000 ms whether or not the retry work has
                // finished.
                mSwipeRefreshLayout.finishRefresh(2000)
                retryAction?.invoke()
            }
        })
        // Posting defers the resize until the UI thread finishes its current work, by which time
        // parentLayout's children are in place.
        parentLayout.post(ParentLayoutRunnable(parentLayout))
    }

    fun setLayouts(loadingLayout: LinearLayout, errorLayout: LinearLayout) {
        this.loadingLayout = loadingLayout
        this.errorLayout = errorLayout

        // A supplied view replaces whatever the layout holds and fills it; a null view leaves the
        // layout's own content.
        loadingView?.run {
            loadingLayout.removeAllViews()
            loadingLayout.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        errorView?.run {
            errorLayout.removeAllViews()
            errorLayout.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    fun retry() {
        retryListener?.onRetry()
    }

    fun setSwipeEnabled(enable: Boolean) {
        mSwipeRefreshLayout.setEnableRefresh(enable)
    }

    fun setErrorVisible(visibility: Boolean) {
        errorLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * A hide with a positive delay is scheduled. A show or an immediate hide first cancels any
     * pending delayed hide, so it cannot override the newer state. For example,
     * setLoadingVisible(false, 300) followed by setLoadingVisible(true) within 300 ms keeps
     * loading visible.
     */
    fun setLoadingVisible(visibility: Boolean, delayHide: Long = 0) {
        if (!visibility && delayHide > 0) {
            loadingLayout.postDelayed(
                hideLoadingRunnable,
                delayHide
            )
        } else {
            loadingLayout.removeCallbacks(hideLoadingRunnable)
            loadingLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    // stretches the parent's first child to match the parent
    class ParentLayoutRunnable(private val parentLayout: ViewGroup) : Runnable {
        /**
         * Reassigning the layout params requests a new layout. With no children, getChildAt(0) is
         * null and nothing changes.
         */
        override fun run() {
            val layoutParams = parentLayout.getChildAt(0)?.layoutParams
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            parentLayout.getChildAt(0)?.layoutParams = layoutParams
        }

    }
}
