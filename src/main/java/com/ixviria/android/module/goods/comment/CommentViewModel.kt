/*
 * Loads a goods item's reviews page by page through a cursor and exposes them as LiveData,
 * together with a translated-review flag and a loading-more flag. Construction loads the first
 * page for the given tag. loadFirstPage replaces the list and paging state, and loadNextPage
 * appends a page using the after cursor that the last non-empty page left in paging. lastCursor
 * blocks a second request for the same cursor until loadFirstPage clears it. Two further calls
 * send commentLike and commentUnlike requests and ignore their results.
 */
package com.ixviria.android.module.goods.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.model.businessobj.ReviewListApiModel
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.AbTestManager
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.runBaseResponseWithContext

class CommentViewModel(virtualGoodsId: String, selectedTagCode: String?) : RxViewModel() {

    private val _reviews = MutableLiveData<List<ReviewBean>>()
    val reviews: LiveData<List<ReviewBean>> get() = _reviews
    private val _hasTranslatedReview = MutableLiveData<Boolean>()
    val hasTranslatedReview: LiveData<Boolean> get() = _hasTranslatedReview
    private val _loadingMore = MutableLiveData<Boolean>()
    val loadingMore: LiveData<Boolean> get() = _loadingMore
    private val virtualGoodsId = virtualGoodsId
    /**
     * Cursor of the last next-page request sent; it is null after every successful first-page
     * load.
     */
    private var lastCursor: String? = null

    fun loadReviewDetail(commentId: String?) {
        // Sends commentLike with the review id; both callbacks are empty, so no state here
        // changes.
        ApiFactory.instance.shopApi.commentLike(review_id = commentId).runBaseResponseWithContext(this, object : RequestCallback<Any> {
            override fun onFailure(code: Int, message: String?) {}
            override fun success(data: Any?) {}
        })
    }

    /**
     * Holds the cursors of the last loaded page. It becomes null once a page comes back empty or
     * missing, and that stops further loadNextPage calls.
     */
    var paging: Paging? = null
        private set

    init {
        loadFirstPage(tagCode = selectedTagCode) //第一次进入评论页
    }

    fun loadFirstPage(tagCode: String? = null, sort: String? = null) {
        ApiFactory.instance.shopApi.getCommentsPageBeanInfo(
            virtual_goods_id = virtualGoodsId,
            version = 1,
            tag = tagCode,
            sort=sort,
            debug_params =  AbTestManager.instance.toGoodsReviewJson(),
        ).runBaseResponseWithContext(this, object : RequestCallback<ReviewListApiModel> {
            override fun success(model: ReviewListApiModel?) {
                //要不为列表 要不就为空
                val list: List<ReviewBean> = model?.data?.apply {
                    if (isNotEmpty()) {
                        setPaging(model.paging)
                    } else
                        setPaging(null)
                } ?: run { setPaging(null); emptyList() }
                // Cleared so the cursor from the new list's paging can be requested even if it
                // equals the one used before.
                lastCursor = null
                _reviews.postValue(list)
                // True when at least one review on this page has is_translated equal to 1.
                _hasTranslatedReview.postValue(list.firstOrNull{it.is_translated == 1}!=null)
            }

            // On failure nothing is posted, so the previous reviews and paging stay as they were.
            override fun onFailure(code: Int, message: String?) {}
        })
    }

    //tag sort
    fun loadNextPage(tagCode: String? = null, sort: String? = null) {
        //有下一页
        val next = paging?.cursors?.after ?: return
        // Stops a repeat request for the cursor already sent. Tag and sort are not remembered, so
        // callers pass the ones used for the first page to continue the same list.
        if (next == lastCursor)
            return
        _loadingMore.postValue(true)

        ApiFactory.instance.shopApi.getCommentsPageBeanInfo(
            virtual_goods_id = virtualGoodsId,
            cursor = next,
            version = 1,
            tag = tagCode,
            sort=sort,
            debug_params =  AbTestManager.instance.toGoodsReviewJson(),
        ).runBaseResponseWithContext(this, object : RequestCallback<ReviewListApiModel> {
            override fun success(model: ReviewListApiModel?) {
                val ls = model?.data?.apply {
                    if (isNotEmpty()) {
                        setPaging(model.paging)
                    } else
                        setPaging(null)
                } ?: run { setPaging(null); emptyList() }
                // Appends to a copy of the current list; with no list yet, this page becomes the
                // whole list.
                val list = _reviews.value?.toMutableList() ?: mutableListOf()
                list.addAll(ls)
                _reviews.postValue(list)
                _loadingMore.postValue(false)
            }

            override fun onFailure(code: Int, message: String?) {
                // lastCursor still holds this cursor, so the same page is not requested again
                // until loadFirstPage runs.
                _loadingMore.postValue(false)
            }
        })
        // Recorded after issuing the request rather than in a callback, so the check above also
        // holds before any response arrives.
        lastCursor = next
    }

    fun setPaging(paging: Paging?) {
        this.paging = paging
    }


    fun loadReviewExtra(commentId: String?) {
        // Sends commentUnlike with the review id and ignores both outcomes.
        ApiFactory.instance.shopApi.commentUnlike(review_id = commentId).runBaseResponseWithContext(this, object : RequestCallback<Any> {
            override fun onFailure(code: Int, message: String?) {}

            override fun success(data: Any?) {
            }
        })
    }

}
