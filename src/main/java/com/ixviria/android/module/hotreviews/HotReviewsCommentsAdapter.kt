/*
 * Binds the hot-reviews list through VVMultiAdapter across three view types: a review card, a
 * translation toggle row, and a paging row that asks the view model for the next page when it is
 * bound. Click listeners on review cards are attached once when the holder is created. They look
 * up the current item by the holder's layout position at click time, so they stay correct after
 * the holder is rebound to another review. HotReviewsViewModel is shared state: it holds the
 * translation flag emptyState, the like toggle and paging. Report, like, similar-product and
 * translation clicks all send click tracking.
 */
package com.ixviria.android.module.hotreviews

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.ItemHotReviewsBinding
import com.ixviria.android.databinding.ItemHotReviewsTranslatedBinding
import com.ixviria.android.databinding.PopupCommentMoreTipsV2Binding
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.module.goods.comment.CommentAlbumAdapter
import com.ixviria.android.module.goods.comment.report.CommentReportActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.ContentPopupWindow2
import unnamed.ResourceUtils
import unnamed.ReviewTrackingEvent
import unnamed.ScreenUtils
import unnamed.UserSession
import unnamed.toFloat

/**
 * 热门评论列表适配器
 */
class HotReviewsCommentsAdapter(
    private val host: FragmentActivity,
    private val mViewModel: HotReviewsViewModel
) : VVMultiAdapter(host) {
    /**
     * Maps view type to layout id. Only the two review layouts are listed; the paging type handled
     * in bindItem has no entry here.
     */
    var viewTypeLayouts: Map<Int, Int> = hashMapOf(
        12826 to R.layout.item_hot_reviews,
        12827 to R.layout.item_hot_reviews_translated
    )

    /**
     * Returns the var itself, so reassigning viewTypeLayouts changes the map the base adapter
     * receives.
     */
    override fun getViewTypeMap(): Map<Int, Int> = viewTypeLayouts

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        // Base binding runs first, and the type-specific setup below then overrides it.
        super.bindItem(baseBinding, holder, viewType, data)
        val mData = data.mData
        // If the binding class or the data type does not match, the row keeps only what super
        // bound.
        when (viewType) {
            12826 -> {
                if (baseBinding is ItemHotReviewsBinding && mData is ReviewBean) {
                    baseBinding.apply {
                        setReview(mData)
                        setViewModel(mViewModel)
                        // Observable fields are refreshed from the raw server fields on every
                        // bind. For example, is_like 1 gives true, and null likes gives "0".
                        mData.isLikeComments.set(mData.is_like == 1)
                        mData.likeNum.set((mData.likes ?: 0).toString())
                        // Hidden when the URL or the image list is null or empty.
                        avatarImage.isVisible = mData.avatar_url?.isNotEmpty() ?: false
                        commentAlbum.isVisible = mData.img_url?.isNotEmpty() ?: false
                        (commentAlbum.adapter as CommentAlbumAdapter).setImages(mData.img_url ?: emptyList())
                        // Created on every bind because it captures this bind's binding and
                        // review.
                        contentText.setOnClickListener(ExpandCommentClickListener(baseBinding, mData))
                    }
                }
            }
            12827 -> {
                if (baseBinding is ItemHotReviewsTranslatedBinding) {
                    // Kept as a Runnable so the first bind and the toggle listener share one text
                    // builder. It reads emptyState again each time it runs.
                    val render = Runnable {
                        val originText = ResourceUtils.getString(R.string.com_hot_review_see_original)
                        // emptyState true selects the com_translation label; false selects the
                        // other string resource.
                        val jump = ResourceUtils.getString(
                            if (mViewModel.emptyState.get()) R.string.com_translation else 2131886651
                        )

                        val joinText = "$originText $jump"
                        val spannable = SpannableString.valueOf(joinText).apply {
                            // Only the jump label is coloured, because the span starts past the
                            // joining space. For example, "ab" plus "cd" gives "ab cd", and the
                            // span covers indices 3 to 5, which is "cd".
                            setSpan(
                                ForegroundColorSpan(ResourceUtils.getColor(R.color.cm_ffff5719)),
                                originText.length + 1,
                                joinText.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        baseBinding.translatedText.text = spannable
                    }
                    // Runs once now so the text is present before any click.
                    render.run()
                    baseBinding.translatedText.setOnClickListener(
                        TranslationToggleClickListener(
                            render, this
                        )
                    )
                }
            }
            // Binding this row, which happens as it comes into view, requests the next page with
            // the after cursor. A null cursor is passed on as null.
            196608 -> {
                // 自动加载下一页
                if (mData is Paging) {
                    mViewModel.loadNextPage(mData.cursors?.after)
                }
            }
        }
    }

    /**
     * 创建评论条目时绑定点击事件并初始化图片列表
     */
    override fun onViewHolderCreated(viewHolder: BindingViewHolder<ViewDataBinding>, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        when (viewType) {
            12826 -> {
                // Returns without attaching any listeners if the binding is not a review card.
                if (viewHolder.binding !is ItemHotReviewsBinding) return
                val binding = viewHolder.binding as ItemHotReviewsBinding
                // 举报按钮
                binding.starIcon.setOnClickListener(MoreClickListener(binding, this, viewHolder))
                // Sets up the image strip once per holder: fixed size, and nested scrolling off so
                // the outer list keeps control of scrolling.
                binding.commentAlbum.apply {
                    adapter = CommentAlbumAdapter(host)
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    isFocusableInTouchMode = false
                }
                // Liking is wired to dateText and the similar-product jump to topDivider; both
                // resolve their review at click time.
                binding.dateText.setOnClickListener(LikeClickListener(this, viewHolder))
                binding.topDivider.setOnClickListener(SameProductClickListener(this, viewHolder))
            }
        }
    }

    /**
     * 翻译点击
     */
    private class TranslationToggleClickListener(
        private val render: Runnable,
        private val adapter: HotReviewsCommentsAdapter
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Flips the shared flag and re-renders only this row's text. Other translation rows
            // pick up the flag when they are next bound.
            this.adapter.mViewModel.emptyState.set(!this.adapter.mViewModel.emptyState.get())
            this.render.run()
            SnowPointUtil.clickBuilder("hot_reviews").setElementName("switch_translation").track()
        }
    }

    /**
     * 展开点击
     */
    private class ExpandCommentClickListener(
        private val binding: ViewDataBinding,
        private val data: Any?
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Setting maxLines to Int.MAX_VALUE lifts the line limit, and requestLayout forces a
            // remeasure so the full text appears. showMoreTv is then cleared on the review.
            binding.apply {
                (this as ItemHotReviewsBinding).contentText.maxLines = Int.MAX_VALUE
                this.contentText.requestLayout()
                (data as ReviewBean).showMoreTv.set(false)
            }
        }

    }

    /**
     * 举报点击
     */
    private class MoreClickListener(
        private val binding: ItemHotReviewsBinding,
        private val adapter: HotReviewsCommentsAdapter,
        private val holder: BindingViewHolder<*>
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Reads the item at the holder's current position instead of one captured at creation,
            // because the holder is reused for other reviews.
            val mData = (adapter.items?.get(holder.layoutPosition) as MultiTypeRecyclerItemData?)?.mData
            val valid = mData is ReviewBean
            if(valid) {
                adapter.showMoreDialog(binding.moreImgCenterView, mData as ReviewBean, holder.layoutPosition)
            }
            // Tracked even when no review is found, in which case no comment id is attached.
            SnowPointUtil.clickBuilder("hot_reviews").setElementName("click_report").setElementId(if(valid) (mData as ReviewBean).comment_id else "").track()
        }

    }

    /**
     * 喜欢点击
     */
    private class LikeClickListener(
        private val adapter: HotReviewsCommentsAdapter,
        private val holder: BindingViewHolder<*>
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Guests are sent to login, and nothing is toggled or tracked.
            if (!UserSession.isLoggedIn()) {
                AppNavigator.openLogin(adapter.host)
                return
            }
            // Same click-time lookup as the report listener.
            val mData = (adapter.items?.get(holder.layoutPosition) as MultiTypeRecyclerItemData?)?.mData
            val valid = mData is ReviewBean
            if(valid) {
                adapter.mViewModel.toggleLike(mData as ReviewBean)
                // The label is chosen from is_like after toggleLike has run.
                val action = if(mData.is_like == 1) "点赞" else "取消点赞"
                adapter.trackReviewAction(action, mData, holder.layoutPosition)
            }
            SnowPointUtil.clickBuilder("hot_reviews").setElementName("click_like_reviews").setElementId(if(valid) (mData as ReviewBean).comment_id else "").track()
        }
    }

    /**
     * 相似商品点击
     */
    private class SameProductClickListener(
        private val adapter: HotReviewsCommentsAdapter,
        private val holder: BindingViewHolder<*>
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            val mData = (adapter.items?.get(holder.layoutPosition) as MultiTypeRecyclerItemData?)?.mData
            // If the item is not a review, or has no virtual_goods_id, the click does nothing and
            // sends no tracking.
            if (mData !is ReviewBean) return
            if(!mData.virtual_goods_id.isNullOrEmpty()) {
                AppNavigator.openGoodsTemplate(adapter.host, "similar_goods", mData.virtual_goods_id, null, "", "", 0)
                SnowPointUtil.clickBuilder("hot_reviews").setElementName("click_same_product")
                    .setElementId(mData.comment_id).track()
                adapter.trackReviewAction("点击相似商品", mData, holder.layoutPosition)
            }
        }

    }

    /**
     * Copies review fields into a review tracking event under the hot_reviews page name. A null
     * review leaves the fields null.
     */
    private fun trackReviewAction(actionName: String ?, data: ReviewBean?, pos: Int) {
        ReviewTrackingEvent.ReviewEventBuilder().apply {
            this.actionName = actionName
            goodsId = data?.virtual_goods_id
            discountPrice = data?.product_price_exchange.toFloat()
            buyerId = data?.user_id
            commentId = data?.comment_id
            goodsScore = data?.rating.toFloat()
            position = pos
        }.build().sendReviewAction("hot_reviews")
    }

    /**
     * 点击更多后正式展示
     */
    private fun showMoreDialog(anchorView: View, data: ReviewBean, layoutPosition: Int) {
        // A new popup is inflated on each click. It is focusable and outside-touchable, with a
        // transparent background, and is configured before it is shown.
        val binding = PopupCommentMoreTipsV2Binding.inflate(host.layoutInflater)
        val popupWindow = ContentPopupWindow2(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Tapping anywhere on the popup root closes it.
        binding.root.setOnClickListener(DismissPopupClickListener(popupWindow))

        val drawable = ResourceUtils.getDrawable(R.drawable.ic_interactive_pop_bg)
        // Mirrors the bubble background when the layout is right-to-left.
        DrawableCompat.setAutoMirrored(drawable, ScreenUtils.isRtl())
        ViewCompat.setBackground(binding.tips, drawable)

        // The report entry receives the popup so it can close it, plus the review and position for
        // tracking.
        binding.tips.setOnClickListener(ReportMenuClickListener(this, popupWindow, data, layoutPosition))
        // Shown below the anchor with no offset.
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * 举报关闭
     */
    private class DismissPopupClickListener(private val popup: ContentPopupWindow2) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            popup.dismiss()
        }

    }

    /**
     * 举报菜单
     */
    private class ReportMenuClickListener(private val adapter: HotReviewsCommentsAdapter, private val popup: ContentPopupWindow2, private val bean: ReviewBean, private val pos: Int) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Dismissed before the login check, so the popup closes whether or not the user is
            // logged in.
            popup.dismiss()
            if (!UserSession.isLoggedIn()) {
                // Unlike the like listener, this one opens login from the clicked view's context
                // and passes a request code.
                AppNavigator.openLogin(v?.context!!, 10086)
                return
            }
            // Opens the report screen for this review, then sends both the click event and the
            // review action event.
            CommentReportActivity.start(adapter.mContext, bean)
            SnowPointUtil.clickBuilder("hot_reviews").setElementName("click_report").track()
            adapter.trackReviewAction("举报", bean, pos)
        }

    }
}
