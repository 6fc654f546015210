/*
 * Describes a search history tag that Room stores, Gson parses from JSON and Android passes as a
 * Parcelable, keyed by its value text.
 */
package com.vv.bodylib.vbody.database.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills value from a JSON field named either value or text; event has no column annotation,
 * so Room stores it under its property name.
 */
@Entity(tableName = "search_history")
@Parcelize
data class Tag (
    @PrimaryKey
    @SerializedName(value = "value",alternate = ["text"])
    @ColumnInfo(name = "value")
    var value:String,
    @ColumnInfo(name = "name") var name: String?,
    @ColumnInfo(name = "vova_link") var vova_link:String? = null,
    @ColumnInfo(name = "type") var type:String?,
    var event:String? = null,
    @ColumnInfo(name = "icon") var icon:String? = null,
    @ColumnInfo(name="icon_size")var icon_size:String? = null
):Parcelable
