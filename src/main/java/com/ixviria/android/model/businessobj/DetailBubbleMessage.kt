package com.ixviria.android.model.businessobj

/** The recent buyer messages shown in turn on the goods detail page. */
data class DetailBubbleMessage(val message_list: List<DetailMessageInfo?>? = null)
