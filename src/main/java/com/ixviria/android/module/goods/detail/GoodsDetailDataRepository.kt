/*
 * Loads product detail data through the shop API and returns it through callbacks; no state is
 * kept between calls. getGoodsSkuInfo sends a single request inside a loading dialog.
 * getPageInfoData builds its request from the activity's intent extras, runs the detail and coupon
 * requests together and merges their results. getCurGoodsType turns the activity strings in a
 * loaded page into a GoodsType, and getQuickBuyInfo fetches the default address and saved cards
 * together.
 */
package com.ixviria.android.module.goods.detail

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.AbTestManager
import unnamed.ApiFactory
import unnamed.LoadingDialogUtils
import unnamed.getStringExtra
import unnamed.runWithContext
import unnamed.toStringMap
import unnamed.zipWithContext
import unnamed.zipWithLevel

object GoodsDetailDataRepository {

    @JvmStatic
    fun getGoodsSkuInfo(
        activity: Activity?,
        mVirtualId: String,
        goods_thumb: String? = "",
        paymap: HashMap<String, String>? = null,
        callback: (GoodsDetailPageInfo) -> Unit
    ) {
        // "freebies" is sent as "free_sale", and a null goods_thumb becomes an empty string; any
        // other value passes through unchanged.
        val isFreebies = "freebies" == goods_thumb
        val local_goods_thumb = if (isFreebies) {
            "free_sale"
        } else {
            goods_thumb
        } ?: ""

        // The loading dialog is shown only when there is an activity, and both result branches
        // hide it under the same check, so show and hide stay paired.
        if (null != activity) {
            LoadingDialogUtils.showLoading(activity)
        }
        ApiFactory.instance.shopApi.getGoodsDetailInfo(
            virtualId = mVirtualId,
            goods_thumb = local_goods_thumb,
            paymap = paymap.toStringMap()).runWithContext(activity, { code, msg ->
            if (null != activity) {
                LoadingDialogUtils.hideLoading(activity)
            }
            // On failure the callback still gets an object, one that carries only the error code
            // and message.
            callback(GoodsDetailPageInfo(code = code, msg = msg))
        }, {
            if (null != activity) {
                LoadingDialogUtils.hideLoading(activity)
            }
            callback(it)
        })
    }

    @JvmStatic
    fun getPageInfoData(
        activity: FragmentActivity?,
        call: (goodsDetailPageInfo: GoodsDetailPageInfo?) -> Unit
    ) {
        var vId = activity?.intent.getStringExtra("virtual_goods_id")
        var tempFromPage: String? = activity?.intent.getStringExtra("fromType")
        // Both freebies sources map to "free_sale", matching how getGoodsSkuInfo treats
        // "freebies".
        if ("freebies" == tempFromPage || "freebies_discount" == tempFromPage) {
            tempFromPage = "free_sale"
        }
        val paymap = activity?.intent?.getSerializableExtra("goods_detail_intent_map_tag")
        val businessMap = paymap.toStringMap()
        // goods_thumb is sent on its own from fromType, so any copy in the intent map is removed
        // to keep it out of paymap.
        businessMap?.remove("goods_thumb")
        val detailRequest = ApiFactory.instance.shopApi.getV3GoodsDetailInfo(virtual_goods_id = vId, goods_thumb = tempFromPage, paymap = businessMap)
        val couponRequest = ApiFactory.instance.shopApi.getGoodsDetailCouponInfo(virtualId = vId)
        // On failure only a toast is shown and call is never invoked.
        zipWithLevel(detailRequest, couponRequest, { code, msg -> ToastUtil.showToast(msg)
        } , { zipData ->
            //合并
            zipData.first?.coupon_info = zipData.second
            // When the detail response is null, call is not invoked.
            zipData.first?.let { information ->
                if (information.hasVideo()) {
                    // Videos are cleared only when the AB flag is off; if the safe cast to
                    // MutableList yields null, nothing is removed.
                    if (!AbTestManager.getPdVideo()) {
                        (information.product?.goods_video_list as? MutableList)?.clear()
                    }
                }
                call(information)
            }
        })
    }

    fun getCurGoodsType(goodsDetailPageInfo: GoodsDetailPageInfo?): GoodsType {
        val flashSaleType = goodsDetailPageInfo?.product?.flash_sale?.type
        fun goodsTypeOfActivity(
            activity: String?
        ): GoodsType {
            return when (activity) {
                "theme_activity" -> GoodsType.THEME_ACTIVITY
                "flash_sale" -> {
                    // The flash sale type is always read from product.flash_sale, whichever
                    // activity string led here.
                    when (flashSaleType) {
                        "onSale" -> GoodsType.FLASH_SALE_ON_SALE
                        "upcoming" -> GoodsType.FLASH_SALE_UPCOMING
                        "marketUpcoming" -> GoodsType.MARKET_UPCOMING
                        "spike" -> GoodsType.FLASH_SALE_SPIKE
                        else -> {
                            GoodsType.NORMAL
                        }
                    }
                }
                "ranking_list" -> GoodsType.RANKING_INFO
                "merchant_coupon" -> GoodsType.MERCHANT_COUPON
                "zero_group_user" -> GoodsType.ZERO_GROUP_USER
                "daily_markdown" -> GoodsType.DAILY_MARKDOWN
                "new_user_7day" -> GoodsType.NEW_USER_7DAY
                else -> {
                    GoodsType.NORMAL
                }
            }
        }
        // The page-level activity takes priority, and product.activity is consulted only when it
        // gives NORMAL. For example, "flash_sale" with type "spike" yields FLASH_SALE_SPIKE, while
        // "flash_sale" with an unknown type yields NORMAL and falls through to product.activity.
        var curGoodsType: GoodsType = goodsTypeOfActivity(goodsDetailPageInfo?.activity)
        if (curGoodsType == GoodsType.NORMAL) {
            curGoodsType = goodsTypeOfActivity(goodsDetailPageInfo?.product?.activity)
        }
        return curGoodsType
    }


    fun getQuickBuyInfo(activity: Activity?, call :(ShippingAddress?, List<CreditCard>?)-> Unit) {
        // With a null activity no request is made and call never runs.
        activity?.apply {
            val shippingAddressResponse =
                ApiFactory.instance.shopApi.getAddressPageInfoV2(
                    isQuickCreditCard = 1
                )
            val quickCreditCardResponse = ApiFactory.instance.shopApi.getQuickCreditCard()
            // Both requests are zipped, so call runs once with the default address and the card
            // list; errors are ignored and call is skipped.
            zipWithContext(
                this,
                shippingAddressResponse,
                quickCreditCardResponse,
                { _, errorMsg ->
                }, { response ->
                    call(response.first?.default_address, response.second?.card_list)
                })
            }
    }
}
