/*
 * Parcelable bundle of coupon rules plus related link, banner, watermark and special-user coupon
 * data. Every field is nullable and defaults to null, so an empty instance is valid.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponInfo(
    var coupon_config_list: MutableList<GoodsDetailCoupon>? = null, //  优惠券规则列表
    var coupon_link: CouponLink? = null,
    val watermarks: HashMap<String,String>? = null  ,
    val banner: BannerHomeSwipe?= null,
    val special_user_coupon:GoodsDetailSpecialUserCoupon?= null
) : Parcelable{

    /**
     * Distinct integer codes 1 to 5 that tag kinds of coupon display entries.
     */
    companion object {
        const val COUPON_TYPE = 1 //单个优惠卷
        const val LINK_TYPE = 2 //查看所有优惠卷推图链接
        const val SECTION_TITLE_TYPE = 3  //指定优惠卷推图链接
        const val PROMO_TEXT_TYPE =4 //限时折KT文本
        const val COUPON_BANNER_TYPE =5
    }
}
