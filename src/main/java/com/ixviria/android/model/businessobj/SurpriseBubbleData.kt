/*
 * Wraps one nullable show flag, where null is distinct from false.
 */
package com.ixviria.android.model.businessobj

data class SurpriseBubbleData(
    val is_show: Boolean?
)
