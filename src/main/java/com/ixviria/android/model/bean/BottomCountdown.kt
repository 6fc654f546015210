/*
 * Holds a text, its color, an icon, and a current and end time, all nullable.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so an empty instance is valid and both times must be null-checked
 * before use.
 */
@Parcelize
data class BottomCountdown(
    /**
     * 文案
     */
    val text: String? = null,
    /**
     * 文案颜色
     */
    val text_color: String? = null,
    /**
     * 左侧icon
     */
    val icon: String? = null,
    /**
     * 当前时间
     */
    val now_time: Long? = null,
    /**
     * 结束时间
     */
    val end_time: Long? = null
):Parcelable
