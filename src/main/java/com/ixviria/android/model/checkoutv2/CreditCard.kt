/*
 * Immutable saved-card record that can be passed between Android components as a Parcelable.
 */
package com.ixviria.android.model.checkoutv2

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditCard(
    val card_sn: String? = null,
    val card_number: String? = null,
    val is_default: Int? = null,//是否被选中
    val have_cardholder_name: Int? = null,//是否需要输入卡姓名
    val card_type: String? = null,//卡类型
    val card_number_tail: String? = null,//卡号尾号
    val have_card_cvv: Int? = null//卡cvv
): Parcelable
