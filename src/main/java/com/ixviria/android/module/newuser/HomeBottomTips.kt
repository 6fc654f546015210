/*
 * Models a home-page bottom tip, turns its text and coupon value into a styled line of text, and
 * routes taps to its link after logging a tracking event. It extends VovaLinkModel and supplies
 * link as the target that the inherited vovaLinkClick uses. The tips getter picks one of two span
 * styles depending on whether the type is "bonus_card".
 */
package com.ixviria.android.module.newuser

import android.graphics.Color
import android.os.Parcelable
import android.view.View
import com.ixviria.android.model.VovaLinkModel
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import kotlinx.android.parcel.Parcelize
import unnamed.AppUtils2
import unnamed.NewUserTracker
import unnamed.ScreenUtils

@Parcelize
data class HomeBottomTips(
    val type: String?,//bonus_card
    val image: String?,
    val link: String?,
    val text: String?,
    val remaining_time: String?,
    val coupon_value: String?,
) : VovaLinkModel(), Parcelable {
    override fun getVovaLink(): String? {
        return link
    }

    /**
     * Gives an empty string when text is null or blank. Otherwise it passes text and the currency
     * form of coupon_value to SpanUtils.d at 16sp when this is a bonus card tip, or to SpanUtils.b
     * at 14sp with a fixed highlight colour.
     */
    val tips: CharSequence
        get() {
            val text = text
            if (text.isNullOrBlank()) {
                return ""
            }
            return if (isBonusCardTips()) {
                SpanUtils.d(
                    text,
                    CurrencyUtil.getCurrencyValue(coupon_value),
                    ScreenUtils.spToPx(AppUtils2.getApplication(), 16f).toFloat(),
                    textStyle = 1
                )
            } else {
                SpanUtils.b(
                    locStr = text,
                    highlightStr = CurrencyUtil.getCurrencyValue(coupon_value),
                    textSize = ScreenUtils.spToPx(AppUtils2.getApplication(), 14f).toFloat(),
                    highlightColor = Color.parseColor("#FACA5E"),
                    textStyle = 1
                )
            }
        }

    /**
     * True only when type equals exactly "bonus_card". A null, blank or differently cased type
     * gives false.
     */
    fun isBonusCardTips(): Boolean {
        return type != null && type.isNotBlank() && type == "bonus_card"
    }

    fun hasImage(): Boolean {
        val isNull = image.isNullOrBlank()
        return !isNull
    }

    /**
     * Logs the home-page voucher card click first, then follows the link.
     */
    fun homeBonusCardClick(view: View?) {
        SnowPointUtil.clickBuilder("homepage")
            .setElementName("voucherCardLayerGet")
            .track()
        vovaLinkClick(view)
    }

    /**
     * Reports the use-now click for the given page code before following the link.
     */
    fun newUserClick(view: View?, pageCode: String) {
        NewUserTracker.trackUseNowClick(pageCode)
        vovaLinkClick(view)
    }
}
