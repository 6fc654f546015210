/*
 * Binds the home flash-sale module, starting from decoratorFlashSale. That function updates the
 * presenter, calls bindFlashEarn for the earn banner, colors the header with applyFlashSaleStyle
 * and fills a horizontal goods list. bindFlashEarn shows one of three variants chosen by
 * display_type: a single text button, an image carousel or a text carousel. Each carousel reuses
 * the CirclePageAdapter already on its pager, so scrolling, click handling and the auto-advance
 * timer are set up only on the first bind. Clicks on the text button and on carousel pages all end
 * in flashSaleEarnClick, which opens a page through the adapter's presenter.
 */
package com.ixviria.android.module.main.home.popularv2.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestBuilder
import com.trello.rxlifecycle3.android.ActivityEvent
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QucickAdpWrapper
import com.ixviria.android.base.manager.TimerManager
import com.ixviria.android.databinding.ItemHomeFlashsaleGoodsV2Binding
import com.ixviria.android.databinding.ItemHomeFlashsaleV2Binding
import com.ixviria.android.model.businessobj.FlashSaleData
import com.ixviria.android.model.businessobj.HomeModule
import com.ixviria.android.model.businessobj.HomeStyle
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.refreshStatus
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import com.ixviria.android.module.main.home.popularv2.point.ImpressionUtil
import com.ixviria.android.view.mutiplypage.CirclePageAdapter
import com.ixviria.android.view.mutiplypage.FadeTransformer
import com.ixviria.android.view.mutiplypage.FixedSpeedScroller
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import unnamed.GlideRequestFactory
import unnamed.HomeRecentlyViewedPresenter
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TrackerHelper
import unnamed.UrlUtils
import unnamed.parseColor
import unnamed.setBackgroundSafe

/**
 * display_things is copied into a local list, so padding it for a carousel leaves the data
 * untouched. When data is null, the list stays empty and display_type counts as 0.
 */
fun HomeItemAdapter.bindFlashEarn(data: FlashSaleData?, binding: ItemHomeFlashsaleV2Binding) {
    val displayThings = arrayListOf<String>()
    data?.flash_sale_interest?.display_things?.forEach {
        displayThings.add(it)
    }
    // The binding is reused across binds, so every variant is hidden first. Without this, a view
    // shown for an earlier display_type would stay visible next to the new one.
    binding.flashViewPage.visibility = View.GONE
    binding.flashTextViewPage.visibility = View.GONE
    binding.flastTextTv.visibility = View.GONE
    binding.flashSaleEarn.visibility = View.VISIBLE

    // A carousel_time of 0 is overwritten in the data object itself, so the interval timers below
    // never get a zero period. A null carousel_time is left as it is and falls back to 2000 ms
    // when the timer is built.
    if (data?.flash_sale_interest?.carousel_time == 0) {
        data.flash_sale_interest?.carousel_time = 1330
    }

    when (data?.flash_sale_interest?.display_type ?: 0) {
        1 -> {
            // Only the first display entry is shown, and an empty list leaves the old text. The
            // click goes through EarnClickListener, and the background is auto-mirrored in
            // right-to-left layouts.
            binding.flastTextTv.visibility = View.VISIBLE
            displayThings.firstOrNull()?.run {
                binding.flastTextTv.text = this
            }
            binding.flastTextTv.setOnClickListener(EarnClickListener(this@bindFlashEarn))
            val bg = ResourceUtils.instance.getDrawable(R.drawable.ic_flashsale_btn_right)
            DrawableCompat.setAutoMirrored(bg, ScreenUtils.isRtl())
            binding.flastTextTv.setBackgroundSafe(bg)
        }
        2 -> {
            binding.flashViewPage.visibility = View.VISIBLE
            // Exactly two entries are doubled to four, e.g. [A, B] becomes [A, B, A, B]. Lists of
            // any other size, including one or zero entries, are used as they are.
            if (displayThings.size == 2) {
                displayThings.add(displayThings[0])
                displayThings.add(displayThings[1])
            }
            var pagerAdapter = binding.flashViewPage.adapter as? CirclePageAdapter<String>
            // One page view is inflated per entry on every bind, and the list is passed to
            // initItem even when the adapter is reused.
            val viewList: MutableList<View> = ArrayList()
            for (o in displayThings) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_flash_deal_text_click, null)
                viewList.add(view)
            }
            // Only the first bind, when the pager has no CirclePageAdapter yet, creates the
            // adapter, transformer, page click listener, scroller and timer. Later binds go
            // straight to the initItem call after this block.
            if (pagerAdapter == null) {
                binding.flashViewPage.setPageTransformer(false, FadeTransformer())
                // The binder treats entry o as an image URL and loads it into the page's img view.
                // Pages without that view are skipped, as are pages whose context is no longer
                // alive. URLs ending in .gif are requested as GIFs, and all others as drawables.
                pagerAdapter = CirclePageAdapter { o, v, position ->
                    val mContext = this@bindFlashEarn.mContext
                    val imageView = v.findViewById<ImageView>(R.id.img)
                    if (imageView != null && PictureUtil.isContextAlive(mContext)) {
                        var builder: RequestBuilder<*>? = null
                        // The request source is chosen by the context's type, and the checks run
                        // in order. A FragmentActivity therefore matches before the plain Activity
                        // branch, and any Context matches before the Fragment and View branches
                        // are reached.
                        val manager = when {
                            mContext is FragmentActivity -> {
                                GlideRequestFactory.forFragmentActivity(mContext)
                            }
                            mContext is Activity -> {
                                GlideRequestFactory.forActivity(mContext)
                            }
                            (mContext as Any?) is Fragment -> {
                                GlideRequestFactory.forFragment((mContext as Any?) as Fragment)
                            }
                            mContext is Context -> {
                                GlideRequestFactory.forContext(mContext)
                            }
                            (mContext as Any?) is android.app.Fragment -> {
                                GlideRequestFactory.forAppFragment((mContext as Any?) as android.app.Fragment)
                            }
                            (mContext as Any?) is View -> {
                                GlideRequestFactory.forView((mContext as Any?) as View)
                            }
                            else -> {
                                null
                            }
                        }
                        manager?.run {
                            val idealBuilder = if (o.endsWith(".gif")) asGif() else asDrawable()
                            builder = idealBuilder.load(UrlUtils.refactorUrl(o))
                            // The transform follows the view's scale type. CENTER_CROP,
                            // CENTER_INSIDE and FIT_CENTER get the matching transform, the other
                            // listed types load untransformed, and any type not listed falls back
                            // to centerCrop.
                            builder = when (imageView.scaleType) {
                                ImageView.ScaleType.CENTER -> {
                                    builder?.dontTransform()
                                }
                                ImageView.ScaleType.CENTER_CROP -> {
                                    builder?.centerCrop()
                                }
                                ImageView.ScaleType.CENTER_INSIDE -> {
                                    builder?.centerInside()
                                }
                                ImageView.ScaleType.FIT_CENTER -> {
                                    builder?.fitCenter()
                                }
                                ImageView.ScaleType.FIT_END -> {
                                    builder?.dontTransform()
                                }
                                ImageView.ScaleType.FIT_START -> {
                                    builder?.dontTransform()
                                }
                                ImageView.ScaleType.FIT_XY -> {
                                    builder?.dontTransform()
                                }
                                ImageView.ScaleType.MATRIX -> {
                                    builder?.dontTransform()
                                }
                                else -> {
                                    builder?.centerCrop()
                                }
                            }
                            builder?.into(imageView)
                        }
                    }
                }
                binding.flashViewPage.setOnClickPageListener {
                    flashSaleEarnClick()
                }
                // Each page change animates over 3000 ms, separate from the timer period set
                // below.
                val scroller = FixedSpeedScroller(mContext)
                scroller.setScrollDuration(3000)
                scroller.initViewPagerScroll(binding.flashViewPage)
                // The start page is a multiple of the list size, e.g. 4 entries start at page
                // 40000. It is set after the adapter is attached.
                pagerAdapter.initItem(displayThings, viewList)
                binding.flashViewPage.adapter = pagerAdapter
                binding.flashViewPage.currentItem = displayThings.size * 10000
                // The timer ticks every carouselTime ms on the main thread and moves one page
                // forward. For example, a carousel_time of 0 was turned into 1330 above, so pages
                // advance every 1330 ms. bindUntilEvent ends the ticks when the activity is
                // destroyed, and the cast requires mContext to be a BaseActivity.
                val carouselTime = data?.flash_sale_interest?.carousel_time ?: 2000
                val disposable = Observable.interval(carouselTime.toLong(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .compose((mContext as BaseActivity<*>).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe {
                            binding.flashViewPage.setCurrentItem(binding.flashViewPage.currentItem + 1, true)
                        }
                // The subscription is stored on the adapter. The type 3 branch writes the same
                // field, so the field keeps only the most recently created timer.
                this@bindFlashEarn.disposable = disposable
            }
            // This runs on every bind, so the first bind calls initItem a second time with the
            // same lists.
            pagerAdapter.initItem(displayThings, viewList)
            pagerAdapter.notifyDataSetChanged()
        }
        3 -> {
            binding.flashTextViewPage.visibility = View.VISIBLE
            // Entries are padded the same way as for type 2. Each inflated page gets the RTL text
            // background when the layout is right to left.
            if (displayThings.size == 2) {
                displayThings.add(displayThings[0])
                displayThings.add(displayThings[1])
            }
            var pagerAdapter = binding.flashTextViewPage.adapter as? CirclePageAdapter<String>
            val viewList: MutableList<View> = ArrayList()
            for (o in displayThings) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_flash_deal, null)
                if (ScreenUtils.isRtl()) {
                    view.findViewById<LinearLayout>(R.id.carousel_text_layout).setBackgroundResource(R.drawable.ic_flash_deal_carousel_text_bg_rtl)
                }
                viewList.add(view)
            }
            if (pagerAdapter == null) {
                // Here the binder just writes entry o as text into flash_sale_tv, with no image
                // loading.
                pagerAdapter = CirclePageAdapter { o, v, position ->
                    val mtextView = v.findViewById<TextView>(R.id.flash_sale_tv)
                    mtextView.text = o
                }
                binding.flashTextViewPage.setOnClickPageListener {
                    flashSaleEarnClick()
                }
                val scroller = FixedSpeedScroller(mContext)
                // Text pages slide in 660 ms, and the pager starts at size times 10, e.g. page 40
                // for 4 entries.
                scroller.setScrollDuration(660)
                scroller.initViewPagerScroll(binding.flashTextViewPage)
                pagerAdapter.initItem(displayThings, viewList)
                binding.flashTextViewPage.adapter = pagerAdapter
                binding.flashTextViewPage.currentItem = displayThings.size * 10
                val carouselTime = data?.flash_sale_interest?.carousel_time ?: 2000
                // The period adds the 660 ms scroll duration to carouselTime, e.g. 2000 + 660 =
                // 2660 ms between ticks, so each text stays still for about carouselTime after its
                // slide ends.
                val disposable = Observable.interval(carouselTime.toLong() + 660, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .compose((mContext as BaseActivity<*>).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe {
                            binding.flashTextViewPage.setCurrentItem(binding.flashTextViewPage.currentItem + 1, true)
                        }
                this@bindFlashEarn.disposable = disposable
            }
            pagerAdapter.initItem(displayThings, viewList)
            pagerAdapter.notifyDataSetChanged()
        }
        else -> {
            // Any other display_type, including the 0 used for null data, hides the whole earn
            // container.
            binding.flashSaleEarn.visibility = View.GONE
        }
    }
}

/**
 * This does nothing unless the adapter's clickListener is a HomeRecentlyViewedPresenter.
 */
fun HomeItemAdapter.flashSaleEarnClick() {
    val fp = clickListener as? HomeRecentlyViewedPresenter
    fp?.openPageAlternate()
}

/**
 * Nothing is bound or tracked unless the module carries flash_sale_data. The page code prefers the
 * data's own vova_link and falls back to the one in flash_sale_time. The tracker is cleared and
 * the presenter is told the display type before the earn banner is bound.
 */
fun HomeItemAdapter.decoratorFlashSale(baseBinding: ItemHomeFlashsaleV2Binding, itemData: HomeModule) {
    val fp = clickListener as? HomeRecentlyViewedPresenter
    itemData.flash_sale_data?.let { flashSaleData ->
        fp?.setPageCode(flashSaleData.vova_link ?: flashSaleData.flash_sale_time?.vova_link)
        TrackerHelper.instance.clear()
        fp?.onIndexChanged(flashSaleData.flash_sale_interest?.display_type ?: 0)
        bindFlashEarn(flashSaleData, baseBinding)
        applyFlashSaleStyle(mContext, baseBinding, itemData.style)
        // The goods list is built only once. With no adapter yet, a QucickAdpWrapper and a
        // horizontal LinearLayoutManager are attached, and later binds only replace the items. A
        // null or empty plist leaves the existing list, impressions and timer untouched.
        val adapter = baseBinding.recyclerView.adapter
        flashSaleData.flash_sale_plist?.let { plist ->
            if (plist.isNotEmpty()) {
                if (adapter == null) {
                    val wrapper: QucickAdpWrapper<Goods?> = QucickAdpWrapper(
                            mContext,
                            R.layout.item_home_flashsale_goods_v2,
                            datas = plist,
                            clickListener = clickListener
                    ) { itemBinding, i, goods, viewType ->
                        goods?.refreshStatus()
                        // Only regular item rows are sized and bound. Each row is scrollItemWidth
                        // wide, and its image is a square of contentWidth. absolute_position is
                        // 1-based, so the row at index 0 gets 1.
                        if (viewType == QucickAdpWrapper.typeItem && itemBinding is ItemHomeFlashsaleGoodsV2Binding) {
                            itemBinding.rootLayout.layoutParams.width = scrollItemWidth
                            itemBinding.roundRect.layoutParams.width = contentWidth
                            itemBinding.roundRect.layoutParams.height = contentWidth
                            itemBinding.setGoods(goods)
                            itemBinding.setPresenter(clickListener as HomeRecentlyViewedPresenter)
                            goods?.absolute_position = i + 1
                        }
                    }
                    val manager = LinearLayoutManager(mContext)
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    baseBinding.recyclerView.layoutManager = manager
                    baseBinding.recyclerView.adapter = wrapper
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (adapter as QucickAdpWrapper<Goods?>).setItems(flashSaleData.flash_sale_plist)
                }
                // Impressions are registered on the list after its items are set, and then the
                // header timer gets the shared module from TimerManager.
                ImpressionUtil.flashSaleGoodsImpressions(
                        baseBinding.recyclerView,
                        flashSaleData.flash_sale_plist,
                        3
                )
                baseBinding.timerBinding.setTimerModule(TimerManager.instance.getTimerModule())
            }
        }
        // The entrance impression is tracked on every bind that has flash_sale_data, even when the
        // goods list is null or empty.
        SnowPointUtil.singleImpressionBuilder("homepage")
                .setElementName("homepageFlashSaleEntrance")
                .track()
    }
}

/**
 * With a style color, both header texts take that color, and the action text gets a 12 dp rounded
 * background filled with color_C_FF and outlined by a 1 dp stroke in the same color. With no
 * style, fixed default colors and the bg_home_plus_bg background are used. A style whose color is
 * null changes nothing and leaves whatever the views already had.
 */
fun applyFlashSaleStyle(context: Context, binding: ItemHomeFlashsaleV2Binding, style: HomeStyle?) {
    if (style != null) {
        val styleColor = style.color
        if (styleColor != null) {
            // The single resolved color drives the two text colors and the stroke. color_FF004B is
            // passed to parseColor along with the style string.
            val color = styleColor.parseColor(ResourceUtils.instance.getColor(R.color.color_FF004B))
            binding.countText.setTextColor(color)
            binding.actionText.setTextColor(color)
            val drawable = GradientDrawable()
                    .apply {
                        this.cornerRadius = ScreenUtils.dpToPxFloat(12F)
                        this.setColor(ResourceUtils.instance.getColor(R.color.color_C_FF),)
                        this.setStroke(ScreenUtils.dpToPxInt(1F), color)
                    }
            binding.actionText.setBackgroundSafe(drawable)
        }
    } else {
        binding.countText.setTextColor(ResourceUtils.instance.getColor(R.color.color_FF004B))
        binding.actionText.setTextColor(ResourceUtils.instance.getColor(R.color.color_C_CC))
        binding.actionText.setBackgroundResource(R.drawable.bg_home_plus_bg)
    }
}
