/*
 * Drives the add-to-cart popup of a goods detail page. initView stores the page info, binds the
 * title, the thumbnail and one selectable row per style, works out the SKU and shows the popup at
 * the bottom of the window. Each pick in a style row calls updateSelectedSku, which finds the SKU
 * through selectedSku, pushes its prices into dlgState and hands the SKU to styleViewModel. The
 * click handler reads currentSku and the quantity counter to send the add-to-cart request, so
 * initView has to run before any click.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.ItemAdd2cartPwStyleCBinding
import com.ixviria.android.databinding.ItemAttrLayoutNewRaduis3dpBinding
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartDBinding
import com.ixviria.android.model.businessobj.DiscountConfigInfo
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.businessobj.Style
import com.ixviria.android.model.businessobj.StyleValue
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.ixviria.android.module.preview.ImagePreviewFragment
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.ApiFactory
import unnamed.DAddCartDlgState
import unnamed.FreebiesPriceCalculator
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.encodeParams
import unnamed.runWithContextCode

/**
 * 商品详情加购弹窗: 选择商品属性(颜色 / 尺码)得到 SKU, 确认后加入购物车
 */
class DAddCartDlgVC(
    val activity: RxAppCompatActivity,
    val popupWindow: PopupWindow,
    val mBinding: PwGoodsDetailAdd2cartDBinding,
    val clickListener: GoodDetailClickListener?,
    val cartUpdate: CartFullController.CartUpdate?,
    val onStyleChanged: ((String, Boolean, StyleViewModel) -> Unit)?,
    @ColorInt val color: Int,
    val onAddCart: ((String, Int) -> Unit)?,
    val onShowDialog: (() -> Unit)?
) {
    val dlgState = DAddCartDlgState()
    val styleViewModel = StyleViewModel()
    var detailInfo: FreebiesGoodsDetailPageInfo? = null
    /**
     * Stays null until every style has an in-range pick that matches a SKU, and onConfirmClick
     * sends nothing while it is null.
     */
    var currentSku: Sku? = null
    var currentImageUrl = ""
    /**
     * Set when the request is sent, not when it succeeds.
     */
    var isConfirmed = false
    /**
     * Read on each updateSelectedSku, so it must be set before initView for the first prices to
     * use the freebies calculation.
     */
    var freebiesEnabled = false
    private var discountConfig: DiscountConfigInfo? = null
    private var goodsId: String? = null
    private var pageCode = ""

    fun setDiscountConfig(config: DiscountConfigInfo?) {
        discountConfig = config
    }

    /**
     * A null quantity starts the counter at 1. The SKU is worked out before the popup shows, so
     * picks already stored in the styles' mSelectedPos show their SKU and prices at once.
     */
    fun initView(info: FreebiesGoodsDetailPageInfo?, goodsId: String?, quantity: Int?, pageCode: String) {
        // buildAddCartPopup showed the loading indicator before inflating.
        LoadingDialogHelper.dismissLoading(activity)
        detailInfo = info
        this.goodsId = goodsId
        this.pageCode = pageCode
        styleViewModel.itemCount.set(quantity ?: 1)
        mBinding.setDlgState(dlgState)
        mBinding.setClickEvent(DAddCartDlgClickEvent(this))
        dlgState.isVCE().set(true)
        val product = info?.product
        mBinding.titleView.text = product?.goods_name
        currentImageUrl = product?.goods_thumb ?: ""
        dlgState.str().set(currentImageUrl)
        bindStyleRows(activity, mBinding.optionList, info?.style_list) { updateSelectedSku() }
        updateSelectedSku()
        popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        onShowDialog?.invoke()
    }

    fun updateSelectedSku() {
        // Nothing is worked out before initView has stored the page info.
        val info = detailInfo ?: return
        currentSku = selectedSku(info)
        val sku = currentSku
        // Until every style is picked, the product's own prices show. For example, a SKU priced at
        // 12.99 replaces the product's 15.99 once every style is chosen.
        dlgState.price().set(sku?.shop_price_exchange ?: info.product?.shop_price_exchange)
        dlgState.strRv().set(sku?.market_price_exchange ?: info.product?.market_price_exchange)
        dlgState.interator().set(true)
        // Freebies goods show the freebies prices of the chosen SKU in place of the shop prices.
        if (freebiesEnabled) mBinding.setDataState(FreebiesPriceCalculator.createPriceInfo(info, sku, discountConfig))
        // Passes the SKU, or null, to everything that observes the style view model.
        styleViewModel.selectedSku.value = sku
    }

    class DAddCartDlgClickEvent(val vc: DAddCartDlgVC) {

        /**
         * With no SKU, only a toast shows and no request goes out. Otherwise the loading indicator
         * shows and the request carries the SKU, the quantity counter and the page code. The
         * encoded goods id goes to the success callback.
         */
        fun onConfirmClick(view: View) {
            val sku = vc.currentSku
            if (sku == null) {
                ToastUtil.showGravityToast(ResourceUtils.getString(R.string.goods_style_size))
                return
            }
            vc.isConfirmed = true
            LoadingDialogHelper.showLoading(vc.activity)
            val param = hashMapOf("goods_id" to (vc.goodsId ?: "")).encodeParams()
            ApiFactory.instance.shopApi.api_shop_add2cart(
                virtualGoodsId = vc.detailInfo?.product?.virtual_goods_id,
                goodsNumber = vc.styleViewModel.itemCount.get(),
                skuId = sku.sku_id,
                pageSource = vc.pageCode
            ).runWithContextCode(vc.activity, ConfirmFailedCallback(this), ConfirmSuccessCallback(param, this))
        }

        fun onCancelClick() = vc.popupWindow.dismiss()

        fun onDismissClick() = vc.popupWindow.dismiss()

        fun onPriceSymolClick(view: View) {}

        fun onThumbnailClick() = ImagePreviewFragment.createForGoodsDetail(vc.currentImageUrl, vc.detailInfo).replaceAndShow(vc.activity.supportFragmentManager)

        /**
         * Sends the same request as the confirm button.
         */
        fun onTipDesClick() = onConfirmClick(vc.mBinding.confirmButton)

        companion object {
            /** Closes the popup and hands the chosen SKU and quantity to the caller's callback. */
            fun callConfirmAndDismiss(event: DAddCartDlgClickEvent) {
                // Dismisses the popup first, then passes on the SKU id, or an empty string when
                // none is chosen, together with the quantity.
                event.vc.popupWindow.dismiss()
                event.vc.onAddCart?.invoke(event.vc.currentSku?.sku_id ?: "", event.vc.styleViewModel.itemCount.get())
            }
        }
    }

    companion object {
        /** One row per style in [list], each a single-select row of its values; [onChange] runs after each pick. */
        fun bindStyleRows(context: RxAppCompatActivity, list: RecyclerView, styles: List<Style>?, onChange: () -> Unit) {
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = QuickAdp<Style, ItemAdd2cartPwStyleCBinding>(context, R.layout.item_add2cart_pw_style_c, styles) { binding, _, style, _ ->
                binding.style = style
                binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The inner adapter starts at the style's stored pick, so a row that is bound
                // again keeps its selection.
                binding.recyclerView.adapter = QuickAdp<StyleValue, ItemAttrLayoutNewRaduis3dpBinding>(
                    context, R.layout.item_attr_layout_new_raduis_3dp, style.value_list,
                    object : ClickListener() {
                        // A deselect stores -1, which selectedSku counts as no pick. Only a select
                        // overwrites mSeledAttrValue, so after a deselect the old text stays while
                        // the flag is off.
                        override fun onItemClick(item: Any?, position: Int, selected: Boolean) {
                            style.mSelectedPos = if (selected) position else -1
                            // The row reads the picked value while the style's flag is set, else its "Please select".
                            style.mSelectedFlag.set(selected)
                            if (selected) style.mSeledAttrValue.set((item as StyleValue).value_language)
                            onChange()
                        }
                    }, true
                ) { binding, position, value, selected -> StyleValueBinder(binding, position, value, selected) }
                    .apply { selectedPosition = style.mSelectedPos }
            }
        }

        /** The SKU whose style values match the selected value of every style, or null. */
        fun selectedSku(info: GoodsDetailPageInfo): Sku? {
            val styles = info.style_list.orEmpty()
            // Only in-range picks count, so -1 or an index past value_list drops the style. Keys
            // and values are compared as strings: color 1 at value 10 and size 2 at value 20 give
            // {"1"="10", "2"="20"}.
            val selected = styles.filter { it.mSelectedPos >= 0 && it.mSelectedPos < (it.value_list?.size ?: 0) }
                .associate { it.style_name_id.toString() to it.value_list!![it.mSelectedPos].style_value_id.toString() }
            // A missing pick, or two styles that share a style_name_id (associate keeps the last
            // one), leaves the map smaller than the style list and gives null. Otherwise the first
            // SKU whose style_value_ids equals the map wins. With no styles the map is empty and
            // the size check passes.
            return if (selected.size < styles.size) null else info.sku_list?.firstOrNull { it.style_value_ids == selected }
        }

        fun postMessageEvent(vc: DAddCartDlgVC, type: EventType, data: String, from: String) =
            EventBusUtils.notifyEvent(type, data, from)
    }
}
