package com.ixviria.android.base.quickpullload

/** Start and end of a pull-to-refresh and of a next-page load of a quick pull-load list. */
interface PullLoadListener {
    fun onRefreshStart()
    fun onRefreshEnd()
    fun onLoadMoreStart()
    fun onLoadMoreEnd()
}
