/*
 * Parcelable category configuration with an event map, sort and function settings, a tag image, a
 * data API string and header background values; equality and hashing use only goods_sort,
 * function_type, tag_img and data_api.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfigCategoryData (val event:HashMap<String,String>? =null,
                                val goods_sort:String? ="",
                                val function_type:String? ="",
                                val tag_img:String? ="",
                                var data_api:String?,
                                val header_bg_img:String?,
                                val header_bg_color:String?):Parcelable{
    /**
     * Instances that differ only in event, header_bg_img or header_bg_color compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConfigCategoryData

        if (goods_sort != other.goods_sort) return false
        if (function_type != other.function_type) return false
        if (tag_img != other.tag_img) return false
        // data_api is a var, so changing it after the object is used as a hash key changes its
        // hash.
        if (data_api != other.data_api) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each step multiplies by 31 before adding, so four null fields
        // give 0.
        var result = goods_sort?.hashCode() ?: 0
        result = 31 * result + (function_type?.hashCode() ?: 0)
        result = 31 * result + (tag_img?.hashCode() ?: 0)
        result = 31 * result + (data_api?.hashCode() ?: 0)
        return result
    }
}
