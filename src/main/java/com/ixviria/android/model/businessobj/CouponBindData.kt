package com.ixviria.android.model.businessobj

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.ixviria.android.R
import kotlinx.android.parcel.Parcelize
import unnamed.ResourceUtils

/**
 * Display data of a coupon.
 */

@Parcelize
data class CouponBindData(
    //货币表示符号
    var currency_name:String? = null,
    //优惠券数字显示
    var price:String? = null,
    //优惠券用户使用的 Apply
    var title:String? = null,
    //优惠限制情况
    var limit:String? = null,
    //优惠存活时间
    var validity:String? = null,
    //whether is use or take now
    var from: Int? = 1,
    //whether the limit text is shown
    var isShowLimitText:Boolean = false,
    //Whether is disabled valid coupon
    var isDisable:Boolean = false,
    //优惠券生效降低介绍
    var coupon_config_apply_type:String? = null,
    //error text
    var error_data:String? = null,
    //whether the error text is shown
    var isShowError:Boolean = false,
    //is empty show default header
    var isempry_header:Int = 0,
    //coupon tag type
    var tag_type: Int = 0,
    //优惠券来源标识
    var source:String? = null
): Parcelable {

    /**
     * get coupon drawable background
     * @return Drawable
     */
    fun getCouponDrawable(): Drawable{
        // Disabled is checked before source, so a disabled bonus card coupon still gets the darker
        // background.
        val drawableRes =
            if(isDisable) R.drawable.coupon_darker
            else if(source == "bonus_card") R.drawable.coupon_gold
            else R.drawable.coupon
        return ResourceUtils.getDrawable(drawableRes)
    }

    /**
     * get coupon price color
     * @return @ColorInt
     */
    @ColorInt
    fun getCouponPriceColor(): Int{
        // Same precedence as the background: disabled wins over bonus card, otherwise white.
        val priceColorRes =
            if(isDisable) R.color.color_ededee
            else if(source == "bonus_card") R.color.color_3d261d
            else R.color.color_ffffff
        return ResourceUtils.getColor(priceColorRes)
    }

    /**
     * get coupon scope color
     * @return @ColorInt
     */
    @ColorInt
    fun getCouponScopeColor(): Int{
        // Differs from the price color only for bonus card coupons. Disabled and default coupons
        // match it.
        val scopeColorRes =
            if(isDisable) R.color.color_ededee
            else  if(source == "bonus_card") R.color.color_945c50
            else R.color.color_ffffff
        return ResourceUtils.getColor(scopeColorRes)
    }

    /**
     * bonus card coupon tag
     * @return whether the coupon comes from a bonus card
     */
    fun bonusCardCoupon(): Boolean{
        // Exact, case-sensitive match, and a null source gives false. The style getters test the
        // same string.
        return source == "bonus_card"
    }
}
