/*
 * Declares Rx access to order_search_history. Writes return Completables that do nothing until
 * subscribed, and getAll emits the whole table again whenever the table changes.
 */
package com.vv.bodylib.vbody.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vv.bodylib.vbody.database.entity.OrderSearchTag
import io.reactivex.Completable
import io.reactivex.Flowable

/** The order search history. */
@Dao
interface OrderSearchTagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tag: OrderSearchTag): Completable

    @Query("SELECT * FROM order_search_history")
    fun getAll(): Flowable<List<OrderSearchTag>>?

    @Query("DELETE FROM order_search_history")
    fun deleteAll(): Completable
}
