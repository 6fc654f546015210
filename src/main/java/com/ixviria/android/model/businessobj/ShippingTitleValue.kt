package com.ixviria.android.model.businessobj

import java.io.Serializable

/** A shipping fee line of an order: its title and amount ("0" for free). */
data class ShippingTitleValue(val summery_title: String? = null, val summery_exchange: String? = null) : Serializable
