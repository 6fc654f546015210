package com.ixviria.android.module.goods.detail.v5

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.FragmentGoodsDetailV5VideoBinding
import com.ixviria.android.databinding.ItemGoodsDetailNewUserCouponBinding
import com.ixviria.android.databinding.ItemGoodsDetailQaModelBinding
import com.ixviria.android.databinding.ItemGoodsDetailSizeChartBinding
import com.ixviria.android.databinding.ItemGoodsDetailStoreV5Binding
import com.ixviria.android.model.businessobj.CouponsEntryData
import com.ixviria.android.model.domain.DetailModuleDataV5
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.businessobj.GoodsDetailSpecialUserCoupon
import com.ixviria.android.model.businessobj.Merchant
import com.ixviria.android.model.questionanswer.QuestionAnswerData
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v5.extensions.decoratorAlbumReview
import com.ixviria.android.module.goods.detail.v5.extensions.decoratorGoodsInfo
import com.ixviria.android.module.goods.detail.v5.extensions.decoratorNewUserCoupon
import com.ixviria.android.module.goods.detail.v5.extensions.decoratorPriceNormal
import com.ixviria.android.module.goods.detail.v5.extensions.decoratorRankingInfo
import com.ixviria.android.module.goods.detail.v5.extensions.decoratorRankingInfoTag
import com.ixviria.android.module.goods.detail.v5.extensions.decoratorShippingInfo
import com.ixviria.android.module.goods.detail.v5.extensions.decoratorStyleColorTag
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import com.ixviria.android.module.goods.detail.v5.widget.BottomStyleViewController
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import kotlin.math.abs
import kotlin.math.min
import unnamed.CountDownController
import unnamed.FunctionDescriptionDecorator
import unnamed.ResourceUtils
import unnamed.decorateStore
import unnamed.decoratorBannerEntrance
import unnamed.decoratorColorSize
import unnamed.decorationQA
import unnamed.decoratorFunctionCoupon
import unnamed.decoratorItemSizeChart

/**
 * Binds the rows of the goods detail list (price, style, shipping, reviews, store...) built by
 * GoodsDetailItemBuilder, each through its decorator extension, and holds the state they share.
 */
class GoodsDetailV5VideoDecorator(
    val fragment: GoodsDetailV5VideoFragment,
    val mBinding: FragmentGoodsDetailV5VideoBinding
) : BaseDecorator() {

    val mFragment: GoodsDetailV5VideoFragment
        get() = fragment

    /** The observable page state the detail layouts bind to. */
    val detailModule = DetailModuleDataV5()

    /** The SKU, shipping and quantity choice, shared with the style dialogs of the page. */
    val styleViewModel: StyleViewModel by lazy {
        ViewModelProvider(fragment.requireActivity()).get(StyleViewModel::class.java)
    }

    var goodsType: GoodsType = GoodsType.NORMAL

    /** The stock of the page's goods: the storage of all its SKUs together. */
    val virtualStorageCount: Int
        get() = fragment.pageInfo?.sku_list?.sumOf { it.display_storage ?: 0 } ?: 0

    val clickListener3: GoodsDetailV5ClickListener by lazy { GoodsDetailV5ClickListener(fragment, this) }

    /** Countdown of the price and flash-sale rows, bound to this page's life. */
    val lifecycleTimeManager = CountDownController(fragment, TimeType.HHMMSSMS)

    /** Countdown of the new-user coupon row. */
    val couponTimeManager = CountDownController(fragment)

    /** Colours of the bottom buy button: its background and its text. */
    var foregroundColor: Int = ResourceUtils.instance.getColor(R.color.color_main)
    var backgroundColor: Int = Color.WHITE

    /** Last offset of the app bar; the title bar's alpha follows it. */
    var appBarOffset = 0
        private set

    private val bottomStyleController by lazy {
        BottomStyleViewController(this, mBinding.bottomLayout)
    }

    /** Called with the chosen colour's index, so the colour tag list can scroll to it. */
    var colorIndexListener: ((Int) -> Unit)? = null

    init {
        // the page's own layout (its top and bottom bars) reads the page state and sends its taps here
        mBinding.setClickListener(clickListener3)
        mBinding.setDetailModuleData(detailModule)
        styleViewModel.colorIndex.observe(fragment) { index -> index?.let { colorIndexListener?.invoke(it) } }
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            appBarOffset = offset
            updateAlpha(offset)
        })
    }

    /** Fades the title bar in as the header scrolls away; Int.MAX_VALUE shows it fully. */
    fun updateAlpha(offset: Int) {
        val range = mBinding.appBar.totalScrollRange
        val alpha = if (offset == Int.MAX_VALUE || range <= 0) 1f else min(1f, abs(offset).toFloat() / range)
        mBinding.layoutGoodsDetailTop.root.background?.mutate()?.alpha = (255 * alpha).toInt()
    }

    fun updateBottomStyle() {
        bottomStyleController.updateBottomButton()
    }

    /** Impressions already reported on this page, so each is sent once. */
    private val trackedImpressions = HashSet<String>()

    fun trackClick(elementName: String) {
        SnowPointUtil.clickBuilder("product_detail").setElementName(elementName)
            .setElementId(fragment.virtualGoodsId).track()
    }

    fun trackClickEvent(elementName: String, eventName: String) {
        AnalyticsAssistUtil.trackEvent(eventName)
        trackClick(elementName)
    }

    fun trackElementClick(elementName: String, listType: String) {
        SnowPointUtil.clickBuilder("product_detail").setElementName(elementName)
            .setListType(listType).setElementId(fragment.virtualGoodsId).track()
    }

    fun trackEvent(eventName: String) {
        AnalyticsAssistUtil.trackEvent(eventName)
    }

    fun trackImpressionOnce(key: String, elementName: String) {
        if (trackedImpressions.add(key)) {
            SnowPointUtil.singleImpressionBuilder("product_detail").setElementName(elementName)
                .setElementId(fragment.virtualGoodsId).track()
        }
    }

    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) {
        super.convertRecyclerItemData(holder, position, itemType, data)
        val bodyData = (data as? MultiTypeRecyclerItemData)?.mData
        val binding = holder.binding
        when (itemType) {
            8237 -> decoratorStyleColorTag(binding, bodyData)
            8238, 8256, 8257, 8258, 8262, 8264, 8265, 8267 -> decoratorPriceNormal(binding, bodyData as? Goods)
            8239 -> decoratorGoodsInfo(binding)
            8283 -> decoratorRankingInfoTag(binding)
            8284 -> decoratorRankingInfo(binding)
            8240 -> decoratorShippingInfo(binding)
            8244 -> decoratorColorSize(binding)
            8249 -> {
                (bodyData as? CouponsEntryData)?.let { fragment.couponCountDown?.setEntryData(it) }
                decoratorFunctionCoupon(binding)
            }
            8245 -> FunctionDescriptionDecorator.decorateFunctionDescription(this, binding, bodyData as? Int ?: 0)
            8252 -> decoratorAlbumReview(binding)
            8248 -> (binding as? ItemGoodsDetailSizeChartBinding)?.let { decoratorItemSizeChart(it) }
            8255 -> (binding as? ItemGoodsDetailStoreV5Binding)?.let { decorateStore(it, bodyData as? Merchant) }
            8259, 8260, 8261, 8263 -> decoratorBannerEntrance(binding)
            8271 -> if (binding is ItemGoodsDetailQaModelBinding && bodyData is QuestionAnswerData) decorationQA(binding, bodyData)
            8268 -> if (binding is ItemGoodsDetailNewUserCouponBinding && bodyData is GoodsDetailSpecialUserCoupon) {
                decoratorNewUserCoupon(binding, bodyData)
            }
        }
    }
}
