package com.ixviria.android.base.dialog

import android.graphics.Color
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A dialog title's text with its colour, size (dp) and weight; plain black 16 dp unless given. */
@Parcelize
data class TextStyle @JvmOverloads constructor(
    val text: String?,
    val textColor: Int = Color.BLACK,
    val textSize: Int = 16,
    val isBold: Boolean = false
) : Parcelable {
    fun getTextSizeDp(): Float = textSize.toFloat()
}
