/*
 * Parcelable wrapper around an optional QuestionParent list, with @Parcelize generating the
 * parceling code.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuestionCondition(val parents: List<QuestionParent>? = null) : Parcelable
