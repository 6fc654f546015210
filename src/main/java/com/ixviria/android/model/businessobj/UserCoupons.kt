/*
 * Holds the user's coupons, a coin entrance banner and the goods that coupons cannot be used on.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.BannerBean

class UserCoupons(
        //已失效和未失效的
        val user_coupons: ArrayList<UserCouponBean>? = null,
        //积分入口
        val coin_entrance: BannerBean? = null,
        //coupons不能使用的商品id
        val biz_type_goods_id_list: List<CouponBizTypeGoods>? = null)
