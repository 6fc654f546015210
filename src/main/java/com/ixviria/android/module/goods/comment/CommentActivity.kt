/*
 * Shows a product's review screen: it fills a rating header from intent extras and pages reviews
 * from CommentViewModel into a list. doTransaction builds both adapters and binds the header
 * before it creates the view model, because showCommentTags writes into commentTagAdapter. It then
 * starts observing the view model. Tag taps, pull-to-refresh and scrolling all reload or page
 * using the tag adapter's selected tag code. The reviews observer ends the refresh and dismisses
 * the loading dialog that is shown before every first-page load.
 */
package com.ixviria.android.module.goods.comment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.recyclerview.InfiniteScrollListener
import com.ixviria.android.databinding.ActivityCommentBinding
import com.ixviria.android.model.businessobj.CommentTag
import com.ixviria.android.model.businessobj.Rating
import com.ixviria.android.model.businessobj.ReviewBean
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.getStringExtraNonNull
import unnamed.setFlexboxLayoutManager
import unnamed.toFloat
import unnamed.toLong

class CommentActivity : BaseActivity<ActivityCommentBinding>() {
    /**
     * Tag code from the intent, read on first access; it is passed to the view model factory and
     * preset as the tag adapter's selection, so the first filter and the highlighted tag start
     * from the same value.
     */
    val selectedTagCode: String by lazy { intent.getStringExtraNonNull("selectedTagCode") }

    /**
     * Page-tracking setup under the "product_reviews" page name, with page time and automatic
     * page-view tracking switched on.
     */
    override fun createSnowBaseParam(): SnowBaseEntity{
        return  SnowBaseEntity("product_reviews", needPageTime = true, autoPageViewType = true)
    }

    /**
     * Back-icon listener that only finishes the activity it holds.
     */
    private class FinishClickListener(
        private val activity: CommentActivity,
        val goods_id: String
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.finish()
        }
    }

    /**
     * Assigned in doTransaction only after bindRatingAndTags runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CommentViewModel

    private lateinit var commentAdapter: CommentAdapter

    /**
     * Its selectedTagCode is the filter that refresh and paging read, so it must exist before
     * showCommentTags is called.
     */
    lateinit var commentTagAdapter: CommentTagAdapter

    override fun doTransaction() {
        val goods_id = intent.getStringExtraNonNull("virtual_goods_id")
        mBinding.toolbar.run {
            icon.setOnClickListener(FinishClickListener(this@CommentActivity, goods_id))
            bubble.loadMessages(goods_id)
        }

        commentAdapter =
            CommentAdapter(this, goods_id, intent.getParcelableExtra("goods_detail_page_info"))

        // The callback runs only on a tap, after viewModel is assigned; it restarts from the first
        // page with the tapped tag's code, or null when the item is null.
        commentTagAdapter = CommentTagAdapter(this) { item ->
            LoadingDialogHelper.show(this@CommentActivity)
            viewModel.loadFirstPage(item?.tag_code)
        }
        // The float rating becomes a String here and is parsed back in bindRatings; a missing
        // extra gives 0f, which rounds to zero stars.
        bindRatingAndTags(
            intent.getFloatExtra("rating", 0f).toString(),
            intent.getStringExtraNonNull("commentNumber"),
            intent?.getParcelableArrayListExtra("tags"),
            intent.getParcelableExtra<Rating>("rating_v2")
        )

        LoadingDialogHelper.show(this)
        // ViewModelProvider returns the same instance across configuration changes, so the factory
        // arguments only take effect when the view model is first created.
        viewModel = ViewModelProvider(this, CommentViewModelFactory(goods_id, selectedTagCode))
            .get(CommentViewModel::class.java)
        observeViewModel()

        // Reloads with whichever tag is currently selected; the spinner is stopped by the reviews
        // observer, not here.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadFirstPage(commentTagAdapter.selectedTagCode.get())
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        mBinding.recyclerView.run {
            adapter = commentAdapter
            setLayoutManager(layoutManager)
            addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
                override fun hasMore(): Boolean {
                    // More pages exist only while the paging cursor's after value is non-empty; a
                    // null paging or cursors object counts as the end.
                    val after = viewModel.paging?.cursors?.after
                    return !after.isNullOrEmpty()
                }

                override fun isLoading(): Boolean {
                    // A null loadingMore value counts as not loading, so scrolling can request the
                    // next page.
                    return viewModel.loadingMore.value ?: false
                }

                override fun loadMore() {
                    viewModel
                        .loadNextPage(commentTagAdapter.selectedTagCode.get())
                }
            })
        }
        //曝光埋点
        SnowPointUtil.singleImpressionBuilder("product_reviews")
            .setElementName("reviews")
            .setElementId(goods_id)
            .track()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comment
    }

    fun bindRatingAndTags(
        rating: String,
        commentNumber: String,
        commentTags: ArrayList<CommentTag>?,
        rating_v2: Rating?
    ) {
        // Tags must be bound before observeViewModel runs, because the translation observer reads
        // the tag list's visibility to pick the rating bar margin.
        bindRatings(rating, commentNumber, rating_v2)
        showCommentTags(commentTags)
    }

    fun observeViewModel() {
        // Every emission replaces the whole list, which covers the initial load, tag switches and
        // pull-to-refresh alike.
        viewModel.reviews.observe(this) { reviewList ->
            commentAdapter.reviews = reviewList
            mBinding.refreshLayout.finishRefresh()
            LoadingDialogHelper.dismiss(this)
        }
        viewModel.hasTranslatedReview.observe(this) {
            mBinding.tvTranslationTip.isVisible = it
            mBinding.line.isVisible = it

            // The bottom margin is 0 when the translation tip shows or the tag list is visible. It
            // is 18dp only when neither is shown.
            val layoutParams = mBinding.ratingBar.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = if (it) {
                0
            } else {
                if (mBinding.tagRecyclerview.isGone) {
                    ScreenUtils.dpToPxInt(18f)
                } else {
                    0
                }
            }
            mBinding.ratingBar.layoutParams = layoutParams
        }

        viewModel.loadingMore.observe(this) {
            if (it) {
                commentAdapter.showLoadingFooter()
            } else {
                commentAdapter.hideLoadingFooter()
            }
        }
    }

    fun showCommentTags(commentTags: ArrayList<CommentTag>?) {
        // With null or empty tags the tag list keeps its layout visibility and the adapter is
        // never attached.
        if (commentTags.isNullOrEmpty()) {
            return
        }
        mBinding.tagRecyclerview.run {
            isVisible = true
            setFlexboxLayoutManager(false)
            setHasFixedSize(true)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // The selection is set before the tags and the adapter so that the first bind already
            // highlights the intent's tag.
            commentTagAdapter.selectedTagCode.set(selectedTagCode)
            commentTagAdapter.setTags(commentTags)
            adapter = commentTagAdapter
        }
    }

    fun bindRatings(rating: String, commentNumberStr: String, rating_v2: Rating?) {
        val ratingNum = rating.toFloat()
        val commentNumber = commentNumberStr.toLong()
        // Buckets of the overall rating; no branch updates a view
        when {
            ratingNum<=0 -> {
            }
            ratingNum.toDouble()<=0.5 -> {
            }
            ratingNum<=1 -> {
            }
            ratingNum.toDouble()<=1.5 -> {
            }
            ratingNum<=2 -> {
            }
            ratingNum.toDouble()<=2.5 -> {
            }
            ratingNum<=3 -> {
            }
            ratingNum.toDouble()<=3.5 -> {
            }
            ratingNum<=4 -> {
            }
            ratingNum.toDouble()<=4.5 -> {
            }
            else -> {
            }
        }
        // The overall bar shows the overall rating. A missing rating_v2 or a missing field shows as
        // a full five stars rather than as empty.
        mBinding.ratingStarsProduct.rating =
            roundToHalfStar(rating_v2?.product_description ?: 5f)
        // A rating of 3.2 is drawn as 3.5 stars.
        mBinding.ratingStars.rating = roundToHalfStar(ratingNum)
        mBinding.ratingStarsSeller.rating = roundToHalfStar(rating_v2?.customer_service ?: 5f)
        mBinding.ratingStarsDelivery.rating =
            roundToHalfStar(rating_v2?.logistics_transportation ?: 5f)
        // Only a positive count fills both count texts and swaps the V1 layout for V2; zero leaves
        // both layouts as inflated.
        if (commentNumber > 0) {
            mBinding.commentNumber.text =
                SpanUtils.build(
                    ResourceUtils.getString(R.string.goods_review_comments_num),
                    commentNumber
                )
            mBinding.commentNumberV2.text =
                SpanUtils.build(
                    ResourceUtils.getString(R.string.goods_review_comments_num),
                    commentNumber
                )
            mBinding.reviewsLayoutV1.isVisible = false
            mBinding.reviewsLayoutV2.isVisible = true
        }
    }

    /**
     * Rounds up to the next half star and clamps to 0..5: 3.2 gives 3.5, 3.5 stays 3.5, 4.51 gives
     * 5, -1 gives 0 and 7 gives 5. NaN fails every comparison and falls to 5.
     */
    fun roundToHalfStar(ratingNum: Float): Float {
        return when {
            ratingNum<=0 ->  0f
            ratingNum.toDouble()<=0.5 ->  0.5f
            ratingNum<=1 ->  1f
            ratingNum.toDouble()<=1.5 ->  1.5f
            ratingNum<=2 ->  2f
            ratingNum.toDouble()<=2.5 ->  2.5f
            ratingNum<=3 ->  3f
            ratingNum.toDouble()<=3.5 ->  3.5f
            ratingNum<=4 ->  4f
            ratingNum.toDouble()<=4.5 ->  4.5f
            else -> {  5f }
        }
    }

     fun onReviewItem(reviewBean: ReviewBean?) {
    }

}
