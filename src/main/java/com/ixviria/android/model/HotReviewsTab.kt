/*
 * Immutable tab entry that pairs an optional title with a route_sn, both null by default.
 */
package com.ixviria.android.model

data class HotReviewsTab(val title: String? = null, val route_sn: String? = null)
