/*
 * Drives the style picker on a goods detail page. It builds an outer vertical list with one row
 * per style, and each row holds a wrapping list of that style's values. It keeps the selection,
 * value enablement, matched SKU, stock hint and quantity stepper in step with each other. Selected
 * indexes live in a shared StyleViewModel, one LiveData per style kind: "color" uses
 * selectedIndex, "size" uses stockCount and any other name uses colorIndex. initViewModel must run
 * first, because it creates the lateinit view model before reset, auto-selection and
 * setupPageData. A tap flows from StyleAttrAdapter through the view model to AttrItemClick, which
 * refreshes enablement on the other styles, re-matches the SKU and reports it to the
 * GoodDetailClickListener.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.ItemAttrLayoutNewRaduis3dpBinding
import com.ixviria.android.databinding.ItemGoodsDetailStyleContainerDBinding
import com.ixviria.android.databinding.ItemGoodsdetailStyleCBinding
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.businessobj.Style
import com.ixviria.android.model.businessobj.StyleValue
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.inflater
import unnamed.ResourceUtils
import java.util.Locale

/**
 * 商品详情页面尺寸和颜色样式选择控制器
 *
 * 负责处理：
 * 1. RecyclerView 初始化和适配器配置
 * 2. Style 属性的解析和显示
 * 3. 用户选择交互和 SKU 匹配
 * 4. 库存状态更新
 * 5. 数量选择器控制
 */
class GoodsDetailStyleController(
    private val mContext: RxAppCompatActivity,
    private val mBinding: ItemGoodsDetailStyleContainerDBinding,
    private var pageInfo: FreebiesGoodsDetailPageInfo?,
    private val clickListener: GoodDetailClickListener?
) {
    /**
     * Assigned only in initViewModel. setupPageData, autoSelectDefaults, updateEnableState and
     * both adapters read it, so calling any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var styleViewModel: StyleViewModel
    /**
     * Copied from pageInfo.sku_list in setupPageData. updateEnableState returns at once while this
     * is null or empty, so no enablement is recomputed before setup has run.
     */
    private var skuList: List<Sku>? = null
    /**
     * Starts at 1. It is changed by updateQuantityText, the QuantityClick handlers and the
     * sizeIndex observer (which turns null into 1), and it is handed out through
     * updateStyleSelection's callback.
     */
    private var quantity: Int = 1
    /**
     * The SKU whose style_value_ids map equals the current selection map exactly, as set by
     * updateSelectedSku. It is null until such a SKU exists, because mapsMatch also requires both
     * maps to have the same number of entries.
     */
    private var selectedSku: Sku? = null

    /**
     * Every value that appears in at least one SKU with display_storage > 0.
     * collectEnabledStyleValues only adds to it. updateEnableState uses it as the fallback when no
     * parent selection can be built.
     */
    private val enabledStyleValues = HashSet<StyleValue>()

    /**
     * 更新尺寸和颜色选择状态
     */
    fun updateStyleSelection(notifyAdapter: Boolean = true, callBack: ((Int, Int, Sku?, Boolean) -> Unit)? = null) {
        // Ends as the position of the first style with mSelectedPos < 0, or -1 when every style
        // has a selection. It is passed as the callback's first argument.
        var index = -1
        var isHadColor = false
        // Holds whether the previous style was unselected. The top/bottom markers then frame each
        // run of consecutive unselected styles: the first style in a run gets top, and the last
        // keeps bottom.
        var isNotFind = false
        var count = 0
        pageInfo?.style_list?.let { styleList ->
            styleList.forEach { style ->
                if (style.name == "color") isHadColor = true
                if (style.mSelectedPos < 0) {
                    if (index == -1) index = count
                    // With the default notifyAdapter = true, every unselected style's flag is
                    // cleared first, so the marker logic below treats it as unflagged.
                    // AttrItemClick passes false to keep the flag it has just set.
                    if (notifyAdapter) style.mSelectedFlag.set(false)
                    if (!style.mSelectedFlag.get()) style.mSelectedBottom.set(true)
                    if (isNotFind) {
                        // Example with three styles, unselected, unselected, selected, and no
                        // flags set. Style 0 gets top = true and bottom = true. Style 1 gets
                        // bottom = true and top = false, taken from style 0's flag, and clears
                        // style 0's bottom. Style 2 clears both. The result is top on 0 and bottom
                        // on 1.
                        if (!style.mSelectedFlag.get()) style.mSelectedTop.set(false)
                        if (count > 0) {
                            if (!style.mSelectedFlag.get()) {
                                style.mSelectedTop.set(styleList[count - 1].mSelectedFlag.get())
                            }
                            if (!styleList[count - 1].mSelectedFlag.get()) styleList[count - 1].mSelectedBottom.set(false)
                        }
                    } else {
                        if (!style.mSelectedFlag.get()) {
                            style.mSelectedTop.set(true)
                        }
                    }
                } else {
                    // A style that has a selection never carries either marker.
                    style.mSelectedTop.set(false)
                    style.mSelectedBottom.set(false)
                }
                isNotFind = style.mSelectedPos < 0
                count++
            }
        }

        // Called even when pageInfo or style_list is null, and then receives -1 and false. The
        // last argument says whether any style is named "color".
        callBack?.invoke(index, quantity, selectedSku, isHadColor)
    }

    /**
     * 检查两个Map是否匹配
     */
    private fun mapsMatch(map1: Map<String, String>, map2: Map<String, String>): Boolean {
        // An empty selection never matches, so no SKU is chosen before something is picked.
        if (map1.isEmpty()) return false
        // Equal sizes stop a partial selection from matching. For example, {"1":"10"} against
        // {"1":"10","2":"20"} returns false.
        if (map2.size != map1.size) return false

        for ((key, value) in map1) {
            // A key missing from map2 yields null, which never equals a String value from map1.
            if (map2[key] != value) return false
        }
        return true
    }

    /**
     * 收集启用的样式值
     */
    private fun collectEnabledStyleValues() {
        // For each SKU with display_storage > 0 (a null count is treated as 0), every StyleValue
        // whose id string equals one of the SKU's ids is switched on and recorded. Nothing is ever
        // switched off here.
        pageInfo?.let { data ->
            data.sku_list?.forEach { sku ->
                if ((sku.display_storage ?: 0) > 0) {
                    // The elvis return leaves the whole method, not just this SKU, as soon as an
                    // in-stock SKU has null style_value_ids, so any SKU after it is not processed.
                    sku.style_value_ids?.forEach { (_, styleValueId) ->
                        data.style_list?.forEach { style ->
                            style.value_list?.forEach { styleValue ->
                                if (styleValueId == styleValue.style_value_id.toString()) {
                                    styleValue.isEnable.set(true)
                                    enabledStyleValues.add(styleValue)
                                }
                            }
                        }
                    } ?: return
                }
            }
        }
    }

    /**
     * 初始化页面数据并设置UI
     */
    private fun setupPageData() {
        // Runs once from initViewModel, and again whenever a watched selection LiveData changes
        // while styleViewModel.enabled is true. Each run reassigns the quantity controller,
        // reapplies the quantity text, rebuilds the outer adapter and re-matches the SKU.
        pageInfo?.let { data ->
            // 初始化缩略图映射
            data.goods_gallery?.forEachIndexed { index, goodsGallery ->
                if (!thumbnailMap.containsKey(goodsGallery.img_id))
                    // The first gallery entry for an img_id wins, and later duplicates are
                    // ignored.
                    thumbnailMap[goodsGallery.img_id] = goodsGallery.thumbnail_url
                if (index == 0) mainImageUrl = goodsGallery.img_full_url
            }

            // 初始化数量选择器
            mBinding.controller = QuantityClick()

            // 收集启用的样式值
            collectEnabledStyleValues()

            // 设置SKU列表
            skuList = data.sku_list

            // 初始化数量
            updateQuantityText(quantity)

            // 处理样式列表
            data.style_list?.let { styleList ->
                // 初始化选中的样式属性
                styleList.forEach { style ->
                    if (styleViewModel.selectedIndex.value == null && styleViewModel.stockCount.value == null && styleViewModel.colorIndex.value == null) {
                        // The placeholder label is written only while none of the three selection
                        // LiveData values is set, so labels produced by earlier choices or by
                        // auto-selection are not overwritten.
                        style.mSeledAttrValue.set(
                            mContext.resources.getString(R.string.color_size)
                        )
                    }
                }

                // 设置RecyclerView
                if (styleList.isNotEmpty()) {
                    // An empty style list leaves the outer RecyclerView without a new adapter.
                    initRecyclerView(styleList)
                }
            }

            // 更新当前选中的SKU
            updateSelectedSku()
        }
    }

    // 存储商品缩略图
    private var thumbnailMap = hashMapOf<String?, String?>()
    // 主图URL
    private var mainImageUrl = ""

    /**
     * 初始化RecyclerView和适配器
     */
    fun initRecyclerView(styleList: List<Style>?) {
        // A null list returns without touching the outer RecyclerView.
        styleList ?: return

        // convert runs on every bind of an outer row. Each bind therefore rebuilds that row's
        // inner value list, its adapter and its selection state through initStyleAttributes.
        val adp = QuickAdp<Style, ItemGoodsdetailStyleCBinding>(
            mContext,
            layoutResId = R.layout.item_goodsdetail_style_c,
            datas = styleList,
            convert = { itemBinding, position, style, _ ->
                style?.let {
                    itemBinding.style = it
                    itemBinding.clickListener = clickListener

                    // 处理尺码属性显示
                    val valueList = it.value_list
                    // stockCount is the LiveData this controller uses for the "size" style's
                    // selected index, so here it indexes into a value list.
                    val size = styleViewModel.stockCount.value
                    // Skips the -1 that a deselect stores, and any index past the list. For
                    // example, with 3 values and stockCount 3, nothing is shown.
                    if (valueList != null && size != null && size != -1 && size < valueList.size) {
                        // Only a row whose style is named "size" shows the selected value's
                        // size_attr in firstTextView.
                        if (it.name == "size" && valueList[size].size_attr.isNullOrEmpty().not()) {
                            itemBinding.firstTextView.visibility = View.VISIBLE
                            itemBinding.firstTextView.text = valueList[size].size_attr
                        }
                    }

                    // 初始化样式属性的RecyclerView
                    initStyleAttributes(
                        style = it,
                        styleAttr = itemBinding.styleRecyclerView,
                        pos = position,
                        sizeDataTv = itemBinding.firstTextView,
                        sizeChatTv = itemBinding.secondTextView
                    )
                }
            }
        )

        mBinding.styleList.adapter = adp
        // The outer list is vertical, and horizontal scrolling is disabled.
        mBinding.styleList.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollHorizontally(): Boolean = false
        }
    }

    /**
     * 自动选择默认样式值
     */
    fun autoSelectDefaults() {
        // Writes only to selection LiveData that is still null, so choices that already exist
        // survive.
        val skus = pageInfo?.sku_list

        // A SKU counts as in stock when display_storage > 0, with null treated as 0.
        val skuList = skus?.filter { (it.display_storage ?: 0) > 0 }

        // With exactly one in-stock SKU, every style is preset to that SKU's value for the style.
        if (skuList != null && skuList.size == 1) {

            val styleValueIds = skuList[0].style_value_ids
            pageInfo?.style_list?.forEach {
                when (it.name) {
                    "color" -> {
                        if (styleViewModel.selectedIndex.value == null) {
                            // Maps this style's values to id strings and finds the SKU's id for
                            // this style_name_id. For example, ids ["11","12","13"] with the SKU
                            // mapping this style to "12" give index 1. A missing id gives -1, and
                            // a null value_list gives null.
                            styleViewModel.selectedIndex.value = it.value_list?.map {
                                it.style_value_id.toString()
                            }?.indexOf(styleValueIds?.get(it.style_name_id.toString()))
                        }
                    }

                    "size" -> {
                        if (styleViewModel.stockCount.value == null) {
                            styleViewModel.stockCount.value = it.value_list?.map {
                                it.style_value_id.toString()
                            }?.indexOf(styleValueIds?.get(it.style_name_id.toString()))
                        }
                    }

                    else -> {
                        if (styleViewModel.colorIndex.value == null) {
                            styleViewModel.colorIndex.value = it.value_list?.map {
                                it.style_value_id.toString()
                            }?.indexOf(styleValueIds?.get(it.style_name_id.toString()))
                        }
                    }
                }
            }

        } else {

            // Otherwise, a style is preselected at index 0 only when it has exactly one value.
            pageInfo?.style_list?.forEach {
                when (it.name) {
                    "color" -> {
                        if (styleViewModel.selectedIndex.value == null) {
                            if (it.value_list?.size == 1) styleViewModel.selectedIndex.value = 0
                        }
                    }

                    "size" -> {
                        if (styleViewModel.stockCount.value == null) {
                            if (it.value_list?.size == 1) styleViewModel.stockCount.value = 0
                        }
                    }

                    else -> {
                        if (styleViewModel.colorIndex.value == null) {
                            if (it.value_list?.size == 1) styleViewModel.colorIndex.value = 0
                        }
                    }
                }

            }
        }

    }


    /**
     * 更新数量文本
     */
    fun updateQuantityText(qty: Int) {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        quantity = qty
        mBinding.add2cartAmountTxt.text = String.format(Locale.US, "%d", quantity)

        when {
            // The buttons follow the value: 1 disables minus, 2 to 98 enables both, and 99 or more
            // disables plus. A value of 0 or below matches no branch, so the buttons keep their
            // previous state.
            quantity == 1 -> {
                mBinding.add2cartReduceBtn.isEnabled = false
                mBinding.add2cartAddBtn.isEnabled = true
            }
            quantity in 2..98 -> {
                mBinding.add2cartReduceBtn.isEnabled = true
                mBinding.add2cartAddBtn.isEnabled = true
            }
            quantity >= 99 -> {
                mBinding.add2cartReduceBtn.isEnabled = true
                mBinding.add2cartAddBtn.isEnabled = false
            }
        }
    }

    /**
     * 更新选中的SKU
     */
    private fun updateSelectedSku() {
        // Does nothing when pageInfo or style_list is null. Otherwise the SKU and the stock hint
        // are reset before any new match.
        pageInfo?.style_list?.let { styleList ->
            // 重置当前SKU
            selectedSku = null
            mBinding.displayStorageTv.visibility = View.GONE

            // 1. 找出已选择的样式
            val selectedStyles = styleList.filter { style ->
                val valueList = style.value_list
                // A style counts as selected only when mSelectedPos indexes into a non-empty
                // value_list, so -1 and stale indexes are excluded.
                !valueList.isNullOrEmpty() && style.mSelectedPos >= 0 && style.mSelectedPos < valueList.size
            }

            // 2. 构建选中样式ID的映射
            val selectedMap = selectedStyles.associate { style ->
                style.style_name_id.toString() to style.value_list!![style.mSelectedPos].style_value_id.toString()
            }

            // 3. 查找匹配的SKU
            pageInfo?.sku_list?.let { skus ->
                selectedSku = skus.firstOrNull { sku ->
                    sku.style_value_ids?.let { skuStyleMap ->
                        mapsMatch(selectedMap, skuStyleMap)
                    } ?: false
                } ?: return
                selectedSku?.display_storage?.let {
                    // Stock hint thresholds: 1 to 10 shows the formatted "only left" text with the
                    // count (7 gives the text built from 7), 11 to 50 shows the "few" string, and
                    // 51 to 100 shows the "limited_time" string. Zero, a negative count, a count
                    // above 100 or a null count leaves the hint hidden.
                    if (it > 0) when {
                        it <= 10 -> {
                            mBinding.displayStorageTv.text = String.format(
                                mContext.getString(R.string.goods_detail_only_left),
                                it
                            )
                            mBinding.displayStorageTv.visibility = View.VISIBLE
                        }

                        it <= 50 -> {
                            mBinding.displayStorageTv.text = mContext.getString(R.string.few)
                            mBinding.displayStorageTv.visibility = View.VISIBLE
                        }

                        it <= 100 -> {
                            mBinding.displayStorageTv.text = mContext.getString(R.string.limited_time)
                            mBinding.displayStorageTv.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查是否有可用SKU
     */
    fun hasAvailableSku(query: Map<String, String>?): Boolean {
        // Returns true at the first SKU where every query entry equals the SKU's id for that key
        // and display_storage > 0; a null storage keeps the match. A null query, a null or empty
        // list, or no passing SKU gives false.
        query ?: return false
        var flag = false
        pageInfo?.sku_list?.let { skus ->
            if (skus.isNotEmpty()) {
                for (sku in skus) {
                    if (sku != null) {
                        flag = true
                        // Example: query {"1":"10","2":"21"}. SKU A {"1":"10","2":"20"} fails on
                        // the second entry and breaks. SKU B {"1":"10","2":"21"} with storage 3
                        // passes, so the method returns true.
                        for ((key, value) in query.entries) {
                            sku.style_value_ids?.let {
                                flag = if (it[key] == value) {
                                    sku.display_storage?.let { storage ->
                                        storage > 0
                                    } ?: flag
                                } else {
                                    false
                                }
                            }
                            if (!flag) break
                        }
                        if (flag) return flag
                    } else {
                        // A null element ends the whole search with false, whatever the later SKUs
                        // hold.
                        return false
                    }
                }
            }
        }
        return flag
    }

    /**
     * 解析图片ID
     */
    private fun resolveImageId(data: StyleValue?): String? {
        data ?: return null
        // The matched SKU's img_id takes precedence, even when it is null. The tapped value's
        // img_id is used only while no SKU is matched.
        return if (selectedSku != null) {
            selectedSku?.img_id
        } else {
            data.img_id.toString()
        }
    }

    /**
     * 更新样式属性启用状态
     */
    fun updateEnableState(pos: Int) {
        // Runs in two phases. First it copies the view-model index for style pos into
        // mSelectedPos, with null becoming -1. Then it recomputes isEnable for the values of the
        // other styles against that selection.
        if (skuList.isNullOrEmpty()) return

        // 1. 获取当前样式并同步选中位置
        val selectedStyle = pageInfo?.style_list?.let { list ->
            if (list.size > pos) {
                // A pos outside style_list ends the method through the trailing elvis return.
                list[pos].apply {
                    when(this.name) {
                        "color" -> {
                            val index = styleViewModel.selectedIndex.value

                            mSelectedPos = index ?: -1
                        }
                        "size" -> {
                            val index = styleViewModel.stockCount.value

                            mSelectedPos = index ?: -1
                        }
                        else -> {
                            val index = styleViewModel.colorIndex.value

                            mSelectedPos = index ?: -1
                        }
                    }
                }
            } else null
        } ?: return

        // 2. 构建父选择映射
        val parentSelection = selectedStyle.value_list?.let { values ->
            if (selectedStyle.mSelectedPos >= 0 && selectedStyle.mSelectedPos < values.size) {
                // The parent pair is this style's id mapped to its selected value's id. It is used
                // as one entry of every availability query.
                selectedStyle.style_name_id.toString() to
                        values[selectedStyle.mSelectedPos].style_value_id.toString()
            } else if (pageInfo?.style_list?.size == 1 && values.isNotEmpty() && selectedStyle.mSelectedPos == -1) {
                // When the product has a single style and nothing is selected, the first value
                // stands in as the parent.
                selectedStyle.style_name_id.toString() to values[0].style_value_id.toString()
            } else null
        }

        // 3. 更新所有启用状态
        pageInfo?.style_list?.let { styleList ->
            for (i in styleList.indices) {
                // The style's own values are skipped, unless it is the only style. In that case
                // mapOf gets two pairs with the same key, and the later one wins, so each value is
                // checked on its own.
                if (i != pos || styleList.size == 1) {
                    val style = styleList[i]
                    style.value_list?.forEach { value ->
                        parentSelection?.let { peek ->
                            val isMatch = hasAvailableSku(
                                mapOf(
                                    peek,
                                    style.style_name_id.toString() to value.style_value_id.toString()
                                )
                            )
                            // A value stays enabled only if some in-stock SKU combines it with the
                            // parent selection. For example, color "red" plus size "M" is disabled
                            // when no in-stock SKU holds both.
                            value.isEnable.set(isMatch)
                        } ?: run {
                            // Without a parent selection, values are only switched back on from
                            // enabledStyleValues. Any value not in that set keeps its current
                            // state.
                            if (enabledStyleValues.contains(value)) {
                                value.isEnable.set(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the inner value list for one style row on every bind of that row. Selection is taken
     * from the view model while enabled is true; otherwise a single-value style is auto-selected.
     */
    private fun initStyleAttributes(
        style: Style?,
        styleAttr: RecyclerView,
        pos: Int,
        sizeDataTv: TextView,
        sizeChatTv: TextView
    ) {
        val isColorStyle = style?.name == "color"

        style?.value_list?.let { data ->
            if (data.isEmpty()) return

            // A separate copy, so the adapter's list is not the same object as style.value_list.
            val dataList = mutableListOf<StyleValue>().apply { addAll(data) }

            val hasSizeChat = pageInfo?.size_chart

            // The size-chart link appears only on the "size" row, and only when the page's
            // size_chart reports has_size_chart.
            if (style.name == "size" && hasSizeChat != null && hasSizeChat.has_size_chart) {
                sizeChatTv.visibility = View.VISIBLE
            } else {
                sizeChatTv.visibility = View.GONE
            }

            (0..dataList.size).forEach { pos -> pos.let { updateEnableState(it) } }

            // 创建适配器
            val styleValueAdp = StyleAttrAdapter(
                context = mContext,
                mLayoutResId = R.layout.item_attr_layout_new_raduis_3dp,
                clickListener = AttrItemClick(style, pos, isColorStyle, sizeDataTv),
                dataList = dataList,
                styleName = (style.name),
                convert = { itemBinding, _, value, selected ->
                    itemBinding.setVariable(BR.attrBean, value)
                    if (itemBinding is ItemAttrLayoutNewRaduis3dpBinding && value is StyleValue) {
                        // isSelected is observable, so the bound item redraws whenever a bind
                        // reports whether its position equals the adapter's selectedPos.
                        value.isSelected.set(selected)
                    }
                })

            // 初始化选中值 - 分开不同属性的逻辑
            when {
                // 情况1：已启用状态
                styleViewModel.enabled -> {
                    // When enabled, the stored index for this style kind is applied to both the
                    // style and the adapter. A null LiveData value leaves the row unselected.
                    if (style.name != null) {
                        when (style.name) {
                            "color" -> {
                                styleViewModel.selectedIndex.value?.let {
                                    style.mSelectedPos = it
                                    styleValueAdp.selectedPos = it

                                    // The range check handles the -1 stored after a deselect and
                                    // the -1 from an indexOf miss in autoSelectDefaults; both show
                                    // the placeholder label instead of a value.
                                    if (it >= 0 && it < style.value_list!!.size) {
                                        style.mSeledAttrValue.set(
                                            style.value_list.get(it).value_language
                                        )
                                    } else {
                                        style.mSeledAttrValue.set(
                                            ResourceUtils.getString(
                                                R.string.color_size
                                            )
                                        )
                                    }

                                    // Re-matches the SKU after each restored index, so selectedSku
                                    // reflects all styles bound so far.
                                    updateSelectedSku()
                                }
                            }
                            "size" -> {
                                styleViewModel.stockCount.value?.let {
                                    style.mSelectedPos = it
                                    styleValueAdp.selectedPos = it

                                    if (it >= 0 && it < style.value_list!!.size) {
                                        style.mSeledAttrValue.set(
                                            style.value_list.get(it).value_language
                                        )
                                    } else {
                                        style.mSeledAttrValue.set(
                                            ResourceUtils.getString(
                                                R.string.color_size
                                            )
                                        )
                                    }

                                    updateSelectedSku()
                                }
                            }
                            else -> {
                                styleViewModel.colorIndex.value?.let {
                                    style.mSelectedPos = it
                                    styleValueAdp.selectedPos = it

                                    if (it >= 0 && it < style.value_list!!.size) {
                                        style.mSeledAttrValue.set(
                                            style.value_list.get(it).value_language
                                        )
                                    } else {
                                        style.mSeledAttrValue.set(
                                            ResourceUtils.getString(
                                                R.string.color_size
                                            )
                                        )
                                    }

                                    updateSelectedSku()
                                }
                            }
                        }
                    }
                }
                // 情况2：默认选择逻辑
                else -> {
                    // 只有一个可选值时默认选中
                    if (dataList.size == 1) {
                        // 根据样式类型更新对应的ViewModel
                        if (style.name != null) {
                            // This branch runs only while enabled is false. These writes therefore
                            // do not make the observers call setupPageData, as long as enabled
                            // stays false.
                            when (style.name) {
                                "color" -> {
                                    styleViewModel.selectedIndex.value = 0
                                }

                                "size" -> {
                                    styleViewModel.stockCount.value = 0
                                }
                                else -> {
                                    styleViewModel.colorIndex.value = 0
                                }
                            }
                        }

                        // 同时更新适配器和样式对象
                        style.mSelectedPos = 0
                        styleValueAdp.selectedPos = 0
                        // A style with a single value is fully selected here: view model, adapter
                        // position, mSelectedPos and label all agree on index 0.
                        style.mSeledAttrValue.set(dataList[0].value_language)

                        updateSelectedSku()

                        // The price update can receive null when other styles still have no
                        // selection.
                        clickListener?.updatePriceFromSku(selectedSku)

                    } else {
                        // 未能自动选择时，默认不选择
                        styleValueAdp.selectedPos = -1
                    }
                }
            }

            // Stops the inner list from taking part in nested scrolling, so it does not scroll on
            // its own inside the outer list.
            styleAttr.isNestedScrollingEnabled = false
            // 配置流式布局参数
            val flexboxLayoutManager = FlexboxLayoutManager(mContext).apply {
                flexWrap = 1
                flexDirection = 0
                justifyContent = 0
                alignItems = 4
            }

            styleAttr.setHasFixedSize(true)
            styleAttr.layoutManager = flexboxLayoutManager

            // 禁用变更动画
            (styleAttr.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // The adapter is attached only after selectedPos has been settled, so the first bind
            // already shows the right selection.
            styleAttr.adapter = styleValueAdp
        }
    }

    /**
     * Must be called before any other method. ViewModelProvider scoped to the activity returns the
     * same StyleViewModel to every user of this activity, and the observers are tied to the
     * activity's lifecycle.
     */
    fun initViewModel() {
        // 初始化ViewModel
        styleViewModel = ViewModelProvider(mContext).get(StyleViewModel::class.java)

        // 观察颜色选择变化
        styleViewModel.selectedIndex.observe(mContext, {
            // The page is rebuilt only while enabled is true. StyleAttrAdapter clears enabled
            // before it writes, so taps are handled incrementally by AttrItemClick rather than by
            // a full rebuild.
            if (styleViewModel.enabled) setupPageData()
        })

        // 观察尺寸选择变化
        styleViewModel.stockCount.observe(mContext, {
            if (styleViewModel.enabled) setupPageData()
        })

        // 观察其他样式选择变化
        styleViewModel.colorIndex.observe(mContext, {
            if (styleViewModel.enabled) setupPageData()
        })

        // 观察数量变化
        styleViewModel.sizeIndex.observe(mContext, { qty ->
            quantity = qty ?: 1
        })

        // Runs in a set order: after reset, autoSelectDefaults fills only indexes that are still
        // null, and setupPageData then builds the UI from them.
        styleViewModel.reset()

        autoSelectDefaults()
        // 初始化数据
        setupPageData()
    }

    /**
     * Set as the layout's controller in setupPageData. The handlers change quantity, text and
     * buttons directly, without updateQuantityText, and send an analytics event and a tracking
     * event on each tap.
     */
    inner class QuantityClick {
        // 增加数量点击事件
        fun onPlusClick() {
            AnalyticsAssistUtil.GoodsDetail.products_quantity_plus_click()
            // There is no upper bound on the count here; the plus button is disabled once the
            // count reaches 999. For example, 998 becomes 999 and plus turns off.
            quantity += 1

            if (quantity >= 1) mBinding.add2cartReduceBtn.isEnabled = true

            mBinding.add2cartAmountTxt.text = String.format(Locale.US, "%d", quantity)

            if (quantity >= 999) mBinding.add2cartAddBtn.isEnabled = false

            SnowPointUtil.clickBuilder("product_detail")
                .setElementName("pdStyleQuantity")
                .setElementId(pageInfo?.product?.virtual_goods_id?.toString() ?: "")
                .setExtra(
                    hashMapOf(
                        "list_name" to "pdInPageClick"
                    )
                )
                .track()
        }

        // 减少数量点击事件
        fun onMinusClick() {
            AnalyticsAssistUtil.GoodsDetail.products_quantity_minus_click()
            // The count never drops below 1. A tap at 1 leaves it at 1 and disables minus.
            if (quantity >= 2) {
                quantity -= 1
            }

            if (quantity == 1) mBinding.add2cartReduceBtn.isEnabled = false

            // Any count below 999 re-enables plus.
            if (quantity < 999) mBinding.add2cartAddBtn.isEnabled = true

            mBinding.add2cartAmountTxt.text = String.format(Locale.US, "%d", quantity)

            SnowPointUtil.clickBuilder("product_detail")
                .setElementName("pdStyleQuantity")
                .setElementId(pageInfo?.product?.virtual_goods_id?.toString() ?: "")
                .setExtra(
                    hashMapOf(
                        "list_name" to "pdInPageClick"
                    )
                )
                .track()
        }
    }

    /**
     * Adapter for one style's values with single selection: selectedPos -1 means nothing is
     * selected, and tapping the selected item again clears it.
     */
    inner class StyleAttrAdapter(
        private val context: Context,
        private val mLayoutResId: Int,
        private var clickListener: ClickListener?,
        private var dataList: MutableList<StyleValue>?,
        private var styleName: String?,
        private val convert: (b: ViewDataBinding, position: Int, data: StyleValue?, selected: Boolean) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var selectedPos = -1
            set(value) {
                field = value
            }

        // 供点击事件访问的 getter
        fun getItemClickListener(): ClickListener? = clickListener

        fun getStyleName(): String? = styleName

        override fun getItemCount(): Int = dataList?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only BindingViewHolder is handled, which is the type onCreateViewHolder returns.
            if (holder !is BindingViewHolder<*>) return

            // The background is reset on every bind, before the data checks that may return early.
            holder.findView<View>(R.id.tvAttr)
                .background = ResourceUtils.getDrawable(R.drawable.bg_radius_white1_gb3)

            if (dataList.isNullOrEmpty()) return

            val itemData = dataList?.get(position) ?: return

            // The listener is reattached on each bind and captures the position and item as they
            // were at bind time.
            holder.itemView.setOnClickListener {
                val lastSelectedPosition = selectedPos

                // The tap toggles the selection. With selectedPos 2, tapping 2 gives -1 and
                // tapping 3 gives 3.
                selectedPos = if (selectedPos != position) position else -1

                styleName?.let {
                    // enabled is cleared before the LiveData write, so the initViewModel observers
                    // skip setupPageData for this tap. Nothing in this adapter sets it back to
                    // true.
                    styleViewModel.enabled = false
                    when (it) {
                        "color" -> {
                            styleViewModel.selectedIndex.value = selectedPos
                        }

                        "size" -> {
                            styleViewModel.stockCount.value = selectedPos
                        }

                        else -> {
                            styleViewModel.colorIndex.value = selectedPos
                        }
                    }
                }

                // 使用公开的 getter 方法
                getItemClickListener()?.onItemClick(itemData, position, selectedPos == position)

                // Rebinds the previously selected row so that convert clears its isSelected.
                notifyItemChanged(lastSelectedPosition)
                if (selectedPos != -1) {
                    notifyItemChanged(selectedPos)
                }
            }

            // convert receives whether this position is the current selection and sets the item's
            // binding variable.
            convert(holder.binding, position, itemData, selectedPos == position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated against the parent for layout parameters, but not attached; RecyclerView
            // attaches it itself.
            val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                context.inflater(),
                mLayoutResId, parent, false
            )
            return BindingViewHolder(itemBinding)
        }
    }

    /**
     * One instance per style row. position is the style's index in style_list and is passed to
     * updateEnableState; pos in onItemClick is the value's index within that style.
     */
    inner class AttrItemClick(
        private var style: Style?,
        private var position: Int,
        private var isColorStyle: Boolean,
        private var sizeDataTv: TextView
    ) : ClickListener() {
        override fun onItemClick(data: Any?, pos: Int, selected: Boolean) {
            if (data is StyleValue) {
                // Rows that are not "color" show the value's size_attr only while the value is
                // selected and the text is non-empty; otherwise the text is cleared and hidden.
                if (!isColorStyle) {
                    val attr = data.size_attr
                    if (selected && !TextUtils.isEmpty(attr)) {
                        sizeDataTv.text = attr
                        sizeDataTv.visibility = View.VISIBLE
                    } else {
                        sizeDataTv.text = ""
                        sizeDataTv.visibility = View.GONE
                    }
                }

                if (selected) {
                    style?.mSeledAttrValue?.set(data.value_language)
                    style?.mSelectedPos = pos
                    // The first selection on a style sets mSelectedFlag and reruns
                    // updateStyleSelection with false, so existing flags are kept, and with a
                    // callback that does nothing.
                    if (style?.mSelectedFlag?.get() == false) {
                        style?.mSelectedFlag?.set(true)
                        updateStyleSelection(false) { _, _, _, _ -> }
                    }
                    AnalyticsAssistUtil.GoodsDetail.products_choose__style_click(data.value)
                } else {
                    // A deselect restores the placeholder label and marks the style unselected
                    // with -1.
                    style?.mSeledAttrValue?.set(mContext.getString(R.string.color_size))
                    style?.mSelectedPos = -1
                    AnalyticsAssistUtil.GoodsDetail.products_cancel__style_click(data.value)
                }

                // Runs after the adapter has written the view-model index that updateEnableState
                // reads. The SKU is re-matched only after enablement, using every style's
                // mSelectedPos.
                updateEnableState(position)

                updateSelectedSku()

                if (selected) {
                    // Reported only on selection. The image is the matched SKU's img_id when a SKU
                    // matches, otherwise the tapped value's img_id.
                    clickListener?.selectSkuStyle(
                        resolveImageId(data),
                        isColorStyle,
                        selectedSku,
                        styleViewModel
                    )
                }
            }
        }
    }
}
