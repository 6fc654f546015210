package com.ixviria.android.module.main.home.popular.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Home list scrolling: the header hides while scrolling down and comes back when scrolling up, and
 * the back-to-top button shows once the list is a screen away from its top and scrolls back on tap.
 */
class PopularScrollListener : RecyclerView.OnScrollListener() {
    private var headerView: View? = null
    private var backTopView: View? = null
    private var recyclerView: RecyclerView? = null

    fun bindViews(header: View?, backTop: View?) {
        headerView = header
        backTopView = backTop
        backTop?.visibility = View.GONE
        backTop?.setOnClickListener {
            recyclerView?.scrollToPosition(0)
            headerView?.visibility = View.VISIBLE
            it.visibility = View.GONE
        }
    }

    fun attachRecyclerView(view: RecyclerView?) {
        recyclerView?.removeOnScrollListener(this)
        recyclerView = view
        view?.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) headerView?.visibility = View.GONE else if (dy < 0) headerView?.visibility = View.VISIBLE
        backTopView?.visibility = if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) View.VISIBLE else View.GONE
    }
}
