package com.ixviria.android.model.questionanswer

import android.os.Parcelable
import com.ixviria.android.R
import kotlinx.android.parcel.Parcelize
import unnamed.ResourceUtils

/** A buyer's question about a goods with its answers. */
@Parcelize
data class QuestionAnswer(
    val question_title: String? = null,
    val answers: List<String>? = null
) : Parcelable {
    /** The first answer. */
    val answer0: String?
        get() = answers?.firstOrNull()

    /** The answer shown on the goods page: the first one, or the "no answer" text. */
    val detailShowAnswer: CharSequence?
        get() = answer0 ?: ResourceUtils.getString(R.string.app_4798_0_answer)
}
