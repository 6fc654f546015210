/*
 * Keeps the order search history in tags. loadAll posts each list from the repository stream into
 * tags, its other callback posts null, and addTag and clearHistory start their writes through
 * loadWith.
 */
package com.ixviria.android.module.order.list.search

import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.database.entity.OrderSearchTag
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.loadWith

class OrderSearchViewModel : RxViewModel() {
    private val repository by lazy {
        OrderSearchHistoryRepository()
    }

    val tags: MutableLiveData<List<OrderSearchTag>> = MutableLiveData()

    fun clearHistory() {
        repository.clearAll().loadWith()
    }

    fun addTag(tag: OrderSearchTag) {
        repository.insert(tag).loadWith()
    }

    /**
     * If getAll returns null, nothing is loaded and tags keeps its current value.
     */
    fun loadAll() =
        repository.getAll()?.loadWith(this, { tags.postValue(it) }, {
            tags.postValue(null)
        })
}
