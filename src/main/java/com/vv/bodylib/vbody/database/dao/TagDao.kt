package com.vv.bodylib.vbody.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vv.bodylib.vbody.database.entity.Tag
import io.reactivex.Completable
import io.reactivex.Flowable

/** The search history: a text searched again replaces its old row, so it becomes the newest. */
@Dao
interface TagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tag: Tag): Completable

    @Query("SELECT * FROM search_history")
    fun loadAll(): Flowable<List<Tag>>?

    @Query("DELETE FROM search_history")
    fun deleteAll(): Completable

    @Delete
    fun delete(tag: Tag): Completable
}
