/*
 * Holds one billing address: ids plus display texts for country, province and city, contact
 * details, and tax and certificate fields.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingAddress(
    val address_id: Int,
    /**
     * 地址类型
     */
    val address_type: String?,
    val consignee: String?,
    val first_name: String?,
    val last_name: String?,
    /**
     * 国家id
     */
    val country_id: String?,
    val province_id: String?,
    /**
     * 城市id
     */
    val city_id: String?,
    val country_text: String?,
    val province_text: String?,
    val city_text: String?,
    val address: String?,
    /**
     * 门牌号
     */
    val sign_building: String?,
    val zip_code: String?,
    val tel: String?,
    val tax_code_type: String?,
    val tax_code_value: String?,
    val is_default: Int,
    val email: String?,
    /**
     * 全名
     */
    val full_name: String?,
    /**
     * 证件类型
     */
    val certificate_type: String?,
    /**
     * 证件号码
     */
    val certificate_number: String?
) : Parcelable
