/*
 * Immutable optional url and scale, both held as strings and null by default.
 */
package com.ixviria.android.model

data class Image(val url: String? = null, val scale: String? = null)
