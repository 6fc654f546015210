/*
 * Gives list decorators default, mostly no-op versions of the ItemTyped hooks, a page size of 10,
 * and item binding that dispatches on the item type. convertItem sends the error row (8192) to
 * retry and shouldShowErrorView. Advertising and add-card types go to GoodsCardHelper, which
 * shares one visibilityMap per decorator. Other types listed in itemTypes are bound as Goods.
 * Subclasses override retry, shouldShowErrorView, onDataLoaded or convertItem to add behaviour.
 */
package com.ixviria.android.base.quickpullload

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsAddCard
import com.ixviria.android.model.domain.GoodsAdvertising
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.MessageEvent
import unnamed.GoodsCardHelper
import unnamed.ItemTyped
import unnamed.ScreenUtils
import unnamed.bindGoods
import unnamed.itemTypes
import unnamed.resize
import unnamed.runInDebug
import unnamed.setGoodsItemHeight

abstract class BaseDecorator(clickListener: ClickListener = ClickListener()) : ItemTyped{
    override var clickListener: ClickListener = clickListener
    /**
     * This is the width of one column in a two-column grid: screen width minus three 16dp gutters,
     * halved. For example, a 1080px screen at density 3 gives (1080 - 3*48) / 2 = 468px. It is
     * computed once, when the decorator is constructed.
     */
    val itemWidth: Int = (ScreenUtils.getScreenWidth() - (ScreenUtils.dpToPxInt(16f) * 3)) / 2
    /**
     * The error row's errorState is taken from this value, so by default the error view is never
     * shown.
     */
    open fun shouldShowErrorView() = false
    /**
     * One map is passed, together with the position, to every advertising and add-card bind, so
     * its entries outlive individual view rebinds.
     */
    val visibilityMap = HashMap<Int, Boolean>()

    open fun retry() {
        runInDebug {
            // The default retry reloads nothing. It only shows a toast, and only inside
            // runInDebug.
            ToastUtil.showToast("出错重试的底层默认实现！请在自己的Decorator类里重写retry实现重试请求")
        }
    }

    open fun onMessageEvent(event: MessageEvent) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun pageSize() = 10

    /**
     * Received data is forwarded unchanged, so subclasses override onDataLoaded instead.
     */
    override fun onDataReceived(data: Any) = onDataLoaded(data)

    /** The loaded page's data (what [onDataReceived] hears). */
    open fun onDataLoaded(data: Any) {}
    override fun onItemChanged(index: Int) {}
    override fun onItemRemoved(index: Int) {}
    override fun onCleared() {}

    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) =
        convertItem(holder, position, itemType, data)

    /** Binds one item (what [convertRecyclerItemData] does). */
    open fun convertItem(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) {
        // data must be a MultiTypeRecyclerItemData, otherwise this cast throws.
        val mData = (data as MultiTypeRecyclerItemData).mData
        val binding = holder.binding
        when(itemType) {
            // 加载出错
            8192 -> {
                // If the binding is not the error layout, the row is silently left unbound.
                if (binding is IncludeErrorLayoutBinding) {
                    binding.errorState = shouldShowErrorView()
                    binding.retryButton.setOnClickListener {
                        retry()
                    }
                }
            }
            196622, 196623 -> {
                // When the item type and the data class disagree, nothing is bound and the view
                // keeps its old content.
                if (mData is GoodsAdvertising) {
                    GoodsCardHelper.instance.bindAdvertising(binding, mData, visibilityMap, position)
                }
            }
            196624, 196625 -> {
                if (mData is GoodsAddCard) {
                    GoodsCardHelper.instance.bindAdCard(binding, mData, visibilityMap, position)
                }
            }
            else -> {
                if (mData is Goods && itemType in itemTypes) {
                    // absolute_position is 1-based: adapter position 0 is stored as 1.
                    mData.absolute_position = position + 1
                    bindGoodsItem(mData, binding)
                }
            }
        }
    }

    fun setThumbSize(goods: Goods, binding: ViewDataBinding) {
        binding.root.findViewById<View>(R.id.lrl_goods_thumb)?.apply {
        }
        // The thumb is converted to a square of the precomputed itemWidth.
        goods.convertThumb(itemWidth, itemWidth)
    }

    /**
     * 按屏幕宽度调整商品图片尺寸
     *
     */
    fun resizeThumb(binding: ViewDataBinding, item: Any?) {
        (item as? Goods)?.apply {
            // The width is recomputed here from the current screen width instead of using
            // itemWidth. Unlike setThumbSize, it also resizes the iv_goods_thumb view.
            val width = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(16f) * 3) / 2
            convertThumb(width, width)
            binding.root.findViewById<ImageView>(R.id.iv_goods_thumb)?.resize(width, width, false)
        }
    }

    fun bindGoodsInfo(item: Any?, binding: ViewDataBinding) {
        if (item is Goods) {
            item.bindGoods(binding)
        }
    }

    fun bindGoodsData(item: Any?, binding: ViewDataBinding) {
        // Non-Goods input returns early, so neither the resize nor the bind runs.
        if (item == null || item !is Goods) return
        resizeThumb(binding, item)
        bindGoodsInfo(item, binding)
    }

    fun bindGoodsItem(goods: Goods, binding: ViewDataBinding) {
        setThumbSize(goods, binding)
        bindGoodsInfo(goods,binding)
        // Item height is set only for the normal goods layout, and other goods bindings are left
        // as they are.
        if (binding is ItemTypeGoodsNormalBinding) {
            binding.setGoodsItemHeight(goods)
        }
    }
}
