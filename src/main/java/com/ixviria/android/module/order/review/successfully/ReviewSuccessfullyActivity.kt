/*
 * Shows the screen after a review is submitted: a title bar, two buttons leading home or to the
 * review centre, and a list of goods still waiting for review. The activity observes the view
 * model's LiveData before asking it to load, and each emission rebuilds the list adapter. Each row
 * binds the goods data plus an OrderGoodsInfoObs holding text built here: joined style values, the
 * price with currency, and the status.
 */
package com.ixviria.android.module.order.review.successfully

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemReviewSuccessfullyOrdersListGoodsInfoBinding
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.ActivityReviewSuccessfullyBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs
import com.ixviria.android.module.order.list.OrderListClickListener
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseVMActivity
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.toInt

class ReviewSuccessfullyActivity : BaseVMActivity<ReviewSuccessfullyViewModel, ActivityReviewSuccessfullyBinding>() {

    override fun getLayoutId() = R.layout.activity_review_successfully

    override fun provideViewModel(): ReviewSuccessfullyViewModel =
        obtainViewModel(ReviewSuccessfullyViewModel::class.java, null)

    override fun doTransaction() {
        val titleBarModule = TitleBarModule(getString(R.string.page_review_successfully_submit_success), isShowRight = false, isShowCart = false)
        mBinding.titleBar.setVariable(114, titleBarModule)

        mBinding.goodsCount.setOnClickListener(BackToHomeClickListener(this))

        mBinding.doneText.setOnClickListener(ViewReviewClickListener(this))

        viewModel.orderGoodsLiveData.observe(this) {
            // A null value, which is posted when the list request returns no body, is ignored.
            if (it == null) return@observe
            // The header and list are made visible, and the impression tracked, only when at least
            // one item exists; the adapter below is set either way.
            if (!it.order_goods_list.isNullOrEmpty()) {
                mBinding.reviewsHeader.visibility = View.VISIBLE
                mBinding.reviews.visibility = View.VISIBLE

                SnowPointUtil.singleImpressionBuilder("review_success")
                    .setElementName("toBeReviewed")
                    .track()
            }

            mBinding.reviews.adapter = QuickAdp<OrderGoodsInfo, ItemReviewSuccessfullyOrdersListGoodsInfoBinding>(
                this,
                R.layout.item_review_successfully_orders_list_goods_info,
                it.order_goods_list,
            ) { binding, _, data, _ ->
                if (data == null) return@QuickAdp
                // The edge is 18.7% of screen width, truncated, minus a dimension; for example, a
                // 1080px screen gives 201 before the subtraction. The same size is used for width
                // and height.
                val thumbSize = (ScreenUtils.getScreenWidth() * 0.187).toInt() - ResourceUtils.getDimensionOffset(
                    R.dimen.review_successfully_size)
                data.convertThumb(thumbSize, thumbSize)
                binding.setGoodsInfo(data)
                val orderGoodsInfoObs = OrderGoodsInfoObs()
                val list = data.show_style
                var sb = StringBuilder()
                list?.let {
                    for (i in it.indices) {
                        sb.append(it[i].value).append(", ")
                    }
                }
                // Drop the trailing ", "
                if (sb.isNotEmpty() && sb.length > 2) {
                    // Example: the values Red and XL build "Red, XL, ", and removing the last two
                    // characters gives "Red, XL". A single empty value leaves just ", " (length
                    // 2), so no SKU text is set.
                    sb = sb.deleteCharAt(sb.length - 1)
                    sb = sb.deleteCharAt(sb.length - 1)
                    orderGoodsInfoObs.mGoodsSKUInfo.set(sb.toString())
                }
                data.currency_code?.let {
                    val displayAmountExchangeStr =
                        CurrencyUtil.getAmountWithCurrency(it, data.display_goods_amount_exchange)
                    orderGoodsInfoObs.mDisplayShopPriceAmountExchange.set(displayAmountExchangeStr)
                }

                // A missing status becomes an empty string rather than null.
                orderGoodsInfoObs.mGoodsSKUStateOb.set(data.display_status ?: "")
                // The thumb icon shows only when payment_id converts to 220; any other value hides
                // it.
                binding.thumbIcon.visibility =
                    if (data.payment_id.toInt() != 220) View.GONE else View.VISIBLE
                binding.setGoodsInfoObs(orderGoodsInfoObs)
                binding.setClickListener(OrderListClickListener(mContext))
            }
        }

        viewModel.loadToBeReviewedOrders()
    }

    override fun createSnowBaseParam(): SnowBaseEntity {
        // Uses the same review_success page name as the click and impression tracking.
        return SnowBaseEntity("review_success", null, null, null, null, null, true, true)
    }
}
