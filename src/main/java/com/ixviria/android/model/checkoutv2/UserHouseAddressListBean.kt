package com.ixviria.android.model.checkoutv2

/**
 * Description:房屋地址列表
 */
data class UserHouseAddressListBean(

    var other_country_address: List<ShippingAddress>?,

    var current_country_address: List<ShippingAddress>?,

    val default_address: ShippingAddress?,
)
