/*
 * Tab record whose fields, product list included, are all nullable.
 */
package com.ixviria.android.model.businessobj

data class Tab(
    val icon: String?,
    val title: String?,
    val bg_img_url: String?,
    val type: String?,
    val product_list: List<Product>?
)
