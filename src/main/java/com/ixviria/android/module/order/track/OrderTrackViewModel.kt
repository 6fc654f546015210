/*
 * Backs the order tracking screen. loadData sends the tracking request and a recommended-goods
 * request together, flattens both into one list of typed rows for trackingItems, and moves
 * loadResult from LOADING to CONTENT or ERROR. Tracking details are copied into a shared
 * TrackingPopupViewModel, which the header row carries. loadMore then pages more goods into
 * productItems, guarded by the loadingMore flag.
 */
package com.ixviria.android.module.order.track

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixviria.android.model.bean.Track
import com.ixviria.android.model.bean.TrackPageInfo
import com.ixviria.android.model.domain.GoodsListApiData
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.ui.recyclerview.LoadResult
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel

import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.DimenUtil
import unnamed.ProductApi
import unnamed.RequestCallback
import unnamed.RetrofitManager
import unnamed.StringUtils
import unnamed.TrackingPopupViewModel
import unnamed.runBaseResponseWithContext
import unnamed.zipOrContext

class OrderTrackViewModel(
    val orderSn: String, private val recId: String
) :
    RxViewModel() {

    /**
     * Only loadMore sets this flag, and every completion callback of loadMore and loadData clears
     * it, so a second loadMore call returns early until the first one finishes.
     */
    private var loadingMore = false

    private val _trackingItems = MutableLiveData<List<MultiTypeRecyclerItemData>>()
    val trackingItems: LiveData<List<MultiTypeRecyclerItemData>>
        get() = _trackingItems

    private val _loadResult = MutableLiveData<LoadResult>()
    val loadResult: LiveData<LoadResult>
        get() = _loadResult

    private val _productItems = MutableLiveData<List<MultiTypeRecyclerItemData>>()
    val productItems: LiveData<List<MultiTypeRecyclerItemData>>
        get() = _productItems

    /**
     * One instance is reused across loads. bindPageInfo overwrites its fields, and the same object
     * sits in the header row, so rows built earlier see the new values.
     */
    private val infoFields = TrackingPopupViewModel()

    // every track except the first one
    var otherTracks = listOf<Track>()

    val impressionParam =
        ImpressionParam.normal(
            "order_tracking",
            "/order_tracking_also_like"
        )

    private val queryParams = hashMapOf(
        "order_sn" to orderSn,
        "rec_id" to recId
    )

    private fun bindPageInfo(info: TrackPageInfo) {
        infoFields.statusText.set(info.delivery_date)

        // A non-blank target_tracking_no takes priority; otherwise tracking_no is shown, even when
        // it is null or blank.
        infoFields.trackingNumber.set(
            if (info.target_tracking_no.isNullOrBlank()) {
                info.tracking_no
            } else {
                info.target_tracking_no
            }
        )

        // A blank or missing website clears the link text; otherwise the whole string, from 0 to
        // its length, is underlined.
        if (info.tracking_website.isNullOrBlank()) {
            infoFields.trackingUrl.set("")
        } else {
            infoFields.trackingUrl.set(
                SpannableString(info.tracking_website)
                    .apply {
                        setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
            )
            // The impression event fires on every bind that has a website, so each successful
            // loadData call records it again.
            SnowPointUtil
                .singleImpressionBuilder("order_tracking")
                .setElementName("query_website")
                .track()
        }

        infoFields.estimatedDate.set(info.carrier)
        infoFields.noteDetail.set(info.note_detail)
        infoFields.lastLocation.set(info.note)
    }

    fun loadData() {
        // postValue delivers on the main thread, and if CONTENT is posted before LOADING is
        // dispatched, observers see only the last value.
        _loadResult.postValue(LoadResult.LOADING)

        zipOrContext(
            ApiFactory.instance.shopApi.getOrderTracking(orderSn = orderSn, recId = recId),
            RetrofitManager.getInstance().createService(
                ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(),
                ProductApi::class.java
            )
                .getCommonGoodsList(apiPageCode = "order_tracking", otherReqParams = queryParams),
            { _, _ ->
                _loadResult.postValue(LoadResult.ERROR)
                loadingMore = false
            },
            {
                loadingMore = false

                val pageInfo = it.first
                val productApiData = it.second

                // The whole load is an error only when both sources are empty; page info alone, or
                // products alone, still renders.
                if (pageInfo == null && (productApiData?.productsList?.data == null || productApiData.productsList?.data?.isEmpty() == true)) {
                    _loadResult.postValue(LoadResult.ERROR)
                    return@zipOrContext
                }

                val list = mutableListOf<MultiTypeRecyclerItemData>()

                // When page info is present, the divider is added even if the header is hidden;
                // without page info, only the no-tracking row comes before the products.
                pageInfo?.let {
                    if (!it.isHideHeaderLayout()) {
                        infoFields.carrierName.set(orderSn)
                        bindPageInfo(it)

                        // header with the tracking details
                        list.add(
                            MultiTypeRecyclerItemData(
                                2020123101,
                                infoFields
                            )
                        )
                    }

                    // divider
                    list.add(
                        MultiTypeRecyclerItemData(
                            8230,
                            DimenUtil.dp(10),
                        )
                    )

                    it.delivery_progress_rate?.let { progressRate ->
                        if (progressRate.getProgressRate() > 0) {
                            list.add(
                                MultiTypeRecyclerItemData(
                                    2020123104,
                                    progressRate
                                )
                            )
                        }
                    }

                    // With 3 tracks, otherTracks gets tracks 1 and 2, the first track is shown
                    // inline, and the extra row is added because the size exceeds 1. A null list
                    // leaves otherTracks at its previous value, while an empty list empties it and
                    // adds no track rows.
                    it.tracking_info_list?.let { trackingList ->
                        val otherList = mutableListOf<Track>()

                        trackingList.forEachIndexed { index, track ->
                            if (index != 0)
                                otherList.add(track)
                        }

                        otherTracks = otherList

                        trackingList.firstOrNull()?.let {
                            it.isFirst = true
                            // The first Track is changed in place, and isSuccess holds only at a
                            // rate of exactly 100.
                            it.isSuccess = pageInfo?.delivery_progress_rate?.getProgressRate() == 100
                            list.add(MultiTypeRecyclerItemData(2020123102, it))
                        }
                        if (trackingList.size > 1) {
                            list.add(MultiTypeRecyclerItemData(2020123103, ""))
                        }
                    } ?: run {
                        // no tracking information
                        list.add(MultiTypeRecyclerItemData(8219, ""))
                    }
                } ?: run {
                    list.add(MultiTypeRecyclerItemData(8219, ""))
                }

                // Products are appended after the tracking rows whenever productsList is non-null,
                // even if its data is empty.
                productApiData?.let {
                    it.productsList?.let {
                        // recommended products header
                        list.add(MultiTypeRecyclerItemData(196629, ""))
                        list.addAll(
                            GoodsListApiData.convertedProductData(
                                productApiData,
                                impressionParam
                            )
                        )
                    }
                }

                _trackingItems.postValue(list)

                _loadResult.postValue(LoadResult.CONTENT)
            }
        )
    }

    fun loadMore(next: String) {
        if (loadingMore)
            return

        loadingMore = true

        val url = StringUtils.trimEdgeChars(next)

        runBaseResponseWithContext(
            RetrofitManager.getInstance()
                .createService(
                    ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(),
                    ProductApi::class.java
                )
                .getGoodsListFromNextUrl(url, "order_tracking"),
            this,
            object : RequestCallback<GoodsListApiData> {
                override fun success(data: GoodsListApiData?) {
                    loadingMore = false
                    // A null body posts null rather than an empty list, so observers of
                    // productItems must handle null.
                    _productItems.postValue(
                        data?.let {
                            GoodsListApiData.convertedProductData(
                                data,
                                impressionParam
                            )
                        }
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Failure only releases the guard and leaves loadResult and productItems
                    // unchanged, so the same page can be requested again.
                    loadingMore = false
                }
            }
        )
    }
}
