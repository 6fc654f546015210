/*
 * Loads the hot-review tabs and the reviews of the tab set by setCurrentTab, posting each result
 * to a LiveData that the screen observes. First pages (startRefresh, refreshHotReviews) and later
 * pages (loadNextPage) share loadComments and differ only in the cursor and the target LiveData.
 * toggleLike changes a review on the spot and restores it if the server call fails.
 */
package com.ixviria.android.module.hotreviews

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.HotReviewsCommentsList
import com.ixviria.android.model.HotReviewsTab
import com.ixviria.android.model.HotReviewsTabList
import com.ixviria.android.model.businessobj.ReviewBean
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.runBaseResponseWithContext

/**
 * Hot reviews: the category tabs, the reviews of the selected tab page by page, and likes.
 */
class HotReviewsViewModel : RxViewModel() {

    private val tabListState = MutableLiveData<HotReviewsTabList>()
    val refreshCommentsState = MutableLiveData<HotReviewsCommentsList>()
    val nextPageState = MutableLiveData<HotReviewsCommentsList>()
    val loadingState = MutableLiveData<Boolean>()

    /** Toggled by the translate switch of the list header. */
    val emptyState = ObservableBoolean()

    /**
     * Read when each comments request starts; while it is null, the request goes out with a null
     * route_sn.
     */
    private var currentTab: HotReviewsTab? = null

    fun getTabListState(): LiveData<HotReviewsTabList> = tabListState

    fun setCurrentTab(tab: HotReviewsTab) {
        currentTab = tab
    }

    /**
     * A failure also posts an empty list, so the observer gets a value either way.
     */
    fun loadHotReviewsTab() {
        ApiFactory.instance.shopApi.getHotReviewsTab().runBaseResponseWithContext(this, object : RequestCallback<HotReviewsTabList> {
            override fun success(data: HotReviewsTabList?) {
                tabListState.postValue(data ?: HotReviewsTabList())
            }

            override fun onFailure(code: Int, message: String?) {
                tabListState.postValue(HotReviewsTabList())
            }
        })
    }

    /** Shows the loading view while the selected tab's first page loads. */
    fun startRefresh() {
        loadingState.postValue(true)
        refreshHotReviews()
    }

    fun refreshHotReviews() {
        loadComments(null, refreshCommentsState)
    }

    fun loadNextPage(after: String?) {
        // No request is made without a cursor.
        if (after.isNullOrEmpty()) return
        loadComments(after, nextPageState)
    }

    private fun loadComments(cursor: String?, target: MutableLiveData<HotReviewsCommentsList>) {
        // Captured when the request starts and set on the result, so a reply can be matched to the
        // tab it was requested for even if the tab has changed since.
        val routeSn = currentTab?.route_sn
        ApiFactory.instance.shopApi.getHotReviewsComments(route_sn = routeSn, cursor = cursor)
            .runBaseResponseWithContext(this, object : RequestCallback<HotReviewsCommentsList> {
                override fun success(data: HotReviewsCommentsList?) {
                    loadingState.postValue(false)
                    target.postValue((data ?: HotReviewsCommentsList()).also { it.route_sn = routeSn })
                }

                // Only a failed first page posts an empty list. A failed next page posts nothing,
                // so the list stays as it was.
                override fun onFailure(code: Int, message: String?) {
                    loadingState.postValue(false)
                    if (cursor == null) target.postValue(HotReviewsCommentsList(route_sn = routeSn))
                }
            })
    }

    /** Flips the review's like state and count at once, then tells the server. */
    fun toggleLike(review: ReviewBean) {
        // Any is_like other than 1, null included, counts as not liked. For example, a review with
        // 5 likes that is not liked gets is_like 1 and 6 likes. Unliking at 0 or null likes stays
        // at 0.
        val liked = review.is_like != 1
        val previousIsLike = review.is_like
        val previousLikes = review.likes
        val previousLikeNum = review.likeNum.get()
        review.is_like = if (liked) 1 else 0
        review.likes = ((review.likes ?: 0) + if (liked) 1 else -1).coerceAtLeast(0)
        review.isLikeComments.set(liked)
        review.likeNum.set(review.likes.toString())
        val callback = object : RequestCallback<Any> {
            override fun success(data: Any?) {}
            // Restores the values saved before the tap, so the review shows its earlier state
            // again.
            override fun onFailure(code: Int, message: String?) {
                review.is_like = previousIsLike
                review.likes = previousLikes
                review.isLikeComments.set(!liked)
                review.likeNum.set(previousLikeNum)
            }
        }
        if (liked) {
            ApiFactory.instance.shopApi.commentLike(review_id = review.comment_id).runBaseResponseWithContext(this, callback)
        } else {
            ApiFactory.instance.shopApi.commentUnlike(review_id = review.comment_id).runBaseResponseWithContext(this, callback)
        }
    }
}
