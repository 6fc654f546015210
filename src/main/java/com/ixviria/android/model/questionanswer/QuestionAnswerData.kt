package com.ixviria.android.model.questionanswer

import android.os.Parcelable
import com.ixviria.android.R
import kotlinx.android.parcel.Parcelize
import unnamed.ResourceUtils

/** The Q&A block of the goods page: its first questions. */
@Parcelize
data class QuestionAnswerData(val question_list: ArrayList<QuestionAnswer>? = null) : Parcelable {

    fun qaTitleContent(): CharSequence = ResourceUtils.getString(R.string.app_4798_q_and_a_title)
}
