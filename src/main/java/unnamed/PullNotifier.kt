package unnamed

/** What a list presenter tells its page when a page of rows came in or the request failed. */
interface PullNotifier {
    fun onSuccess(page: DomainPage, data: Any, isRefresh: Boolean, isLoadMore: Boolean = false)

    fun onFailure(code: Int, msg: String?)
}
