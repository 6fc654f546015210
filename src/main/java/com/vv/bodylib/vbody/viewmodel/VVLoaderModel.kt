/*
 * Turns presenter load results into LiveData: isList picks listLiveData, whose data is mapped by
 * toItems, or dataLiveData, which carries the raw data. All updates use postValue, so they may
 * come from any thread and reach observers on the main thread, with only the latest of several
 * quick posts delivered.
 */
package com.vv.bodylib.vbody.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.loadmanager.VVLoaderPresenter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.LoadStateEntity
import unnamed.ResultCallbackRegistry

/**
 * 功能描述：封装通用viewModel<p>
 * 不在维护
 *
 */
@Deprecated("不再维护")
abstract class VVLoaderModel<V : VVLoaderPresenter, T>(var isList: Boolean = true) : VVBaseViewModel<T>(), ResultCallbackRegistry<T> {

    abstract val presenter: V

    open val listLiveData = MutableLiveData<LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>>()

    open val dataLiveData = MutableLiveData<LoadStateEntity<T>>()

    override fun register(data: LoadStateEntity<T>) {
        if (isList) {
            listLiveData.postValue(LoadStateEntity(data.isReplace, data.isError, data.page, data = toItems(data.data), data.isRefresh))
        } else {
            dataLiveData.postValue(LoadStateEntity(data.isReplace, data.isError, data.page, data = data.data, data.isRefresh))
        }
    }

    /**
     * Keeps the replace, error and refresh flags but clears page and data.
     */
    override fun unregister(data: LoadStateEntity<T>) {
        if (isList) {
            listLiveData.postValue(LoadStateEntity(data.isReplace, data.isError, page = null, data = null, isRefresh = data.isRefresh))
        } else {
            dataLiveData.postValue(LoadStateEntity(data.isReplace, data.isError, page = null, data = null, isRefresh = data.isRefresh))
        }
    }

    /** A page failed to load: its failure state is posted as unregister does. */
    open fun onLoadFailed(data: LoadStateEntity<T>) {
        unregister(data)
    }

    /**
     * super.onCleared runs first, so RxViewModel emits DESTROY before the presenter is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        presenter.destroy()
    }

    fun showLoading() {
        if (isList) {
            listLiveData.postValue(LoadStateEntity(isReplace = true, isError = true, page = null, data = null))
        } else {
            dataLiveData.postValue(LoadStateEntity(isReplace = true, isError = true, page = null, data = null))
        }
    }

    /**
     * Always targets listLiveData, whatever isList is, as a full replacement.
     */
    fun postItems(entity: MutableList<MultiTypeRecyclerItemData>?) {
        listLiveData.postValue(LoadStateEntity(isReplace = true, isError = false, page = null, data = entity))
    }

    /**
     * The default mapping yields null, so list mode posts null data unless a subclass overrides
     * it.
     */
    open fun toItems(data: T?): MutableList<MultiTypeRecyclerItemData>? {
        return null
    }
}
