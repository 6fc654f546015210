/*
 * Wraps the best-selling home products in products_list, null by default.
 */
package com.ixviria.android.model.businessobj

data class HomeBestSelling(
    val products_list: HomeProducts? = null
)
