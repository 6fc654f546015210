package unnamed

/** Retries a failed load and loads the next page while there is more. */
interface LoadMoreHandler {
    val pages: Int

    fun onRetry()

    fun hasMore(): Boolean

    fun loadMore(auto: Boolean)
}
