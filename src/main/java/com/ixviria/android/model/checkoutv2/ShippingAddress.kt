package com.ixviria.android.model.checkoutv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.bean.MiddleEastInfo
import kotlinx.android.parcel.Parcelize

/**
 * A shipping address as the address and checkout APIs send it. Region fields hold ids, *_text their
 * names. default_status: "0" none, "1" default shipping, "2" default billing, "3" both.
 */
@Parcelize
data class ShippingAddress(
    var address_id: String? = null,
    /** The name as stored and sent; read through [consignee]. */
    @SerializedName("consignee") private var consigneeText: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var full_name: String? = null,
    var country: String? = null,
    var country_text: String? = null,
    var province: String? = null,
    var province_text: String? = null,
    var city: String? = null,
    var city_text: String? = null,
    var district: String? = null,
    var district_text: String? = null,
    var address: String? = null,
    var sign_building: String? = null,
    var zipcode: String? = null,
    var tel: String? = null,
    var country_calling_code: String? = null,
    var email: String? = null,
    var tax_code_type: String? = null,
    var tax_code_value: String? = null,
    var certificate_type: String? = null,
    var certificate_number: String? = null,
    var default_status: String? = null,
    var mideast_info: MiddleEastInfo? = null,
    var order_sn: String? = null,
    var store_address_id: String? = null,
    var store_name: String? = null,
    var store_address: String? = null,
    var store_logo: String? = null,
    var logo_size: String? = null,
    var store_type_id: String? = null,
    /** Sent as copy_list when the address is saved. */
    var copy_list: String? = null,
    /** The third region level (Taiwan store addresses: city, district, street). */
    var street: String? = null,
    var street_text: String? = null
) : Parcelable {

    /** The name the address goes to; where none is stored, the first and last name, else the full name. */
    var consignee: String?
        get() = if (consigneeText.isNullOrBlank()) listOfNotNull(first_name, last_name).joinToString(" ").ifBlank { full_name ?: consigneeText } else consigneeText
        set(value) { consigneeText = value }

    /** The Taiwan region names, city to street, as the region picker shows them. */
    fun regionCityTaiwan(): String =
        listOf(city_text, district_text, street_text).filterNot { it.isNullOrBlank() }.joinToString(" ")

    fun isShippingDefault(): Boolean = default_status == "1" || default_status == "3"

    fun isBillingDefault(): Boolean = default_status == "2" || default_status == "3"

    fun showEmail(): Boolean = !email.isNullOrBlank()

    /** Why the last check of this address failed (AddressValidator); shown on the form, never sent. */
    var errorMsg: String? = null
}
