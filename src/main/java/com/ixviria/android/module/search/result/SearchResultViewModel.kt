/*
 * Turns a search response into typed rows for a multi-type recycler list, and stores the response
 * and a default sort order on the bound activity. Each product row is tagged with page code
 * "search_result" and a list-type path derived from the selected sort order. A paging row carrying
 * the response's after cursor is added when one is present. The presenter's recommendAnother,
 * isRefresh and lastRequestType flags choose the list's shape, and listType chooses the view type
 * ids. bindActivity should run before loading; with no activity, the activity steps are skipped by
 * safe calls.
 */
package com.ixviria.android.module.search.result

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.SearchPlist
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel
import io.reactivex.disposables.Disposable
import unnamed.LoadStateEntity
import unnamed.ResourceUtils

class SearchResultViewModel : VVLoaderModel<SearchResultPresenter, SearchPlist>() {

    var activity: SearchResultActivity? = null

    override val presenter = SearchResultPresenter(this)

    /**
     * Only equality with 2 matters to productItemType and keywordsItemType; setListType replaces
     * it.
     */
    private var listType = 2

    override fun toItems(data: SearchPlist?): MutableList<MultiTypeRecyclerItemData>? {
        activity?.searchPlist = data
        // A sort order already chosen is kept. Otherwise the first order_filter entry with
        // is_outside == 0 is taken. apply runs on the nullable result, so when nothing matches,
        // null is assigned and the order stays unset.
        if (activity?.selectedOrder == null) {
            data?.order_filter?.firstOrNull { it.is_outside == 0 }.apply {
                activity?.selectedOrder = this
            }
        }
        val items = data?.product_list
        return when {
            // In the recommendAnother branch, keyword cards are not split out: every product
            // becomes a product row.
            presenter.recommendAnother == true -> {
                val result = ArrayList<MultiTypeRecyclerItemData>()
                if (presenter.isRefresh == true) {
                    // A refresh after a NORMAL request yields the products followed by a data-less
                    // 196629 row, with no paging row.
                    if (presenter.lastRequestType == SearchResultPresenter.LastRequestType.NORMAL) {
                        if (!items.isNullOrEmpty()) {
                            for (item in items) {
                                item.page_code = "search_result"
                                item.list_type = getListType()
                                result.add(MultiTypeRecyclerItemData(productItemType, item))
                            }
                        }
                        result.add(MultiTypeRecyclerItemData(196629, null))
                    } else {
                        // Here the paging row is added only when there are products and after is
                        // non-blank. An empty response produces an empty list.
                        if (!items.isNullOrEmpty()) {
                            for (item in items) {
                                item.page_code = "search_result"
                                item.list_type = getListType()
                                result.add(MultiTypeRecyclerItemData(productItemType, item))
                            }
                            val after = data?.after
                            if (!after.isNullOrBlank()) {
                                val paging = Paging(Cursors(after))
                                result.add(MultiTypeRecyclerItemData(196608, paging))
                            }
                        }
                    }
                } else {
                    // When not refreshing, an empty product list is replaced by a single 196665
                    // row, and a 196629 row is appended in both cases.
                    if (!items.isNullOrEmpty()) {
                        for (item in items) {
                            item.page_code = "search_result"
                            item.list_type = getListType()
                            result.add(MultiTypeRecyclerItemData(productItemType, item))
                        }
                    } else {
                        result.add(MultiTypeRecyclerItemData(196665, null))
                    }
                    result.add(MultiTypeRecyclerItemData(196629, null))
                }
                result
            }
            else -> {
                // An empty or missing product list gives an empty list, not null.
                if (items.isNullOrEmpty()) {
                    ArrayList<MultiTypeRecyclerItemData>()
                } else {
                    val result = ArrayList<MultiTypeRecyclerItemData>()
                    items.forEach {
                        // A product carrying a non-empty image_keywords_card becomes a keyword row
                        // holding only the card, and it is not tagged with page_code or list_type.
                        if (it.image_keywords_card?.items.isNullOrEmpty()) {
                            it.page_code = "search_result"
                            it.list_type = getListType()
                            result.add(MultiTypeRecyclerItemData(productItemType, it))
                        } else {
                            result.add(MultiTypeRecyclerItemData(keywordsItemType, it.image_keywords_card))
                        }
                    }
                    val after = data?.after
                    if (!after.isNullOrBlank()) {
                        val paging = Paging(Cursors(after))
                        result.add(MultiTypeRecyclerItemData(196608, paging))
                    }
                    result
                }
            }
        }
    }

    override fun onLoadFailed(data: LoadStateEntity<SearchPlist>) {
        super.onLoadFailed(data)
        // Shows the request-error toast after the base class has handled the failed state.
        ToastUtil.showToast(ResourceUtils.getString(R.string.get_request_error))
    }

    /**
     * For example, listType 2 gives 196621, and any other value, such as 1, gives 196619.
     */
    val productItemType: Int
        get() = if (listType == 2) {
            196621
        } else {
            196619
        }

    val keywordsItemType: Int
        get() = if (listType == 2) {
            196666
        } else {
            196667
        }

    /**
     * Recommendation results use one fixed path. Otherwise the path follows order_by. For example,
     * "price" with order_type "asc" gives "/search_result_price_asc", and an unlisted "rating"
     * with "desc" gives "/search_result_rating_desc". With no selected order the templates render
     * "/search_result_null_null".
     */
    fun getListType(): String = when {
        presenter.recommendAnother == true -> "/search_result_also_like"
        else -> when (activity?.selectedOrder?.order_by) {
            "sold" -> "/search_result_sold"
            "price" -> "/search_result_price_${activity?.selectedOrder?.order_type}"
            "recommend" -> "/search_result_recommend"
            "new-arrival" -> "/search_result_newarrival"
            else -> "/search_result_${activity?.selectedOrder?.order_by}_${activity?.selectedOrder?.order_type}"
        }
    }

    fun setListType(type: Int) {
        listType = type
    }

    /**
     * Sends the search term, tag-page flag and disposable callback to the presenter as a map keyed
     * by name, with false as the first argument.
     */
    fun loadSearchPage(name: String?, isTagPage: String?, onDisposable: ((Disposable) -> Unit)?) {
        presenter.load(false,
            mutableMapOf(
                "searchKey" to name,
                "isTagPage" to isTagPage,
                "onDisposable" to onDisposable
            )
        )
    }

    /**
     * Issues the same presenter call as loadSearchPage, including the false first argument.
     */
    fun refreshSearchPage(name: String?, isTagPage: String?, onDisposable: ((Disposable) -> Unit)?) {
        presenter.load(
            false, mutableMapOf(
                "searchKey" to name,
                "isTagPage" to isTagPage,
                "onDisposable" to onDisposable
            ))
    }

    /**
     * Both this model and its presenter need the activity, since toItems and getListType read and
     * write its searchPlist and selectedOrder.
     */
    fun bindActivity(activity: SearchResultActivity) {
        this.activity = activity
        presenter.activity = activity
    }
}
