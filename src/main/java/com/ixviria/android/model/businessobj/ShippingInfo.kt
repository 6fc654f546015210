package com.ixviria.android.model.businessobj

import java.io.Serializable

/** The latest tracking event of an ordered goods: its status, message, date and time. */
data class ShippingInfo(
    val status: String? = null,
    val message: String? = null,
    val date: String? = null,
    val time: String? = null
) : Serializable
