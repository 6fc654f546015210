/*
 * Pairs parent_question_code with parent_selected, both nullable strings defaulting to null, made
 * Parcelable through @Parcelize.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuestionParent(val parent_question_code: String? = null, val parent_selected: String? = null) : Parcelable
