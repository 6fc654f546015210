/*
 * Holds a user's bonus card status, total coupon amount and amount used.
 */
package com.ixviria.android.model.businessobj

data class UserBonusCard(val status: String?, val coupon_total: Double, val coupon_used: Double)
