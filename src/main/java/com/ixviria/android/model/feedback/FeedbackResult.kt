package com.ixviria.android.model.feedback

/**
 * Function: 反馈提交结果
 */
data class FeedbackResult(
    var result:Boolean=false,
    var feed_back_id:Int=0
)
