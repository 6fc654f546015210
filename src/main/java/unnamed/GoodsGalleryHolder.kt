/*
 * Binds the goods-detail gallery header from the fragment's freebiesPageInfo. It places the page
 * index below the status bar and creates a GalleryVC only when the gallery list changes. Page
 * events are forwarded to the current GalleryVC and do nothing until refreshGallery has built one.
 */
package unnamed

import android.widget.RelativeLayout
import com.ixviria.android.databinding.ItemGoodsDetailGalleryNewDBinding
import com.ixviria.android.module.goods.detail.v4.GalleryVC
import com.ixviria.android.module.goods.detail.v4.GoodsDetailFragment
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener

class GoodsGalleryHolder(
    private val mFragment: GoodsDetailFragment,
    private val mBinding: ItemGoodsDetailGalleryNewDBinding,
    private val clickListener: GoodDetailClickListener?,
    private val autoPlay: Boolean?
) {

    private var galleryVc: GalleryVC? = null

    fun onPageSelected(position: Int) {
        galleryVc?.scrollToPage(position)
    }

    fun onPageScrolled(position: Int) {
        galleryVc?.selectPage(position)
    }

    fun refreshGallery() {

        val freebies = mFragment.freebiesPageInfo

        val gallery: List<Any?>? = freebies?.goods_gallery

        val lp = mBinding.layoutVpIndex.layoutParams as RelativeLayout.LayoutParams
        // Top margin is the status bar height plus 12dp, reapplied on every refresh.
        lp.setMargins(
            0,
            ScreenUtils.getStatusBarHeightSafe() + ScreenUtils.dpToPxInt(12f), 0, 0
        )
        mBinding.layoutVpIndex.layoutParams = lp
        // A null or empty gallery keeps any previously built GalleryVC.
        if (gallery != null && !gallery.isEmpty()) {
            // only rebuild the gallery when the image list has changed
            if (mBinding.vpGoodsGuide.tag != gallery) {
                mBinding.vpGoodsGuide.tag = gallery
                galleryVc = GalleryVC(mFragment.freebiesPageInfo, mBinding, autoPlay)
            }
        }

        mBinding.setGoods(mFragment.freebiesPageInfo?.product)
        mBinding.clickListener = clickListener
    }
}
