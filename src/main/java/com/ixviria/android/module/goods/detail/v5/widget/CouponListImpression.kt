/*
 * Reports one coupon impression event for a product page's coupon banners. It can be passed
 * wherever a (list, Int, Int) callback is expected. It collects the coupon config ids in list
 * order and sends them as a JSON array.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import com.ixviria.android.model.businessobj.NewGoodsInfoCouponBanner
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.JsonUtils2

object CouponListImpression : (List<NewGoodsInfoCouponBanner>?, Int, Int) -> Unit {
    override fun invoke(
        bannerList: List<NewGoodsInfoCouponBanner>?,
        position: Int,
        blockRank: Int
    ) {
        val list = mutableListOf<String?>().apply {
            // Banners with a null coupon or a null or empty id are skipped, and duplicate ids are
            // kept.
            bannerList?.map {
                if (!it.coupon?.coupon_config_id.isNullOrEmpty()) {
                    this.add(
                        it.coupon?.coupon_config_id
                    )
                }
            }
        }
        // A null list, or one with no usable ids, sends no event.
        if (list.isNotEmpty()) {
            SnowPointUtil.clickBuilder("product_coupon")
                .setElementName("getCouponIMP")
                .setExtra(
                    hashMapOf(
                        "list_uri" to "product_detail",
                        "element_content" to JsonUtils2.instance.toJson2(
                            list
                        )
                    )
                ).track()
        }
    }
}
