/*
 * Holds one product-list block (its goods, sort value, function type, tag image and event map) as
 * a Parcelable value whose properties Gson fills from JSON.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.domain.Goods
import kotlinx.android.parcel.Parcelize

/**
 * Only foldCopyWriting reads a differently named JSON key; productList and foldCopyWriting have no
 * defaults, so every constructor call must pass both.
 */
@Parcelize
data class Plist(
    val event: HashMap<String, String>? = null,
    val goods_sort: String? = "",
    val function_type: String? = "",
    val productList: List<Goods>?,
    val tag_img: String? = "",
    @SerializedName("fold_copywriting")
    val foldCopyWriting: String
) : Parcelable
