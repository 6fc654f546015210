/*
 * Three flags; the first two can be changed, appUnder is fixed.
 */
package com.ixviria.android.model.distribution

data class DistributionUnder(var openFromCoins: Boolean, var shareClick: Boolean, val appUnder: Boolean)
