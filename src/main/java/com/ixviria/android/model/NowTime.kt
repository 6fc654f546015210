package com.ixviria.android.model

/**
 * 当前时间
 */
data class NowTime(val now_time: Long)
