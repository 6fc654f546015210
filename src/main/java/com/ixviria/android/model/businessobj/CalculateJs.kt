package com.ixviria.android.model.businessobj

/** The cart price script: its version and where to download it. */
data class CalculateJs(val version: String? = null, val url: String? = null)
