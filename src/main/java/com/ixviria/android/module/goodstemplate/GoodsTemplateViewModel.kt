/*
 * Loads feed cards for a goods template page in three ways: a first page, further pages from a
 * "next" URL, and the cards for one selected card. The first two share the `requesting` flag, so
 * only one of them runs at a time, and their results reach observers through LiveData. The
 * single-card load works differently: it fills the public `items` list and keeps its subscription
 * in `disposable`, so a later loadSingleCard or disposeRequest call can cancel a request that is
 * still running.
 */
package com.ixviria.android.module.goodstemplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.PopularCard
import com.ixviria.android.model.PopularCardData
import com.ixviria.android.model.SinglePopularCardList
import com.ixviria.android.module.main.MainActivity
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import io.reactivex.disposables.Disposable
import unnamed.ApiFactory
import unnamed.BaseObserver
import unnamed.ResultCallback
import unnamed.UrlUtils
import unnamed.composeWithLifecycle
import unnamed.runBaseResponseWithContext

class GoodsTemplateViewModel : RxViewModel() {

    /**
     * Guard shared by loadPopularCards and loadMoreCards: while it is true, any further call to
     * either returns at once, and each of their callbacks sets it back to false.
     */
    private var requesting = false
    /**
     * Set in onSubscribe and set to null in onSuccess, so it only refers to a single-card request
     * that has not finished yet.
     */
    var disposable: Disposable? = null

    /**
     * The first-page failure path posts null here, so observers can tell a failed load apart from
     * a list of cards.
     */
    private val cardListLiveData = MutableLiveData<List<MultiTypeRecyclerItemData?>?>()
    /**
     * Receives only the cards of each further page, not the whole accumulated list.
     */
    private val moreListLiveData = MutableLiveData<List<MultiTypeRecyclerItemData?>>()
    private val cardDataLiveData = MutableLiveData<PopularCardData?>()

    val cardList: LiveData<List<MultiTypeRecyclerItemData?>?>
        get() = cardListLiveData

    val cardData: LiveData<PopularCardData?>
        get() = cardDataLiveData

    val moreList: LiveData<List<MultiTypeRecyclerItemData?>>
        get() = moreListLiveData

    var selectedCard: PopularCard? = null
    /**
     * The entrance page and entrance element are read from MainActivity once, when this ViewModel
     * is created.
     */
    val impressionParam: ImpressionParam = ImpressionParam(
            "/dynamic_activity",
            "/dynamic_activity",
            1,
            "dynamic_activity_template",
            MainActivity.getEntrancePage(),
            MainActivity.getEntranceElement(),
            betaV2Track = true,
            element_type = "feed_card"
    )

    /**
     * Filled by loadSingleCard's success callback instead of through LiveData, and emptied at the
     * start of each loadSingleCard call.
     */
    val items = ArrayList<MultiTypeRecyclerItemData>()

    /**
     * Cancels only the single-card request and forgets the selection; an in-flight page request
     * and the `requesting` flag are left as they are.
     */
    fun disposeRequest() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        selectedCard = null
    }

    fun loadPopularCards(apiPageCode: String, goods_id: String, bod_id: String, virtual_goods_ids: String?, gsnIds: String?, bodType: Int?) {
        // A call made while loadMoreCards is still in flight is dropped, not queued.
        if (requesting) return
        requesting = true
        runBaseResponseWithContext(
                ApiFactory.instance.productApi.getCommonCardList(
                        apiPageCode = apiPageCode,
                        goodsId = goods_id,
                        bodId = bod_id,
                        virtualGoodsIds = virtual_goods_ids,
                        gsnIds = gsnIds,
                        type = bodType
                ), this, object : ResultCallback<PopularCardData?> {
            override fun onFailure(code: Int, msg: String?) {
                requesting = false
                cardListLiveData.postValue(null)
            }

            override fun success(data: PopularCardData?) {
                requesting = false
                // A success carrying null data clears the guard but posts nothing to either
                // LiveData.
                if (data != null) {
                    cardDataLiveData.postValue(data)
                    // Copied into a list of nullable items so it matches the type of cardList.
                    val list: ArrayList<MultiTypeRecyclerItemData?> = ArrayList()
                    list.addAll(PopularCardData.convertedCardData(data))
                    cardListLiveData.postValue(list)
                }
            }
        })
    }

    fun loadMoreCards(next: String, apiPageCode: String, goods_id: String, bod_id: String) {
        if (requesting) return
        requesting = true
        // The given next link goes through UrlUtils.trimEdgeChars before it is used as the request
        // URL.
        val nextUrl = UrlUtils.trimEdgeChars(next)
        runBaseResponseWithContext(
                ApiFactory.instance.productApi.getCommonCardListFromNextUrl(
                        nextUrl, apiPageCode, goods_id, bod_id
                ), this, object : ResultCallback<PopularCardData?> {
            // On failure moreList gets no value, so observers see no new page.
            override fun onFailure(code: Int, msg: String?) {
                requesting = false
            }

            override fun success(data: PopularCardData?) {
                requesting = false
                data?.let {
                    moreListLiveData.postValue(PopularCardData.convertedCardData(it))
                }
            }
        })
    }

    fun loadSingleCard(cardData: PopularCard) {
        items.clear()
        // Cancelling the previous request keeps its late result from being added to `items` after
        // the new selection.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        selectedCard = cardData
        ApiFactory.instance.productApi
                .getSingleCard(goods_id = cardData.goods_id ?: "")
                .composeWithLifecycle(this)
                .subscribe(object : BaseObserver<BaseResponse<SinglePopularCardList>>() {
                    override fun onSuccess(t: BaseResponse<SinglePopularCardList>) {
                        disposable = null
                        val list = t.data
                        if (list != null) {
                            list?.let {
                                val cards = SinglePopularCardList.convertedSingleCardData(it)
                                if (cards != null) {
                                    items.addAll(cards)
                                }
                            }
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposable = d
                    }
                })
    }
}
