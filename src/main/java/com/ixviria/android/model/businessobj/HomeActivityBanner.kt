/*
 * Describes a home activity banner as nullable strings that default to empty; Gson reads vovaLink
 * from the JSON name vova_link, vovalink or vovaLink.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName

data class HomeActivityBanner(
    val content_desc: String? = "",
    val end_time: String? = "",
    val now_time: String? = "",
    val get_desc: String? = "",
    val image_activity_bg: String? = "",
    val type: String? = "",
    @SerializedName(value = "vova_link", alternate = ["vovalink", "vovaLink"])
    val vovaLink: String? = "",
    val lottery: String? = ""
)
