package com.ixviria.android.module.goods.detail.v5.interfaze

import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.ResultBean
import com.ixviria.android.model.sku.SkuConfirmData
import com.ixviria.android.module.goods.detail.GoodsDetailDataRepository
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.firebase.itemBundleOf
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.LoadingDialogHelper
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.UrlUtils
import unnamed.toDouble
import java.util.Locale

class GoodsDetailV5ClickListener {
    /**
     * On success this marks the flash sale as reminded, refreshes the bottom bar, broadcasts the
     * change and then adds the goods to the cart. Failure goes through the add-to-cart failure
     * path.
     */
    class RemindMeCallback(private val goodsId: String, private val listener: GoodsDetailV5ClickListener) : RequestCallback<ResultBean> {
        override fun success(bean: ResultBean?) {
            LoadingDialogHelper.dismiss(listener.activity)
            // A null bean only dismisses the loading dialog.
            bean?.run {
                //提示弹框提示已经添加
                ToastUtil.showGravityToast(ResourceUtils.getString(2131887874))
                listener.fragment.getPageInfo()?.product?.flash_sale?.reminded = 1
                listener.goodDetailModel.updateBottomStyle()
                EventBus.getDefault().post(MessageEvent(EventType.REMINDME_REFRENSH, goodsId, ""))
                // The outcome of this add-to-cart is ignored.
                listener.callRequestAddToCart(listener.fragment.getAddCartParam()) { _: Boolean, _: String? -> }
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            listener.onAddCartFailure(goodsId, msg)
        }
    }

    class AddToCartCallback(private val listener: GoodsDetailV5ClickListener, private val goodsId: String?, private val callback: (Boolean, String?) -> Unit) : RequestCallback<BaseResponse<Any>> {
        override fun success(it: BaseResponse<Any>?) {
            LoadingDialogHelper.dismiss(listener.activity)
                when (it?.code) {
                    // Code 20050 asks for confirmation with the server message. Confirming retries
                    // the request with null params and the same callback.
                    20050 -> SysCommonDialog.newInstance(SysCommonDialogBuilder()
                            .setContent(it?.msg ?: "")
                            .setIsCanCancel(true)
                            .setNegativeName(ResourceUtils.getString(2131887075).toUpperCase(Locale.getDefault()))
                            .setPositiveName(ResourceUtils.getString(2131887548)))
                            .apply {
                                negativeClick = {
                                    listener.goodDetailModel.trackClickEvent("NoPopupClick", "productdetail_click")
                                }
                                positiveClick = {
                                    listener.callRequestAddToCart(null, callback)
                                    listener.goodDetailModel.trackClickEvent("YesPopupClick", "productdetail_click")
                                }
                                replaceAndShow(listener.fragment.childFragmentManager)
                            }.also {
                                // This runs after the dialog has been shown, so the impression is
                                // tracked only when the popup appears.
                                SnowPointUtil.singleImpressionBuilder("product_detail")
                                        .setElementName("flashsaleOriginalpricebuyPopupImp")
                                        .setExtra(hashMapOf("list_uri" to "productdetail_click_imp"))
                                        .track()

                            }
                    // The callback is invoked only here in this class. The dialog path reaches it
                    // only if a later retry returns 0.
                    0 -> {
                        OrderProcess("appSuccess", selectionLayer = "button_pd_SelectLayer_confirm", productId = goodsId).run {
                            SnowPlowPointOut.orderProcessClick(
                                    "product",
                                    this,
                                    UrlUtils.mapToString(hashMapOf("goods_id" to goodsId))
                            )
                        }
                        val goodsType = GoodsDetailDataRepository.getCurGoodsType(listener.fragment.getPageInfo())
                        // Seven-day new-user and zero-group goods are tracked as type 1, and every
                        // other type as 0.
                        val type: Int = if (goodsType == GoodsType.NEW_USER_7DAY
                                || goodsType == GoodsType.ZERO_GROUP_USER)
                            1
                        else
                            0
                        SnowPointUtil.dataBuilder("product_detail").setElementName("pdAddToCartSuccess").setElementId(goodsId).setElementType(type.toString())
                                .setExtra(hashMapOf("has_video" to listener.fragment.getPageInfo()?.hasVideoStr())).track()
                        FaceBookEventUtil.logAddedToCartEvent(listener.fragment.getPageInfo()?.product?.goods_id?.toString(), listener.goodDetailModel.styleViewModel.skuLiveData.value?.shop_price_exchange)

                        AnalyticsAssistUtil.FireBase2AppFireEvent.CartEvent()
                        AnalyticsAssistUtil.Cart.cart_channel_add2Bag()
                        AnalyticsAssistUtil.GoodsDetail.productsAddSuccess()
                        EventBusUtils.notifyEvent(EventType.cartRefresh, "", "")
                        when(listener.goodDetailModel.detailModule.curGoodsType.get()){
                            // Flash-sale goods also post the chosen amount, or 1 when none is set.
                            GoodsType.FLASH_SALE_UPCOMING, GoodsType.FLASH_SALE_ON_SALE -> {
                                EventBus.getDefault().post(MessageEvent(EventType.ADD_FLASH_SALE_SUCCESS,
                                        listener.goodDetailModel.styleViewModel.amountLiveData.value?:1))

                            }
                        }
                        // The callback fires after all tracking and event posts have run.
                        callback(true, it?.msg)
                    }
                    else -> listener.onAddCartFailure(goodsId,it?.msg)
                }
        }


        override fun onFailure(code: Int, msg: String?) {
            listener.onAddCartFailure(goodsId,msg)
        }

    }
    /**
     * This is invoked with the confirmed SKU. It logs add-to-cart analytics before branching on
     * goods type.
     */
    class SkuConfirmCallback(private val listener: GoodsDetailV5ClickListener, private val pageInfo: GoodsDetailPageInfo?) : (SkuConfirmData) -> Unit {
        override fun invoke(confirmData: SkuConfirmData){
            pageInfo?.product?.run {
                val price: Double = listener.goodDetailModel.styleViewModel.skuLiveData.value?.shop_price_exchange.toDouble()
                val count = (listener.goodDetailModel.styleViewModel.amountLiveData.value ?: 1)
                // For example, a price of 12.5 with a count of 3 logs a sum of 37.5.
                val sum: Double = price * count
                FirebaseAnalyticsAssist.logEventAdd2Cart(goods_id?.toString(),
                        goods_name,
                        "cat_" + cat_id,
                        count.toLong(),
                        price,
                        sum,
                        itemBundleOf(virtual_goods_id?.toString(),
                                quantity = count.toLong())
                )
            }
            when (listener.goodDetailModel.goodsType) {
                // Upcoming flash sales only go back here and never call callSkuConfirmed, although
                // the Firebase add-to-cart event above was already logged.
                GoodsType.FLASH_SALE_UPCOMING -> listener.onBackClick()
                else -> {
                    AnalyticsAssistUtil.GoodsDetail.productsAddSuccess()
                    val afterSkuCoupon = listener.goodDetailModel.detailModule.afterCoupon
                    // An unreceived coupon is claimed first, and confirmation runs from the
                    // claim's completion lambda. Otherwise confirmation runs at once.
                    if (listener.goodDetailModel.detailModule.showCouponPrice.get() && afterSkuCoupon != null && afterSkuCoupon.unReceive) {
                        listener.callClaimCoupon(afterSkuCoupon.coupon_config_id) {
                            listener.callSkuConfirmed(confirmData)
                        }
                    } else {
                        listener.callSkuConfirmed(confirmData)
                    }
                }
            }
        }

    }
}
