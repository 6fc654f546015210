package com.ixviria.android.model.businessobj

/** An activity entrance icon of the account page, by its activity code. */
data class ActivityIcon(val activity_code: String? = null)
