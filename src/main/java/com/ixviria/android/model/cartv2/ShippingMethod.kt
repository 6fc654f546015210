package com.ixviria.android.model.cartv2

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A way of shipping a goods (virtual_shipping_method_id): its stock, the delivery ways it serves
 * (support_distribution_methods; 2 is pick-up point), its fee, delivery dates and tags.
 * show_date_list, skuDialogShippingUnSale and quickBuyShippingInfo are filled by the screens.
 */
@Parcelize
data class ShippingMethod(
    val virtual_shipping_method_id: Int? = null,
    var display_storage: Int? = null,
    val support_distribution_methods: List<Int>? = null,
    val display_special_shipping_fee_exchange: String? = null,
    val special_shipping_fee: String? = null,
    val delivery_date_text: String? = null,
    val delivery_date_list: List<String>? = null,
    val delivery_date_list_v2: List<String>? = null,
    val shipping_fee_label: String? = null,
    val configurable_tag_list: List<ShippingTag>? = null,
    var show_date_list: List<String>? = null,
    // The way's texts on the storage checker (intermediate) page.
    val middle_page_shipping_display_list: List<String>? = null,
    // The way's name, and the warning shown above the goods it ships at checkout.
    val virtual_shipping_method_title: String? = null,
    val error_text: String? = null
) : Parcelable {
    @IgnoredOnParcel
    val skuDialogShippingUnSale = ObservableBoolean(false)

    @IgnoredOnParcel
    val quickBuyShippingInfo = ObservableField<CharSequence>()
}
