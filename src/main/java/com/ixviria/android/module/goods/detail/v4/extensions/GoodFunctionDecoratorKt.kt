/*
 * Wires the goods detail function section to its tap handlers and carries out what each tap does.
 * bindFunctionBinding gives the binding the model's data, click listener and the coupon countdown
 * module. It then routes taps on the description, discount, coupon countdown, return tip and price
 * areas to the top-level handlers below, passing the tapped view and the model. The handlers keep
 * state on GoodsDetailModel across taps: secondPopup and returnPolicy are cached there, and
 * freebiesDetail changes how both caches are used. Every handler records analytics events.
 */
package com.ixviria.android.module.goods.detail.v4.extensions

import android.view.Gravity
import android.view.View
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.databinding.ItemNewGoodsDetailFunctionDBinding
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.ixviria.android.utils.view.VovaDialogUtils
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ActionUtils
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.LoadingDialogHelper
import unnamed.PreferenceStore2
import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.UserSession
import unnamed.runWithContext

/**
 * Listeners are set with setOnClickListener, so binding the same views again replaces the earlier
 * listeners instead of adding more.
 */
fun GoodsDetailModel.bindFunctionBinding(functionBinding: ItemNewGoodsDetailFunctionDBinding) {
    functionBinding.moduleData = moduleData
    functionBinding.clickListener = clickListener2
    functionBinding.couponsCountdown = CouponsCountdownManager.module


    functionBinding.clDescription.setOnClickListener { showDescription(functionBinding.clDescription, this) }
    functionBinding.clDiscount.setOnClickListener { onDiscountClick(functionBinding.clDiscount, this) }
    // The coupon countdown area runs the same discount flow, but it passes its own view as the
    // anchor.
    functionBinding.clCouponCountdown.setOnClickListener { onDiscountClick(functionBinding.clCouponCountdown, this) }
    functionBinding.clReturnTip.setOnClickListener { onReturnPolicyClick(functionBinding.clReturnTip, this) }
    // Only the price area guards against rapid repeat taps through isFastClick.
    functionBinding.priceLayout.setOnClickListener { if (!AppNavigator.instance.isFastClick()) onFlashSaleClick(this) }
}

// 商品说明 click
fun showDescription(view: View, model: GoodsDetailModel) {
    // product is null when the fragment has no freebies page info, and kOnSale then falls back to
    // false.
    val product = model.fragment.freebiesPageInfo?.product

    // The popup is built once and reused, but it is rebuilt on every tap while freebiesDetail is
    // set.
    if (model.secondPopup == null || model.freebiesDetail != null) {
        model.secondPopup = VovaDialogUtils.createNormalBottomPopup(
            model.baseActivity,
            model.moduleData.mDes.get(),
            product?.kOnSale?.get() ?: false,
            model.moduleData.mIsFreebls.get(),
            model.freebiesDetail
        ) {
            // A true flag from the popup starts a buy tagged with the source "description" and
            // logs a buy event. A false flag does nothing.
            if (it) {
                model.clickListener2?.onBuyClickWithSource(event_name = "description")
                AnalyticsAssistUtil.GoodsDetail.products_bottombar_BUY_desc_click()
            }
        }
    }

    model.secondPopup?.apply {
        // Showing is skipped when the popup is already visible or the activity is finishing.
        if (!isShowing && !model.baseActivity.isFinishing) {
            showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }


    if (model.moduleData.mIsFreebls.get()) {
        AnalyticsAssistUtil.FreeBies.freebies_products_description_click()
    } else {
        AnalyticsAssistUtil.GoodsDetail.productsDescriptionClick()
    }

    // The goods id is turned into URL parameters for the tracking URI. The element id falls back
    // to an empty string when virtual_goods_id is null.
    UrlUtils.toUrlParams(hashMapOf("goods_id" to model.virtual_goods_id)).let {
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdDescription")
            .setElementId(model.virtual_goods_id ?: "")
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .setUri("/product_detail/$it")
            .track()
    }
}

// 折扣 优惠券  DISCOUNT 折扣
fun onDiscountClick(view: View, model: GoodsDetailModel) {
    // This freebies event fires before the login check, so it is logged whether or not the user is
    // signed in.
    if (model.moduleData.mIsFreebls.get()) {
        AnalyticsAssistUtil.FreeBies.freebies_click_toMyCoins_productDetail_upWindow()
    }


    if (UserSession.isLoggedIn()) {
        // On a signed-in user's first tap, the in-memory flag is cleared and the
        // discoupon_tips_show_first preference is saved as true. Later taps skip this step because
        // the flag stays false.
        if (model.moduleData.isDisCouponTipsFirstShow.get()) {
            model.moduleData.isDisCouponTipsFirstShow.set(false)
            PreferenceStore2.instance.put("discoupon_tips_show_first", true)
        }

        model.clickListener2?.showCouponDialog(view)
    } else {
        // Signed-out users are sent to login instead of seeing the coupon dialog. The source is
        // "distribution_detail" only when mIsShowBox is set, and empty otherwise.
        AppNavigator.instance.openLogin(model.baseActivity, source = if (model.moduleData.mIsShowBox.get()) {
            "distribution_detail"
        } else {
            ""
        })
    }

    UrlUtils.toUrlParams(hashMapOf("goods_id" to model.virtual_goods_id)).let {
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdDiscounts")
            .setElementId(model.virtual_goods_id ?: "")
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .setUri("/product_detail/$it")
            .track()
    }
}

// 退货政策 click
fun onReturnPolicyClick(view: View, model: GoodsDetailModel) {
    val pageInfo = model.fragment.freebiesPageInfo

    // A cached policy is shown at once; with freebiesDetail set nothing more happens, otherwise
    // the policy is fetched again.
    model.returnPolicy?.let {
        model.clickListener2?.showReturnPolicyDialog(view, model.returnPolicy!!, pageInfo)
        if (model.freebiesDetail != null) {
            return
        }
    }

    // load the return policy, then show its dialog
    LoadingDialogHelper.show(model.baseActivity)
    // On failure, the loading dialog is dismissed and the server message appears as a bottom toast
    // 110dp up. On success, the policy is cached in model.returnPolicy before its dialog is shown.
    ApiFactory.instance.shopApi.getReturnPolicyInfo().runWithContext(
        model.baseActivity,
        error = { code, msg ->
            LoadingDialogHelper.dismiss(model.baseActivity)
            ToastUtil.showGravityToast(msg, Gravity.BOTTOM, 0, ScreenUtils.dpToPxInt(110f))
        },
        success = {
            model.returnPolicy = it
            LoadingDialogHelper.dismiss(model.baseActivity)
            model.clickListener2?.showReturnPolicyDialog(view, it, pageInfo)
        })

    // These events fire as soon as the request starts, without waiting for its result.
    if (model.moduleData.mIsFreebls.get()) {
        AnalyticsAssistUtil.FreeBies.freebies_products_returnpolicy_click()
    } else {
        AnalyticsAssistUtil.GoodsDetail.productsReturnpolicyClick()
    }
}

// flash sale click
fun onFlashSaleClick(model: GoodsDetailModel) {
    // The link is null when flashSaleEntrance is null, and that case is left to
    // ActionUtils.openLink.
    ActionUtils.openLink(model.baseActivity, model.flashSaleEntrance?.link)

    if (model.moduleData.mIsFreebls.get()) {
        AnalyticsAssistUtil.FreeBies.freebies_products_flashsale_click()
    } else {
        AnalyticsAssistUtil.GoodsDetail.flashSaleClick()
    }
    // The flash sale entrance event fires in both the freebies and the regular case.
    AnalyticsAssistUtil.Flashsale.flashsale_entrance_productDetails_click()

    // The URI takes model.virtual_goods_id, but the element id comes from the freebies page
    // product. That id is converted to a string, or is empty when any step of the chain is null.
    UrlUtils.toUrlParams(hashMapOf("goods_id" to model.virtual_goods_id)).let {
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdFlashsale")
            .setElementId(model.fragment.freebiesPageInfo?.product?.virtual_goods_id?.toString() ?: "")
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .setUri("/product_detail/$it")
            .track()
    }
}
