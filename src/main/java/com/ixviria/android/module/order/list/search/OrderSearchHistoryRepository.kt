package com.ixviria.android.module.order.list.search

import com.vv.bodylib.vbody.database.db.VovaDB
import com.vv.bodylib.vbody.database.entity.OrderSearchTag
import io.reactivex.Completable
import io.reactivex.Flowable
import com.vv.bodylib.vbody.database.dao.OrderSearchTagDao
import unnamed.Utils

/**
 * Wraps the order search tag DAO. The database is only looked up on first use.
 */
class OrderSearchHistoryRepository {

    private val dao: OrderSearchTagDao by lazy {
        VovaDB.getInstance(Utils.getApp()).orderSearchTagDao()
    }

    fun clearAll(): Completable = dao.deleteAll()

    /**
     * May return null; callers must handle that case.
     */
    fun getAll(): Flowable<List<OrderSearchTag>>? = dao.getAll()

    fun insert(tag: OrderSearchTag): Completable = dao.insert(tag)
}
