/*
 * Holds sharing counts and the largest earned amount, all as strings.
 */
package com.ixviria.android.model.distribution

data class ActivityCount(
    val more_shared_number: String,
    val most_earned_amount: String,
    val shared_number: String
)
