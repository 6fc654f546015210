/*
 * Holds one mutable version string, the only field of this data class.
 */
package com.ixviria.android.model.businessobj

data class AbTest (
    var version: String
)
