/*
 * Describes one selectable value of a style, parcelable with its binding state left out. Equality
 * and hashing use only style_value_id, value, value_language and img_id. Two values that differ
 * only in name, size_attr, position or other mutable fields therefore count as equal, and changing
 * those fields does not move an entry in a hash set or map.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StyleValue constructor(
        val style_value_id: Int = 0,
        val value: String = "",
        var value_language: String = "",
        val img_id: String? = "0",
        var name: String? = null,
        var size_attr: String? = null,
        var style_name_id: Int = 0,
        var position: Int? = -1,
        var colorIndex: Int? = -1
) : Parcelable {
    /**
     * These flags are ignored on parcel, so an unpacked copy starts disabled, unselected,
     * unchecked and with styleStatus 1.
     */
    @IgnoredOnParcel
    val isEnable = ObservableBoolean(false)// default disabled
    @IgnoredOnParcel
    val isSelected = ObservableBoolean(false)
    @IgnoredOnParcel
    val checked = ObservableBoolean(false)
    @IgnoredOnParcel
    val styleStatus = ObservableInt(1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StyleValue

        if (style_value_id != other.style_value_id) return false
        if (value != other.value) return false
        if (value_language != other.value_language) return false
        if (img_id != other.img_id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style_value_id
        result = 31 * result + value.hashCode()
        result = 31 * result + value_language.hashCode()
        // A null img_id adds 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (img_id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StyleValue(style_value_id=$style_value_id, value=$value, value_language=$value_language, img_id=$img_id, name=$name, size_attr=$size_attr, style_name_id=$style_name_id, position=$position, colorIndex=$colorIndex)"
    }

}
