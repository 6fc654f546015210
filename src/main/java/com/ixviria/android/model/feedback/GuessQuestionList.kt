package com.ixviria.android.model.feedback

/**
 * Function: 猜你想问列表
 */
data class GuessQuestionList(
    var list: List<GuessQuestion>?
)
