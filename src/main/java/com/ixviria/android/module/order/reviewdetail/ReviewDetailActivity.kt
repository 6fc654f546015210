/*
 * Shows the detail of a single review. The comment id is read from the launching intent, and the
 * view model is asked to load it. Each value on the view model's detail LiveData updates the
 * screen. A null value shows the network-error view. A loaded detail fills the bound layout, the
 * three rating rows and the photo list, and then hides the progress bar.
 */
package com.ixviria.android.module.order.reviewdetail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityReviewDetailBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.module.goods.comment.CommentAlbumAdapter
import com.ixviria.android.view.SimpleRatingBar
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.ClickTracker
import unnamed.toFloat

@Route(path = "/activity/reviewDetail")
class ReviewDetailActivity :BaseActivity<ActivityReviewDetailBinding>() {

    /**
     * Created on first access and scoped to this activity, so the retry in the observer talks to
     * the same view model that owns the pending request.
     */
    private val viewModel: ReviewDetailViewModel by lazy {
        ViewModelProvider(this).get(ReviewDetailViewModel::class.java)
    }

    /**
     * Kept as a field so the error view's retry can reload the same review. It stays null if the
     * intent carries no comment_id extra, and that null is still passed to loadDetail.
     */
    private var commentId: String?=""

    /**
     * Assigned in initRecyclerView. initView calls that before initObservers, so the adapter
     * exists before any detail value can arrive.
     */
    private lateinit var adapter:CommentAlbumAdapter

    override fun getLayoutId(): Int= R.layout.activity_review_detail

    override fun createSnowBaseParam(): SnowBaseEntity{
        return SnowBaseEntity("review_detail", null, null, null, null, null, true, true)
    }

    override fun doTransaction() {
        commentId = intent?.getStringExtra("comment_id")
        viewModel.loadDetail(commentId)
    }

    override fun initView() {
        // The progress bar stays visible until the observer receives a value; a null value leaves
        // it shown behind the error view.
        showProgressBar(true)
        initTitleBar()
        initRecyclerView()
        initObservers()
        mBinding.setViewModel(ClickTracker(this))
    }

    private fun initRecyclerView(){
        adapter = CommentAlbumAdapter(this)
        mBinding.photoRecyclerView.also {
            it.adapter = adapter
            it.setHasFixedSize(true)
            // With nested scrolling off, the photo list moves with the surrounding page instead of
            // scrolling on its own.
            it.isNestedScrollingEnabled = false
            it.isFocusableInTouchMode = false
        }
    }

    private fun initObservers(){
        viewModel.detail.observe(this, Observer {
            if(it == null){
                // A failed load shows the error view, whose retry reloads the detail
                showNetError(true){
                    showProgressBar(true)
                    viewModel.loadDetail(commentId)
                }
                return@Observer
            }

            showContent()
            showProgressBar(false)

            // Each rating row gets both its bar value and a matching word label from
            // setRatingWithText.
            mBinding.also { bind->
                bind.setCommentDetail(it)
                setRatingWithText(it.product_review_rating.toFloat(),
                    bind.productDescriptionHint,bind.productDescriptionRating)
                setRatingWithText(it.customer_service_rating.toFloat(),
                    bind.customerServiceHint,bind.customerServiceRating)
                setRatingWithText(it.logistics_transportation_rating.toFloat(),
                    bind.logisticsTransportationHint,bind.logisticsTransportationRating)
                // The content background becomes visible only after the first successful bind, so
                // an empty layout is never shown.
                bind.clContentBg.visibility = View.VISIBLE
            }

            // A null image list becomes an empty one, so the adapter is handed no images rather
            // than null.
            adapter.setImages(it.img_url?: emptyList())
            adapter.updateItemWidth()
        })
    }

    private fun initTitleBar() {
        mBinding.titleBar.setVariable(BR.titleBar, TitleBarModule(getString(R.string.page_review_detail)))
    }

    /**
     * Sets the bar to the raw value, then picks the label from the first upper bound the value
     * does not exceed. For example, 3.5 fails the 3 check and passes the 4 check, so it shows
     * Good. A value of 4.5 falls through to Excellent, and 0 or any negative value clears the
     * label.
     */
    private fun setRatingWithText(ratingCount: Float, textView: TextView, ratingBar: SimpleRatingBar) {
        ratingBar.rating = ratingCount
        when {
            ratingCount <= 0 -> textView.text = ""
            ratingCount<=1 -> textView.setText(R.string.very_bad)
            ratingCount<=2 -> textView.setText(R.string.Terrible)
            ratingCount<=3 -> textView.setText(R.string.Bad)
            ratingCount<=4 -> textView.setText(R.string.Good)
            else -> textView.setText(R.string.Excellent)
        }
    }
}

// The binding's fields under the names of the rating rows they hold; the hint labels are not kept as fields.
private val ActivityReviewDetailBinding.productDescriptionHint: TextView get() = root.findViewById(R.id.tagLabel)
private val ActivityReviewDetailBinding.productDescriptionRating get() = fitRatingBar
private val ActivityReviewDetailBinding.customerServiceHint: TextView get() = root.findViewById(R.id.size_label)
private val ActivityReviewDetailBinding.customerServiceRating get() = styleRatingBar
private val ActivityReviewDetailBinding.logisticsTransportationHint: TextView get() = root.findViewById(R.id.color_label)
private val ActivityReviewDetailBinding.logisticsTransportationRating get() = qualityRatingBar
private val ActivityReviewDetailBinding.clContentBg get() = rootLayout
