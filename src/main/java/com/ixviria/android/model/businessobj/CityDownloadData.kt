/*
 * Holds a download url and an md5 string, both null by default.
 */
package com.ixviria.android.model.businessobj

data class CityDownloadData(
        val url: String? = null,
        val md5: String? = null)
