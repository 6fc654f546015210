package com.ixviria.android.model.businessobj

/**
 * The goods detail page's review block: the first page of comments together with the goods'
 * comment tags, fetched in one combined call.
 */
data class ReviewListData(
    val data: ReviewListApiModel?,
    val commentTags: CommentTags?
)
