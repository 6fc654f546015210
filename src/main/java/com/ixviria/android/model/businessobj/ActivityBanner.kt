package com.ixviria.android.model.businessobj

/** A banner of the account page: its picture and link. */
data class ActivityBanner(val url: String? = null, val vova_link: String? = null)
