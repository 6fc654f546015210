/*
 * Parcelable value for one survey choice; text, selected and type can change, while code and hint
 * cannot.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurveyChoice(
    val code: String? = null,
    var text: String? = null,
    var selected: Boolean = false,
    val hint: String? = null,
    var type: Int = 0
) : Parcelable
