/*
 * Drives the goods page image pager: a PagerAdapter builds one ImageView per gallery entry, the
 * binding's current and total labels are kept up to date, and swipes and taps are reported to
 * analytics. In right-to-left layouts the adapter and the listeners mirror positions, so pager
 * page 0 shows the last gallery image. A tap opens ImagePreviewFragment on the tapped image, and
 * writes to the shared StyleViewModel's imageSelection move the pager to the image with that id.
 * All setup runs in the constructor, so mBinding's context must belong to a GoodsDetailActivity.
 */
package com.ixviria.android.module.goods.detail.v4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailGalleryNewDBinding
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsGallery
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.ixviria.android.module.goods.detail.common.ImgIdChangeType
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.preview.ImagePreviewFragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.findActivity
import unnamed.GlideRequestFactory
import unnamed.ScreenUtils
import unnamed.printIfDebug

/**
 * 商品详情页轮播大图
 */
class GalleryVC(val freebiesPageInfo: FreebiesGoodsDetailPageInfo?, val mBinding: ItemGoodsDetailGalleryNewDBinding, val freebies: Boolean?) {
    /**
     * Set in init by casting the binding's context, which throws if the host is not a
     * GoodsDetailActivity.
     */
    private lateinit var activity: GoodsDetailActivity
    private val virtualGoodsId: Int?

    private lateinit var galleries: ArrayList<GoodsGallery>

    /**
     * Used as the adapter's count and read by bindImage to choose image sizes; it stays 1 until
     * updateTotalIndex copies galleries.size.
     */
    var pageCount = 1
        private set

    private val styleViewModel: StyleViewModel

    private val adapter: PagerAdapter = object : PagerAdapter() {
        // The Glide request is cleared and the view removed only while the activity is alive;
        // otherwise the call does nothing.
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            if (item is View && PictureUtil.isContextAlive(activity)) {
                val requestManager = GlideRequestFactory.with(activity)
                requestManager.clear(item)
                container.removeView(item)
            }
        }

        override fun getCount(): Int = pageCount
        // RTL mirrors the page: with 5 pages, position 0 shows gallery 4. getOrNull leaves the
        // view blank when the position has no gallery entry, and the click listener gets the pager
        // position rather than realPosition.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val realPosition = if (ScreenUtils.isRtl()) {
                count - 1 - position
            } else {
                position
            }
            val imageView = ImageView(activity)
            container.addView(imageView)
            val images = galleries.getOrNull(realPosition)
            images?.let {
                bindImage(activity, it.img_full_url, imageView)
            }
            imageView.setOnClickListener(PictureClickListener(this@GalleryVC, images, position))
            return imageView
        }

        // Identity check works because instantiateItem returns the page view itself as its key.
        override fun isViewFromObject(view: View, any: Any): Boolean = view === any
    }

    /**
     * Nested, not inner, so it holds the controller explicitly; position is the 0-based pager
     * position and is sent 1-based to tracking.
     */
    private class PictureClickListener(private val vc: GalleryVC, private val gallery: GoodsGallery?, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (vc.freebies == true) {
                AnalyticsAssistUtil.FreeBies.freebies_products_picture_click()
            } else {
                AnalyticsAssistUtil.GoodsDetail.products_picture_click()
            }

            // The url is null when the page had no gallery entry.
            ImagePreviewFragment.createForGoodsDetail(gallery?.img_full_url, vc.freebiesPageInfo).replaceAndShow(vc.activity.supportFragmentManager)

            //神策埋点
            SnowPointUtil.clickBuilder("product_detail")
                    .setElementName("pdProductPictureClick")
                    .setElementType("picture")
                    .setElementId(vc.virtualGoodsId?.toString() ?: "")
                    .setElementPosition(position + 1)
                    .setExtra(hashMapOf(
                            "element_url" to gallery?.img_full_url,
                            "list_name" to "pdInPageClick",
                            "element_content" to (position + 1).toString())
                    )
                    .track()
        }

    }

    init {
        // activity and galleries must be set before the adapter is attached below, because its
        // callbacks read both.
        activity = mBinding.root.context.findActivity() as GoodsDetailActivity
        virtualGoodsId = freebiesPageInfo?.product?.virtual_goods_id
        galleries = freebiesPageInfo?.goods_gallery ?: arrayListOf()
        styleViewModel = ViewModelProvider(activity).get(StyleViewModel::class.java)
        // Runs before the adapter is attached, so the pager's first getCount sees the real image
        // count rather than the default 1.
        updateTotalIndex()
        val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The pager position becomes a gallery index for the label: with 4 images in RTL,
            // position 0 gives index 3 and the label "4", while tracking still sends position 1.
            override fun onPageSelected(position: Int) {
                val index = if (ScreenUtils.isRtl()) {
                    galleries.size - 1 - position
                } else {
                    position
                }
                showCurrentIndexText(index)
                //神策埋点
                SnowPointUtil.singleImpressionBuilder("product_detail")
                        .setElementName("pdProductPictureSlide")
                        .setElementId(virtualGoodsId?.toString() ?: "")
                        .setElementType("picture")
                        .setElementPosition(position + 1)
                        .setExtra(hashMapOf(
                                "element_content" to (position + 1).toString(),
                                "list_name" to "pdInPageClick",
                                "element_url" to galleries[index].img_full_url
                        )
                        )

                        .track()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }

        with(mBinding.vpGoodsGuide) {
            // Height equals screen width, which gives a square pager.
            this.layoutParams.height = ScreenUtils.getScreenWidth()
            this.adapter = this@GalleryVC.adapter
            this.offscreenPageLimit = 1
            this.addOnPageChangeListener(onPageChangeListener)
            val pageMargin = ScreenUtils.dpToPxInt(4f)
            this.pageMargin = pageMargin
            // setScanScroll gets false only when there is exactly one image.
            setScanScroll(galleries.size != 1)
        }
        //RTL时设置位置为最后一个位置
        var selectPageIndex = 0
        // In RTL the pager starts on its last page, which holds the first image; with no images
        // the index becomes -1 and the label reads "0".
        if (ScreenUtils.isRtl()) {
            selectPageIndex = galleries.size - 1
        }
        showCurrentIndexText(selectPageIndex)
        mBinding.vpGoodsGuide.currentItem = selectPageIndex
        // Finds the first image whose img_id equals the selection's id and jumps there without
        // animation; with 5 images, a match at 1 in RTL gives page 3. When nothing matches, -1 is
        // passed on unmirrored.
        styleViewModel.imageSelection.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // An unchecked cast: a sender of any other type yields a null selection.
                val select = (sender as? ObservableField<Pair<String?, ImgIdChangeType>?>)?.get()
                val index = galleries.indexOfFirst { item ->
                    item.img_id == select?.first
                }
                val page = if (ScreenUtils.isRtl() && index >= 0) galleries.size - 1 - index else index
                mBinding.vpGoodsGuide.setCurrentItem(page, false)
            }

        })
    }

    /**
     * 更新图片总数
     * */
    fun updateTotalIndex() {
        // Any exception is swallowed and printed only through printIfDebug.
        try {
            pageCount = galleries.size
            mBinding.totalIndex.text = pageCount.toString()
        } catch (e: Exception) {
            e.printIfDebug()
        }
    }

    /**
     * pageCount is read when each page is bound, so the sizing follows the count at that moment.
     */
    fun bindImage(context: Context, url: String?, view: ImageView) {
        //scaleType设置了FIT_XY我们才能设置宽高
        view.scaleType = ImageView.ScaleType.FIT_XY

        //仅仅存在一张图片时候，宽高就是图片的宽高；包括加载中占位符
        if (pageCount == 1) {
            PictureUtil.loadImage(context, url, view, -1, -1, R.mipmap.icon_new_placeholder)
        } else {
            //存在多张图片时候，宽高就是屏幕宽度；例如：加载中占位符，加载错误占位符
            PictureUtil.loadImage(
                context,
                url,
                view,
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenWidth(),
                R.mipmap.icon_new_placeholder)
        }

    }

    /**
     * Takes a raw pager position, with no RTL mirroring or clamping, unlike selectPage; exceptions
     * are ignored.
     */
    fun scrollToPage(index: Int) {
        try {
            mBinding.vpGoodsGuide.currentItem = index
        } catch (e: Exception) {
        }

    }

    /**
     * Turns a gallery index into a pager page, mirrored in RTL and clamped to the adapter's range,
     * then jumps without animation: with 5 images in RTL, index 1 gives page 3 and index 7 gives
     * -3, clamped to 0.
     */
    fun selectPage(index: Int) {
        // 适配rtl
        var pos = index
        if (ScreenUtils.isRtl()) {
            pos = galleries.size - index - 1
        }
        val adapter = mBinding.vpGoodsGuide.adapter
        adapter?.apply {
            if (pos < 0) {
                pos = 0
            } else if (pos >= count) {
                pos = count - 1
            }
            mBinding.vpGoodsGuide.setCurrentItem(pos, false)
        }
    }

    /**
     * Takes a 0-based gallery index and shows it 1-based.
     */
    private fun showCurrentIndexText(index: Int) {
       mBinding.curIndex.text = "${index + 1}"
    }

}
