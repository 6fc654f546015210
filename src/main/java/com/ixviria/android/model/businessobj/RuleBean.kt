package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A check of one address field (android_key): the pattern its text must match (regx), the warning
 * shown otherwise, and whether spaces or line breaks are trimmed first.
 */
@Parcelize
data class RuleBean(
    val android_key: String? = null,
    val regx: String? = null,
    val warning_text: String? = null,
    val trim_space: Boolean? = null,
    val trim_rnt: Boolean? = null
) : Parcelable
