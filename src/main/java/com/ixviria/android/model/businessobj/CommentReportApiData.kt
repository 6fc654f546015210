/*
 * Holds the nullable report types and the user's last comment report.
 */
package com.ixviria.android.model.businessobj

data class CommentReportApiData(
    val types: ArrayList<ReportInfo>?,
    val last_report: UserCommentReport?
)
