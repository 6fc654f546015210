package com.vv.debugtool.server.bean

/** One kept log entry as the debug server sends it. */
data class LogInfo(
    val label: String?,
    val hint: String?,
    val prefix: String?,
    val sender: String?,
    val time: String?,
    val content: String?,
    val source: String?,
    val createTime: Long?,
    val isRead: Boolean?
)
