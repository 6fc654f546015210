/*
 * Holds nullable lists of home styles and category data together.
 */
package com.ixviria.android.model.businessobj

class CategoryList {
    var style: List<HomeStyle>? = null
    var category: List<CategoryData>? = null
}
