/*
 * Shows one flash sale page, either on sale or upcoming, with a collapsing header, sticky tabs
 * over a pager of tab fragments, a countdown and pull-to-refresh. initViews reads the page type
 * from the arguments, binds the timers and the header, then loads the page data. The response
 * fills this fragment's view model, posts the cart count to the activity's view model and starts
 * the shared countdown. A listener on the app bar offset, attached after layout, sets the title
 * alpha, the titleCollapsed flag and whether the compact countdown shows.
 */
package com.ixviria.android.module.flashSaleV2.page

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.FragmentFlashSaleV2Binding
import com.ixviria.android.model.flashsale.FlashSalePageApiData
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.module.flashSaleV2.FlashAtyUIModel
import com.ixviria.android.module.flashSaleV2.FlashSaleUtils
import com.ixviria.android.module.flashSaleV2.FlashSaleV2Activity
import com.ixviria.android.module.flashSaleV2.tab.FlashTabFragment
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVPullHeaderLayout
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import kotlin.math.min
import unnamed.AbsOffsetChangedListener
import unnamed.CountDownController
import unnamed.ApiFactory
import unnamed.ClickTracker2
import unnamed.FlashSaleTracker
import com.gyf.barlibrary.ImmersionBar
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TabSelectedListener
import unnamed.runWithContext
import unnamed.toInt

class FlashSaleV2Fragment : BaseFragment<FragmentFlashSaleV2Binding>() {

    companion object {

        /**
         * The type is stored under "status_type_tag", the same key initViews reads back with
         * getSerializable.
         */
        fun newInstance(type: FlashSalePageType): FlashSaleV2Fragment {
            val frg = FlashSaleV2Fragment()
            frg.arguments = bundleOf("status_type_tag" to type)
            return frg
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_flash_sale_v2

    val pageAdapter by lazy {
        FlashSaleTabPageAdapter(this)
    }
    val uiModel by lazy {
        ViewModelProvider(this).get(FlashFrgUIModel::class.java)
    }

    /**
     * The host must be FlashSaleV2Activity, because the cast fails on first access from any other
     * host.
     */
    private val parentViewModel: FlashAtyUIModel by lazy {
        ViewModelProvider(activity as FlashSaleV2Activity).get(FlashAtyUIModel::class.java)
    }

    /**
     * One controller feeds both timer views wired in bindCountdownTimers, so one startCountDown
     * updates the header timer and the compact timer together.
     */
    private val lifecycleTimeManager by lazy {
        CountDownController(this, TimeType.HHMMSS, null)
    }

    var pageType: FlashSalePageType = FlashSalePageType.OnSale
        private set

    /**
     * First load and retry show the loading overlay with different backgrounds. Pull-to-refresh
     * shows no overlay and relies on the refresh header, which hideLoadingAndError closes on
     * success.
     */
    private fun fetchApiData(pullType: PullType) {
        if (PullType.TYPE_FIRST_LOAD == pullType) {
            showLoading(-1)
        } else if (PullType.TYPE_RETRY == pullType) {
            showLoading(0)
        }
        runWithContext<FlashSalePageApiData>(
            ApiFactory.instance.shopApi.getFlashSalePageData(fromPageStr = pageType.fromPageStr),
            mContext,
            { errorCode, errorMsg ->
                Logger2.logError("errorCode=$errorCode;errorMsg=$errorMsg")
                // Retrying from the error view runs as a first load, so the tabs are set up again.
                showError { fetchApiData(PullType.TYPE_FIRST_LOAD) }
            },
            {
                // Tabs are built only on first load, so a pull-to-refresh keeps the existing pager
                // pages.
                if (pullType == PullType.TYPE_FIRST_LOAD) {
                    FlashSaleUtils.setupTabs(this@FlashSaleV2Fragment, it.category_tab_list)
                }
                uiModel.headBg.postValue(it.flash_sale_head_bg)
                uiModel.logo.postValue(it.flash_sale_logo)
                hideLoadingAndError()
                parentViewModel.cartNumLd.postValue(it.shopping_cart_count.toInt())
                // The target is local epoch seconds plus the server-side remaining time, so the
                // local clock's skew against the server does not move the deadline. If end_time
                // minus now_time is 90000, the countdown ends 90 s after the current local second.
                it.countdown?.let { countdown ->
                    val time = if (pageType == FlashSalePageType.OnSale) {
                        System.currentTimeMillis() / 1000 + (countdown.end_time - countdown.now_time) / 1000
                    } else {
                        // Upcoming pages count down to the start time instead of the end time.
                        System.currentTimeMillis() / 1000 + (countdown.start_time - countdown.now_time) / 1000
                    }
                    lifecycleTimeManager.startCountDown(time) {}
                }
            })
        // This runs as soon as the request is issued and does not wait for the response.
        FlashSaleUtils.updateSaveMoney(this)
    }

    override fun initViews() {
        // Missing arguments fall back to OnSale.
        pageType = arguments?.let {
            it.getSerializable("status_type_tag") as FlashSalePageType?
        } ?: FlashSalePageType.OnSale
        uiModel.pageType.value = pageType
        mBinding.uiModel = uiModel
        mBinding.idIncludeStickyTab.fragment = this
        // pageType must be set before this call and before initTitleHeader, because both branch on
        // it.
        bindCountdownTimers()
        initTitleHeader()
        mBinding.viewPager.adapter = pageAdapter
        fetchApiData(PullType.TYPE_FIRST_LOAD)
    }

    private fun bindCountdownTimers() {
        mBinding.headerLayout.timerBinding.setTimerModule(lifecycleTimeManager.timer)
        mBinding.timerLayout.setTimerModule(lifecycleTimeManager.timer)
        // The header timer is tinted by page type, and the compact timer is always black.
        mBinding.headerLayout.timerBinding.setCustomColor(if (pageType == FlashSalePageType.OnSale) {
            ResourceUtils.instance.getColor(R.color.ff7f2345)
        } else {
            ResourceUtils.instance.getColor(R.color.ff406e80)
        })
        mBinding.timerLayout.setCustomColor(Color.BLACK)
    }

    private fun initTitleHeader() {
        ImmersionBarUtils
                .navigationBar(
                        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.2f),
                        R.color.colorF5F5F5,
                        true
                )
                .init()
        mBinding.idSwipeRefreshLayout.run {
            (refreshHeader as VVPullHeaderLayout).run {
                // The status bar height is added to both values because the immersive bar draws
                // the content under the status bar.
                val paddingTop = ScreenUtils.dpToPxInt(20f) + ScreenUtils.getStatusBarHeightSafe()
                setProgressMargin(paddingTop)
                minimumHeight = ScreenUtils.getStatusBarHeightSafe() + ScreenUtils.dpToPxInt(60f)
            }
            // A refresh reloads the page data and also the currently visible tab.
            setOnRefreshListener {
                fetchApiData(PullType.TYPE_PULL2REFRESH)
                val index = mBinding.viewPager.currentItem
                // Only refreshes when the pager index falls within the adapter's pages, so a
                // missing page is skipped.
                if (index < pageAdapter.count) {
                    // The adapter calls are bracketed by startUpdate and finishUpdate.
                    // instantiateItem returns the page fragment for the index, creating it only if
                    // absent.
                    pageAdapter.startUpdate(mBinding.viewPager)
                    val current = pageAdapter.instantiateItem(mBinding.viewPager, index)
                    pageAdapter.finishUpdate(mBinding.viewPager)
                    (current as? FlashTabFragment)?.refreshData()
                }

            }
        }
        mBinding.titleLayout.run {
            // The title starts invisible and is faded in by the offset listener.
            setTitleAlpha(0F)
            backImage.setOnClickListener {
                activity?.finish()
            }
        }
        mBinding.idIncludeStickyTab.tabLayout.addOnTabSelectedListener(
                object : TabSelectedListener() {
                    // Selecting a tab hides the compact countdown, and the next offset change
                    // while collapsed shows it again.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        super.onTabSelected(tab)
                        setCountdownVisible(false)
                        ClickTracker2.trackNavLabelClick(pageType, tab?.position ?: 0)
                    }
                }
        )
        mBinding.idIncludeStickyTab.tabLayout.setupWithViewPager(mBinding.viewPager)
        // This is posted so that the app bar has been measured before its height is used for the
        // collapse range.
        mBinding.appBar.post(AppBarOffsetRunnable(mBinding.appBar, this))
        if (pageType == FlashSalePageType.Upcoming) {
            FlashSaleTracker.trackWhySaveIconImpression()
        }
    }

    /**
     * Every attached tab fragment is scrolled, not only the visible one, and then the header is
     * expanded again.
     */
    fun scrollTabsToTop() {
        childFragmentManager.fragments.forEach {
            if (it is FlashTabFragment) {
                it.scrollToTop()
            }
        }
        mBinding.appBar.setExpanded(true)
    }

    /**
     * This tracks the current state so that visibility is only changed when the state flips.
     */
    private var countdownVisible = false

    fun setCountdownVisible(show: Boolean) {
        if (show) {
            // The countdown only appears while the header is collapsed.
            if (!countdownVisible && titleCollapsed) {
                mBinding.layoutCountDown.visibility = View.VISIBLE
                mBinding.ivShadow.visibility = View.VISIBLE
                countdownVisible = true
            }
        } else {
            if (countdownVisible) {
                mBinding.layoutCountDown.visibility = View.GONE
                mBinding.ivShadow.visibility = View.GONE
                countdownVisible = false
            }
        }
    }

    /**
     * This is written by the app bar offset listener and read when deciding whether the countdown
     * may show.
     */
    var titleCollapsed = false

    private class AppBarOffsetRunnable(val layout: AppBarLayout, val fragment: FlashSaleV2Fragment) : Runnable {

        override fun run() {
            val height = layout.height
            val statusBarHeightSafe = ScreenUtils.getStatusBarHeightSafe()
            val titleHeightPx = ScreenUtils.dpToPxInt(45f)
            // Offset at which the header is fully hidden behind the title bar
            val collapseRange = height - statusBarHeightSafe - titleHeightPx
            layout.addOnOffsetChangedListener(object : AbsOffsetChangedListener() {
                override fun onAbsOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                    // Title fades in linearly and is capped at 1. Example: height 300, status bar
                    // 24, title 45 gives a range of 231, and offset = 115 gives alpha ≈ 0.5.
                    val alpha = min(offset * 1.0f / collapseRange, 1f)
                    fragment.setTitleAlpha(alpha)
                    // The header counts as collapsed once the offset reaches the collapse range.
                    // At that point alpha is 1 and the compact countdown shows.
                    fragment.titleCollapsed = offset >= collapseRange
                    fragment.setCountdownVisible(fragment.titleCollapsed)
                }
            })
        }
    }

    private fun setTitleAlpha(alpha: Float) {
        mBinding.titleLayout.run {
            titleText.alpha = alpha
            divider.alpha = alpha
        }
        // The toolbar fades to white along with the title. An alpha of 0.5 gives (0.5 *
        // 255).toInt() = 127.
        mBinding.toolbar.setBackgroundColor(Color.argb((alpha * 255).toInt(), 255, 255, 255))
    }

    private fun hideLoadingAndError() {
        // This also ends the refresh animation, so both success and error stop the pull spinner.
        mBinding.idSwipeRefreshLayout.finishRefresh()
        mBinding.errorLayout.root.visibility = View.GONE
        mBinding.progressLayout.run {
            progressParent.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    private fun showError(retry: () -> Unit) {
        hideLoadingAndError()
        mBinding.errorLayout.run {
            root.visibility = View.VISIBLE
            // The click handler is replaced on each showError, so only the latest retry lambda
            // runs.
            retryButton.setOnClickListener {
                retry()
                val index = mBinding.viewPager.currentItem
                // Besides reloading the page, a retry refreshes the tab fragment at the pager
                // index, if at least that many tab fragments are attached.
                if (index < childFragmentManager.fragments.filterIsInstance<FlashTabFragment>().size) {
                    childFragmentManager.fragments.filterIsInstance<FlashTabFragment>()[index].refreshData()
                }

            }
        }
    }

    private fun showLoading(@ColorInt loadingBgColor: Int) {
        mBinding.progressLayout.run {
            progressParent.setBackgroundColor(loadingBgColor)
            progressParent.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * A remind-me event only recomputes the saved-money display through FlashSaleUtils, and all
     * other events are ignored.
     */
    override fun onEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.REMINDME_REFRENSH -> {
                FlashSaleUtils.updateSaveMoney(this)
            }
            else -> {}
        }
    }

}
