/*
 * Binds goods rows of the review-orders list and decides how the list reacts to refresh events.
 * convertItem fills the row's binding with the goods, a joined SKU style line, a
 * currency-formatted amount, a status text and a click listener. A plain refresh asks the
 * presenter to reload everything. A review refresh does the same, unless the list holds more than
 * 25 goods rows; then it fetches only the affected goods and drops its row locally.
 */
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

class ReviewOrdersDecorator(private val mFragment: OrderListFragment, private val mReviewPresenter: ReviewOrderListPresenter)
    :TopTipDecorator(mFragment,mReviewPresenter){
    override fun convertItem(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        super.convertItem(holder, position, viewType, data)
        // Items must be MultiTypeRecyclerItemData, otherwise the cast throws; the wrapped data is
        // type-checked per view type below.
        val goodsInfo = (data as MultiTypeRecyclerItemData).mData
        val binding =holder.binding
        when (viewType) {
            // Goods rows use view type 8215; unless both the binding and the data match, the row
            // keeps whatever the base decorator bound.
            8215 -> {
                if (binding !is ItemReviewOrdersListGoodsInfoBinding) {
                    return
                }
                if (goodsInfo !is OrderGoodsInfo) {
                    return
                }
                // The thumbnail side is 18.7% of the screen width minus the margin_16 offset, used
                // for both width and height; a 1080 px screen gives 201 before the margin is taken
                // off.
                val thumbWidth = (ScreenUtils.getScreenWidth() * 0.187).toInt() - (ResourceUtils.instance.getDimensionOffset(
                    R.dimen.margin_16))
                goodsInfo.convertThumb(thumbWidth,thumbWidth)
                binding.goodsInfo = goodsInfo
                val goodsInfoObs = OrderGoodsInfoObs()
                val styleText = java.lang.StringBuilder()
                // Each style value is followed by ", ", and the last separator is cut below; Red
                // and XL give "Red, XL", and with no styles the SKU line stays unset.
                goodsInfo.show_style?.forEach {
                    styleText.append("${it.value}, ")
                }
                if (styleText.length > 2) {
                    val styleLine = styleText.substring(0, styleText.length - 2)
                    goodsInfoObs.mGoodsSKUInfo.set(styleLine)
                }
                goodsInfo.currency_code?.let {
                    val formattedAmount = CurrencyUtil.getAmountWithCurrency(it, goodsInfo.display_goods_amount_exchange)
                    goodsInfoObs.mDisplayShopPriceAmountExchange.set(formattedAmount)
                }
                goodsInfoObs.mGoodsSKUStateOb.set(goodsInfo.display_status ?: "")
                // The tip view is shown only when payment_id parses to 220.
                binding.ivCodTip.visibility = if(NumberUtils.parseInt(goodsInfo.payment_id)==220){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                binding.goodsInfoObs = goodsInfoObs
                binding.clickListener = OrderListClickListener(mFragment.hostActivity as com.vv.bodylib.vbody.base.BaseActivity<*>)
            }
            else -> {}
        }
    }

    override fun onReceivedRefresh(refreshOrder: RefreshOrder) {
        mReviewPresenter.pullData(PullType.TYPE_PULL2REFRESH)
    }

    /**
     * Counts rows of type 8215; above 25 it requests only this rec_id's goods and removes that
     * row, at 25 or fewer it reloads the whole list. A failed request leaves the list as it is.
     */
    override fun onReviewRefresh(refreshOrder: RefreshOrder) {
        val goodsCount = mFragment.pullLoadManager?.adapter?.items?.count {
            (it as MultiTypeRecyclerItemData).mViewType == 8215
        } ?: 0
        if(goodsCount>25){
            runBaseResponse(ApiFactory.getInstance().getShopApi().getOrderStatusGoodsList(
                rec_id = refreshOrder.rec_id ?: ""), object : RequestCallback<OrderStatusGoodsList> {
                override fun success(response: OrderStatusGoodsList?) {
                    response?.order_goods_list?.firstOrNull()?.let { removeGoodsInfo(it) }
                }

                override fun onFailure(code: Int, msg: String?) {

                }
            })
        }else{
            mReviewPresenter.pullData(PullType.TYPE_PULL2REFRESH)
        }
    }

    /**
     * Matches the first row whose data is an OrderGoodsInfo with the same rec_id as the first
     * goods entry in the response.
     */
    private fun removeGoodsInfo(target: OrderGoodsInfo){
        val matchedItem =  mFragment.pullLoadManager?.adapter?.items?.firstOrNull { (it as MultiTypeRecyclerItemData).mData.run {
            this is OrderGoodsInfo&& this.rec_id ==target.rec_id
        }}
        mFragment.pullLoadManager?.adapter?.removeItem(matchedItem)
    }
}
