package com.ixviria.android.model.bean

/** What an affiliate shares for a goods (the template), how many shares are left, and the bubbles shown. */
data class ShareTemplateInfo(
    val share_template: ShareTemplate? = null,
    val detail_share_time: Int? = null,
    val detail_share_bubbles: List<String>? = null
)

/** A share template: its id, texts, image and link. */
data class ShareTemplate(
    val id: String? = null,
    val share_title: String? = null,
    val share_content: String? = null,
    val share_image_url: String? = null,
    val share_url: String? = null,
    val share_hint_title: String? = null
)
