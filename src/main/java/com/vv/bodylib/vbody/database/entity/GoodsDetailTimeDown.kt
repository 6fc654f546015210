package com.vv.bodylib.vbody.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * When a user (user_id) first saw a goods' countdown (time_stamp), so the countdown carries on
 * across visits. id is assigned by the database (0 until stored).
 */
@Entity(tableName = "GoodsDetailTimeDown")
data class GoodsDetailTimeDown(
    var virtual_goods_id: Int,
    var user_id: String?,
    var time_stamp: String?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
