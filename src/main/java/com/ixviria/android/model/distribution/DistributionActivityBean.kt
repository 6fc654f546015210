/*
 * Pairs the activity counts with the list of banners.
 */
package com.ixviria.android.model.distribution

data class DistributionActivityBean(
    val activity_count: ActivityCount,
    val banner: List<Banner>
)
