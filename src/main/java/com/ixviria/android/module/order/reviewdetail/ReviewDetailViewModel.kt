/*
 * Fetches one comment's detail from the shop API and publishes it through a read-only LiveData. A
 * failure publishes null, which observers treat as an error. A flag blocks overlapping requests
 * until the current one reports back.
 */
package com.ixviria.android.module.order.reviewdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.reviewdetail.CommentDetail
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.runBaseResponse

class ReviewDetailViewModel:RxViewModel() {

    // Guards against starting a second request while one is running
    private var loading = false

    private val detailLiveData = MutableLiveData<CommentDetail>()

    val detail: LiveData<CommentDetail>
    get() = detailLiveData

    fun loadDetail(commentId: String?){
        // Calls made while a request is pending are dropped, so a double-tapped retry starts only
        // one request.
        if(loading) return
        loading = true
        ApiFactory.getInstance().getShopApi()
            .getMyCommentsDetail(commentId = commentId)
            .runBaseResponse(object:RequestCallback<CommentDetail>{
                override fun success(data: CommentDetail?) {
                    loading = false
                    // postValue allows the callback to run off the main thread. A null success
                    // payload reaches observers exactly like a failure.
                    detailLiveData.postValue(data)
                }

                override fun onFailure(code: Int, message: String?) {
                    loading = false
                    detailLiveData.postValue(null)
                }
            })
    }
}
