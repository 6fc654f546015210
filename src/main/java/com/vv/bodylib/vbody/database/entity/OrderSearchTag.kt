/*
 * Keeps order search history as a Room table of plain search strings that can also be passed as a
 * Parcelable.
 */
package com.vv.bodylib.vbody.database.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

/**
 * Each distinct search text maps to at most one row, since the text is the key.
 */
@Entity(tableName = "order_search_history")
@Parcelize
data class OrderSearchTag (
    @PrimaryKey
    @ColumnInfo(name = "value") var value: String
): Parcelable
