/*
 * Fills the review section of the product detail page from the fragment view model's review
 * LiveData. decoratorReview ties the review binding to the detail module and registers a single
 * observer. That observer either collapses the section through reviewItemHeightOb or shows it and
 * calls setUI. setUI fills the comment tag list, which reuses its adapter after the first call,
 * and the review count title. It also puts a new QuickAdp of review rows into commentRecyclerview.
 * Each row masks the user name, colours the avatar background, reformats the post time, chooses
 * original or translated text and sends an impression event.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.ItemGoodsDetailCommentV5Binding
import com.ixviria.android.databinding.ItemGoodsDetailReviewV5Binding
import com.ixviria.android.model.businessobj.ReviewListData
import com.ixviria.android.module.goods.comment.CommentTagAdapter
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.ixviria.android.view.recyclerspacing.DividerItemDecorationNoLast
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.BackgroundUtil
import unnamed.DisplayUtils
import com.vv.rootlib.log.ErrorLogger
import unnamed.NumberUtils
import unnamed.RatingUtils
import unnamed.RecyclerUtils
import unnamed.ResourceUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Does nothing unless the binding is the review layout's binding. detailModule is set on the
 * binding so the layout can read reviewItemHeightOb, which the observer below changes.
 */
fun GoodsDetailV5VideoDecorator.decoratorReview(reviewBinding: ViewDataBinding) {
    if (reviewBinding !is ItemGoodsDetailReviewV5Binding) {
        return
    }
    reviewBinding.detailData = detailModule
    val binding:ItemGoodsDetailReviewV5Binding = reviewBinding
    // A null result, a missing list or an empty list sets the height to 0, which hides the
    // section. Any other result sets WRAP_CONTENT first and then calls setUI to fill the views.
    val reviewObserver = Observer<ReviewListData?> {
        if (it != null) {
            val list = it.data
            if (list == null || list.data.isNullOrEmpty()){
                detailModule.reviewItemHeightOb.set(0)
                return@Observer
            }
            detailModule.reviewItemHeightOb.set(ViewGroup.LayoutParams.WRAP_CONTENT)
            setUI(binding, it)
        } else {
            detailModule.reviewItemHeightOb.set(0)
        }
    }
    // The observer is kept as the root's tag so it is registered only once per binding
    if (binding.root.tag !is Observer<*>) {
        binding.root.tag = reviewObserver
        // The fragment is the lifecycle owner, so LiveData delivers updates only while the
        // fragment is active and drops the observer when it is destroyed.
        fragment.viewModel.reviewListLiveData.observe(fragment, reviewObserver)
    }
}

private fun GoodsDetailV5VideoDecorator.setUI(
    binding: ItemGoodsDetailReviewV5Binding,
    commentData: ReviewListData
){
    val context = fragment.hostActivity
    val reviewListData = commentData.data

    // Repeats the observer's empty check, so direct calls with an empty list change no view.
    if (reviewListData == null || reviewListData.data.isNullOrEmpty()) {
        return
    }
    var commentTags = commentData.commentTags
    // The total arrives as a string and is parsed here. The title is only rewritten when the count
    // is above 0. For example, a total of "12" appends "(12)" to the reviews title string.
    val commentCount = NumberUtils.parseLong(reviewListData.total)

    if (commentTags != null && !commentTags.comment_tag.isNullOrEmpty()) {
        binding.commentTags = commentTags
        // The tag adapter is created only on the first call. Later calls submit the new tag list
        // to the existing adapter. Tapping a tag opens the review list with the goods id, average
        // rating, total, the full tag list and the tapped tag's code.
        if (binding.tagRecyclerview.adapter !is CommentTagAdapter) {
            binding.tagRecyclerview.apply {
                RecyclerUtils.setNestedScroll(this, false)
                setHasFixedSize(true)
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                adapter = CommentTagAdapter(context) {
                    AppNavigator.openReviewList(context, fragment.virtualGoodsId,fragment.pageInfo?.product?.comment_avg_rating, reviewListData.total,commentTags?.comment_tag, it?.tag_code)
                }.apply {
                    submitList(commentTags?.comment_tag)
                }
            }
        } else {
            (binding.tagRecyclerview.adapter as CommentTagAdapter).apply {
                submitList(commentTags?.comment_tag)
            }
        }
    }

    binding.clickListener = clickListener3
    if (commentCount > 0) {
        binding.titleText.text = StringBuilder(ResourceUtils.getString(R.string.product_product_customer_reviews_title))
            .append("(")
            .append(commentCount)
            .append(")")
    }


    // A new QuickAdp is built on every setUI call and replaces the previous adapter.
    reviewListData.data?.let { data->
        val quickAdp =
            QuickAdp(
                context,
                layoutId = R.layout.item_goods_detail_comment_v5,
                
                items = data,
                onBinding = { bindingItem: ItemGoodsDetailCommentV5Binding, position, item,last->
                    if (item==null) return@QuickAdp
                    // Skip rebinding a view that already shows this review
                    if (bindingItem.userAvatarImg.tag == item) {
                        return@QuickAdp
                    }
                    bindingItem.userAvatarImg.tag = item

                    bindingItem.review = item
                    bindingItem.commentTv.maxLines = 3

                    val drawable = GradientDrawable()
                    drawable.cornerRadius = DisplayUtils.dp2px(20f).toFloat()
                    // Avatar background colour is picked from the nickname's first character, or at random
                    val sum = if (!TextUtils.isEmpty(item!!.nick)){
                        // Uses the first character's code modulo 5, for example "Bob": 'B' is 66,
                        // 66 % 5 = 1, which selects bgColors[1]. An index outside the colour array
                        // falls back to 0.
                        item!!.nick ?.get(0)?.code?.rem(5)?:0
                    }else{
                        (Math.random()*5).toInt()
                    }

                    val bgColors = context.resources.getStringArray(R.array.goods_detail_review_bg)
                    drawable.setColor(
                        Color.parseColor(bgColors[if (sum in 0 until bgColors.size) sum else 0])
                    )
                    drawable.setSize(DisplayUtils.dp2px(40f), DisplayUtils.dp2px(40f))
                    BackgroundUtil.setBackground(bindingItem.userAvatarImg, drawable)
                    PictureUtil.loadImage(bindingItem.root.context, item!!.avatar_url, null, bindingItem.avatarImg)
                    var userNameText = ""
                    if (!TextUtils.isEmpty(item!!.nick)) {
                        // The nick is used first and the email second. If both are empty the name
                        // stays "".
                        userNameText = item!!.nick!!
                    } else if (!TextUtils.isEmpty(item!!.user_email)) {
                        userNameText = item!!.user_email!!
                    }
                    // Only the first and last characters of the user name are shown
                    if (userNameText.length >= 2) {
                        // "Alice" becomes "A***e". A one-character or empty name is shown
                        // unchanged.
                        bindingItem.userNameTv.text = userNameText.substring(0, 1) + "***" + userNameText.substring(userNameText.length - 1)
                    } else {
                        bindingItem.userNameTv.text = userNameText
                    }
                    var texts = StringBuilder()
                    val size: Int = if (item?.chosen_style != null) item?.chosen_style!!.size else 0
                    item?.chosen_style?.forEachIndexed { index, chosenStyleBean ->
                        texts.append(chosenStyleBean)
                        // The separator goes between entries but not after the last one, so
                        // ["Red", "M"] becomes "Red | M".
                        if (index != size - 1) texts.append(" | ")
                    }
                    bindingItem.colorSizeTv.text = texts.toString()

                    item!!.post_datetime?.let {
                        // post_datetime is read as "yyyy-MM-dd HH:mm:ss" and shown as
                        // "dd/MM/yyyy". If parsing throws, the exception is logged and timeTv
                        // keeps its previous text.
                        val format = SimpleDateFormat("dd/MM/yyyy")
                        try {
                            val parse: Date? =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it?:"")
                            val timeStr = Date(parse!!.time)
                            bindingItem.timeTv.text = format.format(timeStr)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    bindingItem.ratingbar.apply {
                        RatingUtils.setRating(this , item?.rating)
                    }
                    bindingItem.root.setOnClickListener {
                        // A tap anywhere on a row goes to the same onReviewClick handler that the
                        // section uses, not to a per-review handler.
                        clickListener3.onReviewClick()
                    }

                    if(item!!.translation.isNullOrEmpty()){
                        // Clearing the text as well as hiding the block stops a reused row from
                        // keeping an earlier review's translation.
                        bindingItem.clTranslation.visibility = View.GONE
                        bindingItem.tvTranslationText.text = ""
                    }else{
                        bindingItem.clTranslation.visibility = View.VISIBLE
                        bindingItem.tvTranslationText.text = item?.translation
                        bindingItem.translate.isClickable = false
                    }

                    if(item!!.is_translated == 1){
                        // Only an is_translated value of 1 shows comment_translation with the
                        // translated marker. Every other value shows the original comment and
                        // hides the marker.
                        bindingItem.commentTv.text = item!!.comment_translation
                        bindingItem.tvTranslated.visibility = View.VISIBLE
                    }else{
                        bindingItem.commentTv.text = item!!.comment
                        bindingItem.tvTranslated.visibility = View.GONE
                    }

                    bindingItem.recyclerView.visibility = View.GONE
                    SnowPointUtil
                        .singleImpressionBuilder("product_detail")
                        .setElementName("single_review")
                        .setElementType(if (item.is_translated==1) "translated" else "original")
                        .setElementId(fragment.virtualGoodsId)
                        .setElementPosition(position + 1)
                        .setListType("/detail_review_list")
                        .setExtra(
                            hashMapOf(
                                "translation" to item.is_translated.toString()
                            )
                        )
                        .track()

                },
            )
        binding.commentRecyclerview.apply {
            // The rows scroll vertically through a LinearLayoutManager that is not reversed.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = quickAdp
            // The rows are separated by the 0.5 dp dividing-line drawable, drawn through
            // DividerItemDecorationNoLast.
            addItemDecoration(
                DividerItemDecorationNoLast(
                    context,
                    RecyclerView.VERTICAL
                ).apply {
                    setDrawable(ResourceUtils.getResDrawable(R.drawable.drawable_dividing_line_0_5_e5e5e5))
                }
            )
        }

    }
}
