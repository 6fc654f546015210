/*
 * Binds the review center's three row types: a goods row for items still to be reviewed, a comment
 * row for the user's reviews, and a paging footer. Rows are inflated from the viewTypeLayouts map
 * and bound by matching the view type to both the binding class and the item class. Binding the
 * paging footer is what triggers loading the next page, through the onLoadMore callback supplied
 * by the activity. The adapter's context must be a BaseActivity, because click handlers are built
 * by casting to it.
 */
package com.ixviria.android.module.order.reviewcenter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.ItemMyReviewBinding
import com.ixviria.android.databinding.ItemReviewOrdersListGoodsInfoBinding
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs
import com.ixviria.android.model.reviewcenter.Comment
import com.ixviria.android.module.order.list.OrderListClickListener
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ClickTracker
import unnamed.NumberUtils
import unnamed.ResourceUtils
import unnamed.ScreenUtils

/**
 * 文件名：ReviewCenterAdapter
 * 功能描述：评论中心列表Adapter
 */
class ReviewCenterAdapter(mContext: FragmentActivity, private val onLoadMore: (String) -> Unit) :
    VVMultiAdapter(mContext) {

    /**
     * viewType与layoutId映射
     */
    var viewTypeLayouts: Map<Int, Int> = hashMapOf(
        12681 to R.layout.item_review_orders_list_goods_info,
        8230 to R.layout.item_recycler_footer,
        12682 to R.layout.item_my_review
    )

    /**
     * The base adapter looks up the layout to inflate for each view type in this map.
     */
    override fun getViewTypeMap(): Map<Int, Int> = viewTypeLayouts

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        val item = data.mData
        when (viewType) {
            // Both the binding and the item type must match. Any mismatch leaves the row unbound.
            12681 -> if (baseBinding is ItemReviewOrdersListGoodsInfoBinding && item is OrderGoodsInfo) {
                // The thumbnail edge is 18.7% of the screen width minus the dimen offset. For
                // example, on a 1080 px screen 1080 × 0.187 gives 201 px after truncation, and an
                // offset of 111 px leaves a 90 × 90 px thumbnail.
                val thumbWidth = (ScreenUtils.getScreenWidth() * 0.187).toInt()
                val spaceWidth = ResourceUtils.instance.getDimensionOffset(R.dimen.dp_37)
                item.convertThumb(thumbWidth - spaceWidth, thumbWidth - spaceWidth)
                baseBinding.goodsInfo = item
                // A new OrderGoodsInfoObs is built on every bind, with its SKU text derived from
                // the item.
                baseBinding.goodsInfoObs = OrderGoodsInfoObs().apply { setSkuValueLogic(item) }
                // The tip is shown only when payment_id converts to 220. Every other value hides
                // it.
                baseBinding.ivCodTip.visibility =
                    if (NumberUtils.toInt(item.payment_id) == 220) View.VISIBLE else View.GONE
                // 商品图圆角
                baseBinding.goodsThumb.setCornerRadius(ScreenUtils.dpToPxFloat(4f))
                // These style values are set on every bind so that each recycled holder shows the
                // same card look.
                baseBinding.bottomDivider.visibility = View.INVISIBLE
                baseBinding.subtitleText.setTextColor(ResourceUtils.instance.getColor(R.color.secondary_text_color))
                baseBinding.coinsText.setTextColor(ResourceUtils.instance.getColor(R.color.secondary_text_color))
                baseBinding.container.background = ResourceUtils.instance.getDrawable(R.drawable.bg_item_recycler_2)
                baseBinding.root.run {
                    background = ResourceUtils.instance.getDrawable(R.drawable.bg_item_recycler)

                    (layoutParams as ViewGroup.MarginLayoutParams).run {
                        marginStart = ScreenUtils.dpToPxInt(10f)
                        marginEnd = ScreenUtils.dpToPxInt(10f)
                        topMargin = ScreenUtils.dpToPxInt(8f)
                        // Assigning layoutParams back to the view is what makes it apply the new
                        // margins: 10 dp on each side and 8 dp on top.
                        layoutParams = this
                    }
                }
                baseBinding.clickListener = OrderListClickListener(this.mContext as BaseActivity<*>)
            }
            BasePullLoadPresenter.PAGING_TYPE -> if (item is Paging) {
                // Prefers next and falls back to cursors.after when next is null or empty. For
                // example, next = "" with after = "abc" gives "abc". If both are missing, no
                // further page is requested.
                val next = if (item.next.isNullOrEmpty()) item.cursors?.after else item.next
                // Fires each time the footer is bound, so scrolling the footer back into view
                // requests that page again.
                next?.let { onLoadMore(it) }
            }
            12682 -> if (baseBinding is ItemMyReviewBinding && item is Comment) {
                baseBinding.setComment(item)
                baseBinding.setReviewActions(ClickTracker(this.mContext as BaseActivity<*>))
            }
        }

    }
}

/** The COD tip icon of a goods row; the binding keeps no field for it. */
val ItemReviewOrdersListGoodsInfoBinding.ivCodTip: View get() = root.findViewById(R.id.iv_cod_tip)
