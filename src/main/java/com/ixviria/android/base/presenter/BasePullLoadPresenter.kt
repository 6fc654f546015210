package com.ixviria.android.base.presenter

import com.ixviria.android.base.quickpullload.QuickPLType
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.eventbus.MessageEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.ContextHolder
import unnamed.DomainPage
import unnamed.ItemTyped
import unnamed.ListDataView
import unnamed.PullNotifier
import unnamed.QuickPLHolder

/**
 * Data side of a pull-to-refresh / load-more list. pull fetches the first page, load the page after
 * the cursor of the paging row (view type 196608) that ends the list; the pages go to the attached
 * ListDataView.
 */
open class BasePullLoadPresenter(
    val host: Any?,
    val quickPLType: QuickPLType = QuickPLType.NONE,
    vararg val args: String
) : PullNotifier {
    var view: ListDataView? = null
        private set
    private val items = mutableListOf<MultiTypeRecyclerItemData>()
    private var pagingRow: MultiTypeRecyclerItemData? = null
    protected val disposables = CompositeDisposable()

    private val viewCreateTime = System.currentTimeMillis()
    /** Ids of the goods whose impressions were reported, so a repeat is marked. */
    private val reportedGoodsIds = HashSet<Int>()

    fun getViewCreateTime(): Long = viewCreateTime

    fun getReportedGoodsIds(): MutableSet<Int> = reportedGoodsIds

    /** View type to layout id of the list's rows. */
    open var layoutMap: Map<Int, Int>? = null

    /** The list presenter of quickPLType, for a list that names only its type. */
    private val quickPLHolder: QuickPLHolder? = (host as? ContextHolder<*>)?.takeIf { quickPLType != QuickPLType.NONE }
        ?.let { QuickPLHolder(quickPLType, it, this, arrayOf(*args)) }

    fun getQuickPLHolder(): QuickPLHolder? = quickPLHolder

    fun attachView(view: ListDataView) {
        this.view = view
    }

    open fun createItemHelper(): ItemTyped? = quickPLHolder

    open fun layoutTypeMap(): Map<Int, Int>? = layoutMap ?: quickPLHolder?.layoutIds

    /** The rows shown now. */
    fun dataList(): MutableList<MultiTypeRecyclerItemData> = items

    fun getDataList(): MutableList<MultiTypeRecyclerItemData> = items

    open fun pull(pullType: PullType, function: (() -> Unit)?) {
        quickPLHolder?.pull(pullType, function)
    }

    open fun load(after: String, function: (() -> Unit)?) {
        quickPLHolder?.load(after)
    }

    fun pullData(pullType: PullType, function: (() -> Unit)? = null) {
        pull(pullType, function)
    }

    /** The row whose Paging gives the next page's cursor, for a list built by the presenter itself. */
    fun setPagingItem(item: MultiTypeRecyclerItemData) {
        pagingRow = item
    }

    /** Loads the page after the list's paging row; with none, tells the view there is no more. */
    open fun loadMore() {
        val row = pagingRow?.takeIf { items.contains(it) } ?: items.lastOrNull { it.mViewType == PAGING_TYPE }
        val paging = row?.mData as? Paging
        val after = paging?.next?.takeIf { it.isNotEmpty() } ?: paging?.cursors?.after
        if (after.isNullOrEmpty()) {
            onLoadError(0, null, false)
        } else {
            load(after, null)
        }
    }

    fun refresh() {
        pullData(PullType.TYPE_PULL2REFRESH)
    }

    /** Reports the rows first..last of the shown list (impressions). */
    open fun pointOut(
        pageIndex: Int, data: List<MultiTypeRecyclerItemData>, first: Int, last: Int, preloadEnabled: Boolean
    ) {
    }

    /** A page from the type's list presenter (which also gets the answer, and a first page's through onDataLoaded): a load-more page is appended, any other replaces the list. */
    override fun onSuccess(page: DomainPage, data: Any, isRefresh: Boolean, isLoadMore: Boolean) {
        quickPLHolder?.setData(data)
        if (!isLoadMore) onDataLoaded(data)
        showPage(page.items, isLoadMore)
    }

    override fun onFailure(code: Int, msg: String?) = onLoadError(code, msg, false)

    /** A failed page: the view clears its loading state. */
    open fun onLoadError(status: Int, desc: String?, hasNext: Boolean) {
        view?.notifyLoadFailed(status, desc)
    }

    /** False when the list pages only through an explicit loadMore call, not on scrolling. */
    open fun isAutoLoadEnabled(): Boolean = true

    /** False when the list can't be pulled down to refresh. */
    open fun isPullEnabled(): Boolean = true

    open fun onScrollOffsetChanged(visible: Boolean, scrollX: Int, scrollY: Int, setVisible: (Boolean) -> Unit) {}

    open fun dispatchEvent(event: MessageEvent) {}

    /** Appends a paging row when the paging has a next page. */
    fun MutableList<MultiTypeRecyclerItemData>.addPaging(paging: Paging?) {
        if (!paging?.next.isNullOrEmpty() || !paging?.cursors?.after.isNullOrEmpty()) {
            add(MultiTypeRecyclerItemData(PAGING_TYPE, paging))
        }
    }

    /** The loaded answer, handed to the list's item helper (its onDataReceived). */
    open fun onDataLoaded(data: Any) {
        view?.notifyDataReceived(data)
    }

    /** Shows the first page built from the response (whose answer goes to onDataLoaded first); an error goes to onError, whose rows are shown if any. */
    fun <T> pullWithError(
        observable: Observable<BaseResponse<T>>,
        isPointOut: Boolean = false,
        onError: ((Int, String?) -> List<MultiTypeRecyclerItemData>?)? = null,
        convert: (T) -> List<MultiTypeRecyclerItemData>?
    ) {
        disposables.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                val data = res.data
                if (res.code == BaseResponse.RESPONSE_SUCCESS && data != null) {
                    onDataLoaded(data)
                    showPage(convert(data) ?: emptyList(), false)
                } else {
                    failed(res.code, res.msg, onError)
                }
            }, { failed(BaseResponse.NET_ERROR_EXCEPTION, it.message, onError) }))
    }

    @JvmName("pullWithErrorOf")
    fun <T> Observable<BaseResponse<T>>.pullWithError(
        isPointOut: Boolean = false,
        onError: ((Int, String?) -> List<MultiTypeRecyclerItemData>?)? = null,
        convert: (T) -> List<MultiTypeRecyclerItemData>?
    ) = pullWithError(this, isPointOut, onError, convert)

    fun <T> pullWith(
        observable: Observable<BaseResponse<T>>,
        isPointOut: Boolean = false,
        convert: (T) -> List<MultiTypeRecyclerItemData>?
    ) = pullWithError(observable, isPointOut, null, convert)

    /** Appends the next page built from the response (null data gives convert a null). */
    fun <T> loadWith(
        observable: Observable<BaseResponse<T>>,
        convert: (T?) -> List<MultiTypeRecyclerItemData>?
    ) {
        disposables.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res.code == BaseResponse.RESPONSE_SUCCESS) {
                    showPage(convert(res.data) ?: emptyList(), true)
                } else {
                    onLoadError(res.code, res.msg, true)
                }
            }, { onLoadError(BaseResponse.NET_ERROR_EXCEPTION, it.message, true) }))
    }

    @JvmName("loadWithOf")
    fun <T> Observable<BaseResponse<T>>.loadWith(convert: (T?) -> List<MultiTypeRecyclerItemData>?) =
        loadWith(this, convert)

    private fun failed(code: Int, msg: String?, onError: ((Int, String?) -> List<MultiTypeRecyclerItemData>?)?) {
        val rows = onError?.invoke(code, msg)
        if (rows != null) showPage(rows, false) else onLoadError(code, msg, false)
    }

    private fun showPage(page: List<MultiTypeRecyclerItemData>, append: Boolean) {
        if (append) {
            items.removeAll { it.mViewType == PAGING_TYPE }
        } else {
            items.clear()
        }
        items.addAll(page)
        view?.notifyRecyclerDataChanged(page, append, !append)
    }

    fun onDestroy() {
        disposables.clear()
    }

    companion object {
        /** View type of the row that holds the paging and asks for the next page when shown. */
        const val PAGING_TYPE = 196608
    }
}
