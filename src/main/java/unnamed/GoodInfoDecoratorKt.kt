/*
 * Fills the goods price container binding from a Goods item and the model's module data, then
 * wires its click listeners. The discount badge, sold count, market price and rating row are each
 * shown or hidden in turn from the item's fields. The market-price width check measures the
 * order-count text set by the sales step, so that step must run first. A row whose branch is
 * skipped keeps whatever visibility it already had.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailPriceContainerDBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel

fun GoodsDetailModel.decoratorGoodInfo(
    mBinding: ItemGoodsDetailPriceContainerDBinding,
    baseBeans: Goods
) {
    mBinding.detailData = moduleData
    mBinding.clickListener = clickListener2

    // A discount above zero shows the badge (off "20" gives "-20%") and indents the name by seven
    // tabs. Zero or below hides the badge.
    val off = NumberUtil.toDouble(baseBeans.off)

    if (off > 0.0) {
        mBinding.goodsOff.visibility = View.VISIBLE
        val text = "-${baseBeans.off}%"
        mBinding.goodsOff.text = text
        val goodName = "\t\t\t\t\t\t\t${baseBeans.goods_name}"
        mBinding.goodsName.text = goodName
    } else {
        mBinding.goodsOff.visibility = View.GONE
        mBinding.goodsName.text = baseBeans.goods_name.toString()
    }

    // A null sales volume skips this block. "null" or empty becomes "0", and "0" leaves the sold
    // row unchanged, while "12" shows "12" followed by the orders-sold string.
    var sale = baseBeans.sales_volume
    if (sale != null) {
        if (sale == "null" || TextUtils.isEmpty(sale)) sale = "0"
        if (sale == "null") sale = "0"
        if (sale != "0") {
            val reviewText = "$sale ${baseActivity.getString(R.string.orders_sold)}"
            mBinding.ratingbarLayout.visibility = View.VISIBLE
            mBinding.tvGoodsOrderNum.text = reviewText
        }
    }
    refreshFavAndSupport()
    bindGoodsData(baseBeans, mBinding)
    //判断是否超过最大宽度
    val shopPriceWidth = (moduleData.mShopPrice.get() as String).let {
        mBinding.shopPrice.paint.measureText(it)
    }
    val marketPriceWidth = (moduleData.mMarketPrice.get() as String).let {
        mBinding.shopPrice.paint.measureText(it)
    }
    val orderNumWidth = mBinding.tvGoodsOrderNum.text.toString().let {
        mBinding.shopPrice.paint.measureText(it)
    }
    // All three widths use the shop-price paint. Example: with a 1080px screen where 15dp is 45px
    // and 54dp is 162px, an order width of 200 leaves 1080 − 90 − 200 − 162 = 628px, so prices
    // totalling 700px hide the market price.
    if (shopPriceWidth + marketPriceWidth >
        ScreenUtils.getScreenWidth() - (ScreenUtils.dpToPxInt(15f) * 2) - orderNumWidth - ScreenUtils.dpToPxInt(
            54f
        )
    ) {
        mBinding.marketPrice.visibility = View.GONE
    } else {
        mBinding.marketPrice.visibility = View.VISIBLE
    }
    val rating = baseBeans.comment_avg_rating
    if (rating != null) {
        val ratingValue = rating.toFloat()
        // Ratings of 3 or less hide the rating row; higher ones are rounded up to a half star.
        val shownRating = when {
            ratingValue <= 3 -> 0.0f
            ratingValue <= 3.5 -> 3.5f
            ratingValue <= 4 -> 4.0f
            ratingValue <= 4.5 -> 4.5f
            else -> 5.0f
        }
        if (shownRating == 0f) {
            mBinding.llRatingAndCount.visibility = View.GONE
        } else {
            mBinding.llRatingAndCount.visibility = View.VISIBLE
            mBinding.ratingbarLayout.visibility = View.VISIBLE
            mBinding.tvReviewCount.visibility = View.VISIBLE

            // Rating bar
            mBinding.ratingBar.rating = shownRating

            // number of reviews
            val reviewCount = fragment.freebiesPageInfo?.getReviewCount() ?: 0L
            if (reviewCount > 0L) {
                mBinding.tvReviewCount.visibility = View.VISIBLE
                mBinding.tvReviewCount.text = "($reviewCount)"
            } else {
                mBinding.tvReviewCount.visibility = View.GONE
            }
        }
    }
    // setOnClickListener replaces any earlier handler, so rebinding does not stack listeners.
    anchorView = mBinding.showGoodsNameLayout
    mBinding.showGoodsNameLayout.setOnClickListener(FolderClickListener(mBinding))
    mBinding.ratingBar.setOnClickListener(RatingClickListener(this))
    mBinding.tvReviewCount.setOnClickListener(ReviewNumClickListener(this))
    mBinding.bottomLine.setOnClickListener(RRbarClickListener(this))
}
