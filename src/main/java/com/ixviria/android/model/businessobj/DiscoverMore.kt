package com.ixviria.android.model.businessobj

/**
 * A discover-more entry of the search tags: its titles, entrance picture, optional recommend icon,
 * the link it opens and its tracking event.
 */
data class DiscoverMore(
    val main_title: String? = null,
    val sub_title: String? = null,
    val entrance_img: String? = null,
    val recommend_icon_img: String? = null,
    val vova_link: String? = null,
    val event: String? = null
) {
    fun showRecommendIcon(): Boolean = !recommend_icon_img.isNullOrBlank()
}
