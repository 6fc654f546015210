/*
 * Screen for writing a review of one ordered product. It collects three star ratings, free text,
 * one selectable tag chip and up to three photos. readIntentExtras fills recId and goodsInfo, and
 * restoreDraft then reloads any unsent draft stored under the user id and recId. On submit, photos
 * are uploaded first: the presenter calls back onImagesUploaded, which sends the review; with no
 * photos the review is sent directly. onSubmitResult clears the draft and closes on success, and
 * finish saves a draft on every other exit.
 */
package com.ixviria.android.module.order.review

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.base.photo.BasePhotoAty
import com.ixviria.android.base.photo.BasePhotoAtyPresenterImpl
import com.ixviria.android.base.photo.CropType
import com.ixviria.android.databinding.ActivityWriteReviewV2Binding
import com.ixviria.android.databinding.ItemGoodsTagBinding
import com.ixviria.android.databinding.ItemUploadPhotoV2Binding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.CommentTag
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.ResultBean
import com.ixviria.android.model.businessobj.ReviewCache
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.view.SimpleRatingBar
import com.ixviria.android.view.recyclerspacing.SpaceGridItemDecoration
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.rootlib.utils.KeyboardUtils
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.io.File
import unnamed.AppNavigator
import unnamed.DimenUtil
import unnamed.JsonSerializer
import unnamed.UserSession
import unnamed.GlideApp
import unnamed.HelpCenterManager
import unnamed.Logger2
import unnamed.PhotoConfig
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.SnowplowEvent
import unnamed.TrackingHelper2
import unnamed.WriteReviewView

/**
 * 写评价页
 * */
@Route(path = "/activity/writeReview")
class WriteReviewAty :
    BasePhotoAty<ActivityWriteReviewV2Binding>(),
    View.OnClickListener,
    WriteReviewView,
    View.OnTouchListener {
    /**
     * Created in doTransaction. Upload, submit and tag-fetch results come back through the
     * WriteReviewView callbacks on this activity.
     */
    private var presenter: WriteReviewPresenter? = null
    /**
     * Slot in mListData where the next selected image goes. It is set only when the user taps an
     * empty "add photo" slot.
     */
    private var photoIndex = 0
    /**
     * Filled as a side effect of binding the tag item at tagIndex, and sent with the review. It
     * stays null if no tags have been bound.
     */
    private var tagCode: String? = null
    /**
     * Set just before finish on a successful submit, so finish() does not write the sent review
     * back as a draft.
     */
    private var reviewSubmitted = false
    /**
     * Position of the selected tag. It defaults to 0 so the first tag starts selected, and it may
     * be overwritten by restoreDraft before the tags arrive.
     */
    private var tagIndex = 0
    private var goodsInfo: OrderGoodsInfo? = null
    private var orderSn: String? = null
    private var shippingAddress: ShippingAddress? = null
    private var paymentMethod: String? = null
    /**
     * Cap on photo slots. When the last slot (index 2) is filled, it is replaced instead of
     * inserted, so the list holds three photos and no add slot.
     */
    private var maxPhotoCount = 3

    // 空字符串表示"添加照片"的位置
    private var mListData: ArrayList<String> = arrayListOf("")
    private var recId = ""
    private var virtualGoodsId = ""
    /**
     * Rebuilt on every submit click and reused by the success events in onSubmitResult, so both
     * events carry the same cat_id and pic values.
     */
    private var reportExtra = hashMapOf<String, String>()

    /**
     * Gives each slot its own capture and compress file names. For example, slot 1 uses
     * "pic1_request_capture.jpg", so photos in different slots do not overwrite each other's
     * files.
     */
    private fun setPhotoIndex(index: Int) {
        photoIndex = index
        val prefix = "pic" + photoIndex + "_"
        BasePhotoAtyPresenterImpl.setCaptureName(prefix + "request_capture.jpg")
        BasePhotoAtyPresenterImpl.setCompressName(prefix + "request_compress.jpg")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_write_review_v2
    }

    /**
     * Passes the "ReviewPic" sub-path, the "refund_" prefix and CropType.NONE to the photo base
     * class.
     */
    override fun getPhotoConfig() = PhotoConfig(
        true,
        File.separator + "ReviewPic",
        "refund_",
        CropType.NONE
    )

    /**
     * Maps each rating to a label by upper bound. 0 or less gives an empty label, up to 1 is very
     * poor, and above 4 is very good; for example, 3.5 falls through to "good". Every change also
     * rechecks the submit button style.
     */
    private fun bindRatingLabel(ratingBar: SimpleRatingBar, label: TextView) {
        ratingBar.setOnRatingChangedListener { _, rating ->
            when {
                rating <= 0f -> label.text = ""
                rating <= 1f -> label.setText(R.string.app_review_verypoor)
                rating <= 2f -> label.setText(R.string.app_review_poor)
                rating <= 3f -> label.setText(R.string.app_review_average)
                rating <= 4f -> label.setText(R.string.app_review_good)
                else -> label.setText(R.string.app_review_verygood)
            }
            refreshSubmitButton()
        }
    }

    /**
     * Must run after readIntentExtras, because the key needs recId. Ratings missing from the draft
     * default to 5 stars. Setting the text fires the TextWatcher, so the counter and button style
     * update too.
     */
    private fun restoreDraft() {
        val draft = PreferenceStore2.get("${UserSession.uid}_$recId", "") as String
        if (draft.isNotEmpty()) {
            val cache =
                GsonBuildUtils.getGson().fromJson(draft, ReviewCache::class.java)
            mBinding.productDescriptionRating.rating = cache.rating?.toFloat() ?: 5f
            mBinding.customerServiceRating.rating = cache.customer_star_level?.toFloat() ?: 5f
            mBinding.logisticsTransportationRating.rating = cache.tran_star_level?.toFloat() ?: 5f
            tagIndex = cache.tagIndex ?: 0
            mBinding.etWriteReview.setText(cache.notice ?: "")
            // Puts the cursor at the end of the restored text.
            mBinding.etWriteReview.setSelection(mBinding.etWriteReview.text.toString().length)
        }
    }

    /**
     * Ratings are stored truncated to whole stars, so a rating of 4.5 is saved as 4.
     */
    private fun saveDraft() {
        val cache = ReviewCache(
            mBinding.productDescriptionRating.rating.toInt(),
            tagIndex,
            mBinding.etWriteReview.text?.toString(),
            mBinding.customerServiceRating.rating.toInt(), mBinding.logisticsTransportationRating.rating.toInt()
        )
        PreferenceStore2.put("${UserSession.uid}_$recId", GsonBuildUtils.toJson(cache))
    }

    /**
     * Order matters here: extras are read before anything uses goodsInfo or recId, and the
     * TextWatcher is attached before restoreDraft so the restored text updates the counter.
     */
    override fun doTransaction() {
        with(mBinding.titleBar) {
            val title = getString(R.string.app_orders_write_review)
            // The cart slot of the title bar is hidden, and its click opens the help center
            // instead.
            setTitleBarModule(object : TitleBarModule(title, isShowCart = false) {
                override fun cartClick(context: Context) {
                    HelpCenterManager.open(mContext)
                }
            })
            leftIcon.setImageResource(R.drawable.iv_back_icon)
        }
        readIntentExtras()
        // Asks the goods info for a 60dp by 60dp thumbnail before it is bound to the layout.
        goodsInfo?.convertThumb(ScreenUtils.dp2px(60f), ScreenUtils.dp2px(60f))
        mBinding.setGoodsInfo(goodsInfo)

        bindRatingLabel(mBinding.productDescriptionRating, mBinding.productDescriptionHint)
        bindRatingLabel(mBinding.customerServiceRating, mBinding.customerServiceHint)
        bindRatingLabel(mBinding.logisticsTransportationRating, mBinding.logisticsTransportationHint)

        // 显示商品属性
        var attr = ""
        // Joins the attribute values with ", ". For example, "Red" and "L" build "Red, L, ", and
        // the trailing two characters are then cut to give "Red, L".
        goodsInfo?.show_style?.forEach {
            attr = attr + it.value + ", "
        }
        if (attr.length > 2) {
            attr = attr.substring(0, attr.length - 2)
        }
        mBinding.sku.text = attr

        mBinding.tvSubmit.setOnClickListener(this)
        mBinding.etWriteReview.setOnTouchListener(this)

        mBinding.etWriteReview.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mBinding.lengthTv.text = "${it.toString().length}/3000"
                    refreshSubmitButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        restoreDraft()

        // Tags are fetched for virtualGoodsId and arrive later in updateGoodsTag. The grid is
        // first drawn with whatever mListData holds, normally just the add slot.
        presenter = WriteReviewPresenter(this)
        presenter!!.setView(this)
        presenter?.fetchCommentTags(virtualGoodsId)
        updateUpLoadPhotoView()

        AnalyticsAssistUtil.OrderSecondPage.order_review_show()
    }

    /**
     * Only switches the background between two styles. The submit click is still accepted either
     * way, and onClick repeats the checks and reports what is missing.
     */
    private fun refreshSubmitButton() {
        val ratingOk = mBinding.productDescriptionRating.rating >= 1f &&
                mBinding.customerServiceRating.rating >= 1f &&
                mBinding.logisticsTransportationRating.rating >= 1f
        val noticeOk = !mBinding.etWriteReview.text?.toString().isNullOrBlank()
        if (ratingOk && noticeOk) {
            mBinding.submitLayout.setBackgroundResource(R.drawable.submit_layout_bg_2)
        } else {
            mBinding.submitLayout.setBackgroundResource(R.drawable.submit_layout_bg)
        }
    }

    /**
     * While the review box has text to scroll, this stops the parent from taking the gesture so
     * the box scrolls its own text. It hands the gesture back on ACTION_UP. Returning false keeps
     * the EditText's normal touch handling.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v?.id == R.id.review_input) {
            if (isEditTextScrollable(mBinding.etWriteReview)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    /**
     * Compares the text layout height with the visible content height. For example, a layout of
     * 500, a view of 300 and padding of 20+20 give a visible height of 260 and a diff of 240.
     */
    private fun isEditTextScrollable(editText: EditText?): Boolean {
        if (editText == null) return false
        val scrollY: Int = editText.scrollY //当前已滚动距离
        val viewHeight: Int = editText.height
        val toPadding: Int = editText.compoundPaddingTop
        val bottomPadding: Int = editText.compoundPaddingBottom
        val layoutHeight: Int = editText.layout.height
        val diff: Int = layoutHeight - (viewHeight - toPadding - bottomPadding)
        // A diff of 0 means the text fits exactly. For shorter text the diff is negative, and both
        // checks below fail at scrollY 0.
        if (diff == 0) return false
        // True when the box is already scrolled down or has not yet reached the bottom. With a
        // diff of 240, a scrollY of 0 is true through the second check.
        return if (scrollY > 0 || scrollY < diff - 1) true else false
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(
            page_code = "write_review",
            autoPageViewType = true, betaV2Track = true
        )
    }

    /**
     * The three ratings are checked in order and only the first one under one star shows its
     * toast. Empty or blank text shows an inline notice instead of a toast.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_submit) {
            if (mBinding.productDescriptionRating.rating < 1f) {
                ToastUtil.showToast(R.string.app_review_toast1)
                return
            }
            if (mBinding.customerServiceRating.rating < 1f) {
                ToastUtil.showToast(R.string.app_review_toast2)
                return
            }
            if (mBinding.logisticsTransportationRating.rating < 1f) {
                ToastUtil.showToast(R.string.app_review_toast3)
                return
            }
            if (mBinding.etWriteReview.text?.toString().isNullOrBlank()) {
                mBinding.tvEmptyReviewNotice.visibility = View.VISIBLE
                return
            }
            // Only real paths are collected; the empty add-slot entry is skipped.
            var files: MutableList<File> = mutableListOf()
            mListData.forEach {
                if (!TextUtils.isEmpty(it)) {
                    files.add(File(it))
                }
            }
            // With photos, submission continues in onImagesUploaded after the upload. Without
            // photos, it submits now with an empty image string.
            if (files.isNotEmpty()) {
                presenter?.uploadImages(files)
            } else {
                showLoading(true)
                val rating = mBinding.customerServiceRating
                val tranSatify = mBinding.logisticsTransportationRating
                presenter?.submitReview(
                    recId, mBinding.etWriteReview.text.toString(),
                    mBinding.productDescriptionRating.rating.toInt(),
                    "", tagCode, rating.rating.toInt(), tranSatify.rating.toInt(), goodsInfo
                )
            }

            // 提交点击
            AnalyticsAssistUtil.OrderSecondPage.order_review_click()
            // The click events below are tracked after the request is dispatched, whatever its
            // outcome. pic records whether any photo was attached.
            reportExtra = hashMapOf()
            goodsInfo?.cat_id?.let {
                if (it.isNotEmpty()) {
                    reportExtra["cat_id"] = "$it"
                }
            }
            reportExtra["pic"] = if (files.isNotEmpty()) "1" else "0"
            SnowPointUtil.clickBuilder("write_review")
                .setElementName("writeReviewSubmit")
                .setElementId(goodsInfo?.order_sn ?: "")
                .setExtra(reportExtra).track()
            SnowplowEvent.Builder().apply {
                setEventName("click")
                setType("normal")
                setElementName("writeReviewSubmit")
                setElementId(goodsInfo?.order_sn)
                setExtra(JsonSerializer.serialize(reportExtra))
            }.build().track("write_review")
        }
    }

    /**
     * A null result is ignored. A false result is only tracked, and the page stays open with the
     * draft kept.
     */
    override fun onSubmitResult(result: ResultBean?) {
        result?.let {
            if (result.result) {
                ToastUtil.showToast(ResourceUtils.getString(R.string.app_order_details_review))
                TrackingHelper2.trackOrderAction(
                    "write_review", goodsInfo, shippingAddress,
                    "\u8bc4\u4ef7\u8ba2\u5355", orderSn, paymentMethod
                )

                SnowPointUtil.dataBuilder("write_review")
                    .setElementName("writeReviewSubmitSuccess")
                    .setElementId(goodsInfo?.order_sn ?: "")
                    .setExtra(reportExtra).track()

                SnowplowEvent.Builder().apply {
                    setEventName("data")
                    setElementName("writeReviewSubmitSuccess")
                    setElementId(goodsInfo?.order_sn)
                    setExtra(JsonSerializer.serialize(reportExtra))
                }.build().track("write_review")

                // 提交成功
                AnalyticsAssistUtil.OrderSecondPage.order_request_refund_success()
                // Must be set before finish(), because the overridden finish checks it to skip
                // saving the draft.
                reviewSubmitted = true
                PreferenceStore2.remove("${UserSession.uid}_$recId")
                setResult(Activity.RESULT_OK)
                finish()
                AppNavigator.openReviewSuccess(this)
            } else {
                // 提交失败
                AnalyticsAssistUtil.OrderSecondPage.order_review_fail()
            }
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.tvSubmit.visibility = View.GONE
        } else {
            mBinding.progressBar.visibility = View.GONE
            mBinding.tvSubmit.visibility = View.VISIBLE
        }
    }

    /**
     * Colors each digit character separately. For example, "Get 50 coins" wraps "5" and "0" in
     * their own font tags, and the string is then rendered as HTML.
     */
    override fun showCoinTips(tips: String?) {
        tips?.let {
            val sb = StringBuilder()
            for (c in it) {
                if (Character.isDigit(c)) {
                    sb.append("<font color=\"#fea03e\">" + c + "</font>")
                } else {
                    sb.append(c)
                }
            }
            mBinding.coinTip.text = Html.fromHtml(sb.toString())
        }
    }

    // 选择照片
    override fun onImageSelected(file: File) {
        val status = Environment.getExternalStorageState()
        if (status == Environment.MEDIA_MOUNTED) {
            if (file.exists()) {
                // In the last slot the add entry is replaced. Anywhere else the path is inserted
                // at the tapped position, pushing the add entry right: [""] becomes ["a", ""].
                if (photoIndex == maxPhotoCount - 1) {
                    mListData[photoIndex] = file.path
                } else {
                    mListData.add(photoIndex, file.path)
                }
                updateUpLoadPhotoView()
            } else {
                Logger2.d(javaClass.simpleName, "no file")
            }
        } else {
            Logger2.d(javaClass.simpleName, "no SD card")
        }
    }

    /**
     * The first call builds the adapter over mListData with a 5-column grid. Later calls refill
     * the existing adapter's items from mListData and redraw them all.
     */
    private fun updateUpLoadPhotoView() {
        if (mBinding.photoRecyclerview.adapter == null) {
            val adp = QuickAdp<String, ItemUploadPhotoV2Binding>(
                this,
                R.layout.item_upload_photo_v2,
                mListData
            ) { binding, position, path, _ ->
                if (path.isNullOrEmpty()) {
                    // An empty entry is the add slot: it shows the placeholder icon and has no
                    // delete badge.
                    binding.badgeImage.visibility = View.GONE
                    binding.photoImage.setImageResource(R.drawable.iv_photo_icon)
                } else {
                    binding.badgeImage.visibility = View.VISIBLE
                    // Caching is turned off, so a file reused under the same per-slot name is read
                    // again from disk.
                    GlideApp.with(this).load(path)
                        .override(binding.photoImage.width, binding.photoImage.height)
                        .transform(CenterCrop(), RoundedCorners(DimenUtil.dp2px(4)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.photoImage)
                }
                // Deleting the only entry resets it to an add slot. Deleting from a full list of
                // three photos removes the photo and appends a new add slot. Any other case simply
                // removes the entry.
                binding.badgeImage.setOnClickListener {
                    if (mListData.size == 1) {
                        mListData[0] = ""
                        val photoAdp = mBinding.photoRecyclerview.adapter as QuickAdp<String, ItemUploadPhotoV2Binding>
                        photoAdp.items.clear()
                        photoAdp.items.addAll(mListData)
                        photoAdp.notifyDataSetChanged()
                    } else if (mListData.size == maxPhotoCount && !mListData.contains("")) {
                        (mBinding.photoRecyclerview.adapter as QuickAdp<String, ItemUploadPhotoV2Binding>).removeItem(position)
                        mListData.removeAt(position)
                        (mBinding.photoRecyclerview.adapter as QuickAdp<String, ItemUploadPhotoV2Binding>).addItem("")
                        mListData.add("")
                    } else {
                        (mBinding.photoRecyclerview.adapter as QuickAdp<String, ItemUploadPhotoV2Binding>).removeItem(position)
                        mListData.removeAt(position)
                    }
                }
                // Taps on a photo do nothing; only the add slot opens the picker, after recording
                // the slot and hiding the keyboard.
                binding.photoImage.setOnClickListener {
                    // 只有"添加照片"位置才打开选图
                    if (path.isNullOrEmpty()) {
                        setPhotoIndex(position)
                        KeyboardUtils.hideSoftInput(this)
                        photoPresenter.showPhotoDialog(0)
                    }
                }
            }
            // Five columns fit the at most three photo slots in one row.
            mBinding.photoRecyclerview.layoutManager =
                GridLayoutManager(this, 5)
            mBinding.photoRecyclerview.addItemDecoration(
                SpaceGridItemDecoration(mContext, 0f, 0f)
            )
            mBinding.photoRecyclerview.adapter = adp
        } else {
            val adp = mBinding.photoRecyclerview.adapter as QuickAdp<String, ItemUploadPhotoV2Binding>
            adp.items.clear()
            adp.items.addAll(mListData)
            adp.notifyDataSetChanged()
        }
    }

    /**
     * Called with the fetched tags. The list is made visible and a fresh horizontal adapter is
     * attached each time.
     */
    override fun updateGoodsTag(goodsTags: MutableList<CommentTag>) {
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        var adapter: QuickAdp<CommentTag, ItemGoodsTagBinding>? = null
        // Declared first as null so the click lambda below can refer to the adapter being built.
        adapter = QuickAdp<CommentTag, ItemGoodsTagBinding>(
            this,
            R.layout.item_goods_tag,
            goodsTags
        ) { binding, position, tag, _ ->
            if (tagIndex == position) {
                // tagCode follows the highlighted item, so it changes only when the item at
                // tagIndex is bound.
                tagCode = tag?.tag_code
                binding.tagView.setBackgroundResource(R.drawable.tag_tv_bg_2)
                binding.tagView.setTextColor(mContext.resources.getColor(R.color.tag_tv_color))
            } else {
                binding.tagView.setBackgroundResource(R.drawable.tag_tv_bg)
                binding.tagView.setTextColor(ResourceUtils.getColor(R.color.cart_info_color))
            }
            // Text and click listener are reset only when the view holds a different tag object.
            // The listener keeps the position it was set with, and a click rebinds every item so
            // the highlight moves.
            if (binding.tagView.tag !== tag) {
                binding.tagView.tag = tag
                binding.tagView.text = tag?.tag_content
                binding.tagView.setOnClickListener {
                    tagIndex = position
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * A null upload result is ignored. The uploaded paths are sent to submitReview as a JSON array
     * string.
     */
    override fun onImagesUploaded(beanUrls: UploadedBean?) {
        beanUrls?.let {
            Logger2.d(javaClass.simpleName, beanUrls.toString())
            val imagePathArr = GsonBuildUtils.toJson(beanUrls.image_path_arr)
            val rating = mBinding.customerServiceRating
            val tranSatify = mBinding.logisticsTransportationRating
            presenter?.submitReview(
                recId, mBinding.etWriteReview.text.toString(),
                mBinding.productDescriptionRating.rating.toInt(),
                imagePathArr, tagCode, rating.rating.toInt(), tranSatify.rating.toInt(), goodsInfo
            )
        }
    }

    // 商品评价参数读取
    private fun readIntentExtras() {
        // Missing extras become empty strings or null. Blank IDs are filled from the serialized
        // goods info afterwards.
        recId = intent?.getStringExtra("rec_id") ?: ""
        virtualGoodsId = intent?.getStringExtra("virtual_goods_id") ?: ""
        orderSn = intent?.getStringExtra("order_sn")
        shippingAddress = intent?.getParcelableExtra("shipping_address")
        paymentMethod = intent?.getStringExtra("payment_method")
        intent?.apply {
            val data = this.getSerializableExtra("order_goods")
            data?.let {
                goodsInfo = it as OrderGoodsInfo
            }
        }
        // Falls back to the goods info only when the extra was absent or empty.
        if (recId.isEmpty())
            recId = goodsInfo?.rec_id ?: ""
        if (virtualGoodsId.isEmpty()) {
            goodsInfo?.let {
                virtualGoodsId = it.virtual_goods_id.toString()
            }
        }
    }

    /**
     * Every call to finish except the one after a successful submit stores the current ratings,
     * tag and text as a draft for this user and recId.
     */
    override fun finish() {
        super.finish()
        if (!reviewSubmitted) {
            saveDraft()
        }
    }
}
