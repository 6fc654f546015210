/*
 * Runs after an add-to-cart request succeeds: it records success in several analytics sinks, shows
 * a toast, posts a cart refresh event, then closes the dialog and resets its confirmation state.
 * All product and SKU data is read from the dialog controller held by the click event, and param
 * is used in both the tracked page URI and the order-process event.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import com.ixviria.android.R
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import unnamed.LoadingDialogHelper

internal class ConfirmSuccessCallback(private val param: String, private val event: DAddCartDlgVC.DAddCartDlgClickEvent) : Function0<Unit> {
    override fun invoke() {
        AnalyticsAssistUtil.GoodsDetail.productsAddSuccess()
        val eventMap = HashMap<String, Any>()
        eventMap["list_name"] = "orderProcess"
        // Product event params are copied after list_name, so a param with that key overwrites it;
        // null values are stored as empty strings, and a null product or map adds nothing.
        event.vc.detailInfo?.product?.event_params?.forEach {
            eventMap[it.key] = it.value ?: ""
        }
        SnowPointUtil.dataBuilder("product_detail")
                .setElementName("pdAddToCartSuccess")
                .setUri("/product_detail/${param}")
                .setElementId(event.vc.detailInfo?.product?.virtual_goods_id?.toString() ?: "")
                .setElementType("button")
                .setExtra(eventMap)
                .track()
        //Order processes
        val op = OrderProcess("appSuccess", null, "button_pd_SelectLayer_confirm", event.vc.detailInfo?.product?.virtual_goods_id?.toString())
        SnowPlowPointOut.orderProcessClick("product", op, param)

        //fbpoint
        FaceBookEventUtil.logAddedToCartEvent(event.vc.detailInfo?.product?.goods_id?.toString(), event.vc.currentSku?.shop_price_exchange)
        AnalyticsAssistUtil.FireBase2AppFireEvent.CartEvent()
        ToastUtil.showGravityToast(R.string.goods_add_to_cart_msg)
        DAddCartDlgVC.postMessageEvent(event.vc, EventType.cartRefresh, "", "")
        DAddCartDlgVC.DAddCartDlgClickEvent.callConfirmAndDismiss(event)
        // onStyleChanged receives isConfirmed before the next line resets it to false, so the
        // listener still sees this confirmation's value.
        event.vc.onStyleChanged?.invoke(event.vc.currentImageUrl, event.vc.isConfirmed, event.vc.styleViewModel)
        event.vc.isConfirmed = false
        LoadingDialogHelper.dismissLoading(event.vc.activity)
    }
}
