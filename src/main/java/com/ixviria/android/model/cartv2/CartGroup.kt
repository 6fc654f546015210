package com.ixviria.android.model.cartv2

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A promotion group of the cart: its id, title, link and discount levels. The observable fields
 * are its header: whether all its goods are selected and the reached / next discount tips. A plain
 * class: the cart's group header tells a reloaded group from the one it shows by identity.
 */
@Parcelize
class CartGroup(
    val cart_group_id: Int? = null,
    val cart_group_title: String? = null,
    val vova_link: String? = null,
    val discount_rule: List<CartGroupDiscountRule>? = null
) : Parcelable {
    @IgnoredOnParcel val isAllSelect = ObservableBoolean()
    @IgnoredOnParcel val hasLink = ObservableBoolean()
    @IgnoredOnParcel val matchedDiscountTip = ObservableField<CharSequence>()
    @IgnoredOnParcel val unmatchedDiscountTip = ObservableField<CharSequence>()
    @IgnoredOnParcel val haveMatchedDiscountTip = ObservableBoolean()
    @IgnoredOnParcel val haveUnmatchedDiscountTip = ObservableBoolean()
}
