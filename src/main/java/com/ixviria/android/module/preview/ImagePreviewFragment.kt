/*
 * Shows a full-screen dialog that pages through product images in a ViewPager2, built from either
 * a plain URL list or a goods detail object passed in the arguments. Each page change publishes
 * the page's image id into the activity-scoped StyleViewModel's imageSelection field. A callback
 * registered on that same field scrolls the color tag list and updates which tags are checked, so
 * the pager and the color tags follow each other. Tapping a color tag moves the pager to the
 * matching gallery image. Dragging fades the background and can dismiss the dialog; both dismiss
 * and view teardown remove the callback and show the system bars again.
 */
package com.ixviria.android.module.preview

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.gyf.barlibrary.BarHide
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentImagePreviewGalleryBinding
import com.ixviria.android.extensions.view.setViewPager2Item
import com.ixviria.android.extensions.view.setViewPagerItem
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.StyleValue
import com.ixviria.android.module.goods.detail.common.ImgIdChangeType
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v4.GoodsDetailFragment
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.OnDragChangeListener
import unnamed.ThrowableLogger
import unnamed.getIntFromBundle
import unnamed.getStringFromBundle
import com.gyf.barlibrary.ImmersionBar

/**
 * 商品图片浏览器
 *
 */
class ImagePreviewFragment : BaseCenterDialog<FragmentImagePreviewGalleryBinding>() {
    companion object Factory {
        private const val CURRENT_INDEX = "current_index"
        private const val IMAGE_URLS = "image_urls"
        private const val GOODS_DETAIL_DATA_TAG = "goods_detail_data_tag"
        private const val IMAGE_PREVIEW_TYPE_TAG = "image_preview_type_tag"

        /**
         * The current "index" is stored as a URL string, not a number; initView looks up its
         * position in imageUrls.
         */
        fun createForImageUrls(
            currentIndexImageUrl: String?,
            imageUrls: ArrayList<String>,
            imageType: ImagePreviewType = ImagePreviewType.NORMAL
        ): ImagePreviewFragment {
            return ImagePreviewFragment().apply {
                arguments = bundleOf(
                    CURRENT_INDEX to currentIndexImageUrl,
                    IMAGE_URLS to imageUrls,
                    IMAGE_PREVIEW_TYPE_TAG to imageType.ordinal
                )
            }
        }

        /**
         * No URL list is stored here, so initView builds the pages from goods_gallery; the preview
         * type key is not set by this factory.
         */
        fun createForGoodsDetail(
            currentIndexImageUrl: String?,
            goodsDetailPageInfo: GoodsDetailPageInfo?
        ): ImagePreviewFragment {
            return ImagePreviewFragment().apply {
                arguments = bundleOf(
                    CURRENT_INDEX to currentIndexImageUrl,
                    GOODS_DETAIL_DATA_TAG to goodsDetailPageInfo
                )
            }
        }
    }

    private val imageUrls = ArrayList<String>()
    private val styleViewModel: StyleViewModel by activityViewModels()
    private var goodsDetailPageInfo: GoodsDetailPageInfo? = null
    private var styleColorValues: ArrayList<StyleValue>? = null
    /**
     * Created once and reused, so the instance added in initView is the same one removed in
     * restoreStatusBar.
     */
    private val colorTagSelectedListener by lazy {
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The sender is expected to hold a Pair of image id and change type; anything else
                // gives a null pair, and the id becomes the string "null".
                val pair = (sender as? ObservableField<*>)?.get() as? Pair<*, *>
                val selectColorTagImgId = pair?.first.toString()

                // The color list scrolls for every change source, including this dialog's own
                // pager, before the early returns below.
                goodsDetailPageInfo?.styleColorValueMap?.get(selectColorTagImgId)?.colorIndex
                    ?.let {
                        mBinding.colorRecyclerView.scrollToPosition(it.toInt())
                    }

                // Changes marked as coming from the preview color tags leave the checked states as
                // they are.
                if (pair?.second == ImgIdChangeType.ImagePreviewColorTag) {
                    return
                }

                // Skips the work when the first checked value already has the selected image id.
                if (styleColorValues?.firstOrNull { it.checked.get() }?.img_id == selectColorTagImgId) {
                    return
                }

                // Check only the first style value matching the selected image id
                var findSelect = false
                // Example: img ids [a, b, a] with a selected check index 0 and uncheck indexes 1
                // and 2.
                styleColorValues?.forEach { styleValue ->
                    if (!findSelect && styleValue.img_id == selectColorTagImgId) {
                        findSelect = true
                        styleValue.checked.set(true)
                    } else {
                        styleValue.checked.set(false)
                    }
                }
            }
        }
    }

    override fun getLayoutId2(): Int = R.layout.fragment_image_preview_gallery

    override fun getStyleRes(): Int = R.style.ThemeOverlay_VOVA_Dialog_ImagePreview

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    @SuppressLint("SetTextI18n")
    override fun initView(dialogView: View) {
        // Goods detail mode depends on any GoodsDetailFragment being in the activity's fragment
        // manager, not on which factory built this dialog.
        val isGoodsDetail =
            activity?.supportFragmentManager?.fragments?.firstOrNull { it is GoodsDetailFragment } != null
        mBinding.tvStyleValue.isVisible = isGoodsDetail
        dialog?.setCanceledOnTouchOutside(false)
        val currentIndexImageUrl = arguments.getStringFromBundle(CURRENT_INDEX)
        val imageUrlsList = arguments?.getStringArrayList(IMAGE_URLS)
        goodsDetailPageInfo = arguments?.getParcelable<GoodsDetailPageInfo?>(GOODS_DETAIL_DATA_TAG)
        styleColorValues = goodsDetailPageInfo?.styleColorValueList
        val goodsGalleryList = goodsDetailPageInfo?.goods_gallery
        // A URL list, when present, takes precedence over the goods gallery.
        if (imageUrlsList != null) {
            imageUrls.addAll(imageUrlsList)
        } else {
            goodsGalleryList?.forEach {
                imageUrls.add(it.img_full_url)
            }
        }

        // With no images there is nothing to page, so the dialog closes before any adapter is set.
        if (imageUrls.isEmpty()) {
            dismiss()
            return
        }
        mBinding.viewPager.adapter = GalleryAdapter(
            this,
            imageUrls,
            ImagePreviewType.values()[arguments.getIntFromBundle(IMAGE_PREVIEW_TYPE_TAG)]
        )
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page position indexes the gallery list; a position outside it yields an
                // empty id, which is still published.
                val img_id = goodsGalleryList?.getOrNull(position)?.img_id ?: ""
                updateIndexText(position)
                // Tagging the change as Banner lets colorTagSelectedListener go on to update the
                // checked tags.
                styleViewModel.imageSelection.set(
                    img_id to ImgIdChangeType.ImagePreviewBanner
                )
                if (isGoodsDetail) {
                    // The label shows value_language of the style whose img_id matches, or null
                    // when none matches.
                    styleColorValues?.takeIf { it.isNotEmpty() }?.run {
                        mBinding.tvStyleValue.text =
                            styleColorValues?.firstOrNull { it.img_id == img_id }?.value_language
                    }
                }
            }
        })
        // Listens to the same field the pager writes to; restoreStatusBar removes it.
        styleViewModel.imageSelection.addOnPropertyChangedCallback(colorTagSelectedListener)
        mBinding.dragLayout.setOnDragChangeListener(object : OnDragChangeListener {
            override fun onDragChanged(dy: Int, scale: Float, fraction: Float) {
                // Fraction 0 keeps the background opaque; 0.3 gives alpha 0.7, and 1 makes it
                // fully transparent.
                mBinding.viewBg.alpha = (1f - fraction)
            }

            override fun onDragDismiss() {
                dismiss()
            }
        })

        // The color tag list is shown only when there is at least one style value; otherwise it is
        // hidden.
        styleColorValues?.takeIf { it.isNotEmpty() }?.run {
            mBinding.colorRecyclerView.isVisible = true
            mBinding.colorRecyclerView.adapter = GalleryTagColorAdapter(
                isGoodsDetail,
                styleColorValues,
                itemClick = {
                    styleColorValues?.forEach {
                        it.checked.set(false)
                    }
                    it?.checked?.set(true)

                    it?.img_id?.let {
                        selectImgId ->
                        goodsGalleryList?.let {
                            // indexOfFirst returns -1 when no gallery image has the tapped tag's
                            // img_id.
                            val index = it.indexOfFirst {
                                imgInfo ->
                                imgInfo.img_id == selectImgId
                            }
                            mBinding.viewPager.setViewPager2Item(index)
                        }
                    }
                }
            )
        } ?: kotlin.run {
            mBinding.colorRecyclerView.isVisible = false
        }

        // Opens on the position of the URL given at creation, or -1 when it is not in the list.
        mBinding.viewPager
            .setViewPager2Item(
                imageUrls.indexOfFirst { it == currentIndexImageUrl },
                false
            )
        // The close button records a tracking click before dismissing.
        mBinding.imageView.setOnClickListener {
            SnowPointUtil.clickBuilder("product_reviews")
                .setElementName("TopBack")
                .setExtra(hashMapOf("list_uri" to "product_reviews"))
                .track()
            dismiss()
        }
        // A single image hides the counter but keeps its space in the layout.
        if (imageUrls.size < 2) {
            mBinding.tvIndex.isInvisible = true
        }
    }

    /**
     * The bars are hidden only once the view exists, and they are shown again in restoreStatusBar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hide the system bars while previewing
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun onDestroyView() {
        restoreStatusBar()
        super.onDestroyView()
    }

    /**
     * Runs from both dismiss and onDestroyView, so it can run twice; any exception is only logged.
     */
    private fun restoreStatusBar() {
        try {
            styleViewModel.imageSelection.removeOnPropertyChangedCallback(colorTagSelectedListener)
            ImmersionBar.with(attachedActivity)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    override fun dismiss() {
        restoreStatusBar()
        super.dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun updateIndexText(position: Int) {
        // Example: position 2 with 5 images gives "3/5", and only the "3" before the slash is bold
        // at 17dp.
        SpannableString("${position + 1}/${imageUrls.size}").apply {
            val indexOf = this.indexOf('/')
            setSpan(AbsoluteSizeSpan(17, true), 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvIndex.text = this
        }
    }
}
