package com.ixviria.android.model.businessobj

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * className：com.ixviria.android.model.businessobj.BannerHomeSwipe
 */
@Parcelize
data class BannerHomeSwipe(var event:HashMap<String, String>? = null, var size: String?,
                           val url: String?,@SerializedName(value = "link", alternate = ["vova_link"]) val vovaLink: String?, val virtual_goods_id: String?): Parcelable
