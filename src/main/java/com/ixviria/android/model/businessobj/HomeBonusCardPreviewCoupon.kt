package com.ixviria.android.model.businessobj

//待推荐的优惠券对象
data class HomeBonusCardPreviewCoupon(
    val num: Float,
    val coupon_config: UserCouponBean?
)
