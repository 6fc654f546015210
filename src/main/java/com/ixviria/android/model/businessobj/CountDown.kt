package com.ixviria.android.model.businessobj

import java.io.Serializable

/** A deadline from the server: its time now and its end, in epoch seconds. */
data class CountDown(
    val now_time: Long = 0,
    val end_time: Long = 0
) : Serializable
