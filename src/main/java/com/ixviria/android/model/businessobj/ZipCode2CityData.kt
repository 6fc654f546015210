/*
 * Wraps zip lookup results, where result defaults to null rather than an empty list.
 */
package com.ixviria.android.model.businessobj

data class ZipCode2CityData(val result: List<ZipCode2City>? = null)
