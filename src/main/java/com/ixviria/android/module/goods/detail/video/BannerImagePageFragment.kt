/*
 * Shows one image page of a goods-detail banner and opens a full-screen preview when it is tapped.
 * newInstance stores the page position in the arguments, and gallery is a public field that must
 * be set before initViews for any image to load. initViews also reads the page info of a
 * GoodsDetailV5VideoFragment parent. The placeholder comes from a cached smaller thumbnail found
 * by findCachedImage, or else from a default drawable. Taps reach ProductPictureClickListener,
 * whose onClick hands the work to an aspect that runs trackPictureClick.
 */
package com.ixviria.android.module.goods.detail.video

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentBannerImagePageBinding
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsGallery
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment
import com.ixviria.android.module.preview.ImagePreviewFragment
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import java.io.File
import org.aspectj.lang.JoinPoint
import unnamed.AppUtils2
import unnamed.CacheUtils
import unnamed.ClickAdviceClosure2
import unnamed.DrawableUtils
import unnamed.GlideProvider
import unnamed.ImageCacheConfig
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.getIntFromBundle

class BannerImagePageFragment : BaseFragment<FragmentBannerImagePageBinding>() {

    private val layoutRes: Int
        get() = R.layout.fragment_banner_image_page

    var gallery: GoodsGallery? = null

    companion object {
        fun newInstance(position: Int): BannerImagePageFragment {
            val fm = BannerImagePageFragment()
            // The key "parent_position" must match the one initViews reads back.
            fm.arguments = bundleOf("parent_position" to position)
            return fm
        }
    }

    override fun getLayoutId() = layoutRes

    override fun initViews() {
        val position = arguments.getIntFromBundle("parent_position")
        // If the parent is not a GoodsDetailV5VideoFragment, data is null, no tag image is shown,
        // and taps do nothing.
        val parent = parentFragment as? GoodsDetailV5VideoFragment
        val data = parent?.pageInfo

        val imgFullUrl = gallery?.img_full_url
        // A cached thumbnail File is preferred; without one the placeholder is an Int resource id,
        // which the when below handles separately.
        val placeHolder: Any = findCachedImage(imgFullUrl) ?: R.drawable.bg_goods_detail_media_default
        val imageView = mBinding.ivSurface
        // The request is sized to a square of screen width by screen width.
        val size = intArrayOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth())

        if (imgFullUrl != null && imageView != null && PictureUtil.isContextAlive(this)) {
            val context: Any = this
            val requestManager = when (context) {
                is FragmentActivity -> GlideProvider.with(context)
                is Activity -> GlideProvider.with(context)
                else -> GlideProvider.with(this)
            }
            if (requestManager != null) {
                // The check is a plain suffix test, so GIF decoding is used only when the url ends
                // exactly in ".gif".
                val isGif = imgFullUrl.endsWith(".gif")
                val request = (if (isGif) requestManager.asGif() else requestManager.asDrawable()).run {
                    load(UrlUtils.refactorUrl(imgFullUrl)).let {
                        when(placeHolder) {
                            is File -> {
                                // The cached file is decoded and used as both placeholder and
                                // error image; if decoding yields null, the request keeps no
                                // placeholder at all.
                                val drawable = DrawableUtils.instance.loadBitmapDrawable(placeHolder)
                                return@let drawable?.let { d ->
                                    it.placeholder(d).error(d)
                                } ?: it
                            }
                            is Drawable -> it.placeholder(placeHolder).error(placeHolder)
                            is Int -> it.placeholder(placeHolder).error(placeHolder)
                            else -> it
                        }
                    }.let {
                        // Maps the view's scale type to a Glide transform: only CENTER_CROP,
                        // CENTER_INSIDE and FIT_CENTER get one, and an unmatched type falls back
                        // to centerCrop.
                        when(imageView.scaleType) {
                            ImageView.ScaleType.CENTER -> it.dontTransform()
                            ImageView.ScaleType.CENTER_CROP -> it.centerCrop()
                            ImageView.ScaleType.CENTER_INSIDE -> it.centerInside()
                            ImageView.ScaleType.FIT_CENTER -> it.fitCenter()
                            ImageView.ScaleType.FIT_END -> it.dontTransform()
                            ImageView.ScaleType.FIT_START -> it.dontTransform()
                            ImageView.ScaleType.FIT_XY -> it.dontTransform()
                            ImageView.ScaleType.MATRIX -> it.dontTransform()
                            else -> it.centerCrop()
                        }
                    }
                }.override(size[0], size[1])
                request.into(imageView)
            }
        }

        mBinding.ivSurface.let {
            // The listener is attached even when no image was loaded; trackPictureClick then
            // returns early if info is null or has no gallery.
            it.setOnClickListener(ProductPictureClickListener(this, data, position))
        }

        val tagUrl = data?.promotion_activity_tag?.image_url
        // The promotion tag is drawn only on the first page (position 0), and only when its url is
        // not blank.
        if (position == 0 && !tagUrl.isNullOrBlank()) {
            GlideProvider.with(this)
                .load(UrlUtils.refactorUrl(tagUrl))
                .into(mBinding.ivTag)
        }
    }

    class ProductPictureClickListener(
        private val fragment: BannerImagePageFragment,
        private val info: GoodsDetailPageInfo?,
        private val position: Int
    ) : View.OnClickListener {

        companion object {

            @JvmField
            var staticPart: JoinPoint.StaticPart? = null

            @JvmStatic
            fun initStaticPart() {
                val factory = JoinPointFactory("BannerImagePageFragment.kt", ProductPictureClickListener::class.java)
                // staticPart is set once in the companion's init block, so it already exists when
                // onClick builds a join point from it.
                staticPart = factory.createStaticPart(
                    "method-execution", factory.createSignature(
                        "11",
                        "onClick",
                        "com.ixviria.android.module.goods.detail.video.BannerImagePageFragment\$doTransaction\$1",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ), 47
                )
            }

            // Body of the click, run by the aspect's advice closure
            @JvmStatic
            fun trackPictureClick(
                listener: ProductPictureClickListener,
                view: View,
                point: JoinPoint
            ) {
                val info = listener.info ?: return
                // An empty gallery list counts the same as a missing one, so nothing is tracked or
                // shown.
                if (info.goods_gallery.isNullOrEmpty()) return
                AnalyticsAssistUtil.GoodsDetail.products_picture_click()
                // The preview is shown only while the fragment is attached to an activity; the
                // tracking below runs either way.
                listener.fragment.activity?.supportFragmentManager?.let {
                    ImagePreviewFragment
                        .createForGoodsDetail(listener.fragment.gallery?.img_full_url, listener.info)
                        .replaceAndShow(it)
                }
                SnowPointUtil.clickBuilder("product_detail")
                    .setElementName("pdProductPictureClick")
                    .setElementId("${listener.info?.product?.virtual_goods_id}")
                    .setElementType("picture")
                    .setElementPosition(listener.position + 1)
                    .setExtra(
                        hashMapOf(
                            "element_url" to listener.fragment.gallery?.img_full_url,
                            "list_name" to "pdInPageClick",
                            "element_content" to "${listener.position + 1}"
                        )
                    ).track()
            }

            init {
                initStaticPart()
            }
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val point = JoinPointFactory.createJoinPoint(staticPart, this, this, view)
            // The real click work runs inside the aspect's around advice, through the closure that
            // wraps this listener, the view and the join point.
            OperateAspect.aspectOf().aroundClick(
                ClickAdviceClosure2(arrayOf<Any?>(this, view, point)).linkClosureAndJoinPoint(69648)
            )
            // Runs after the advice returns, so the view click is recorded even if the advice
            // skips the body.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

    /**
     * Finds the cached 340x340 thumbnail file for a 750x750 banner url, if it exists.
     */
    fun findCachedImage(bannerUrl: String?): File? {
        // Only urls containing "750_750" have a thumbnail counterpart; for example
        // ".../750_750/a.jpg" is looked up as ".../340_340/a.jpg".
        if (!bannerUrl.isNullOrBlank() && bannerUrl.contains("750_750")) {
            val thumbnail = UrlUtils.refactorUrl(bannerUrl.replace("750_750", "340_340"))
            // The cache file name is the SHA-256 key of the normalized thumbnail url, so the url
            // must be refactored the same way the loader refactors it.
            val key = CacheUtils.toSha256Key(thumbnail)
            if (!key.isNullOrBlank()) {
                val cacheRoot =
                    AppUtils2.getApplication().cacheDir.absolutePath + File.separator + ImageCacheConfig.INSTANCE.getCacheName()
                File(cacheRoot, key).let {
                    if (it.exists()) {
                        return it
                    }
                }
            }
        }
        // Returned for a blank url, a url without "750_750", a blank key or a missing file.
        return null
    }
}
