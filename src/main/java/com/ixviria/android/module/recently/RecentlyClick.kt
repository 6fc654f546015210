/*
 * Handles clicks on recently viewed goods rows, where the mode given at construction decides which
 * extra analytics each click sends. Sku clicks open the goods detail add dialog for the goods'
 * virtual id, and a successful add opens the cart. Check clicks toggle the goods' check flag and
 * call its callback. Tracking overrides run the base tracking first, then send mode-specific
 * events through trackEvent under the recently_view page.
 */
package com.ixviria.android.module.recently

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.extensions.showGoodsDetailAddV5
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.SkuDialogActionHandler
import unnamed.findActivity

/**
 * 用途 最近浏览 页面点击回调
 * 想要更改页面动作等，需要使用 mode 来控制
 */
class RecentlyClick(mMode: Int?) : ClickListener() {
    /**
     * A null mode, or any value other than the two companion modes, adds no mode-specific
     * tracking.
     */
    var mMode: Int? = mMode
        private set

    companion object {
        const val MODE_CHANNEL_SAVED = 1
        /**
         * Equals 2. Because it is private, outside callers read it through getAddToBagMode.
         */
        private const val MODE_ADD_TO_BAG = MODE_CHANNEL_SAVED + 1

        fun getAddToBagMode() = MODE_ADD_TO_BAG

        /** The wish list's rows: goods opened from there count as the saved channel. */
        fun defaultClickType() = MODE_CHANNEL_SAVED
    }

    /** The row's add-to-bag icon: the goods' style choice, which puts it in the bag. */
    override fun onSkuClick(view: View, goods: Goods?, launchOrigin: SkuDialogLaunchOrigin?) = showSkuDialog(view, goods, launchOrigin)

    override fun showSkuDialog(
        view: View,
        goods: Goods?,
        launchOrigin: SkuDialogLaunchOrigin?
    ) {
        val context = view.context.findActivity()
        if (context is AppCompatActivity && goods != null) {
            // A null virtual_goods_id skips the dialog and sends nothing.
            goods.virtual_goods_id?.toInt()?.let { goodsId ->
                context.showGoodsDetailAddV5(
                    goodsId.toString(),
                    launchOrigin ?: SkuDialogLaunchOrigin(
                        SkuDialogLaunchUniqueId.GOODS_LIST_NORMAL,
                        goods.page_code.orEmpty(),
                        ""
                    ),skuStyleHandle = SkuDialogActionHandler {
                        if(it.isSuccess){
                            // Only add-to-bag mode reports the success event, but every successful
                            // result opens the cart.
                            if(mMode==getAddToBagMode()){
                                trackEvent( "rv_goodsAddToBagSuccess")
                            }
                            AppNavigator.instance.openCart(context)
                        }
                    }
                )
            }
        }
        // The click event is sent whether or not the dialog opened, so a null goods or a
        // non-activity context still counts as a click.
        if(mMode==MODE_ADD_TO_BAG){
            trackEvent( "rv_goodsAddToBagClick")
        }
    }

    /** In edit mode a tap on the row flips its check, then the list recounts. */
    override fun onCheckClick(view: View, goods: Goods?, callback: Any?) {
        // The recount runs through the goods' own callback, which is set when its row is bound.
        goods ?: return
        goods.kIsChecked.set(!goods.kIsChecked.get())
        goods.callback?.invoke()
    }

    override fun trackGoodsClick(clickView: View, goods: Goods?) {
        super.trackGoodsClick(clickView, goods)
        // In add-to-bag mode, a goods click sends the same rv_goodsAddToBagClick event as the sku
        // click.
        if(mMode==MODE_ADD_TO_BAG){
            trackEvent("rv_goodsAddToBagClick")
        }else if(mMode==MODE_CHANNEL_SAVED){
            AnalyticsAssistUtil.GoodsDetail.productsChannelSaved()
        }
    }

    override fun trackRecommendClick(view: View, goods: Goods?) {
        super.trackRecommendClick(view, goods)
        if(mMode==MODE_ADD_TO_BAG){
            trackEvent("rv_goodsRecommend")
        }
    }

    fun trackEvent(elementName: String?, uri: String? = "rv_goods") {
        // Null, empty or whitespace-only names send nothing. A null uri is sent as an empty
        // list_uri.
        if (elementName == null || elementName.isBlank()) {
            return
        }
        SnowPointUtil.clickBuilder("recently_view")
            .setElementName(elementName)
            .setExtra(
                hashMapOf("list_uri" to uri.orEmpty())
            ).track()
    }
}
