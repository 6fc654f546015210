/*
 * Observable state for a data-binding coupon countdown widget: expiry time and code, a visibility
 * flag, hour, minute and second text, a combined time string, coupon wording, and one flag per
 * screen where the widget may appear. Nothing here advances the clock, so callers must set the
 * observable fields, and bound views refresh on each set.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class CouponsCountdownModule {
    /**
     * 优惠券过期时间
     */
    var endTime = 0L
    /**
     * Plain property like endTime, so changing it alone notifies no bound view.
     */
    var couponCode:String=""
    /**
     * 是否显示优惠券组件
     */
    val isHaveAvailableCoupon: ObservableBoolean = ObservableBoolean()
    /**
     * Separate two-digit parts, each starting at "00", kept apart from timeString.
     */
    val timeH1: ObservableField<String> = ObservableField("00")
    val timeM1: ObservableField<String> = ObservableField("00")
    val timeS1: ObservableField<String> = ObservableField("00")
    /**
     * 优惠券剩余时间
     */
    val timeString: ObservableField<String> = ObservableField("00:00:00")
    /**
     * 优惠券文案
     */
    val couponContent: ObservableField<String> = ObservableField("")
    val couponContentV5: ObservableField<String> = ObservableField("")



    /**
     * Page flags all start false until a caller sets them.
     */
    val isShowInHomePage: ObservableBoolean = ObservableBoolean()
    val isShowInHomeCategory: ObservableBoolean = ObservableBoolean()
    val isShowInCategory: ObservableBoolean = ObservableBoolean()
    val isShowInCart: ObservableBoolean = ObservableBoolean()
    val isShowInPromotions: ObservableBoolean = ObservableBoolean()
    val isShowInUnderSale: ObservableBoolean = ObservableBoolean()
    val isShowInGoodsList: ObservableBoolean = ObservableBoolean()
    val isShowInGoodsDetail: ObservableBoolean = ObservableBoolean()
    val isShowInSearchResult: ObservableBoolean = ObservableBoolean()

}
