/*
 * Parcelable tip model for a new-user index entry: it builds the tip text with the coupon value
 * highlighted, and on click it tags the page code and then opens its link.
 */
package com.ixviria.android.module.newuser

import android.graphics.Color
import android.os.Parcelable
import android.view.View
import com.ixviria.android.model.VovaLinkModel
import com.vv.bodylib.vbody.ui.style.highlightText
import com.vv.bodylib.vbody.utils.CurrencyUtil
import kotlinx.android.parcel.Parcelize
import unnamed.PageTracker

@Parcelize
data class NewUser7dayIndexTips(
    val link: String?,

    val text: String?,

    val remaining_time: String?,

    val coupon_value: String?

) : VovaLinkModel(), Parcelable {


    /**
     * Returns an empty string for null or blank text; otherwise the currency-formatted
     * coupon_value is highlighted inside text in red.
     */
    fun getTips(): CharSequence {
        if (text.isNullOrBlank()) return ""
        return text.highlightText(
            CurrencyUtil.getCurrencyValue(coupon_value),
            colorTextDark = Color.parseColor("#f52323")
        )
    }

    /**
     * The page code is set first so it is already in place when vovaLinkClick handles the click.
     */
    fun click(v : View?,pageCode : String){
        PageTracker.setPageCode(pageCode)
        vovaLinkClick(v)
    }

    override fun getVovaLink(): String? {
        return link
    }

}
