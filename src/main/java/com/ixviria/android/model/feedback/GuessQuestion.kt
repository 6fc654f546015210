package com.ixviria.android.model.feedback

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Function: 猜你想问问题结构
 */
@Parcelize
data class GuessQuestion (
	val link: String?,
	var question: String?,
	val order: Int
) : Parcelable {
	/** -1008 是标题 **/
	val isTitle: Boolean
		get() = order == -1008
}
