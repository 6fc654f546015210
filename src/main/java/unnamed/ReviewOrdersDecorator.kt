package unnamed

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.ItemReviewOrdersListGoodsInfoBinding
import com.ixviria.android.module.order.reviewcenter.ivCodTip
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs
import com.ixviria.android.model.businessobj.OrderStatusGoodsList
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.module.order.list.OrderListClickListener
import com.ixviria.android.module.order.list.OrderListFragment
import com.ixviria.android.module.order.list.review.ReviewOrderListPresenter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.CurrencyUtil

/**
 * Binds goods rows of view type 8215 and refreshes the list when an order changes.
 */
class ReviewOrdersDecorator(private val mFragment: OrderListFragment, private val mReviewDecorator: ReviewOrderListPresenter)
    :TopTipDecorator(mFragment,mReviewDecorator){
    override fun convertItem(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        super.convertItem(holder, position, viewType, data)
        val nsData = (data as MultiTypeRecyclerItemData).mData
        val binding =holder.binding
        when (viewType) {
            8215 -> {
                if (binding !is ItemReviewOrdersListGoodsInfoBinding) {
                    return
                }
                if (nsData !is OrderGoodsInfo) {
                    return
                }
                // Thumbnail side is 18.7% of screen width minus margin_16; 1080px wide with a 48px
                // margin gives 201 - 48 = 153.
                val nsWidth = (ScreenUtils.getScreenWidth() * 0.187).toInt() - (ResourceUtils.instance.getDimensionOffset(
                    R.dimen.margin_16))
                nsData.convertThumb(nsWidth,nsWidth)
                binding.goodsInfo = nsData
                val mGoodsInfoObs = OrderGoodsInfoObs()
                val nsShowStyleFormatStr = java.lang.StringBuilder()
                nsData.show_style?.forEach {
                    nsShowStyleFormatStr.append("${it.value}, ")
                }
                // Strips the trailing ", "; with no styles the SKU text stays unset.
                if (nsShowStyleFormatStr.length > 2) {
                    val showStyleStr = nsShowStyleFormatStr.substring(0, nsShowStyleFormatStr.length - 2)
                    mGoodsInfoObs.mGoodsSKUInfo.set(showStyleStr)
                }
                nsData.currency_code?.let {
                    val nsFormatAmount = CurrencyUtil.getAmountWithCurrency(it, nsData.display_goods_amount_exchange)
                    mGoodsInfoObs.mDisplayShopPriceAmountExchange.set(nsFormatAmount)
                }
                mGoodsInfoObs.mGoodsSKUStateOb.set(nsData.display_status ?: "")
                // The tip shows only when payment_id parses to 220.
                binding.ivCodTip.visibility = if(NumberUtils.parseInt(nsData.payment_id)==220){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                binding.goodsInfoObs = mGoodsInfoObs
                binding.clickListener = OrderListClickListener(mFragment.hostActivity as com.vv.bodylib.vbody.base.BaseActivity<*>)
            }
            else -> {}
        }
    }

    override fun onReceivedRefresh(refreshOrder: RefreshOrder) {
        mReviewDecorator.pullData(PullType.TYPE_PULL2REFRESH)
    }

    override fun onReviewRefresh(refreshOrder: RefreshOrder) {
        val nsPageSize = mFragment.pullLoadManager?.adapter?.items?.count {
            (it as MultiTypeRecyclerItemData).mViewType == 8215
        } ?: 0
        // With more than 25 goods rows, only the changed row is removed instead of reloading the
        // whole list.
        if(nsPageSize>25){
            runBaseResponse(ApiFactory.getInstance().getShopApi().getOrderStatusGoodsList(
                rec_id = refreshOrder.rec_id ?: ""), object : RequestCallback<OrderStatusGoodsList> {
                override fun success(nsData: OrderStatusGoodsList?) {
                    // Only the first returned item is removed; a failed request leaves the list
                    // unchanged.
                    nsData?.order_goods_list?.firstOrNull()?.let { removeGoodsInfo(it) }
                }

                override fun onFailure(code: Int, msg: String?) {

                }
            })
        }else{
            mReviewDecorator.pullData(PullType.TYPE_PULL2REFRESH)
        }
    }

    private fun removeGoodsInfo(nsData: OrderGoodsInfo){
        // Matches by rec_id; if nothing matches, removeItem receives null.
        val matchedItem =  mFragment.pullLoadManager?.adapter?.items?.firstOrNull { (it as MultiTypeRecyclerItemData).mData.run {
            this is OrderGoodsInfo&& this.rec_id ==nsData.rec_id
        }}
        mFragment.pullLoadManager?.adapter?.removeItem(matchedItem)
    }
}
