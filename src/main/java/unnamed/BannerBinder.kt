/*
 * Gives the carousel a holder creator and the banners' image urls. A clicked page index points
 * back into banners, so both lists must share positions.
 */
package unnamed

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemHomeV2BannerBinding
import com.ixviria.android.model.businessobj.BannerHomeSwipe
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import com.ixviria.android.view.banner.BannerV2ImageHolderView
import com.ixviria.android.view.banner.Holder

/** The home carousel (view type 20050501): one page per banner, showing the banner's picture; a tap opens its link. */
object BannerBinder {
    fun bindBanner(adapter: HomeItemAdapter, binding: ItemHomeV2BannerBinding, banners: List<BannerHomeSwipe>) {
        binding.banner.setPages(object : CBViewHolderCreator {
            // Each page holder is built from the row's context and the inflated page view.
            override fun createHolder(view: View?): Holder<*> = BannerV2ImageHolderView(binding.root.context, view)

            override fun getLayoutId(): Int = R.layout.item_home_v2_banner_image
        }, banners.map { it.url }).setOnItemClickListener { ActionUtils.openLink(binding.root.context, banners[it].vovaLink) }
    }
}
