/*
 * Binds each row of the recently viewed list by view type: a loading spinner, a section header, or
 * a goods row, with other types left to the base decorator. Headers and goods rows get click
 * listeners that route back through this model's presenter and activity. The model also holds the
 * single delete popup that ItemLongClickListener creates and reuses. retry asks the presenter to
 * reload with the retry pull type.
 */
package com.ixviria.android.module.recently

import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.IncludeRecentlyItemHeadBinding
import com.ixviria.android.databinding.ItemTypeGoodsFavBinding
import com.ixviria.android.model.domain.EnableModule
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.recently.KRecentlyHeadInfo
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.dp2px

class RecentlyViewModel(
    val mContext: RecentlyViewActivity,
    val presenter: RecentlyViewPresenter?,
    private val enableModule: EnableModule?
) : BaseDecorator() {

    /**
     * Stays null until the first long press. Every goods row shares it, so only one menu exists at
     * a time, and DeleteClickListener dismisses it.
     */
    var popupWindow: PopupWindow? = null

    override fun convertItem(
        holder: BindingViewHolder<*>,
        position: Int,
        type: Int,
        data: Any
    ) {
        super.convertItem(holder, position, type, data)
        val multData = data as MultiTypeRecyclerItemData
        // Each item records its adapter position as its span index on every bind.
        multData.spanIndex = position
        val itemBemData = multData.mData
        val binding: ViewDataBinding? = holder.binding
        when (type) {
            /**
             * 进度条
             */
            8194 -> {
                val progressBinding = binding as IncludeProgressBarBinding
                progressBinding.progressBar.visibility = View.VISIBLE
                val proLayoutParams =
                    progressBinding.progressBar.layoutParams as FrameLayout.LayoutParams
                // Places the spinner near mid-screen: half the screen height minus the status bar,
                // the title bar and 45 dp. For example, a 2000 px screen with an 80 px status bar,
                // a 150 px title and 135 px for 45 dp gives 1000-80-150-135 = 635 px.
                proLayoutParams.topMargin =
                    ScreenUtils.getScreenHeight() / 2 - ScreenUtils.getStatusBarHeightSafe() - ResourceUtils.instance.getDimensionOffset(
                        R.dimen.main_title_height
                    ) - ScreenUtils.dpToPxInt(45f)
                proLayoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                progressBinding.progressBar.layoutParams = proLayoutParams
                progressBinding.progressParent.visibility = View.VISIBLE
            }
            /**
             * 头部
             */
            8196 -> {
                val headBinding = binding as IncludeRecentlyItemHeadBinding
                val head = itemBemData as KRecentlyHeadInfo
                headBinding.headInfo = head
                // The first header sits flush to the top, and later headers get 6 dp of space
                // above.
                var topMarginDp = if (head.isFirst) {
                    0
                } else {
                    6.dp2px()
                }
                val headParams = headBinding.root.layoutParams as RecyclerView.LayoutParams
                headParams.topMargin = topMarginDp
                headBinding.enableModule = enableModule
                // Passes the header model and the wrapping item data, which the listener casts
                // back.
                headBinding.headLayout.setOnClickListener(CheckClickListener(this, itemBemData, data))
            }
            /**
             * 最近浏览列表
             */
            8274 -> {
                val pdItemBinding = binding as ItemTypeGoodsFavBinding
                val goods = itemBemData as Goods
                // Reassigned on each bind, so a check toggle refreshes with this row's current
                // item data.
                goods.callback = {
                    presenter?.refreshCheckStatus(data as MultiTypeRecyclerItemData)
                }
                // Stores the position counted from one, so the row at adapter position 4 stores 5.
                goods.absolute_position = position + 1
                pdItemBinding.itemLayout.setBackgroundColor(Color.WHITE)
                bindGoodsData(itemBemData, binding)
                pdItemBinding.enableModule = enableModule
                val testPaint = pdItemBinding.favItemMarketPrice.paint
                testPaint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                // A new handler in add-to-bag mode is made on each bind, so these rows send the
                // rv_goods add-to-bag events.
                val clickListener = RecentlyClick(RecentlyClick.getAddToBagMode())
                pdItemBinding.clickListener = clickListener
                pdItemBinding.skuDialogLaunchOrigin = SkuDialogLaunchOrigin(
                    SkuDialogLaunchUniqueId.LAUNCH_BY_RECENTLY_VIEW,
                    "recently_view",
                    ""
                )
                pdItemBinding.favItemGoodsName.text = goods.goods_name
                // Missing prices count as 0.0. The down-price icon shows only when the current
                // price is below the viewed price, for example 19.99 now against 24.99 when
                // viewed.
                val viewedPriceExchange = goods.viewed_price_exchange?.toDouble() ?: 0.0
                val priceExchange = goods.shop_price_exchange?.toDouble() ?: 0.0
                pdItemBinding.ivDownPrice.visibility = if (priceExchange < viewedPriceExchange) View.VISIBLE else View.GONE
                pdItemBinding.root.setOnLongClickListener(ItemLongClickListener(this,binding,data))
                pdItemBinding.favItemMarketPrice.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                val hBottomLayoutParams =
                    pdItemBinding.llViewLine.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom divider starts at the row's start edge with no inset.
                hBottomLayoutParams.marginStart = 0
            }
            else -> {}
        }
    }

    /**
     * 重试
     */
    override fun retry() {
        // A retry passes no pull data.
        presenter?.loadData(PullType.TYPE_RETRY,null)
    }
}
