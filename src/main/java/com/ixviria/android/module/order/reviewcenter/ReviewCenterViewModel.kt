/*
 * Loads the review center lists through the shop API, choosing one of four requests from the tab
 * index and whether the load is a first page or a further page. First pages are posted to
 * listLiveData and further pages to moreListLiveData. Every failure posts null, which the activity
 * shows as an error or appends as nothing. The last requested tab is stored so that a first-page
 * success arriving after the user has switched tabs is dropped.
 */
package com.ixviria.android.module.order.reviewcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.businessobj.OrderStatusGoodsList
import com.ixviria.android.model.reviewcenter.ReviewCenter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.OrderItemConverter
import unnamed.RequestCallback
import unnamed.ReviewCenterConverter
import unnamed.StringUtils
import unnamed.runBaseResponse

class ReviewCenterViewModel : RxViewModel() {

    /**
     * Holds the tab of the most recent load call. First-page success callbacks compare against it.
     */
    private var tabIndex: Int? = null
    private val listLiveData = MutableLiveData<List<MultiTypeRecyclerItemData>>()
    private val moreListLiveData = MutableLiveData<List<MultiTypeRecyclerItemData>>()

    fun getListData(): LiveData<List<MultiTypeRecyclerItemData>> = listLiveData
    fun getMoreListData(): LiveData<List<MultiTypeRecyclerItemData>> = moreListLiveData

    /**
     * 加载数据
     * @param tabIndex 哪个tab
     * @param isLoadMore 是否加载更多
     * @param next 下一页请求参数
     */
    fun loadData(tabIndex: Int?, isLoadMore: Boolean = false, next: String? = "") {
        // Stored before the request starts. For example, if tab 0 is loading and the user selects
        // tab 1, this field becomes 1, so the late tab 0 success fails its tabIndex == 0 check and
        // posts nothing.
        this.tabIndex = tabIndex
        // Null and any index other than 0 or 1 fall through both branches, so no request is made.
        if (tabIndex == 0) {
            if (isLoadMore) loadMoreToBeReviewed(next) else loadToBeReviewed()
        } else if (tabIndex == 1) {
            if (isLoadMore) loadMoreMyReviews(next) else loadMyReviews()
        }
    }

    /**
     * The cursor is passed through StringUtils.trimEdgeChars before it is sent.
     */
    private fun loadMoreMyReviews(next: String?) {
        runBaseResponse(
            ApiFactory.getInstance().getShopApi().fetchReviewCenterPage(StringUtils.trimEdgeChars(next)),
            object : RequestCallback<ReviewCenter> {
                override fun success(data: ReviewCenter?) {
                    // Null data posts null, which the activity appends as an empty list.
                    moreListLiveData.postValue(data?.let { ReviewCenterConverter.toItemList(it) })
                }

                override fun onFailure(code: Int, msg: String?) {
                    moreListLiveData.postValue(null)
                }
            })
    }

    /**
     * The paging cursor is sent as the cursor argument of getCommentList.
     */
    private fun loadMoreToBeReviewed(after: String?) {
        runBaseResponse(
            ApiFactory.getInstance().getShopApi().getCommentList(
                cursor = after
            ), object : RequestCallback<OrderStatusGoodsList> {
                override fun success(data: OrderStatusGoodsList?) {
                    moreListLiveData.postValue(data?.let {
                        OrderItemConverter.toItemList(it)
                    })
                }

                override fun onFailure(code: Int, msg: String?) {
                    moreListLiveData.postValue(null)
                }
            })
    }

    private fun loadMyReviews() {
        runBaseResponse(ApiFactory.getInstance().getShopApi().getMyComments(), object : RequestCallback<ReviewCenter> {
            override fun success(data: ReviewCenter?) {
                // The result is posted only if tab 1 is still the current tab. Null data posts
                // null, which shows the error state.
                if (tabIndex == 1) listLiveData.postValue(data?.let { ReviewCenterConverter.toItemList(it) })
            }

            override fun onFailure(code: Int, msg: String?) {
                listLiveData.postValue(null)
            }
        })
    }

    private fun loadToBeReviewed() {
        runBaseResponse(
            ApiFactory.getInstance().getShopApi().getCommentList(),
            object : RequestCallback<OrderStatusGoodsList> {
                override fun success(data: OrderStatusGoodsList?) {
                    if (tabIndex == 0) {
                        // The converter receives the response even when it is null.
                        listLiveData.postValue(OrderItemConverter.toItemList(data))
                    }
                }

                // Unlike the success callbacks, failures are posted without checking the current
                // tab.
                override fun onFailure(code: Int, msg: String?) {
                    listLiveData.postValue(null)
                }
            })
    }
}
