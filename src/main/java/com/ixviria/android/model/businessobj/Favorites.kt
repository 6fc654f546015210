package com.ixviria.android.model.businessobj

/** How many goods the user has favoured, on the account page. */
data class Favorites(val cnt: Int? = null)
