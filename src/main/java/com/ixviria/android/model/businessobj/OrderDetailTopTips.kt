/*
 * Top tips data made of four nullable fields that must be passed explicitly.
 */
package com.ixviria.android.model.businessobj

data class OrderDetailTopTips(
    val is_show: Int?,
    val link: String?,
    val title: String?,
    val content: String?
)
