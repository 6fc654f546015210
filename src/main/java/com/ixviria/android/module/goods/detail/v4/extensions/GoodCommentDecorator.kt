/*
 * Binds the review section of the goods detail page from a ReviewListApiModel. It sets the
 * section's data flags, builds a list adapter whose row binder masks the reviewer name and fills
 * the rating, divider, up to two photos, the post date and the tap handlers, and it shows the
 * review count from the freebies page info. Rows use FirstImageClickListener,
 * SecondImageClickListener and CommentItemClickListener. The show-more text uses
 * ShowMoreClickListener.
 */
package com.ixviria.android.module.goods.detail.v4.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.ItemGoodsDetailCommentNewBinding
import com.ixviria.android.databinding.ItemNewGoodsDetailCommentDBinding
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.model.businessobj.ReviewListApiModel
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.GlideRequestFactory
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.ThrowableLogger
import unnamed.UrlUtils

/**
 * Rebinding with the same model (equal by ==) only refreshes the bindings and the hasCommentData
 * flag. The adapter, count text and show-more listener are then left as they were.
 */
fun GoodsDetailModel.decoratorComment(commentBinding: ItemNewGoodsDetailCommentDBinding, baseBeans: ReviewListApiModel) {
    commentBinding.moduleData = this.moduleData
    commentBinding.clickListener = this.clickListener2
    // Set before the early returns, so an empty or repeated model still updates the flag.
    this.moduleData.hasCommentData.set(!baseBeans.data.isNullOrEmpty())
    if (commentBinding.commentsRecyclerview.tag == baseBeans) {
        return
    }
    // The tag is stored before the empty check, so an empty model is also remembered and skipped
    // on the next identical call.
    commentBinding.commentsRecyclerview.tag = baseBeans
    if (baseBeans.data.isNullOrEmpty()) {
        return
    }

    // Each row is bound from baseBeans.data, which is known to be non-empty at this point.
    val adp: QuickAdp<ReviewBean, ItemGoodsDetailCommentNewBinding> = QuickAdp(baseActivity,
            R.layout.item_goods_detail_comment_new, baseBeans.data) { childBinding, position, reviewBean, _ ->
        if (reviewBean is ReviewBean) {
            childBinding.review = reviewBean
            // Uses nick unless it is null or empty, then user_email, then an empty string.
            val email = if (!TextUtils.isEmpty(reviewBean.nick)) {
                reviewBean.nick
            } else {
                reviewBean.user_email ?: ""
            } ?: ""
            // Keeps the first and last characters: "alice" becomes "a***e" and "Jo" becomes
            // "J***o". A one-character or empty name is shown unmasked.
            if (email.length >= 2) {
                val name = "${email.substring(0, 1)}***${email.substring(email.length - 1)}"
                childBinding.nickname.text = name
            } else {
                childBinding.nickname.text = email
            }
            //rating
            val rating = reviewBean.rating
            if (rating != null) {
                // Rating arrives as text. A value such as "4.5" sets the bar, while null or
                // non-numeric text leaves the bar unchanged.
                val ratingF = rating.toFloatOrNull()
                if (ratingF != null) {
                    childBinding.ratingBar.rating = ratingF
                }
            }

            val resourceUtils = ResourceUtils
            //divider
            childBinding.divider.apply {
                setBackgroundColor(resourceUtils.getColor(R.color.c_eeeeee))
                val divideLp = layoutParams as ConstraintLayout.LayoutParams
                divideLp.height = resourceUtils.getDimensionOffset(R.dimen.dpepx_1)
                divideLp.setMargins(ScreenUtils.dpToPxInt(16f), ScreenUtils.dpToPxInt(15f), ScreenUtils.dpToPxInt(16f), ScreenUtils.dpToPxInt(15f))
                layoutParams = divideLp
                // The last row's divider is INVISIBLE rather than GONE, so it still takes its
                // height and margins. With 3 reviews, position 2 hides it. The !! relies on data
                // being non-empty, as checked above.
                visibility = if (position == baseBeans.data!!.size - 1) View.INVISIBLE else View.VISIBLE
            }

            //photos
            val imgUrls = reviewBean.img_url
            // With a null image list, photo visibility and photo click listeners are not touched
            // for this row.
            if (imgUrls != null) {
                if (imgUrls.isNotEmpty()) {
                    childBinding.photo.isGone = false
                    // load the first photo with the placeholder, scaled like the image view
                    val activity = baseActivity
                    val url = UrlUtils.refactorUrl(imgUrls[0])
                    val imageView = childBinding.photo
                    val defaultImage: Any = R.drawable.placeholder
                    // The image is loaded only when the rewritten URL is non-null and PictureUtil
                    // reports the activity alive. Otherwise the view stays visible without a new
                    // load.
                    if (url != null && imageView != null && PictureUtil.isContextAlive(activity)) {
                        val context: Any = activity
                        // Picks the GlideRequestFactory.with overload by the runtime type of
                        // baseActivity. The first matching branch wins, so an activity takes the
                        // FragmentActivity or Activity branch.
                        val contextRequest = when (context) {
                            is FragmentActivity -> GlideRequestFactory.with(context)
                            is Activity -> GlideRequestFactory.with(context)
                            is Fragment -> GlideRequestFactory.with(context)
                            is Context -> GlideRequestFactory.with(context)
                            is android.app.Fragment -> GlideRequestFactory.with(context)
                            is View -> GlideRequestFactory.with(context)
                            else -> null
                        }
                        if (contextRequest != null) {
                            // A URL ending in ".gif" is requested as a GIF, and any other URL as a
                            // drawable.
                            val glideRequest = if (url.endsWith(".gif")) {
                                contextRequest.asGif()
                            } else {
                                contextRequest.asDrawable()
                            }
                            // The URL passes through refactorUrl a second time here.
                            val loadRequest = glideRequest.load(UrlUtils.refactorUrl(url))
                            // defaultImage is a drawable resource id, so the Int branch runs and
                            // the same placeholder is also used on error.
                            val placeholderRequest = if (defaultImage is Drawable) {
                                loadRequest.placeholder(defaultImage).error(defaultImage)
                            } else {
                                loadRequest.placeholder(defaultImage as Int).error(defaultImage)
                            }
                            // The scale type picks the transform: CENTER_INSIDE and FIT_CENTER map
                            // to the matching Glide transforms, MATRIX, FIT_XY, FIT_START, CENTER
                            // and FIT_END apply none, and CENTER_CROP or any other type crops.
                            val builder = when (imageView.scaleType) {
                                ImageView.ScaleType.CENTER_INSIDE -> placeholderRequest.centerInside()
                                ImageView.ScaleType.FIT_CENTER -> placeholderRequest.fitCenter()
                                ImageView.ScaleType.MATRIX,
                                ImageView.ScaleType.FIT_XY,
                                ImageView.ScaleType.FIT_START,
                                ImageView.ScaleType.CENTER,
                                ImageView.ScaleType.FIT_END -> placeholderRequest.dontTransform()
                                ImageView.ScaleType.CENTER_CROP -> placeholderRequest.centerCrop()
                                else -> placeholderRequest.centerCrop()
                            }
                            builder.into(imageView)
                        }
                    }
                    // The second view is shown only when there are at least two images. With
                    // exactly one, it is hidden.
                    if (imgUrls.size > 1) {
                        childBinding.commnetsGoodsImg2.isGone = false
                        // load the second photo the same way
                        val secondActivity = baseActivity
                        val secondUrl = UrlUtils.refactorUrl(imgUrls[1])
                        val secondImageView = childBinding.commnetsGoodsImg2
                        val secondDefaultImage: Any = R.drawable.placeholder
                        if (secondUrl != null && secondImageView != null && PictureUtil.isContextAlive(secondActivity)) {
                            val context: Any = secondActivity
                            val contextRequest = when (context) {
                                is FragmentActivity -> GlideRequestFactory.with(context)
                                is Activity -> GlideRequestFactory.with(context)
                                is Fragment -> GlideRequestFactory.with(context)
                                is Context -> GlideRequestFactory.with(context)
                                is android.app.Fragment -> GlideRequestFactory.with(context)
                                is View -> GlideRequestFactory.with(context)
                                else -> null
                            }
                            if (contextRequest != null) {
                                val glideRequest = if (secondUrl.endsWith(".gif")) {
                                    contextRequest.asGif()
                                } else {
                                    contextRequest.asDrawable()
                                }
                                val loadRequest = glideRequest.load(UrlUtils.refactorUrl(secondUrl))
                                val placeholderRequest = if (secondDefaultImage is Drawable) {
                                    loadRequest.placeholder(secondDefaultImage).error(secondDefaultImage)
                                } else {
                                    loadRequest.placeholder(secondDefaultImage as Int).error(secondDefaultImage)
                                }
                                val builder = when (secondImageView.scaleType) {
                                    ImageView.ScaleType.CENTER_INSIDE -> placeholderRequest.centerInside()
                                    ImageView.ScaleType.FIT_CENTER -> placeholderRequest.fitCenter()
                                    ImageView.ScaleType.MATRIX,
                                    ImageView.ScaleType.FIT_XY,
                                    ImageView.ScaleType.FIT_START,
                                    ImageView.ScaleType.CENTER,
                                    ImageView.ScaleType.FIT_END -> placeholderRequest.dontTransform()
                                    ImageView.ScaleType.CENTER_CROP -> placeholderRequest.centerCrop()
                                    else -> placeholderRequest.centerCrop()
                                }
                                builder.into(secondImageView)
                            }
                        }
                    } else {
                        childBinding.commnetsGoodsImg2.isGone = true
                    }
                } else {
                    // An empty list hides both photo views, but click listeners are still attached
                    // below.
                    childBinding.photo.isGone = true
                    childBinding.commnetsGoodsImg2.isGone = true
                }

                // Any exception while creating or attaching the photo listeners is ignored, so the
                // rest of the row still binds.
                try {
                    childBinding.photo.setOnClickListener(FirstImageClickListener(this, childBinding, reviewBean))
                    childBinding.commnetsGoodsImg2.setOnClickListener(SecondImageClickListener(this, childBinding, reviewBean))
                } catch (e: Exception) {
                }
            }
            //time
            reviewBean.post_datetime?.let { time ->
                val fmt = SimpleDateFormat("dd/MM/yyyy")
                try {
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)
                    val postDate = Date(date.time)
                    childBinding.time.text = fmt.format(postDate)
                } catch (e: Exception) {
                    ThrowableLogger.printIfDebug(e)
                }
            }

            // 点击意见查看更多评论
            childBinding.root.setOnClickListener(CommentItemClickListener(this))
        }
    }
    // Rows stack vertically. With nested scrolling off, the list moves with the page's outer
    // scroll instead of scrolling on its own.
    commentBinding.commentsRecyclerview.layoutManager = LinearLayoutManager(baseActivity)
    commentBinding.commentsRecyclerview.isNestedScrollingEnabled = false
    commentBinding.commentsRecyclerview.adapter = adp

    //review
    fragment.freebiesPageInfo?.let {
        val reviewCount = it.getReviewCount()
        // Counts above 1000 are capped in the label: 1500 shows "(1000+)" and 42 shows "(42)".
        // Locale.US keeps the format independent of the device locale.
        val text = if (reviewCount > 1000) "1000+" else reviewCount.toString()
        commentBinding.reviewsCount.text = String.format(Locale.US, "(%s)", text)
        commentBinding.commnetsContainer.isGone = false
        // Show more is enabled only for more than three reviews, so a count of 3 leaves it off.
        this@decoratorComment.moduleData.isShowMore.set(reviewCount > 3)
    }

    // 点击意见查看更多评论
    commentBinding.storeMoreText.setOnClickListener(ShowMoreClickListener(this))
}
