/*
 * Like AdvBanner but with nullable text fields and no event; only active and id are non-null, and
 * countdown is an optional domain timestamp.
 */
package com.ixviria.android.model.businessobj

data class BannerSwipe(
    val title: String?,
    val url: String?,
    val active: Boolean,
    val type: String?,
    val href: String?,
    val id: Int,
    val countdown: com.ixviria.android.model.domain.CountdownTimestamp?
)
