package com.ixviria.android.model.cartv2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A discount level of a cart group: reached by amount (discount_rule_count_type "amount", the
 * selected total above discount_rule_match_order_amount) or by count (discount_rule_match_count
 * items). discount_tips is the next-level hint with {next_level_gap} and {discount_display_name}.
 */
@Parcelize
data class CartGroupDiscountRule(
    val discount_rule_count_type: String? = null,
    val discount_rule_match_order_amount: String? = null,
    val discount_rule_match_count: Int? = null,
    val shipping_discount_value: String? = null,
    val discount_tips: String? = null
) : Parcelable
