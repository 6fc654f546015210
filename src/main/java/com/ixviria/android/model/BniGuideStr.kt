package com.ixviria.android.model

/**
 * Both fields are nullable, so readers must handle a missing option or list.
 */
data class BniGuideStr(
    var option: String?,
    var guild: List<String>? // guild 是 String 类型的列表
)
