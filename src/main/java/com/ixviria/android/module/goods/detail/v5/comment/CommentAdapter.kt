/*
 * Displays a list of product reviews in a RecyclerView, with an optional loading row after the
 * last review. The reviews list and the loadingVisible flag together set the item count and
 * positions, and showLoading/hideLoading keep RecyclerView notified as that row comes and goes.
 * Each review row binds its ReviewBean through data binding and switches between translated and
 * original text through the review's ObservableBoolean. A like tap updates the row at once and
 * then asks the host's view model to load data, and the icon popup leads to login or the report
 * screen. Impressions are tracked once per bound review in the holder, and review actions once per
 * position for each selected tag.
 */
package com.ixviria.android.module.goods.detail.v5.comment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsCommentV2Binding
import com.ixviria.android.databinding.PopupCommentMoreTipsV2Binding
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.module.goods.comment.CommentAlbumAdapter
import com.ixviria.android.module.goods.comment.report.CommentReportActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.ContentPopupWindow
import unnamed.ResourceUtils
import unnamed.ReviewTracker
import unnamed.ScreenUtils
import unnamed.UserSession

class CommentAdapter(
    private val host: CommentFragment,
    private val virtualGoodsId: String,
    private val goodsDetailPageInfo: GoodsDetailPageInfo?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Remembers the tag list last reported for each adapter position, so rebinding the same
     * position under the same tag does not report again.
     */
    private val trackedTagsByPosition = mutableMapOf<Int, List<String>>()

    var reviews: List<ReviewBean> = emptyList()
        set(value) {
            field = value
            // Every newly assigned review gets a fresh ObservableBoolean set to true, so rows
            // start on the translated text whatever state the beans carried before.
            value.forEach { review ->
                review.showTranslate = ObservableBoolean().apply {
                    set(true)
                }
            }
            notifyDataSetChanged()
        }

    /**
     * The early return stops a second insert notification when the row is already present. The
     * flag is set before notifying so that itemCount and loadingPosition already include the row;
     * with 5 reviews this gives itemCount 6 and an insert at 5.
     */
    fun showLoading() {
        if (loadingVisible) {
            return
        }
        loadingVisible = true
        this.notifyItemInserted(loadingPosition)
    }

    fun hideLoading() {
        if (!loadingVisible) {
            return
        }
        // The position is captured before the flag is cleared, because loadingPosition returns -1
        // once loadingVisible is false; with 5 reviews, 5 is captured and removed.
        val loadingPosition: Int = this.loadingPosition
        loadingVisible = false
        notifyItemRemoved(loadingPosition)
    }

    var loadingVisible: Boolean = false

        private set
    override fun getItemCount(): Int = reviews.size + if (loadingVisible) 1 else 0
    /**
     * Any position past the end of reviews, meaning the loading row, maps to type -1, and every
     * review position maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (reviews.getOrNull(position)) {
            is ReviewBean -> 0
            else -> -1
        }
    }

    val loadingPosition: Int
        get() {
            // The loading row is always the last item, and -1 means there is no loading row.
            return if (loadingVisible) itemCount - 1 else -1
        }


    /**
     * Shows a full-width dropdown under the tapped icon that offers the report action for the
     * given review.
     */
    private fun showMoreDialog(anchorView: View, data: ReviewBean?) {
        val layout = PopupCommentMoreTipsV2Binding.inflate(host.layoutInflater)

        val popupWindow =
            ContentPopupWindow(layout.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Focusable and outside-touchable with a transparent background, so a tap outside
                // the content closes the popup.
                isFocusable = true
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        // A tap anywhere on the popup's own root also closes it.
        layout.root.setOnClickListener {
            popupWindow.dismiss()
        }
        val drawable = ResourceUtils.getDrawable(R.drawable.comment_icon)
        // The tips background is mirrored when the layout runs right to left.
        DrawableCompat.setAutoMirrored(drawable, ScreenUtils.isRtl())
        ViewCompat.setBackground(layout.tips, drawable)
        // The host hears about the selected review before the popup closes. Signed-out users go to
        // login instead of the report screen.
        layout.tips.setOnClickListener {
            host.onReviewSelected(data)
            popupWindow.dismiss()
            if (!UserSession.isLoggedIn()) {
                AppNavigator.openLogin(it.context, 10086)
            } else CommentReportActivity.start(it.context, data)
        }
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    class CommentViewHolder(
        private val binding: ItemGoodsCommentV2Binding,
        private val virtualGoodsId: String,
        private val onShowTranslateClick: (position: Int) -> Unit,
        private val onShowOriginalClick: (position: Int) -> Unit,
        private val onReportCommentClick: (View, ReviewBean?) -> Unit,
        private val onLikeClick: (position: Int) -> Unit,
        commentAlbumAdapter: CommentAlbumAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null review returns before anything is set, so the holder keeps whatever it showed
         * last.
         */
        fun bindReview(data: ReviewBean?) {
            if (data == null) return

            binding.reviewBean = data

            binding.ivUserAvatar.visibility = if (data.avatar_url.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.commentAlbum.visibility = if (data.img_url.isNullOrEmpty()) View.GONE else View.VISIBLE

            (binding.commentAlbum.adapter as CommentAlbumAdapter).setImages(data.img_url ?: emptyList())

            // The level icon opens the report popup, anchored on the icon itself.
            binding.levelIcon.setOnClickListener {
                onReportCommentClick(it, data)
            }
            // Bindings are applied now rather than on the next frame, so the views already show
            // this review before tracking runs.
            binding.executePendingBindings()
            // The impression is reported only once per bound review
            if (binding.root.tag == data) return
            // The tag check uses equals, so rebinding an equal review object skips the impression.
            // The reported position is 1-based.
            binding.root.tag = data
            SnowPointUtil.singleImpressionBuilder("product_reviews")
                .setElementName("single_review")
                .setElementType(if (data.is_translated == 1) "translated" else "original")
                .setElementId(virtualGoodsId)
                .setElementPosition(adapterPosition + 1)
                .setListType("/product_review_list")
                .setExtra(hashMapOf("translation" to "${data.is_translated}"))
                .track()
        }

        /**
         * Both click listeners write the review's showTranslate flag through the adapter by
         * position, then report a 1-based click event.
         */
        private val translateClick = View.OnClickListener {
            onShowTranslateClick(adapterPosition)
            SnowPointUtil.clickBuilder("product_reviews")
                .setElementName("switch_translation")
                .setElementType("show_translated")
                .setElementId(virtualGoodsId)
                .setElementPosition(adapterPosition + 1)
                .setListType("/product_review_list")
                .track()
        }
        private val originalClick = View.OnClickListener {
            onShowOriginalClick(adapterPosition)
            SnowPointUtil.clickBuilder("product_reviews")
                .setElementName("switch_translation")
                .setElementType("show_original")
                .setElementId(virtualGoodsId)
                .setElementPosition(adapterPosition + 1)
                .setListType("/product_review_list")
                .track()
        }

        /**
         * The nested album list gets its adapter once per holder and does no nested scrolling, so
         * it does not take scroll gestures from the outer list.
         */
        init {
            binding.commentAlbum.apply {
                adapter = commentAlbumAdapter
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                isFocusableInTouchMode = false
            }
            binding.originalHintView.setOnClickListener(translateClick)
            binding.translateView.setOnClickListener(originalClick)
            // The badge and the like count both trigger the same like toggle.
            binding.badgeIcon.setOnClickListener {
                onLikeClick(adapterPosition)
            }

            binding.likesText.setOnClickListener {
                onLikeClick(adapterPosition)
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val progress = itemView.findViewById<ProgressBar>(R.id.progress_bar)

        fun setProgressVisibility(visibility: Int) {
            progress.visibility = visibility
        }
    }

    private fun bindLoadingHolder(
        holder: LoadingViewHolder,
        position: Int
    ) {
        // The spinner shows only when the loading row is not at position 0, so it stays hidden
        // while there are no reviews. INVISIBLE keeps the row's height.
        holder.setProgressVisibility(if (position > 0 && loadingVisible) View.VISIBLE else View.INVISIBLE)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            -1 -> {
                bindLoadingHolder(holder as LoadingViewHolder, position)
            }
            0 -> {
                val viewHolder = holder as CommentViewHolder
                val reviewBean = reviews.getOrNull(position)
                viewHolder.bindReview(reviewBean)
                // The selected tag code becomes a list of zero or one non-empty strings; for
                // example, null or "" gives an empty list, and "photo" gives ["photo"].
                val selectedTag = host.commentTagAdapter.selectedTagCode.get()
                val currentTags = listOf(selectedTag)
                    .filterNotNull()
                    .filter { it.isNotEmpty() }

                if (goodsDetailPageInfo != null) {
                    // Tracking needs page info and a review, and runs only when the tag list
                    // differs from the one stored for this position. For example, the first bind
                    // of position 0 under "photo" finds no entry, so it reports ranking 1 and
                    // stores ["photo"]; a rebind under "photo" is skipped, and a switch to no tag
                    // reports again.
                    if (reviewBean != null && trackedTagsByPosition[position] != currentTags) {
                        ReviewTracker.trackReviewAction(
                            actionType = "product_reviews",
                            goodsDetailPageInfo = goodsDetailPageInfo,
                            reviewBean = reviewBean,
                            ranking = position + 1,
                            tags = currentTags
                        )
                        trackedTagsByPosition[position] = currentTags
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type -1 inflates the loading row and type 0 a review row.
        return when (viewType) {
            -1 -> {
                val view =
                    host.layoutInflater.inflate(R.layout.item_comment_loading, parent, false)
                LoadingViewHolder(view)
            }
            0 -> {
                val binding = ItemGoodsCommentV2Binding.inflate(
                    host.layoutInflater,
                    parent,
                    false
                )
                // Each callback resolves its position through getOrNull, so an out-of-range
                // position, including -1, does nothing.
                CommentViewHolder(
                    binding,
                    virtualGoodsId = virtualGoodsId,
                    onShowTranslateClick = {
                        reviews.getOrNull(it)?.showTranslate?.set(true)
                    },
                    onShowOriginalClick = {
                        reviews.getOrNull(it)?.showTranslate?.set(false)
                    },
                    onReportCommentClick = { view, data ->
                        showMoreDialog(view, data)
                    },
                    onLikeClick = {
                        if (UserSession.isLoggedIn()) {
                            // The like state flips at once in the bean and the row is redrawn
                            // before the view model call. A like adds one to the count, treating
                            // null as 0 (4 becomes 5), and then calls loadReviewDetail.
                            if (reviews.getOrNull(it)?.is_like != 1) {
                                // 点击后该商品在点赞状态
                                reviews.getOrNull(it)?.is_like = 1
                                reviews.getOrNull(it)?.likes = (reviews.getOrNull(it)?.likes ?: 0) + 1
                                notifyItemChanged(it)
                                host.viewModel.loadReviewDetail(reviews.getOrNull(it)?.comment_id)
                            } else {
                                // 点击后该商品在非点赞状态
                                reviews.getOrNull(it)?.is_like = 0
                                // An unlike subtracts one, treating a null count as 1, so null
                                // becomes 0; loadReviewExtra is then called with the comment id.
                                reviews.getOrNull(it)?.likes = (reviews.getOrNull(it)?.likes ?: 1) - 1
                                notifyItemChanged(it)
                                host.viewModel.loadReviewExtra(reviews.getOrNull(it)?.comment_id)
                            }
                        } else {
                            // Signed-out users are sent to login and the like state is left
                            // unchanged.
                            AppNavigator.openLogin(host.context, 10086)
                        }
                    },
                    commentAlbumAdapter = CommentAlbumAdapter(host.requireActivity())
                )
            }
            else -> {
                // Types other than -1 and 0 are rejected with an exception.
                throw IllegalStateException("Unsupported View type")
            }
        }
    }
}
