/*
 * Carries an NPS completion flag and optional tag reasons, which default to null.
 */
package com.ixviria.android.model.businessobj

data class UserNpsData(
    val has_commit: Int, //评分是否完成，1完成，0未完成
    val reasons: ArrayList<NpsTag>? = null //不完成的原因列表
)
