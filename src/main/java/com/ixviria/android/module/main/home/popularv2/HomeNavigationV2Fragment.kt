/*
 * Shows the home page as a two-column staggered list of modules, with a view model's LiveData
 * streams driving the adapter. initViews gets the view model, registers the observers, then builds
 * the adapter and wires both pull-to-refresh and retry to a full network reload. The first home
 * item emission records render timing against the creation time stamped in onCreate. Home item
 * emissions also fetch recently viewed goods while hasLoadedData is false, and login, currency and
 * country events clear that flag. Event bus messages and country changes start reloads.
 */
package com.ixviria.android.module.main.home.popularv2

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentHomeV2Binding
import com.ixviria.android.module.main.home.nav.NavigationFragment
import com.ixviria.android.module.main.home.popularv2.point.PopularListScrollerListener
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.AppHelper
import unnamed.HomeRecentlyViewedPresenter
import unnamed.PageStayTracker
import unnamed.RecentlyViewedManager
import unnamed.refreshFavGoods
import unnamed.RefreshableFragment
import unnamed.UserSession

class HomeNavigationV2Fragment : BaseFragment<FragmentHomeV2Binding>(),RefreshableFragment{

    private lateinit var viewModel: HomeV2ViewModel

    private lateinit var moduleAdapter: HomeItemAdapter

    /**
     * Gates the recently viewed fetch in the home item observer, so it runs on the first emission
     * after the flag is cleared and not on later ones.
     */
    private var hasLoadedData = false

    /**
     * Stays true until the first home item emission, which records the render time and then sets
     * it false.
     */
    private var isFirstLoad: Boolean = true
    private var createTime: Long? = null // 页面创建时间
    private var exposeTime: Long? = null // 页面曝光时间

    override fun getLayoutId() = R.layout.fragment_home_v2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once the first render has been recorded, a repeat onCreate on this same instance neither
        // restamps the create time nor restarts the trace.
        if (isFirstLoad) {
            createTime = System.currentTimeMillis()
            PageStayTracker.startTrace(HomeNavigationV2Fragment::class.java.simpleName)
        }
    }

    /**
     * Asks the adapter to retry only when it holds no items; a filled list is left alone.
     */
    fun refreshEmptyState() {
        if (moduleAdapter.items.isNullOrEmpty()) {
            moduleAdapter.onRetry()
        }
    }

    private fun initViewModelObservers() {
        // Each emission stops the refresh spinner first, so the spinner ends even when the result
        // is an error.
        viewModel.homeItems.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            if (it.isNullOrEmpty()) {
                // A null or empty result shows the adapter's error state and does not keep the
                // previous items.
                moduleAdapter.clearWithError()
            } else {
                moduleAdapter.replaceItems(it)
            }
            // Runs on every home emission, not just the first, and only when the parent is a
            // NavigationFragment.
            notifyParentNavigation()
            if (!hasLoadedData) {
                hasLoadedData = true
                // Recently viewed goods load only after the home items are in place, so the
                // adapter has modules to bind them into.
                viewModel.loadRecentlyViewedFromNet {
                    moduleAdapter.bindRecentlyViewedGoods()
                }
            }

            if (isFirstLoad) {
                exposeTime = System.currentTimeMillis()
                isFirstLoad = false
                PageStayTracker.recordPageRender(createTime, exposeTime, HomeNavigationV2Fragment::class.java.simpleName, "v4/surface/index")
            }
        }

        viewModel.getPopularCardItems().observe(this) {
            // A null card list is passed as an empty list, so the adapter is always given a
            // non-null list.
            moduleAdapter.updateItems(it ?: emptyList(), true)
        }

        viewModel.productList.observe(this) {
            // The pair carries the two arguments for refreshItem, in order.
            moduleAdapter.refreshItem(it.first, it.second)
        }

        viewModel.activityList.observe(this) {
            moduleAdapter.notifyItemChanged(it.first, it.second)
        }

        viewModel.getTopPromotion().observe(this) {
            moduleAdapter.notifyItemChanged(it.first, it.second)
        }
    }

    private fun notifyParentNavigation() {
        parentFragment?.takeIf { it is NavigationFragment }?.let {
            (it as NavigationFragment).scheduleDelayedRequest()
        }
    }

    private fun reloadRecentlyData() {
        viewModel.loadRecentlyViewedFromNet {
            // The callback's boolean decides the update; when it is false the list is left as it
            // is.
            if (it) updateSpanMode()
        }
    }

    fun bindModuleList() {
        mBinding.moduleList.refreshFavGoods(moduleAdapter)
    }

    private fun updateSpanMode() {
        // The threshold is four entries: with 5 history entries the goods are bound, and with 3
        // the section is refreshed instead.
        if (RecentlyViewedManager.copyHistoryList().size >= 4) {
            moduleAdapter.bindRecentlyViewedGoods()
        } else {
            moduleAdapter.refreshRecentlyViewed()
        }
    }

    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        if (visibleToUser) {
            // Visibility can change before initViews has created the view model, so the check
            // prevents touching the lateinit field too early.
            if (::viewModel.isInitialized) {
                viewModel.getSelectedCard()?.let { moduleAdapter.insertSingleCards(it, viewModel.getSingleCardItems()) }
                // Clearing the selection after inserting keeps the next visibility change from
                // inserting the same cards again.
                viewModel.resetSelection()
            }
        }
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(HomeV2ViewModel::class.java)
        initViewModelObservers()
        moduleAdapter = HomeItemAdapter(requireActivity(), this) {
            viewModel.loadMorePopularCards(it)
        }.apply {
            setOnRetryClick { viewModel.loadHomePageFromNetwork() }
        }
        // The same impression parameter object goes to the click listener and the scroll listener
        // below.
        moduleAdapter.mClickListener.impressionParam = viewModel.impressionParam

        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadHomePageFromNetwork()
        }
        mBinding.moduleList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.moduleList.adapter = moduleAdapter
        mBinding.moduleList.addOnScrollListener(
            PopularListScrollerListener(
                mBinding.backButton,
                viewModel.impressionParam,
                "best_selling",
                arrayListOf(10086),
                arrayListOf(
                    10087,
                    10088,
                    10089
                )
            )
        )
        mBinding.moduleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change hides the point button on the presenter's current card
                // and clears that card, but only when the click listener is a
                // HomeRecentlyViewedPresenter.
                moduleAdapter.clickListener.run {
                    if (this is HomeRecentlyViewedPresenter) {
                        if (currentCard?.showPointBtn?.get() == true) {
                            currentCard?.showPointBtn?.set(false)
                            currentCard = null
                        }
                    }
                }

            }
        })
        // Runs after the adapter is attached, so an adapter that starts empty triggers a retry
        // right away.
        refreshEmptyState()
        BodyApplication.apply {
            this.setMainFlowPage("homepage")
            this.checkForExposureWithView("homepage")
        }
    }

    override fun onEventReceived(messageEvent: MessageEvent) {
        messageEvent.eventType?.run {
            when (this) {
                EventType.H5_NOTIFY_APP_EVENT -> {
                    when (messageEvent.eventTypeString) {
                        "home_activity_banner" -> {
                            viewModel.loadHomePageFromNetwork()
                        }
                        else -> {}
                    }
                }

                EventType.RECENTLY_CHANGED_LOCAL -> updateSpanMode()
                EventType.RECENTLY_CHANGED_REFRESH -> reloadRecentlyData()
                EventType.REFRESH_HOME_DATA -> {
                    if (UserSession.isLoggedIn()) {
                        viewModel.loadHomePageFromNetwork()
                    }
                }
                EventType.NET_CHANGE_RECEIVER -> {
                    // When the network comes back, a reload happens only if nothing is shown yet.
                    if (moduleAdapter.items.isNullOrEmpty()) {
                        viewModel.loadHomePageFromNetwork()
                    }
                }
                EventType.FdLoginIn -> {
                    // The flag is cleared and the page reloaded only after the transfer callback
                    // runs, so the next emission fetches recently viewed goods again.
                    viewModel.transferRecentlyViewed {
                        hasLoadedData = false
                        viewModel.loadHomePageFromNetwork()
                    }
                }
                EventType.FdLoingOut -> {
                    // The local history is cleared before the reload, so the logged-out page does
                    // not show the previous user's items.
                    RecentlyViewedManager.replaceHistory(null)
                    viewModel.loadHomePageFromNetwork()
                }
                EventType.switchCurrency -> {
                    hasLoadedData = false
                    viewModel.loadHomePageFromNetwork()
                }
                // Clears only the flag and does not reload here.
                EventType.switchCountry -> { hasLoadedData = false }
                EventType.flashRefresh -> {
                    viewModel.loadHomePageFromNetwork()
                }
                else -> {}
            }
        }
    }

    override fun refreshOnCountryChange() {
        val currentRequestId = AppHelper.getLanguageCountryCurrency()
        // The reload is skipped when the current language, country and currency value equals the
        // one the view model last requested.
        if (currentRequestId == viewModel.lastRequestId) return
        viewModel.loadHomePageFromNetwork()
    }
}
