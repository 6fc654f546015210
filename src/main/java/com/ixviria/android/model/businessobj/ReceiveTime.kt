package com.ixviria.android.model.businessobj

import java.io.Serializable

/** When an ordered goods counts as received (epoch seconds), and the server's time now. */
data class ReceiveTime(val now_time: Long = 0, val receive_time: Long = 0) : Serializable
