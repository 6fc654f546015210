package com.vv.bodylib.vbody.loadmanager

import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel
import unnamed.LoadStateEntity
import unnamed.ResultCallbackRegistry

/**
 * A paged loader: keeps the request parameters and the last page cursor, runs loadData, and hands
 * each page (or the failure) to the view model through its callback.
 */
abstract class VVLoaderStatePresenter<T>(private val callback: ResultCallbackRegistry<T>) : VVLoaderPresenter() {
    private var params: Map<String, Any?>? = null
    private var lastPaging: Paging? = null

    /** With isRefresh true the next page follows the last page's cursor; otherwise the first page is loaded. */
    open fun load(isRefresh: Boolean?, params: Map<String, Any?>?) {
        params?.let { saveParams(it) }
        updateLoadingState(true)
        loadData(isRefresh, if (isRefresh == true) lastPaging() else null, currentParams()) {
            if (isRefresh != true) pageCount = 0
            onPagingResult(it)
        }
    }

    abstract fun loadData(isMore: Boolean?, lastPage: Paging?, params: Map<String, Any?>?, result: (Paging?) -> Unit)

    fun saveParams(params: Map<String, Any?>) {
        this.params = params
    }

    fun currentParams(): Map<String, Any?>? = params

    fun lastPaging(): Paging? = lastPaging

    fun onPagingResult(paging: Paging?) {
        lastPaging = paging
        if (paging != null) pageCount++
    }

    private var pageCount = 0

    /** Pages loaded so far. */
    override val pages: Int
        get() = pageCount

    /** A failed load is asked again from the first page. */
    override fun onRetry() {
        pageCount = 0
        load(false, currentParams())
    }

    /** More follows while the last page gave a cursor after it. */
    override fun hasMore(): Boolean = !lastPaging?.cursors?.after.isNullOrEmpty()

    override fun loadMore(auto: Boolean) {
        load(true, currentParams())
    }

    /** Loading is shown to the view model as a replacing, error-flagged state without data. */
    fun updateLoadingState(loading: Boolean) {
        if (loading) callback.unregister(LoadStateEntity(isReplace = true, isError = true, page = null, data = null))
    }

    fun <K> requestData(
        observable: Observable<BaseResponse<K>>, presenter: VVLoaderStatePresenter<T>, isMore: Boolean?,
        result: (Paging?) -> Unit, mapper: (K?) -> LoadStateEntity<T>
    ) = observable.subscribeLoad(presenter, isMore, result, mapper, null)

    /**
     * Runs the request off the main thread; a successful answer (code 0) is mapped to the page
     * state and registered, anything else is reported as a failed page.
     */
    fun <K> Observable<BaseResponse<K>>.subscribeLoad(
        presenter: VVLoaderStatePresenter<T>, isMore: Boolean?, result: (Paging?) -> Unit,
        mapper: (K?) -> LoadStateEntity<T>, onDisposable: ((Any?) -> Unit)?
    ) {
        val failed = LoadStateEntity<T>(isReplace = isMore != true, isError = true, page = null, data = null, isRefresh = isMore != true)
        val disposable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            if (response.code == 0) {
                val entity = mapper(response.data)
                entity.isRefresh = isMore != true
                presenter.callback.register(entity)
                result(entity.page)
            } else {
                presenter.callback.let { if (it is VVLoaderModel<*, *>) (it as VVLoaderModel<*, T>).onLoadFailed(failed) else it.unregister(failed) }
                result(null)
            }
        }, {
            presenter.callback.let { if (it is VVLoaderModel<*, *>) (it as VVLoaderModel<*, T>).onLoadFailed(failed) else it.unregister(failed) }
            result(null)
        })
        presenter.addDisposable(disposable)
        onDisposable?.invoke(disposable)
    }
}
