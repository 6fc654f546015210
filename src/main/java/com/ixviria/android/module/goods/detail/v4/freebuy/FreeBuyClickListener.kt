/*
 * Adds two extension functions to the goods-detail click listener for the freebies flow.
 * freeBuyClick requests checkout page info for the selected SKU, then opens SKU selection or the
 * invite flow. switchCoupon shows a discount dialog and writes the chosen discount into the
 * freebies info and the module's observable price and cost fields. switchCoupon sets presenterInfo
 * and extraParams on the info object, and these are the same fields freeBuyClick sends with its
 * request. Both functions return silently when asFreebiesInfo yields null.
 */
package com.ixviria.android.module.goods.detail.v4.freebuy

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.DiscountConfigInfo
import com.ixviria.android.model.checkout.CheckoutPageInfo
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener
import com.ixviria.android.view.dialog.DiscountSwitchDialog
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.AppNavigator
import unnamed.FreebiesPriceCalculator
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ResultCallback2
import unnamed.UserSession

fun GoodDetailClickListener.freeBuyClick() {
    val mActivity = goodDetailModel.fragment.activity
    val freeBuyInfo = FreebiesPriceCalculator.asFreebiesInfo(goodDetailModel.freebiesDetail) ?: return
    // A user who is not fully logged in is sent to login with request code 4735, and the function
    // stops before any tracking or request.
    if (!UserSession.isFullyLoggedIn()) {
        AppNavigator.instance.openLogin(requestCode = 4735)
        return
    }
    SnowPointUtil.clickBuilder("product_detail")
            .setElementName("freebiespdBuyIt")
            .setExtra(
                    hashMapOf(
                            "list_uri" to "freebies_click",
                            "element_content" to freeBuyInfo.freebiesPageInfo?.product?.virtual_goods_id.toString()
                    )).track()
    // The loading dialog is shown only when a request will really be sent, so a null sku_id never
    // leaves it open.
    if (freeBuyInfo.selectedSku?.sku_id != null && goodDetailModel.netPresenter != null) LoadingDialogHelper.show(mActivity)
    // "freebies" is sent as "free_sale"; any other value, such as "freebies_discount", passes
    // through unchanged and is also used later for selectSku.
    var presenterInfo = if (freeBuyInfo.presenterInfo == "freebies") "free_sale" else freeBuyInfo.presenterInfo
    goodDetailModel.netPresenter?.getCheckoutPageInfo(freeBuyInfo.selectedSku?.sku_id ?: return, presenterInfo, freeBuyInfo.extraParams, object : ResultCallback2 {
        override fun onError(code: Int, msg: String?) {
            LoadingDialogHelper.dismiss(mActivity)
            ToastUtil.showToast(msg)
        }

        override fun onSuccess(o: Any?) {
            LoadingDialogHelper.dismiss(mActivity)
            // A result that is not a BaseResponse is dropped silently once the dialog is
            // dismissed.
            if (o !is BaseResponse<*>) return
            val resp = o as BaseResponse<*>
            if (resp.data !is CheckoutPageInfo) {
                ToastUtil.showToast(resp.msg)
                return
            }
            val checkoutPageInfo = resp.data as CheckoutPageInfo
            // Code 0 opens SKU selection with the same SKU, presenter and params; any other code
            // with CheckoutPageInfo data goes to freebuyInvite.
            when (resp.code) {
                0 -> AppNavigator.instance.selectSku(mActivity, freeBuyInfo.selectedSku!!.sku_id, presenterInfo, freeBuyInfo.extraParams)
                else -> {
                    freebuyInvite()
                }
            }
        }
    })
}

fun GoodDetailClickListener.switchCoupon() {
    val detailMaker = FreebiesPriceCalculator.asFreebiesInfo(goodDetailModel.freebiesDetail)
            ?: return
    // The dialog receives a copy of the discount list, the shop discount amount, the currently
    // chosen discount_off and the exchange rate.
    DiscountSwitchDialog.newInstance(detailMaker.discountConfigList?.let { ArrayList<DiscountConfigInfo?>(it) },
            goodDetailModel.moduleData.mShopDiscountAmc.get(),
            detailMaker.discountConfig?.discount_off,
            detailMaker.freebiesPageInfo?.exchange_rate
    ).apply {
        confirmCallback = {
            detailMaker.discountConfig = it
            // the text holds a "{...}" placeholder that is replaced by the discount percentage
            ToastUtil.showGravityToast(ResourceUtils.getString2(R.string.good_detail_freebuy_cost_pop).run {
                // For example, "Save {x} now" with discount_off "30" becomes "Save 30% now".
                substring(0, indexOf("{")) + it.discount_off + "%" + substring(indexOf("}") + 1, length)
            })
            detailMaker.extraParams = hashMapOf("discount_off" to "${it.discount_off}", "discount_cost" to "${it.freebies}")
            if ("100" == it.discount_off) {
                // A discount_off of "100" means the item is fully free, so the price is set to "0"
                // and the discount flag is cleared.
                detailMaker.presenterInfo = "freebies"
                goodDetailModel.moduleData.mShopPrice.set("0")
                goodDetailModel.moduleData.mIsFreeblsDiscount.set(false)
            } else {
                detailMaker.presenterInfo = "freebies_discount"
                val value = it.price_exchange?.toFloat()
                value?.let {
                    // The price becomes the shop discount price minus price_exchange, so "50" and
                    // "12.5" give "37.5"; a null price_exchange leaves the price unchanged.
                    goodDetailModel.moduleData.mShopPrice.set((goodDetailModel.moduleData.mShopDiscountPrice.get()?.toFloat()?.minus(value)).toString())
                }
                goodDetailModel.moduleData.mIsFreeblsDiscount.set(true)
            }
            (it.freebies?.toString() ?: detailMaker.selectedSku?.cost)?.let { cost -> goodDetailModel.moduleData.mCostCount.set(cost) }
        }
    }.replaceAndShow(goodDetailModel.fragment.childFragmentManager)
}
