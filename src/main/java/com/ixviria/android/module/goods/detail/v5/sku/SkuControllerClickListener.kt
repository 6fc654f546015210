/*
 * Routes taps from the SKU style dialog to the dialog fragment and its styleViewModel and
 * addCartViewModel. Closing resets the style selection unless the dialog sits in
 * GoodsDetailActivity. Choosing a shipping method stores its id and then reruns the fragment's
 * style selection. Image taps open a gallery preview. The size chart is fetched once and cached in
 * sizeChartData, and later taps show it from the cache. Style value taps toggle selection, and
 * disabled values only lose their selection.
 */
package com.ixviria.android.module.goods.detail.v5.sku

import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.model.businessobj.SizeChartApiData
import com.ixviria.android.model.businessobj.StyleValue
import com.ixviria.android.model.cartv2.ShippingMethod
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.ixviria.android.module.goods.detail.v5.sizechart.SizeChartDialog
import com.ixviria.android.module.goods.detail.v5.sizechart.SizeChartHelper
import com.ixviria.android.module.preview.ImagePreviewFragment
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.StateListener
import unnamed.printIfDebug

class SkuControllerClickListener(
    private val dialogFragment: GoodsStyleDialogFragment<*>
) : ClickListener(), StateListener {
    /**
     * Cache for the size chart. It is filled by the first non-null fetch in showSizeChart, and
     * once set, later taps show it straight away with no loading indicator or request.
     */
    var sizeChartData: SizeChartApiData? = null

    init {
        dialogFragment.getLaunchOrigin()?.pageCode
    }

    /**
     * Passes the state on to the fragment's SKU style handle; nothing happens when that handle is
     * null.
     */
    override fun onStateChanged(state: Boolean) {
        dialogFragment.getSkuStyleHandle()?.onStateChanged(state)
    }

    fun dismissDialog() {
        // Outside the details page the view model's selection is cleared on close; inside
        // GoodsDetailActivity it is kept after the dialog goes away.
        if (dialogFragment.activity !is GoodsDetailActivity) {
            dialogFragment.styleViewModel.reset()
        }
        dialogFragment.dismiss()
    }

    fun selectShippingMethod(shippingMethod: ShippingMethod) {
        val selected = dialogFragment.styleViewModel.selectedShippingMethodId.get()
        val shippingId = shippingMethod.virtual_shipping_method_id
        // Returns early only for a repeat tap on the same non-null id. With 5 selected, tapping 5
        // does nothing, while tapping 7 stores 7. A null id never returns early and stores 0.
        if (selected == shippingId && shippingId != null) return
        dialogFragment.styleViewModel.selectedShippingMethodId.set(shippingId ?: 0)
        // Reruns the fragment's style selection with no style value after the shipping id changes.
        dialogFragment.selectStyleValue(null, false, true)
    }

    fun onCloseClick() = dismissDialog()

    /** A tap on the dim area around the dialog closes it. */
    fun onContainerClick(view: android.view.View) = dismissDialog()

    /** A tap on the dialog's own content is taken here, so it does not reach the dim area and close it. */
    fun onContentClick(view: android.view.View) {}

    fun onImageClick() = previewGalleryImages()

    fun onGoodsImageClick() = previewGalleryImages()

    fun previewGalleryImages() {
        val addCartViewModel = dialogFragment.addCartViewModel
        val gallery = addCartViewModel.goodsDetailInfo.value?.goods_gallery
        // No preview opens when the gallery is null or empty.
        if (gallery.isNullOrEmpty()) return
        ImagePreviewFragment
            .createForGoodsDetail(addCartViewModel.title.get(), addCartViewModel.goodsDetailInfo.value)
            .replaceAndShow(dialogFragment.childFragmentManager)
    }

    fun showSizeChart() {
        val goodsInfo = dialogFragment.addCartViewModel.goodsDetailInfo.value
        // A missing id is tracked as the text "null", because toString on a null value yields
        // that.
        val virtualGoodsId = goodsInfo?.product?.virtual_goods_id
        // Sizes BI
        SnowPointUtil
            .clickBuilder("product_detail")
            .setElementName("pdStyleSizeChart")
            .setElementId(virtualGoodsId.toString())
            .track()

            // Cached path: shows the chart only while the fragment is added and not detached,
            // passes any exception to printIfDebug, and returns so no fetch runs.
            sizeChartData?.let {
                try {
                    if (dialogFragment.isAdded && !dialogFragment.isDetached) {
                        val showSizeChartFragment = SizeChartDialog.newInstance(it)
                        showSizeChartFragment.replaceAndShow(dialogFragment.activity?.supportFragmentManager)
                    }
                } catch (e: Exception) {
                    e.printIfDebug()
                }
                return
            }

            // The loading indicator is hidden in both callback branches. A null result leaves the
            // cache empty, so the next tap fetches again.
            dialogFragment.showSkuLoading()
            SizeChartHelper.instance.getGoodsSizeChartInfo(dialogFragment.activity, virtualGoodsId) { sizeChartInfo ->
                if (sizeChartInfo != null) {
                    sizeChartData = sizeChartInfo
                    dialogFragment.hideSkuLoading()
                    try {
                        if (dialogFragment.isAdded && !dialogFragment.isDetached) {
                            val showSizeChartFragment = SizeChartDialog.newInstance(sizeChartInfo)
                            showSizeChartFragment.replaceAndShow(dialogFragment.activity?.supportFragmentManager)
                        }
                    } catch (e: Exception) {
                        e.printIfDebug()
                    }
                } else {
                    dialogFragment.hideSkuLoading()
                }
            }
    }

    fun onStyleValueClick(styleValue: StyleValue) {
        // A disabled value never reaches selectStyleValue. If it was selected, it is deselected
        // and its styleStatus is set to 2.
        if (styleValue.isEnable.get() == false) {
            if (styleValue.isSelected.get() == true) {
                styleValue.isSelected.set(false)
                styleValue.styleStatus.set(2)
            }
            return
        }

        // Tapping a selected value deselects it, drops its quantity keyed by style_name_id, and
        // then reports the deselection to the fragment. An unselected value is left for the
        // fragment to select.
        if (styleValue.isSelected.get()) {
            styleValue.isSelected.set(false)
            dialogFragment.addCartViewModel.styleQuantities.remove(styleValue.style_name_id)
            dialogFragment.selectStyleValue(styleValue, true)
        } else {
            dialogFragment.selectStyleValue(styleValue)
        }
    }
}
