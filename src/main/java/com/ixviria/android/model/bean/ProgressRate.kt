/*
 * Turns the progress_rate string into a whole-number percentage and, while doing so, sets the two
 * selector flags that record which destination fields the progress has reached.
 */
package com.ixviria.android.model.bean

import unnamed.toFloat

data class ProgressRate(
        val from_region: String?,
        val destination_region: String?,
        var destination_region_selector: Boolean,
        val destination_city: String?,
        var destination_city_selector: Boolean,
        val progress_rate: String?) {
    fun getProgressRate(): Int {
        // The rate is multiplied by 100 and truncated, so 0.655 becomes 65. Values 1 to 49 clear
        // both flags, 50 to 99 set only the region flag, and 100 or more set both and are capped
        // at 100.
        return (progress_rate.toFloat() * 100).toInt().run {
            if(this in 1..49) {
                destination_region_selector = false
                destination_city_selector = false
                this
            } else if(this in 50..99) {
                destination_region_selector = true
                destination_city_selector = false
                this
            } else if(this >= 100) {
                destination_region_selector = true
                destination_city_selector = true
                100
            } else {
                0
            }
        }
    }
}
