/*
 * Holds a parcelable content item with an icon, title and two texts; its mutable contentType takes
 * one of the integer codes in the companion object.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A typed content item with icon, title and texts.
 */
@Parcelize
data class Content (
    var contentType:Int,
    val icon: String?,
    val content: String?,
    val title: String?,
    val second_content:String?
):Parcelable{
    /**
     * Type codes for contentType; the class itself never checks that contentType holds one of
     * these values.
     */
    companion object {
        const val TYPE_PROMISE = 1
        const val TYPE_PROPAGANDA = 0
        const val TYPE_TOP = 2
        const val TYPE_MIDDLE = 3
        const val TYPE_BOTTOM = 4
    }
}
