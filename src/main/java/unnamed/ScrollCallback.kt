package unnamed

/**
 * The scroll events of a list that QuickPullLoadManager hands on; each one does nothing unless
 * overridden.
 */
interface ScrollCallback {
    fun onScrollIdle() {}
    fun onReachTop() {}
    fun onReachBottom() {}
    fun onScrollTowardTop() {}
    fun onScrollTowardBottom() {}
    fun onScrollChanged() {}
}
