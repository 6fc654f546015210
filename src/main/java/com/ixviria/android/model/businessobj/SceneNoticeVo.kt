package com.ixviria.android.model.businessobj

/** The home page's notices of the user's state (an unpaid order, a coupon...), shown one at a time. */
data class SceneNoticeVo(val notices: List<SceneNoticeItemVo>? = null)

/**
 * A notice: its type, texts (title, content, button), picture (url), link and tracking event;
 * shown when is_show is 1, at most ignore_times times.
 */
data class SceneNoticeItemVo(
    val type: String? = null,
    val is_show: Int? = null,
    val ignore_times: Int? = null,
    val text_title: String? = null,
    val text_content: String? = null,
    val text_get: String? = null,
    val url: String? = null,
    val vova_link: String? = null,
    val event: String? = null
)
