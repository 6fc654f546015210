/*
 * Loads paged search results for a search results screen, using either a regular filtered search
 * endpoint or a recommendation endpoint. load stores any given parameters, marks loading and hands
 * off to loadData, passing the last paging cursor only when continuing. loadData reads the query,
 * sort order and filter selections from the attached activity and its categoryViewModel, sends
 * them through ProductApi, and maps each response into a LoadStateEntity whose Paging carries the
 * next cursor. The recommendAnother flag links the two paths: a regular response with
 * is_recommend_another set ends its own paging and sends the next continuing load to the
 * recommendation endpoint, while a non-continuing load clears the flag. On the first page of a
 * regular search, both the request and its response are logged with the sort and the names of
 * active filters.
 */
package com.ixviria.android.module.search.result

import android.text.TextUtils
import com.vv.bodylib.vbody.loadmanager.VVLoaderStatePresenter
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.ixviria.android.model.businessobj.SearchPlist
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.LoadStateEntity
import unnamed.ProductApi
import unnamed.ResultCallbackRegistry
import unnamed.RetrofitManager
import unnamed.SearchRequest
import unnamed.parsePrice
import unnamed.getStringExtraSafely

/**
 * Needs activity set before any load, because sort, price, filters and viewed count are all read
 * from it. With activity null, the sort and price values become empty strings.
 */
class SearchResultPresenter(loadCallBack: ResultCallbackRegistry<SearchPlist>) :
    VVLoaderStatePresenter<SearchPlist>(loadCallBack) {

    /**
     * Source of the current selections; it is read on every request, not cached.
     */
    var activity: SearchResultActivity? = null

    /**
     * Holds the isMore flag of the most recent loadData call.
     */
    var isRefresh: Boolean? = false

    /**
     * Set right after each request is subscribed, so it names the endpoint of the most recently
     * started request.
     */
    var lastRequestType: LastRequestType = LastRequestType.NORMAL
    /**
     * Names of the filter groups that are non-empty, rebuilt on each regular request. The response
     * logger reads this same list when the response is handled, so it sees whatever the latest
     * regular request put there.
     */
    private val searchFilters: MutableList<String> = mutableListOf()
    /**
     * Copied from is_recommend_another on each regular response; while true, loadData uses the
     * recommendation endpoint.
     */
    var recommendAnother: Boolean? = false

    enum class LastRequestType {
        NORMAL, ANOTHER
    }

    /**
     * 获取品牌列表的 ids
     */
    private fun joinBrandIds(): String {
        // Reads selectedBrands. An empty list gives "". Otherwise each id is followed by a comma
        // and the last character is dropped, e.g. [12, 40] becomes "12,40," and then "12,40".
        val size = activity?.categoryViewModel?.selectedBrands?.value as java.util.ArrayList?
        if (size != null && size.isEmpty()) return ""
        val sb = StringBuilder()
        activity?.categoryViewModel?.selectedBrands?.value?.forEach {
            sb.append(it)
            sb.append(",")
        }
        return sb.substring(0, sb.length - 1)
    }

    /**
     * 获取类目的 ids
     */
    private fun joinCatIds(): String {
        // Reads selectedSizes, although the result is sent as cat_id_list. It is joined the same
        // way as the brand ids.
        val size = activity?.categoryViewModel?.selectedSizes?.value as java.util.ArrayList?
        if (size != null && size.isEmpty()) return ""
        val sb = StringBuilder()
        activity?.categoryViewModel?.selectedSizes?.value?.forEach {
            sb.append(it)
            sb.append(",")
        }
        return sb.substring(0, sb.length - 1)
    }

    /**
     * 获取特殊标记的 ids
     */
    private fun joinSpecialFlags(): String {
        // Joins specialFlags the same comma-separated way, giving "" for an empty list.
        val size = activity?.categoryViewModel?.specialFlags?.value as java.util.ArrayList?
        if (size != null && size.isEmpty()) return ""
        val sb = StringBuilder()
        activity?.categoryViewModel?.specialFlags?.value?.forEach {
            sb.append(it)
            sb.append(",")
        }
        return sb.substring(0, sb.length - 1)
    }

    /**
     * 获取评分的 ids
     */
    private fun joinRatings(): String {
        // Reads selectedTags, and the result is sent as ratings.
        val size = activity?.categoryViewModel?.selectedTags?.value as java.util.ArrayList?
        if (size != null && size.isEmpty()) return ""
        val sb = StringBuilder()
        activity?.categoryViewModel?.selectedTags?.value?.forEach {
            sb.append(it)
            sb.append(",")
        }
        return sb.substring(0, sb.length - 1)
    }

    /**
     * Null or empty input gives "", so the price bound is sent blank; any other value goes through
     * parsePrice and is sent as its string form.
     */
    private fun formatPrice(price: String?): String {
        return if (price.isNullOrEmpty()) "" else parsePrice(price).toString()
    }

    override fun load(
        isRefresh: Boolean?,
        params: Map<String, Any?>?
    ) {
        // Null params leave the previously saved parameters untouched.
        params?.let {
            saveParams(it)
        }
        updateLoadingState(true)
        // Only a continuing load keeps recommendAnother, so a fresh search always starts on the
        // regular endpoint.
        if (isRefresh != true) recommendAnother = false
        // The last paging cursor is passed only when isRefresh is true; otherwise the request
        // starts from an empty page cursor.
        loadData(
            isRefresh, if (isRefresh == true) lastPaging() else null,
            currentParams()
        ) {
            onPagingResult(it)
        }

    }

    override fun loadData(
        isMore: Boolean?, lastPage: Paging?,
        params: Map<String, Any?>?,
        result: (Paging?) -> Unit
    ) {
        this.isRefresh = isMore
        val searchKey = params?.get("searchKey")?.toString() ?: ""
        val searchTypeExtra = params?.get("searchType")?.toString() ?: ""
        val isTagPage = params?.get("isTagPage")?.toString() ?: "0"
        // Is null when the entry is missing or of another type, and is handed to subscribeLoad as
        // is.
        val onDisposable = params?.get("onDisposable") as? ((Any?) -> Unit)
        if (recommendAnother == true) {
            RetrofitManager.getInstance()
                .createService(
                    ApiFactory.getInstance().let {
                        // The value from ApiFactory.getInstance() is discarded; only protocol + host form
                        // the base URL.
                        ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
                    }, ProductApi::class.java
                )
                .getSearchRecommendPlist(
                    query = searchKey,
                    page = lastPage?.cursors?.after ?: ""
                )
                .subscribeLoad(this, isMore, result, { any ->
                    val after = any?.product_list.let {
                        // An empty or null product list clears after even if the server sent one,
                        // so no Paging is built and paging stops.
                        if (it.isNullOrEmpty()) {
                            any?.after = null
                        }
                        any?.after
                    }
                    // The first flag is true only when isMore is false, not when it is null.
                    return@subscribeLoad LoadStateEntity(
                        isMore == false,
                        false,
                        after?.run {
                            Paging(
                                Cursors(after = after)
                            )
                        },
                        any
                    )
                }, onDisposable)
            lastRequestType = LastRequestType.ANOTHER
        } else {
            // Both bounds are empty when no price filter is set; either bound alone still adds
            // "price" to the filters.
            val lowPrice = formatPrice(activity?.categoryViewModel?.priceFilter?.value?.price_min)
            val highPrice = formatPrice(activity?.categoryViewModel?.priceFilter?.value?.price_max)

            searchFilters.clear()
            if (joinCatIds().isNotEmpty())
                searchFilters.add("cat_id_list")
            if (joinSpecialFlags().isNotEmpty())
                searchFilters.add("special_flag_list")
            if (lowPrice.isNotEmpty() || highPrice.isNotEmpty())
                searchFilters.add("price")
            if (joinBrandIds().isNotEmpty())
                searchFilters.add("brand_id_list")
            if (joinRatings().isNotEmpty())
                searchFilters.add("ratings")

            RetrofitManager.getInstance()
                .createService(
                    ApiFactory.getInstance().let {
                        ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
                    }, ProductApi::class.java
                )
                .getSearchPlist(
                    query = searchKey,
                    order_by = activity?.selectedOrder?.order_by ?: "",
                    order_type = activity?.selectedOrder?.order_type ?: "",
                    is_tag_page = isTagPage,
                    page = lastPage?.cursors?.after ?: "",
                    type = searchTypeExtra,
                    price_min = lowPrice,
                    price_max = highPrice,
                    cat_id_list = joinCatIds(),
                    brand_id_list = joinBrandIds(),
                    special_flag_list = joinSpecialFlags(),
                    ratings = joinRatings(),
                    // 加载更多时传入当前列表最后一项的位置
                    viewed_count = if (isMore == true && activity?.adapter2?.items != null) {
                        // For example, 20 loaded items send 19. A fresh or null isMore load sends
                        // 0.
                        activity?.adapter2?.items?.size!! - 1
                    } else 0
                )
                .subscribeLoad(
                    this, isMore, result, {
                        // Saved before mapping, so the next continuing load picks the endpoint
                        // from this response.
                        recommendAnother = it?.is_recommend_another
                        // An empty cursor means this was the first page, so only first pages are
                        // logged.
                        if (TextUtils.isEmpty(lastPage?.cursors?.after)) {
                            SearchRequest.SearchRequestBuilder().apply {
                                // No order_by gives "recommend_" followed by the order type, e.g.
                                // "recommend_" when there is no order at all; order_by "price"
                                // with order_type "asc" gives "price_asc".
                                sortBy = (if (activity?.selectedOrder?.order_by.isNullOrEmpty())
                                        "recommend"
                                    else
                                        activity?.selectedOrder?.order_by) + "_" + (activity?.selectedOrder?.order_type
                                        ?: "")
                                filterBy = searchFilters
                                // Taken from the first product's event_params only; it is null
                                // when the list is empty.
                                recallPool = it?.product_list?.firstOrNull()?.event_params?.get("recall_pool")
                                searchWord = searchKey
                                searchType = activity?.intent?.getStringExtraSafely("search_type")
                                firstResultCount = it?.product_list?.size
                            }.build().logSearchResponse("search_result")
                        }
                        // A recommendation switch returns no Paging, ending the regular results;
                        // more items then come from the recommendation branch.
                        return@subscribeLoad if (it?.is_recommend_another == true) {
                            LoadStateEntity<SearchPlist>(
                                isMore == false,
                                false,
                                null,
                                it
                            )
                        } else {
                            // Same rule as the recommendation branch: an empty list nulls after so
                            // paging stops.
                            val after = it?.product_list.let { its ->
                                if (its.isNullOrEmpty()) {
                                    it?.after = null
                                }
                                it?.after
                            }
                            return@subscribeLoad LoadStateEntity(
                                isMore == false,
                                false,
                                after?.run {
                                    Paging(
                                        Cursors(after = after)
                                    )
                                },
                                it
                            )
                        }
                    },
                    onDisposable
                )
            lastRequestType = LastRequestType.NORMAL
            // Logs the request only for a first page, using the searchFilters just rebuilt above.
            if (TextUtils.isEmpty(lastPage?.cursors?.after)) {
                SearchRequest.SearchRequestBuilder().apply {
                    searchWord = searchKey
                    searchType = activity?.intent?.getStringExtraSafely("search_type")
                    sortBy = ((if (activity?.selectedOrder?.order_by.isNullOrEmpty()) "recommend"
                        else activity?.selectedOrder?.order_by)
                                + "_" + (activity?.selectedOrder?.order_type ?: ""))
                    filterBy = searchFilters
                }.build().logSearchRequest("search_result")
            }
        }
    }
}
