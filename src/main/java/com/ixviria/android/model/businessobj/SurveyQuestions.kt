/*
 * Parcelable wrapper whose question list defaults to null when omitted.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurveyQuestions(
    val questions: List<SurveyQuestion>? = null
) : Parcelable
