/*
 * Carries a promotion countdown's settings as a Kotlin data class, so equality and copy cover
 * every field.
 */
package com.ixviria.android.model.businessobj

import java.util.HashMap

/**
 * Every field defaults to null except countDownStyle, which callers must pass and may reassign.
 */
data class TopPromotionCountDown(
    val is_show: Int? = null,
    val text1_code: String? = null,
    val text2_code: String? = null,
    val text_color: String? = null,
    val number_bg_color: String? = null,
    val number_color: String? = null,
    val link: String? = null,
    val event: HashMap<String, String>? = null,
    val now_time: Long? = null,
    val end_time: Long? = null,
    var countDownStyle: HomeStyle?)
