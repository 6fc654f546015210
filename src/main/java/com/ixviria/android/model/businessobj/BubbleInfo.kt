package com.ixviria.android.model.businessobj

/** Bubble messages of the free-gift page: each stays stay_time ms, with interval_time ms between. */
data class BubbleInfo(
    val message_list: List<DetailMessageInfo?>? = null,
    val stay_time: Long? = null,
    val interval_time: Long? = null
)
