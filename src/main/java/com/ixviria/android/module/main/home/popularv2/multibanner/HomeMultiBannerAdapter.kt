/*
 * Renders each MultiBannerData as a rounded banner image. Where the banner has goods, a small
 * looping pager of goods thumbnails sits on top of it, placed at a fraction of the banner width.
 * onBindViewHolder sizes the banner and the pager, wires click handling through the binding, then
 * calls bindGoods. bindGoods installs a CirclePageAdapter once per pager and registers that pager
 * in activePagers. One shared 4-second interval, started from bindGoods and stopped on detach or
 * activity destroy, moves every registered pager forward one page per tick.
 */
package com.ixviria.android.module.main.home.popularv2.multibanner

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.ixviria.android.R
import com.ixviria.android.databinding.HomeConfigTemplateBannerBinding
import com.ixviria.android.model.businessobj.BannerGood
import com.ixviria.android.model.businessobj.MultiBannerData
import com.ixviria.android.view.mutiplypage.CirclePageAdapter
import com.ixviria.android.view.mutiplypage.ClickViewPager
import com.ixviria.android.view.mutiplypage.FadeTransformer
import com.ixviria.android.view.mutiplypage.FixedSpeedScroller
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.BannerTracker
import unnamed.GlideRequestFactory
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.VirtualGoodsLinkOpener

class HomeMultiBannerAdapter(
        val mContext: Context,
        private val bannerList: ArrayList<MultiBannerData>?
) : RecyclerView.Adapter<HomeMultiBannerAdapter.MultiBannerViewHolder>() {

    /**
     * Used only to inflate the row bindings in onCreateViewHolder.
     */
    private val inflater = LayoutInflater.from(mContext)
    /**
     * Single timer shared by all pagers; null or disposed means no auto-scroll is running.
     */
    private var intervalDisposable: Disposable? = null
    /**
     * Pagers advanced together on each tick; a pager is added only when its adapter is first
     * created.
     */
    var activePagers = mutableSetOf<ClickViewPager>()

    fun bindGoods(binding: HomeConfigTemplateBannerBinding, goods: List<BannerGood>) {
        val realGoodList = arrayListOf<BannerGood>()
        realGoodList.addAll(goods)
        binding.flashViewPage.visibility = View.VISIBLE
        // Two goods are doubled before pages are built, so the list A,B becomes A,B,A,B; other
        // sizes pass through unchanged.
        if (realGoodList.size == 2) {
            realGoodList.add(realGoodList[0])
            realGoodList.add(realGoodList[1])
        }
        // One freshly inflated page view per entry, duplicates included, handed to the adapter
        // together with the list.
        val carouselViews: MutableList<View> = ArrayList()
        for (bannerGood: BannerGood in realGoodList) {
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.home_multi_banner_item, null)
            carouselViews.add(view)
        }

        // An existing adapter means this pager was already set up, for example in a recycled
        // holder, so only its data is replaced below.
        var adapter = (binding.flashViewPage.adapter as? CirclePageAdapter<BannerGood?>)
        val firstBind = adapter == null
        if (adapter == null) {
            binding.flashViewPage.setPageTransformer(false, FadeTransformer())
            // Page binder that loads the good's thumbnail into the page's img view, silently
            // skipping pages with no URL, no img view or a dead context.
            adapter = CirclePageAdapter { data, view, _ ->
                val item = data as BannerGood
                val imageView: ImageView? = view.findViewById(R.id.img)
                val imageUrl: String? = item.goods_thumb
                // Any-typed so the when below can also test for fragments and views
                val newContext: Any = mContext
                if (imageUrl == null || imageView == null || !PictureUtil.isContextAlive(mContext)) {
                    return@CirclePageAdapter
                }
                // The Glide request source is chosen by the kind of context; the first matching
                // branch wins, so the activity checks come before the general Context branch.
                val compatManager = when (newContext) {
                    is FragmentActivity -> {
                        GlideRequestFactory.forFragmentActivity(newContext)
                    }
                    is Activity -> {
                        GlideRequestFactory.forActivity(newContext)
                    }
                    is Fragment -> {
                        GlideRequestFactory.forFragment(newContext)
                    }
                    is Context -> {
                        GlideRequestFactory.forContext(newContext)
                    }
                    is android.app.Fragment -> {
                        GlideRequestFactory.forAppFragment(newContext)
                    }
                    is View -> {
                        GlideRequestFactory.forView(newContext)
                    }
                    else -> null
                } ?: return@CirclePageAdapter

                // A URL ending in .gif is decoded as an animated gif, anything else as a drawable;
                // the URL goes through UrlUtils.refactorUrl first.
                var requestBuilder = if (imageUrl.endsWith(".gif")) {
                    compatManager.asGif()
                } else {
                    compatManager.asDrawable()
                }.load(UrlUtils.refactorUrl(imageUrl))
                val scaleType = imageView.scaleType
                // The Glide transformation follows the view's own scale type; the listed no-crop
                // types get no transformation, and any other type falls back to center crop.
                requestBuilder = when (scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> {
                        requestBuilder
                                .centerCrop()
                    }
                    ImageView.ScaleType.CENTER_INSIDE -> {
                        requestBuilder.centerInside()
                    }
                    ImageView.ScaleType.FIT_CENTER -> {
                        requestBuilder.fitCenter()
                    }
                    ImageView.ScaleType.MATRIX,
                    ImageView.ScaleType.FIT_XY,
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.CENTER,
                    ImageView.ScaleType.FIT_END -> {
                        requestBuilder.dontTransform()
                    }
                    else -> requestBuilder.centerCrop()
                }
                requestBuilder.into(imageView)
            }
            //设置滑动速度
            val scroller = FixedSpeedScroller(mContext)
            // A 3000 ms slide against the 4000 ms timer leaves about one second of rest between
            // moves.
            scroller.setScrollDuration(3000)
            scroller.initViewPagerScroll(binding.flashViewPage)

            binding.flashViewPage.adapter = adapter
            activePagers.add(binding.flashViewPage)
            // Safe to call on every new pager, since startAutoScroll only creates a timer when
            // none is running.
            startAutoScroll()
        }
        // Runs on every bind so a recycled pager shows the current banner's goods.
        adapter.apply {
            initItem(realGoodList, carouselViews)
            notifyDataSetChanged()
        }
        if (firstBind) {
            // On first bind only, the pager starts at a large multiple of the list size, e.g. 4
            // goods gives item 40000, leaving a long run of positions in both directions.
            binding.flashViewPage.currentItem = realGoodList.size * 10000
        }
    }

    /**
     * Returns the running subscription, creating one only when none exists or the old one is
     * disposed. mContext must be a BaseActivity for the cast, and the stream ends on that
     * activity's DESTROY event.
     */
    fun startAutoScroll(): Disposable? {
        val disposable = intervalDisposable
        if (disposable == null || (disposable != null && disposable.isDisposed)) {
            intervalDisposable = Observable.interval(4000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose((mContext as BaseActivity<*>).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe { _ ->
                        activePagers.forEach {
                            // Every tick smooth-scrolls each registered pager one page forward.
                            it.setCurrentItem(it.currentItem + 1, true)
                        }
                    }
        }
        return intervalDisposable
    }

    override fun onBindViewHolder(holder: MultiBannerViewHolder, position: Int) {
        // Reads the item through adapterPosition rather than the position argument.
        val bannerData = bannerList?.get(holder.adapterPosition)
        bannerData?.let {
            BannerTracker.trackImpression(it)
            val bannerImage = holder.itemBinding.ivConfigBanner
            val viewPager = holder.itemBinding.flashViewPage
            // The link opener gets a supplier of the currently shown good's virtual_goods_id, or
            // an empty string when there is none, and a click hook that writes the link into
            // eventMap before tracking. The hook returns an empty map.
            holder.itemBinding.setBannerData(VirtualGoodsLinkOpener(mContext, it.link, {
                (viewPager.adapter as? CirclePageAdapter<BannerGood?>)?.getCurrentShowItem(viewPager.currentItem)?.virtual_goods_id ?: ""
            }, "", {
                val eventMap = bannerData.eventMap
                if (eventMap != null) {
                    eventMap["link"] = it.link ?: ""
                    BannerTracker.trackClick(eventMap)
                }
                hashMapOf()
            }))
            // Long presses are consumed so they do nothing.
            holder.itemBinding.root.setOnLongClickListener { true }
            // Height is overridden only when positive, while width is always applied.
            if (it.height > 0) {
                bannerImage.layoutParams.height = it.height
            }
            bannerImage.layoutParams.width = it.width
            // Reassigning the same params object makes the view lay itself out again.
            bannerImage.layoutParams = bannerImage.layoutParams
            PictureUtil.loadRoundedImage(mContext, it.image_url, ResourceUtils.getDrawable(R.drawable.error_image_id_icon), bannerImage as? ImageView, ScreenUtils.dp2px(8f))
            // The pager is sized and bound only when goods exist and good_width is positive;
            // otherwise it keeps whatever state it already had.
            if (!it.goods_list.isNullOrEmpty() && it.good_width > 0) {
                val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
                params.height = it.good_width
                params.width = it.good_width
                // Example: width 1000, goods_left_percent 0.7 and good_width 400 give 700, but 400
                // + 700 exceeds 1000, so the margin becomes 300.
                var startMargin = (it.width * it.goods_left_percent).toInt()
                // keep the goods pager inside the banner
                if (it.good_width + startMargin > it.width) {
                    startMargin = it.width - it.good_width
                }
                // In RTL layouts the same offset is applied from the right edge.
                if (ScreenUtils.isRtl()) {
                    params.setMargins(0, 0, startMargin, 0)
                } else {
                    params.setMargins(startMargin, 0, 0, 0)
                }
                viewPager.layoutParams = params
                bindGoods(holder.itemBinding, it.goods_list)
            }
        }
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = bannerList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiBannerViewHolder {
        val bindingBanner = DataBindingUtil.inflate<HomeConfigTemplateBannerBinding>(inflater, R.layout.home_config_template_banner, parent, false)
        return MultiBannerViewHolder(bindingBanner)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops the shared timer; a new timer starts only when bindGoods next sets up a pager that
        // has no adapter yet.
        intervalDisposable?.dispose()
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the banner image and the goods pager.
     */
    class MultiBannerViewHolder(val itemBinding: HomeConfigTemplateBannerBinding) : RecyclerView.ViewHolder(itemBinding.root)

}
