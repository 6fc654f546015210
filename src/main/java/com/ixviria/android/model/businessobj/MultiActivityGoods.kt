/*
 * Holds an optional goods list that Gson reads from the JSON key "plist", "products_list" or
 * "product_list".
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.domain.Goods

data class MultiActivityGoods(
    @SerializedName(value = "plist", alternate = ["products_list", "product_list"]) val productsList: ArrayList<Goods>? = null
)
