/*
 * Loads card lists for a card feed screen and exposes them as LiveData. refreshData fetches the
 * first page into cards and popularCardData, and loadNextPage fetches a following page into
 * moreCards. Both share the loading flag, so while either request runs, a call to the other is
 * dropped. loadSingleCard separately fills cardItems for one card and keeps its subscription in
 * disposable so that a newer call or release can cancel it. The query fields are read at call
 * time, so they must be set before refreshData or loadNextPage.
 */
package com.ixviria.android.module.plistcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixviria.android.model.PopularCard
import com.ixviria.android.model.PopularCardData
import com.ixviria.android.model.SinglePopularCardList
import com.vv.bodylib.vbody.base.BaseViewModel
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

import io.reactivex.disposables.Disposable

import unnamed.ApiFactory
import unnamed.BaseObserver
import unnamed.StringUtils
import unnamed.runWithContext
import unnamed.composeWithLifecycle

class PlistCardViewModel : BaseViewModel() {

    /**
     * Holds the first page; a null value means the request failed, as set in refreshData's error
     * branch.
     */
    private val cardsLiveData = MutableLiveData<MutableList<MultiTypeRecyclerItemData>?>()
    val cards: LiveData<MutableList<MultiTypeRecyclerItemData>?>
        get() = cardsLiveData

    private val moreCardsLiveData = MutableLiveData<MutableList<MultiTypeRecyclerItemData>?>()

    val moreCards: LiveData<MutableList<MultiTypeRecyclerItemData>?>
        get() = moreCardsLiveData

    private val popularCardLiveData = MutableLiveData<PopularCardData?>()

    val popularCardData: LiveData<PopularCardData?>
        get() = popularCardLiveData

    /**
     * Filled only by loadSingleCard and never posted to any LiveData, so readers must read it
     * directly.
     */
    val cardItems = ArrayList<MultiTypeRecyclerItemData>()

    var currentCard: PopularCard? = null
        private set

    var pageCode: String = ""
    var similarGoodsId: String? = null
    var bodId: String? = null
    var bodType: Int? = null
    var gsns: String? = null
    var virtualGoodsIds: String? = null

    val mImpressionParam = ImpressionParam("", "", 1, "", "", "", betaV2Track = true, element_type = "feed_card")

    /**
     * Guards both paging requests; it is reset in both the success and error callbacks so a
     * failure does not block later loads.
     */
    private var loading: Boolean = false
    private var disposable: Disposable? = null

    fun loadNextPage(next: String) {
        if (loading) {
            return
        }
        loading = true
        ApiFactory.getInstance().productApi
              .getCommonCardListFromNextUrl(StringUtils.trimEdgeChars(next), pageCode, similarGoodsId, bodId)
                .runWithContext(this,
                        { can, msg ->
                            loading = false
                        }) {
                    loading = false
                    // Posts only the new page; on error nothing is posted, so observers see no
                    // change.
                    moreCardsLiveData.postValue(PopularCardData.convertedCardData(it).toMutableList())
                }
    }

    fun loadSingleCard(cardData: PopularCard) {
        // Clearing first and cancelling any unfinished request means only the latest card's items
        // end up in cardItems.
        cardItems.clear()
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        currentCard = cardData

        ApiFactory.getInstance().productApi.getSingleCard(goods_id = cardData.goods_id.orEmpty())
              .composeWithLifecycle(this)
                .subscribe(object : BaseObserver<BaseResponse<SinglePopularCardList>>() {
                    override fun onSuccess(response: BaseResponse<SinglePopularCardList>) {
                        disposable = null
                        response.data?.let {
                            val list = SinglePopularCardList.convertedSingleCardData(it)
                            if (list != null){
                                // A null list or a failed request leaves cardItems empty, since
                                // onFailure does nothing.
                                cardItems.addAll(list)
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Kept so that loadSingleCard and release can dispose this request before
                        // it completes.
                        disposable = d
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }
                })
    }

    fun refreshData() {
        if (loading) {
            return
        }
        loading = true
        ApiFactory.getInstance().productApi
              .getCommonCardList(keyword = pageCode, filter = similarGoodsId, sortOrder = bodId, nextUrl = virtualGoodsIds, tagsId = gsns, pageSize = bodType)
                .runWithContext(this, { code, message ->
                    loading = false
                    //如果接口请求异常，也传null
                    cardsLiveData.postValue(null)
                }) {
                    loading = false
                    // popularCardData gets the raw response, while cards gets the same data
                    // converted to list items.
                    popularCardLiveData.postValue(it)
                    val list = ArrayList<MultiTypeRecyclerItemData>()
                    list.addAll(PopularCardData.convertedCardData(it))
                    cardsLiveData.postValue(list)
                }
    }

    fun release() {
        // Cancels only the single-card request; the paging requests started with runWithContext
        // are not tracked here.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        currentCard = null
    }

}
