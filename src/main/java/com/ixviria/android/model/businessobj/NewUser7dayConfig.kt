package com.ixviria.android.model.businessobj

/** The home page's new-user seven-day block: the seconds left in the offer. */
data class NewUser7dayConfig(val remaining_time: String? = null, val data_api: String? = null)
