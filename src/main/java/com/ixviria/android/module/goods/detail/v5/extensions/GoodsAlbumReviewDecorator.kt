/*
 * Binds a goods-detail section that shows buyer photo albums and hot reviews, fed by the
 * buyerAlbums and hotReviews LiveData of the fragment's view model. decoratorAlbumReview attaches
 * one observer per group. Each observer sets that group's height flag on detailModule, fills the
 * group through setAlbumUI or setReviewUI, and then calls updateSectionHeight, which collapses the
 * whole section only when both flags are 0. View tags carry state between binds: the group tags
 * hold the observers, the album list tag holds the model on screen, and each avatar tag holds the
 * review bound to that row.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.ItemGoodsDetailAlbumImgBinding
import com.ixviria.android.databinding.ItemGoodsDetailAlbumReviewV5Binding
import com.ixviria.android.databinding.ItemGoodsDetailCommentV5Binding
import com.ixviria.android.model.businessobj.BuyerAlbumsApiModel
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.model.businessobj.ReviewListData
import com.ixviria.android.module.goods.comment.CommentTagAdapter
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.ixviria.android.module.goods.detail.v5.widget.BuyerAlbumDetailFragment
import com.ixviria.android.view.recyclerspacing.DividerItemDecorationNoLast
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.RatingBarBindings
import unnamed.ResourceUtils
import unnamed.TrackingHelper2
import unnamed.UrlUtils
import unnamed.dpToPx
import unnamed.printIfDebug
import unnamed.setBackgroundSafe
import unnamed.setFlexboxLayoutManager
import unnamed.toLong
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A binding of any other type is ignored, so this only acts on the album-and-review section
 * layout.
 */
fun GoodsDetailV5VideoDecorator.decoratorAlbumReview(albumReviewBinding: ViewDataBinding) {
    if (albumReviewBinding is ItemGoodsDetailAlbumReviewV5Binding) {
        albumReviewBinding.detailModuleData = detailModule
        albumReviewBinding.clickListener = clickListener3

        // The observer is kept in the view tag so each group is observed only once
        if (albumReviewBinding.buyerAlbumGroup.tag !is Observer<*>) {
            // The album group is shown only with at least 3 albums; a null model or, for example,
            // 2 albums sets its height to 0. The !! below cannot fail because a size of 3 or more
            // means the model is non-null.
            val viewer = Observer<BuyerAlbumsApiModel?> {
                if ((it?.data?.size ?: 0) >= 3) {
                    detailModule.buyerItemHeightOb.set(WRAP_CONTENT)
                    setAlbumUI(albumReviewBinding, it!!)
                } else {
                    detailModule.buyerItemHeightOb.set(0)
                }
                updateSectionHeight(albumReviewBinding)
            }
            albumReviewBinding.buyerAlbumGroup.tag = viewer
            // The fragment is the lifecycle owner. Because the observer is stored in the tag
            // first, binding the same view again adds no second observer.
            fragment.viewModel.buyerAlbums.observe(fragment, viewer)
        }

        if (albumReviewBinding.reviewGroup.tag !is Observer<*>) {
            val viewer = Observer<ReviewListData?> {
                // The review group is shown only when the nested review list exists and has at
                // least one entry.
                if (it?.data?.data != null && !it?.data?.data.isNullOrEmpty()) {
                    detailModule.reviewItemHeightOb.set(WRAP_CONTENT)
                    setReviewUI(albumReviewBinding, it!!)
                } else {
                    detailModule.reviewItemHeightOb.set(0)
                }
                updateSectionHeight(albumReviewBinding)
            }
            albumReviewBinding.reviewGroup.tag = viewer
            fragment.viewModel.hotReviews.observe(fragment, viewer)
        }
    }
}

/**
 * Reads both height flags after either observer fires. For example, albums at 0 and reviews at
 * WRAP_CONTENT give the whole layout WRAP_CONTENT, and only both at 0 hides it.
 */
@Synchronized
private fun GoodsDetailV5VideoDecorator.updateSectionHeight(buyerAlbumBinding: ItemGoodsDetailAlbumReviewV5Binding) {
    if (detailModule.reviewItemHeightOb.get() == 0 && detailModule.buyerItemHeightOb.get() == 0) {
        BodyLibBindingAdapters.setViewHeight(buyerAlbumBinding.albumReviewLayout, 0)
    } else {
        BodyLibBindingAdapters.setViewHeight(buyerAlbumBinding.albumReviewLayout, WRAP_CONTENT)
    }
}

/**
 * Returns early for an empty album list, so the views keep whatever albums were bound before.
 */
private fun GoodsDetailV5VideoDecorator.setAlbumUI(buyerAlbumBinding: ItemGoodsDetailAlbumReviewV5Binding, baseBeans: BuyerAlbumsApiModel) {
    // Skip rebinding when the same model is already shown
    if (buyerAlbumBinding.albumRecyclerview.tag == baseBeans)
        // The tag is compared with equals, so a model equal to the one shown does not rebind or
        // reset the adapter.
        return
    if (baseBeans.data.isNullOrEmpty())
        return

    buyerAlbumBinding.buyerAlbums = baseBeans
    buyerAlbumBinding.albumRecyclerview.tag = baseBeans

    // At most the first 5 albums are shown as thumbnails.
    val alumList = baseBeans.data.take(5)
    (buyerAlbumBinding.albumRecyclerview.adapter as? QuickAdp<ReviewBean, *>)?.replaceItems(alumList)
        ?: run {
            buyerAlbumBinding.albumRecyclerview.adapter =
                QuickAdp<ReviewBean, ItemGoodsDetailAlbumImgBinding>(fragment.requireActivity(), R.layout.item_goods_detail_album_img, alumList) { bindingImg, position, it, _ ->
                    PictureUtil.loadImageFromContext(fragment, UrlUtils.refactorUrl(it?.img_url?.firstOrNull()), ResourceUtils.getDrawable(R.drawable.place_holder_album), bindingImg.albumImage)
                    bindingImg.albumImage.setOnClickListener {
                        // Reading the tag here, not the captured baseBeans, makes a click after a
                        // later replaceItems use the latest model.
                        val current = buyerAlbumBinding.albumRecyclerview.tag as? BuyerAlbumsApiModel ?: baseBeans
                        // Number of images in the albums before the clicked one
                        val count = current.data.orEmpty().foldIndexed(0) { index, acc, buyerAlbumApiModel ->
                            if (index < position)
                                // Sums image counts of earlier albums to get a start index into
                                // the flattened images. For example, albums with 2, 3 and 1 images
                                // and a click at position 2 give 2 + 3 = 5.
                                acc + (buyerAlbumApiModel.img_url?.size ?: 0)
                            else
                                acc
                        }

                        trackClick("album")
                        // The dialog gets the full album model, not just the 5 shown, plus the
                        // start index.
                        BuyerAlbumDetailFragment.newInstance(fragment.virtualGoodsId, count, current).showDialog(fragment.childFragmentManager)
                    }
                }
        }
}

/**
 * Fills the tag chips, the title count and the review list from one ReviewListData. An empty
 * review list leaves the views unchanged.
 */
private fun GoodsDetailV5VideoDecorator.setReviewUI(reviewBinding: ItemGoodsDetailAlbumReviewV5Binding, reviewListData: ReviewListData) {
    val mContext = fragment.context2

    reviewListData.data?.data?.let { data ->
        if (!data.isNullOrEmpty()) {

            val total = reviewListData.data?.total.toLong()

            // The tag chips are only updated when comment_tag has entries; otherwise the chip list
            // keeps its previous content.
            reviewListData.commentTags?.apply {
                if (!comment_tag.isNullOrEmpty()) {
                    val itemList = comment_tag
                    reviewBinding.commentTags = this

                    reviewBinding.tagRecyclerview.apply {
                        (adapter as? CommentTagAdapter)?.let {
                            // A reused adapter only receives the new tags, so the layout manager
                            // and animator setup below runs once.
                            it.setTags(itemList)
                        } ?: run {
                            setFlexboxLayoutManager(false)
                            setHasFixedSize(true)
                            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                            // Tapping a chip opens the reviews filtered by that chip's tag_code.
                            adapter = CommentTagAdapter(mContext) { tag ->
                                clickListener3.showReviews(tag?.tag_code)
                            }.also {
                                it.setTags(itemList)
                            }
                        }
                    }
                }
            }

            if (total > 0) {
                // The title gets the count appended, e.g. a total of 12 gives the reviews string
                // followed by "(12)". With a total of 0 or less, the title text is not touched.
                reviewBinding.titleText.text = StringBuilder(ResourceUtils.getString2(R.string.bd_goods_reviews)).append("(").append(total).append(")")
            }

            reviewBinding.commentRecyclerview.apply {
                // Unlike the album list, a new layout manager and adapter are set on every call,
                // so every row binds again.
                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                adapter = QuickAdp<ReviewBean, ItemGoodsDetailCommentV5Binding>(mContext, R.layout.item_goods_detail_comment_v5, data) { bindingComment, position, it, payloads ->
                    if (it == null) return@QuickAdp
                    // Skip rebinding when the same review is already shown
                    if (bindingComment.userAvatarImg.tag == it) return@QuickAdp

                    bindingComment.userAvatarImg.tag = it
                    bindingComment.review = it
                    bindingComment.commentTv.maxLines = 3
                    // Builds a 40dp colored backdrop with a 20dp corner radius that sits behind
                    // the round avatar image.
                    GradientDrawable()
                            .also { drawable ->
                                drawable.cornerRadius = dpToPx(20f).toFloat()

                                // Background color picked from the first letter of the nick
                                var tag =
                                        if (it.nick.isNullOrEmpty()) {
                                            (Math.random() * 5).toInt()
                                        } else {
                                            (it.nick?.get(0)?.toInt() ?: 0) % 5
                                        }

                                val colors = mContext.resources.getStringArray(R.array.goods_detail_review_bg)
                                // The index is the first character's code mod 5, e.g. 'A' (65)
                                // gives 0. An empty nick gives a random 0 to 4. An index outside
                                // the color array falls back to entry 0.
                                drawable.setColor(Color.parseColor(colors[if (tag in colors.indices) tag else 0]))
                                drawable.setSize(dpToPx(40f), dpToPx(40f))
                            }.let {
                                bindingComment.userAvatarImg.setBackgroundSafe(it)
                            }

                    // No placeholder is passed, so the colored backdrop shows until the avatar
                    // loads.
                    PictureUtil.loadCircleImage(bindingComment.root.context, it.avatar_url, null, bindingComment.avatarImg)

                    // Masked user name: first and last character only
                    val nick = if (it.nick.isNullOrEmpty()) it.user_email ?: "" else it.nick!!
                    // "Alice" becomes "A***e". A one-character name is shown unmasked, and an
                    // empty nick falls back to user_email, or "" when that is null.
                    if (nick.length >= 2) {
                        bindingComment.userNameTv.text = nick.substring(0, 1) + "***" + nick.substring(nick.length - 1)
                    } else {
                        bindingComment.userNameTv.text = nick
                    }

                    val sizi = StringBuilder()
                    val sizes = it.chosen_style
                    // Joins the chosen style values with " | ", e.g. ["Red", "M"] gives "Red | M",
                    // with no separator after the last.
                    sizes?.forEachIndexed { index, ss ->
                        sizi.append(ss)
                        if (index != sizes?.size!! - 1) {
                            sizi.append(" | ")
                        }
                    }

                    bindingComment.colorSizeTv.text = sizi.toString()

                    // Reformats "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy"; a missing date or a parse
                    // failure leaves the time text empty.
                    bindingComment.timeTv.text = ""
                    it.post_datetime?.let { date ->
                        val sdfs = SimpleDateFormat("dd/MM/yyyy")
                        try {
                            // Parse and format both use the default time zone, so only the day,
                            // month and year are kept from the input.
                            var dt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)
                            var sDate = Date(dt.time)
                            bindingComment.timeTv.text = sdfs.format(sDate)
                        } catch (e: Exception) {
                            e.printIfDebug()
                        }
                    }

                    // The rating bar is set through the RatingBarBindings extension.
                    RatingBarBindings.run { bindingComment.ratingbar.setRating(it.rating) }
                    bindingComment.root.setOnClickListener {
                        // Tapping a row opens the reviews with no tag filter, unlike the chip
                        // click above.
                        clickListener3.showReviews()
                    }

                    // Without a translation, the translation block is hidden and its text cleared,
                    // so a reused row shows no stale text.
                    if (it.translation.isNullOrEmpty()) {
                        bindingComment.clTranslation.visibility = View.GONE
                        bindingComment.tvTranslationText.text = ""
                    } else {
                        bindingComment.clTranslation.visibility = View.VISIBLE
                        bindingComment.tvTranslationText.text = it.translation
                        bindingComment.translate.isClickable = false
                    }

                    // Only an is_translated value of 1 shows comment_translation with the
                    // translated label; any other value shows the original comment.
                    if (it.is_translated == 1) {
                        bindingComment.commentTv.text = it.comment_translation
                        bindingComment.tvTranslated.visibility = View.VISIBLE
                    } else {
                        bindingComment.commentTv.text = it.comment
                        bindingComment.tvTranslated.visibility = View.GONE
                    }

                    // The nested list in the row is always hidden in this section.
                    bindingComment.recyclerView.visibility = View.GONE

                    // Because of the early return above, this impression is sent only when a row
                    // gets a different review. Its position is 1-based.
                    SnowPointUtil.singleImpressionBuilder("product_detail")
                            .setElementName("single_review")
                            .setElementType(if (it.is_translated == 1) "translated" else "original")
                            .setElementId(fragment.virtualGoodsId)
                            .setElementPosition(position + 1)
                            .setListType("/detail_review_list")
                            .setExtra((hashMapOf("translation" to it.is_translated.toString())))
                            .track()

                    // The review action is tracked only when the fragment has page info.
                    val pi = fragment.pageInfo
                    pi?.let { info ->
                        TrackingHelper2.trackReviewAction("product_detail", info, it, position + 1)
                    }
                }
            }

            // The divider decoration is added only once to the list.
            if (reviewBinding.commentRecyclerview.itemDecorationCount == 0) {
                // Checking for zero decorations keeps repeated calls from stacking dividers on the
                // list.
                reviewBinding.commentRecyclerview.addItemDecoration(DividerItemDecorationNoLast(mContext, RecyclerView.VERTICAL).also {
                    it.setDrawable(ResourceUtils.getDrawable(R.drawable.list_comment_divider))
                })
            }
        }
    }
}
