/*
 * Gson-mapped, parcelable tax settings: whether to show the tax checker, the tax code type and its
 * value.
 */
package com.ixviria.android.model.checkout

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrazilTaxBean(
    @SerializedName("show_tax_checker")
    val showTaxChecker: Boolean?,
    @SerializedName("tax_code_type")
    val taxCodeType: Int? = 0,
    @SerializedName("tax_code_value")
    val taxCodeValue: String? = ""
) : Parcelable {
    /**
     * These are the values expected in taxCodeType; its default 0 matches neither.
     */
    companion object {
        const val TAX_TYPE_CPN = 1
        const val TAX_TYPE_CNPJ = 2
    }
}
