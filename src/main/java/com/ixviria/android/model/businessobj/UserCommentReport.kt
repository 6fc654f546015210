/*
 * Carries a comment report's question type and its free-text report content.
 */
package com.ixviria.android.model.businessobj

data class UserCommentReport(val question_type: String?, val report_content: String?)
