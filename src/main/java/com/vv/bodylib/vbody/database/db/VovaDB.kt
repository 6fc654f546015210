/*
 * Declares the app's Room database of three tables and hands out its DAOs. getInstance builds the
 * database on the first call and returns the same object after that.
 */
package com.vv.bodylib.vbody.database.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.vv.bodylib.vbody.database.dao.OrderSearchTagDao
import com.vv.bodylib.vbody.database.dao.TagDao
import com.vv.bodylib.vbody.database.entity.GoodsDetailTimeDown
import com.vv.bodylib.vbody.database.entity.OrderSearchTag
import com.vv.bodylib.vbody.database.entity.Tag
import unnamed.GoodsDetailTimeDownDao

/** The app's one database (VovaDB_Impl is what Room's processor generates from it). */
@Database(entities = [Tag::class, OrderSearchTag::class, GoodsDetailTimeDown::class], version = 1, exportSchema = false)
abstract class VovaDB : RoomDatabase() {
    abstract fun tagDao(): TagDao

    abstract fun orderSearchTagDao(): OrderSearchTagDao

    abstract fun goodsDetailTimeDownDao(): GoodsDetailTimeDownDao

    companion object {
        @Volatile
        private var instance: VovaDB? = null

        @JvmStatic
        fun getInstance(context: Context): VovaDB = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, VovaDB::class.java, "vova_db").build().also { instance = it }
        }
    }
}
