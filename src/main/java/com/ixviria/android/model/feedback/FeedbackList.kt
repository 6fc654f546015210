package com.ixviria.android.model.feedback

/**
 * Function: 反馈列表
 */
data class FeedbackList (
    var feed_back_type: List<FeedbackType>?
)
