package com.ixviria.android.model.bean

import java.io.Serializable

/**
 * A shipping address as an order sends it (region fields by id), turned into an AddAddrBean for
 * editing.
 */
data class ShippingAddressBean(
    val address_id: Int = 0,
    val first_name: String? = null,
    val last_name: String? = null,
    val consignee: String? = null,
    val country_id: String? = null,
    val province_id: String? = null,
    val province_text: String? = null,
    val city_id: String? = null,
    val city_text: String? = null,
    val district_id: String? = null,
    val district_text: String? = null,
    val address: String? = null,
    val sign_building: String? = null,
    val zip_code: String? = null,
    val tel: String? = null,
    val tax_code_type: String? = null,
    val tax_code_value: String? = null,
    @get:JvmName("getIs_default") val is_default: Int = 0,
    val email: String? = null,
    val mideast_info: MiddleEastInfo2? = null
) : Serializable
