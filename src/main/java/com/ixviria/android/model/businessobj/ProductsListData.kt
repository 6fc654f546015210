/*
 * Wraps a GoodsList under products_list, null until assigned.
 */
package com.ixviria.android.model.businessobj

data class ProductsListData(var products_list: GoodsList? = null)
