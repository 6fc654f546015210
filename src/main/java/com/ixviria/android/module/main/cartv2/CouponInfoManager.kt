/*
 * Fetches the user's coupons and caches the latest response data in userCoupons, filling
 * biz_type_values for each "biz_type" coupon on the way. requestCoupons maps the API result
 * through CouponResponseMapper, which first copies values from the cached coupons
 * (bindBizTypeValues), then appends goods ids from matching categories (updateBizTypeGoods), and
 * only then replaces the cache. The order matters because binding reads the previous cache.
 */
package com.ixviria.android.module.main.cartv2

import com.ixviria.android.model.businessobj.CouponBizTypeGoods
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.businessobj.UserCoupons
import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import unnamed.ApiFactory
import unnamed.runWithContext

object CouponInfoManager {
    val instance: CouponInfoManager
        get() = this

    var userCoupons: UserCoupons? = null

    fun getCouponInfo(
        any: Any? = null,
        source: String? = null,
        extra: String? = null,
        success: () -> Unit
    ) {
        // Both callbacks given to runWithContext call success and ignore their arguments.
        requestCoupons(source, extra).runWithContext(null, { _, _ -> success() }, { success() })
    }


    private fun bindBizTypeValues(userCoupons: ArrayList<UserCouponBean>?) {
        val currentUserCoupons = this.userCoupons?.user_coupons
        // When the cache or the new list is empty, nothing is copied. For example, on a first load
        // userCoupons is null, so the new coupons keep the values the server sent.
        if (currentUserCoupons.isNullOrEmpty() || userCoupons.isNullOrEmpty()) return

        for (coupon in userCoupons
            .filter { "biz_type" == it.relation_type }) {
            // Matching is by coupon_code. A coupon missing from the cache ends up with null
            // biz_type_values.
            val value = this.userCoupons?.user_coupons?.firstOrNull { it.coupon_code == coupon.coupon_code }
            coupon.biz_type_values = value?.biz_type_values
        }
    }

    private fun updateBizTypeGoods(
        userCoupons: ArrayList<UserCouponBean>?,
        goodsIdList: List<CouponBizTypeGoods>?,
        isAutoLoad: Boolean
    ) {
        // When there are no goods categories, coupons keep whatever bindBizTypeValues set.
        if (goodsIdList.isNullOrEmpty()) return

        for (coupon in userCoupons?.filter { "biz_type" == it.relation_type }
            .orEmpty()) {
            val values = arrayListOf<String>()
            // In auto-load mode the list starts empty and is rebuilt only from goodsIdList.
            // Otherwise the bound values are kept and new ids are appended. For example, bound
            // ["a"] plus a matching category with ["b"] gives ["a","b"].
            if (!isAutoLoad) {
                coupon.biz_type_values?.let { values.addAll(it) }
            }
            for (category in goodsIdList) {
                if (coupon.relation_list?.contains(category.biz_type) == true) {
                    category.goods_id_list?.let { values.addAll(it) }
                }
            }
            coupon.biz_type_values = values
        }
    }

    fun requestCoupons(source: String? = null, extra: String? = null): Observable<BaseResponse<UserCoupons>> {
        return ApiFactory.instance.shopApi.getCouponsInfo(source = source, extra = extra).map(CouponResponseMapper(source, extra))
    }

    private class CouponResponseMapper(private val source: String?, private val sourceExtra: String?) : Function<BaseResponse<UserCoupons>, BaseResponse<UserCoupons>> {
        @Throws(Exception::class)
        override fun apply(response: BaseResponse<UserCoupons>): BaseResponse<UserCoupons> {
            // Auto-load means the source is "cart" and extra is null or empty. In that case cached
            // values are neither copied nor kept.
            val isAutoLoad = "cart" == source && sourceExtra.isNullOrEmpty()
            if (!isAutoLoad) {
                bindBizTypeValues(response.data?.user_coupons)
            }
            updateBizTypeGoods(response.data?.user_coupons, response.data?.biz_type_goods_id_list, isAutoLoad)
            // The cache is replaced only after both steps, since bindBizTypeValues reads its
            // previous value.
            userCoupons = response.data
            return response
        }
    }
}
