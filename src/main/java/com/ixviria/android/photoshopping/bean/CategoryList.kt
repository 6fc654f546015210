package com.ixviria.android.photoshopping.bean

/** The categories offered on the photo search result page. */
data class CategoryList(val category: List<Category>? = null)
