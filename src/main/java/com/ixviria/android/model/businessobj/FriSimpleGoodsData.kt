/*
 * Pairs an activity stage with a nullable goods list; not Parcelable.
 */
package com.ixviria.android.model.businessobj

data class FriSimpleGoodsData(
    val activity_stage: String? = null,
    val list: List<FriSimpleGoodsInfo>? = null
)
