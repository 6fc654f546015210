package com.ixviria.android.model.businessobj

/** The category page: its marketing banners and its category tree. */
data class SearchCategoryList(
    val marketing_banner: List<CategoryData>? = null,
    val category: List<CategoryData>? = null
)
