/*
 * Shows a product's reviews in a RecyclerView, with an optional loading row after the last review.
 * Assigning `reviews` resets each review's translation flag and refreshes the whole list.
 * `showLoadingFooter` and `hideLoadingFooter` add or remove the extra row. View type 0 marks a
 * review position and -1 marks any position past the reviews. Each review holder gets callbacks
 * from the adapter that switch the review between translated and original text, or open a report
 * popup. From that popup the user reaches the report screen, or the login screen when not signed
 * in.
 */
package com.ixviria.android.module.goods.comment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsCommentWithTranslationBinding
import com.ixviria.android.databinding.PopupCommentMoreTipsBinding
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.module.goods.comment.report.CommentReportActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.ContentPopupWindow
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TrackingHelper2
import unnamed.UserSession

/**
 * 商品评论
 */
class CommentAdapter(
    private val host: CommentActivity,
    private val virtualGoodsId: String,
    private val goodsDetailPageInfo: GoodsDetailPageInfo?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds one extra row to `getItemCount`. The show and hide methods change this flag together
     * with the matching insert or remove notification.
     */
    var hasFooter = false

    var reviews: List<ReviewBean> = emptyList()
        set(value) {
            field = value
            value.forEach {
                it.showTranslate = ObservableBoolean(true)
            }
            notifyDataSetChanged()
        }

    /**
     * The footer is always the last row. For example, 5 reviews plus the footer give an item count
     * of 6, so the footer sits at position 5. The value is -1 when there is no footer.
     */
    private val loadingFooterPosition: Int
        get() = if (hasFooter) itemCount - 1 else -1

    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
        fun setProgressVisibility(value: Int) {
            progressBar.visibility = value
        }
    }

    private fun bindProgress(holder: ProgressViewHolder, position: Int) {
        // A footer at position 0, meaning there are no reviews, keeps its space but hides the
        // spinner.
        holder.setProgressVisibility(if (position > 0 && hasFooter) View.VISIBLE else View.INVISIBLE)
    }

    fun hideLoadingFooter() {
        if (!hasFooter) {
            return
        }
        // The position is read before the flag is cleared, because `loadingFooterPosition` returns
        // -1 once `hasFooter` is false.
        val position = loadingFooterPosition
        hasFooter = false
        notifyItemRemoved(position)
    }

    class CommentViewHolder(
        private val binding: ItemGoodsCommentWithTranslationBinding,
        private val virtualGoodsId: String,
        private val onShowTranslateClick: (Int) -> Unit,
        private val onShowOriginalClick: (Int) -> Unit,
        private val onReportCommentClick: (View, ReviewBean?) -> Unit,
        commentAlbumAdapter: CommentAlbumAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Attaches the album adapter once per holder, so `bindReview` can later cast it back and
         * swap in images.
         */
        init {

            binding.commentAlbum.run {
                adapter = commentAlbumAdapter
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                isFocusableInTouchMode = false
            }

            // 显示翻译的评论
            binding.styleText.setOnClickListener {
                // The adapter callbacks use `getOrNull`, so a missing position such as -1 changes
                // nothing. The tracked position is 1-based.
                onShowTranslateClick(adapterPosition)

                SnowPointUtil.clickBuilder("product_reviews")
                    .setElementName("switch_translation")
                    .setElementType("show_translated")
                    .setElementId(virtualGoodsId)
                    .setElementPosition(adapterPosition + 1)
                    .setListType("/product_review_list")
                    .track()
            }

            // 显示原评论
            binding.dateText.setOnClickListener {
                // Uses the same 1-based position as the translate click, but records the switch
                // back to the original text.
                onShowOriginalClick(adapterPosition)

                SnowPointUtil.clickBuilder("product_reviews")
                    .setElementName("switch_translation")
                    .setElementType("show_original")
                    .setElementId(virtualGoodsId)
                    .setElementPosition(adapterPosition + 1)
                    .setListType("/product_review_list")
                    .track()
            }
        }

        fun bindReview(review: ReviewBean?) {
            // A null review returns early, so the holder keeps whatever it showed before.
            review ?: return

            binding.apply {

                this.review = review

                binding.ivUserAvatar.isVisible = !(review.avatar_url.isNullOrEmpty())

                binding.commentAlbum.isVisible = !review.img_url.isNullOrEmpty()
                binding.commentAlbum.run {
                    // This cast depends on the init block having set a `CommentAlbumAdapter`.
                    val albumAdapter = adapter as CommentAlbumAdapter
                    albumAdapter.setImages(review.img_url ?: emptyList())
                }
                // Passes the tapped view as the popup anchor, together with this review.
                binding.avatarImage.setOnClickListener {
                    onReportCommentClick.invoke(it, review)
                }
                // Forces the data binding to apply now, rather than on the next frame.
                executePendingBindings()
                // The root's tag remembers the last review bound here. Rebinding an equal review
                // skips the impression event, while a recycled holder that gets a different review
                // tracks again.
                if (binding.root.tag == review) {
                    return@apply
                }
                binding.root.tag = review
                SnowPointUtil.singleImpressionBuilder("product_reviews")
                    .setElementName("single_review")
                    .setElementType(
                        when (review.is_translated) {
                            // An `is_translated` value of 1 maps to "translated" and any other
                            // value maps to "original". The extra field records the raw value.
                            1 -> {
                                "translated"
                            }
                            else -> {
                                "original"
                            }
                        }
                    )
                    .setElementId(virtualGoodsId)
                    .setElementPosition(adapterPosition + 1)
                    .setListType("/product_review_list")
                    .setExtra(hashMapOf("translation" to "${review.is_translated}"))
                    .track()

            }
        }
    }
    override fun getItemCount(): Int {
        return reviews.size + if (hasFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // `getOrNull` returns null past the end of the reviews, so the footer gets type -1. For
        // example, with 3 reviews, position 3 is type -1.
        return if (reviews.getOrNull(position) is ReviewBean) 0 else -1
    }

    fun showLoadingFooter() {
        if (hasFooter) {
            return
        }
        hasFooter = true
        // The flag is set first, so the inserted position equals `reviews.size`.
        notifyItemInserted(loadingFooterPosition)
    }


    /*
    *  投诉评论弹窗
    * */
    fun showMoreDialog(anchorView: View, data: ReviewBean?) {
        // A new popup is inflated on every call.
        val dialogBinding = PopupCommentMoreTipsBinding.inflate(host.layoutInflater)
        val dialog =
            ContentPopupWindow(dialogBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Being focusable and outside-touchable, with a set background, lets a tap outside the
        // popup dismiss it.
        dialog.isFocusable = true
        dialog.isOutsideTouchable = true
        dialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Any tap on the popup body closes it.
        dialogBinding.root.setOnClickListener{
            //直接拦截 外界事件无法穿透
            dialog.dismiss()
        }
        val drawable = ResourceUtils.getDrawable(R.drawable.comment_icon_2).apply {
            // Mirrors the tip background when the layout runs right to left.
            DrawableCompat.setAutoMirrored(this, ScreenUtils.isRtl())
        }
        ViewCompat.setBackground(dialogBinding.tips, drawable)
        dialogBinding.tips.setOnClickListener{
            // The host is told about the review before the login check, so this happens whether or
            // not the user is signed in.
            host.onReviewItem(data)
            dialog.dismiss()
            if (!UserSession.isLoggedIn()) {
                // A signed-out user goes to login instead of the report screen.
                AppNavigator.openLogin(it.context, 10086)
                return@setOnClickListener
            }
            CommentReportActivity.start(it.context, data)

        }
        // Opens just below the anchor, with no offset.
        dialog.showAsDropDown(anchorView, 0, 0)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val review = reviews.getOrNull(position)
                 (holder as CommentViewHolder).bindReview(review)
                // Review actions are tracked only when page info was supplied and the review
                // exists.
                goodsDetailPageInfo?.let { pageInfo ->
                    review?.let {
                        // Wraps the selected tag code in a list and drops it if it is null or
                        // empty. The result is either an empty list or a list with one item.
                        val trendProps = arrayListOf(host.commentTagAdapter.selectedTagCode.get()).filterNotNull().filter { it.isNotEmpty() }
                        TrackingHelper2.trackReviewAction("product_reviews", pageInfo, it, position + 1, trendProps)
                    }
                }
            }
            -1 -> {
                // Footer rows only toggle their spinner.
                bindProgress(holder as ProgressViewHolder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> {
                // loading footer layout
                val view = host.layoutInflater.inflate(R.layout.item_comment_loading, parent, false)
                ProgressViewHolder(view)
            }
            0 -> {
                val binding = DataBindingUtil.inflate<ItemGoodsCommentWithTranslationBinding>(
                    host.layoutInflater, R.layout.item_goods_comment_with_translation, parent, false
                )
                // These lambdas read `reviews` at click time, so they act on the current list even
                // after it has been replaced.
                CommentViewHolder(
                    binding,
                    virtualGoodsId,
                    { position -> reviews.getOrNull(position)?.showTranslate?.set(true) },
                    { position -> reviews.getOrNull(position)?.showTranslate?.set(false) },
                    { view: View, data: ReviewBean? -> showMoreDialog(view, data) },
                    CommentAlbumAdapter(host)
                )
            }
            else -> {
                // Any view type other than 0 or -1 cannot be created.
                throw IllegalStateException("Unsupported View type")
            }
        }
    }
}
