/*
 * Shows a pull-to-refresh list of hot reviews driven by a view model scoped to the host activity.
 * initViews wires the refresh gesture to the view model, subscribes to its three LiveData streams,
 * and attaches a scroll listener that reports review impressions. A refresh result rebuilds the
 * whole list as header, reviews and footer, then scrolls to the top. A next-page result appends
 * only reviews and a footer. The adapter is created on the first refresh result and kept in a
 * field so later page results can reach it.
 */
package com.ixviria.android.module.hotreviews

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.ImpressionScrollerListener
import com.ixviria.android.databinding.FragmentHotReviewsBinding
import com.ixviria.android.model.HotReviewsCommentsList
import com.ixviria.android.model.businessobj.ReviewBean
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.ReviewTrackingEvent
import unnamed.toFloat

class HotReviewsFragment : BaseFragment<FragmentHotReviewsBinding>() {

    /**
     * Stays null until showComments first runs, so a next-page result that arrives earlier is
     * dropped by the safe call in observeViewModel.
     */
    private var adapter: HotReviewsCommentsAdapter? = null
    override fun getLayoutId(): Int = R.layout.fragment_hot_reviews

    /**
     * Turns one page of results into recycler rows; isLoad true marks an appended page, which gets
     * no header. Null or empty review data gives an empty list, with no header or footer. Example:
     * three reviews on refresh give five rows: header, three reviews, footer; the same page with
     * isLoad true gives four.
     */
    private fun buildItems(data: HotReviewsCommentsList, isLoad: Boolean = false): List<MultiTypeRecyclerItemData> {
        val list = mutableListOf<MultiTypeRecyclerItemData>()

        if (data.data.isNullOrEmpty()) {
            return emptyList()
        }
        if (!isLoad) {
            // header item
            val hotTitle = MultiTypeRecyclerItemData(12827, "")
            list.add(hotTitle)
        }
        data.data?.forEach {
            // review item
            val commentsItem = MultiTypeRecyclerItemData(12826, it)
            list.add(commentsItem)
        }
        if (!data.data.isNullOrEmpty()) {
            // load-more footer
            val loadMore = MultiTypeRecyclerItemData(196608, data.paging)
            list.add(loadMore)
        }
        return list
    }

    /**
     * Obtained from the activity's view model store, so the same instance and its LiveData outlive
     * this fragment's view and can be shared with other fragments in that activity.
     */
    val viewModel by activityViewModels<HotReviewsViewModel>()

    override fun initViews() {
        with(mBinding) {
            lifecycleOwner = this@HotReviewsFragment
            refreshLayout.setOnRefreshListener {

                viewModel.refreshHotReviews()
            }
        }

        observeViewModel()

        mBinding.reviewList.run {
            val impParam = ImpressionParam(
                "/review_list",
                page_code = "hot_reviews"
            )
            // The listener is given the review row type 12826. convert builds an ImpressionItem
            // keyed by comment id, using an empty id when the row holds no ReviewBean and
            // spanIndex as the position, or 0 when spanIndex is absent. block sends a review
            // impression event only when the row's data is a ReviewBean.
            addOnScrollListener(
                ImpressionScrollerListener(impParam,
                    12826,
                    convert = { multiTypeRecyclerItemData ->
                        val mData = multiTypeRecyclerItemData?.mData as? ReviewBean
                        val position = multiTypeRecyclerItemData.spanIndex ?: 0
                        ImpressionItem(
                            mData?.comment_id ?: "",
                            "sing_hot_reviews",
                            null,
                            position
                        )
                    },
                    block = { multiTypeRecyclerItemData ->
                        val mData = multiTypeRecyclerItemData?.mData as? ReviewBean
                        if (mData != null) {
                            val reviewEventBuilder = ReviewTrackingEvent.ReviewEventBuilder()
                            reviewEventBuilder.goodsId = mData.virtual_goods_id
                            reviewEventBuilder.discountPrice = mData.product_price_exchange.toFloat()
                            reviewEventBuilder.buyerId = mData.user_id
                            reviewEventBuilder.commentId = mData.comment_id
                            reviewEventBuilder.goodsScore = mData.rating.toFloat()
                            val position = multiTypeRecyclerItemData.spanIndex ?: 0
                            reviewEventBuilder.position = position
                            reviewEventBuilder
                                .build()
                                .sendReviewImpression("hot_reviews")
                        }
                    }
                ))
        }
    }


    private fun observeViewModel() {

        with(viewModel) {
            // finishRefresh runs before the list is replaced, so the spinner stops even when the
            // result holds no reviews.
            refreshCommentsState.observe(this@HotReviewsFragment, Observer {
                mBinding.refreshLayout.finishRefresh()
                showComments(it)
            })
            nextPageState.observe(this@HotReviewsFragment, Observer {
                // isLoad is true here so the appended rows carry no second header.
                this@HotReviewsFragment.adapter?.updateItems(buildItems(it, true), true)
            })
            loadingState.observe(this@HotReviewsFragment, Observer {
                // The loading flag maps true to VISIBLE and false to GONE on rootLayout.
                mBinding.rootLayout.visibility = if (it) VISIBLE else GONE
            })
        }
    }

    private fun showComments(data: HotReviewsCommentsList) {

        mBinding.reviewList.apply {

            // Checks the RecyclerView's own adapter, not the field. The first call sets the layout
            // manager, creates the adapter with mContext cast to FragmentActivity, and stores it
            // in the field.
            if (this.adapter == null) {
                layoutManager = LinearLayoutManager(mContext)
                adapter = HotReviewsCommentsAdapter(mContext as FragmentActivity, viewModel).also {
                    this@HotReviewsFragment.adapter = it
                }
            }

            val dataList: List<MultiTypeRecyclerItemData> = buildItems(data)
            this@HotReviewsFragment.adapter?.replaceItems(dataList)

            // Scrolls to the top only after rows were replaced and at least one exists.
            if (dataList.size > 0) {
                scrollToPosition(0)
            }
        }
    }
}
