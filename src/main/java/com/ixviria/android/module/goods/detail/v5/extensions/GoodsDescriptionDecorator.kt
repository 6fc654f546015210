/*
 * Extension functions on GoodsDetailV5VideoDecorator that fill the goods-detail item bindings from
 * fragment.pageInfo and write derived values into detailModule observables. decoratorGoodsInfo
 * subscribes once per root view to hotReviews, whose review total flows through
 * decoratorReviewCount into decoratorRatingAndReviews. It also subscribes to
 * styleViewModel.promoTags before assigning that LiveData from promo_tag_list, so the tag list
 * reaches the RecyclerView through that observer. The ranking functions only attach pageInfo or
 * product and clickListener3 to their bindings.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailGoodsInfoV5Binding
import com.ixviria.android.databinding.ItemGoodsDetailRankingInfoBinding
import com.ixviria.android.databinding.ItemGoodsDetailRankingInfoTagBinding
import com.ixviria.android.model.businessobj.GoodsPromoTag
import com.ixviria.android.model.businessobj.ReviewListData
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.vv.bodylib.vbody.ui.style.SpanUtils
import unnamed.ResourceUtils
import unnamed.NumberUtils
import unnamed.toLong

fun GoodsDetailV5VideoDecorator.decoratorGoodsInfo(
    descriptionBinding: ViewDataBinding
) {
    if (descriptionBinding is ItemGoodsDetailGoodsInfoV5Binding) {
        // Computed before the tag is set below, so it stays true for the rest of this call and
        // still gates the promoTags subscription.
        val firstBind = descriptionBinding.root.tag !is Observer<*>
        if (descriptionBinding.root.tag !is Observer<*>) {
            val observer = Observer<ReviewListData?> {
                decoratorReviewCount(it?.data?.total.toLong())
            }
            // Keeping the observer in the root tag means a rebind of the same view skips
            // subscribing again.
            descriptionBinding.root.tag = observer
            fragment.viewModel.hotReviews.observe(fragment, observer)
        }
        //Get data
        fragment.pageInfo?.product?.goods_name?.also {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(SpannableString(it))
            detailModule.goodsDescription.set(spannableStringBuilder)
        }
        // Zero, e.g. "0", hides the sales row; any other value, e.g. 120, is formatted into the
        // ongoing-sales text.
        val skn = NumberUtils.parseInt(fragment.pageInfo?.product?.sales_volume)
        if (skn == 0) {
            detailModule.isShowSalesVolume.set(false)
        } else {
            detailModule.isShowSalesVolume.set(true)
            detailModule.mSalesVolume.set(
                SpanUtils.build(ResourceUtils.getString(R.string.goods_detail_ongoing_sales_format),skn)
            )
        }


        // True only for a non-null guide with a non-whitespace character, so "  " hides it.
        detailModule.isShowGoodsGuideOb.set(
             fragment.pageInfo?.goods_guide.run {
                 this != null && isNotBlank()
             }
        )
        detailModule.goodsGuideOb.set(fragment.pageInfo?.goods_guide)

        // Observed with the activity as lifecycle owner and only on the first bind of this view.
        if (firstBind) styleViewModel.promoTags.observe(fragment.requireActivity(), Observer {
            if (it.isNullOrEmpty()) {
                detailModule.isShowDetailTagsOb.set(false)
            } else {
                detailModule.isShowDetailTagsOb.set(true)
                // Reuse the existing adapter when there is one
                val currentAdapter = descriptionBinding.recyclerView.adapter
                // An existing adapter gets the new tags in place instead of being replaced.
                if (currentAdapter is GoodsPromoTagAdapter) {
                    currentAdapter.updatePromoTags(it)
                } else {
                    descriptionBinding.recyclerView.adapter =
                        GoodsPromoTagAdapter { clickListener3.onPromoTagsClick() }
                            .also { adapter -> adapter.updatePromoTags(it) }
                }
            }
        })
        // Null entries are dropped, and a missing promo_tag_list yields an empty list, which hides
        // the tags through the observer above.
        styleViewModel.promoTags.value = ArrayList<GoodsPromoTag>().also { list ->
            fragment.pageInfo?.promo_tag_list?.forEach {
                it?.apply { list.add(this) }
            }
        }

        descriptionBinding.recyclerView.isNestedScrollingEnabled = false
        // apply changes page_code on the shared product object itself before it is bound.
        descriptionBinding.goods = fragment.pageInfo?.product?.apply {
            page_code = "product_detail"
        }
        descriptionBinding.detailModuleData = detailModule
        descriptionBinding.clickListener = clickListener3
    }

}

fun GoodsDetailV5VideoDecorator.decoratorRankingInfo(
    binding: ViewDataBinding
) {
    if (binding is ItemGoodsDetailRankingInfoBinding) {
        binding.pageInfo = fragment.pageInfo
        binding.clickListener = clickListener3
    }
}

fun GoodsDetailV5VideoDecorator.decoratorRankingInfoTag(
    binding: ViewDataBinding
) {
    //banner排行榜
    if (binding is ItemGoodsDetailRankingInfoTagBinding) {
        // Same in-place page_code change as in decoratorGoodsInfo.
        binding.goods = fragment.pageInfo?.product?.apply {
            page_code = "product_detail"
        }
        binding.clickListener = clickListener3
    }
}

fun GoodsDetailV5VideoDecorator.decoratorReviewCount(
    reviewCount: Long
) {
    decoratorRatingAndReviews(reviewCount)
}

fun GoodsDetailV5VideoDecorator.decoratorRatingAndReviews(
    reviewCount: Long
) {
    // Nothing is updated when pageInfo or its product is null.
    fragment.pageInfo?.let { detailPageInfo ->
        detailPageInfo.product?.let {
            val productDescription = fragment.pageInfo?.rating?.product_description
            var star = 5f
            // With no reviews the bar keeps 5 stars and the rating row is hidden; e.g. 12 reviews
            // and a score of 4.2 give 4.5 stars and the formatted count.
            if (reviewCount>0) {
                star = halfRounding(productDescription?.toFloat())
                detailModule.mReviewNumber.set(
                    SpanUtils.build(
                        ResourceUtils.getString(
                            R.string.goods_reviews_count
                        ),reviewCount)
                )
            }
            detailModule.mRatingBarNumber.set(star)
            detailModule.isShowRatingOb.set(reviewCount>0)
            detailModule.reviewCountOb.set(reviewCount)
        }
    }
}

/** A rating rounded up to the next half star, e.g. 3.2 gives 3.5; null gives 0. */
private fun halfRounding(rating: Float?): Float = kotlin.math.ceil((rating ?: 0f) * 2) / 2
