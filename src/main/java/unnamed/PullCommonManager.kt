/*
 * Extends RefreshLayoutHelper with a method that inflates a shared pull-to-refresh layout into a
 * parent and hands its loading and error panels to the helper. It then places the caller's content
 * view inside that layout. attachContentView assigns the inherited refresh and panel fields, so it
 * must run before anything uses them.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vv.bodylib.vbody.R

@Deprecated("不再维护")
open class PullCommonManager(mContext: Context, loadMoreHandler: LoadMoreHandler?, loadingView: View?, errorView: View?) : RefreshLayoutHelper(mContext, loadMoreHandler, loadingView, errorView) {
    fun attachContentView(parent: ViewGroup, contentView: View, retry:()->Unit) {
        // Because parent is passed as the root, the layout is attached to it and the parent itself
        // is returned, so every later lookup searches the whole parent.
        val rootView = (LayoutInflater.from(mContext)
                .inflate(R.layout.base_pull_common_layout, parent)) as ViewGroup
        mSwipeRefreshLayout = rootView.findViewById(R.id.idSwipeRefreshLayout)

        loadingLayout = rootView.findViewById(R.id.commont_loading_layout) as LinearLayout
        errorLayout = rootView.findViewById(R.id.commont_error_layout) as LinearLayout
        setLayouts(loadingLayout, errorLayout)
        val errorBtn = errorLayout.findViewById<View?>(R.id.neterror_btn)
        // The retry button may be absent. When it is present, a click sets autoRefreshing, hides
        // the error panel and only then runs the caller's retry.
        errorBtn?.setOnClickListener {
            autoRefreshing = true
            setErrorVisible(false)
            retry()
        }
        val viewContainer = rootView.findViewById<LinearLayout>(R.id.commonLayout)
        viewContainer.addView(contentView)
        setupRefresh(parent)
    }
}
