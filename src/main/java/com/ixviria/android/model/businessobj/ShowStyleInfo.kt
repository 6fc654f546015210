package com.ixviria.android.model.businessobj

import java.io.Serializable

/** A chosen style of an ordered goods, e.g. colour "Red". */
data class ShowStyleInfo(val name: String? = null, val value: String? = null) : Serializable
