/*
 * Describes one banner with small images for each platform, its link target and parameters, and an
 * active flag.
 */
package com.ixviria.android.model.distribution

data class Banner(
    val AndroidSmall: String,
    val IOSSmall: String,
    val active: Boolean,
    val href: String,
    val hrefParams: HrefParams,
    val id: Int,
    val title: String,
    val type: String,
    val url: String,
    val vova_link: String
)
