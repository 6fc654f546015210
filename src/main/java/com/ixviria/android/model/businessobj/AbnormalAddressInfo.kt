package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An order address the shop found wrong: the notice, and the fields to correct with their checks. */
@Parcelize
data class AbnormalAddressInfo(
    val address_adnormal_text: String? = null,
    val address_detail_list: List<RuleBean>? = null
) : Parcelable {

    fun needCorrectAddress(): Boolean = !address_detail_list.isNullOrEmpty()

    /** The fields to correct, as the rules the address form checks. */
    fun convertToRulesList(): ArrayList<RuleBean> = ArrayList(address_detail_list ?: emptyList())
}
