/*
 * Hosts the home navigation feed. initViews reads the arguments, then builds a
 * PopularScrollListener, the HomeNavigationPresenter, a RecentlyTabHelper and a
 * QuickPullLoadHelper that drives a staggered list from the presenter. Data goes from the
 * presenter through the pull-load helper into its recycler view, while tabHelper manages the
 * recently-viewed tab. Bus events trigger reloads, cache bypass, scrolling, analytics or deferred
 * deep-link handling. mPresenter is lateinit, so anything that uses it must run after initViews.
 */
package com.ixviria.android.module.main.navHome

import android.content.Context
import android.os.Bundle
import android.view.View
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.ixviria.android.MyApplication
import com.ixviria.android.R
import com.ixviria.android.databinding.HomeNavigationBinding
import com.ixviria.android.base.manager.ShoppingCartManager
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadHelper
import com.ixviria.android.base.third.DeepLinkParser
import com.ixviria.android.base.third.DeferredLinkHandler
import com.ixviria.android.extensions.scrollToItem
import com.ixviria.android.module.startup.StartupTask
import com.ixviria.android.module.main.home.NavigationFragment
import com.ixviria.android.module.main.home.popular.scroll.PopularScrollListener
import com.ixviria.android.module.recently.RecentlyManager
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.manager.ActivityStackManager
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.KFileUtils
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.utils.Dispatcher
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.EventType
import com.vv.rootlib.utils.constant.VovaConstant

/**
 * 首页 -> 导航
 */
class HomeNavigationFragment : BaseFragment<HomeNavigationBinding>() {
    override fun getLayoutId() = R.layout.fragment_home_navigation
    /**
     * Created in initViews; until then every call through it is skipped by the safe-call operator.
     */
    private var quickPullLoad: QuickPullLoadHelper? = null
    private var tabHelper: RecentlyTabHelper? = null
    private lateinit var mPresenter: HomeNavigationPresenter
    private var tabEvent: String? = null
    /**
     * Clears the tab helper's state before refreshing, so the new data is not mixed with the old
     * tab state.
     */
    fun reloadHomeData() {
        tabHelper?.reset()
        quickPullLoad?.refresh()

    }

    /**
     * Stays true only when there are no arguments at all; if arguments exist without the key,
     * Bundle.getBoolean returns false.
     */
    private var useCache = true
    private fun readArguments() {
        tabEvent = arguments?.getString("tab_event")
        useCache = arguments?.getBoolean("isCache") ?: true
    }

    fun refreshList() {
        quickPullLoad?.refreshIfNeeded()
    }

    override fun initViews() {
        readArguments()
        // Must exist before the presenter is built, because the presenter receives it as a
        // constructor argument.
        scrollListener = PopularScrollListener()
        scrollListener?.bindViews(mBinding.headerLayout, mBinding.backTopView)
        mBinding.cartInfo = ShoppingCartManager.getCartInfo()
        mBinding.scrollListener = scrollListener
        // The host context is cast to RxAppCompatActivity, so the fragment must be attached to
        // such an activity; the two lambdas show or hide the flash launcher view.
        mPresenter = HomeNavigationPresenter(context as RxAppCompatActivity, useCache, scrollListener = scrollListener, visibleFlash = {
            mBinding.flash.vLauncher?.visibility = View.VISIBLE
        }, hiddenFlash = {
            mBinding.flash.vLauncher?.visibility = View.GONE
        }, getCreateTime())

        // Asks the parent to refresh its navigator only when the parent is a NavigationFragment;
        // under any other parent this does nothing.
        mPresenter.setNavigatorRefreshListener {
            val parentFragment = parentFragment
            if (parentFragment is NavigationFragment) {
                parentFragment.refreshNavigatorDelayed()
            }
        }
        /*删除动画*/
        mBinding.flash.vDelete?.setOnClickListener{
            mPresenter.closeFlash()
        }
        // Built after mPresenter because the helper takes it; the pull-load helper then takes
        // both.
        tabHelper = RecentlyTabHelper(context as BaseActivity<*>, mBinding, mPresenter, tabEvent)
        // context!! throws if the fragment is detached at this point.
        quickPullLoad = QuickPullLoadHelper(context!!, mPresenter, tabHelper,LayoutManagerType.Staggered)
        quickPullLoad?.initView(mBinding.rootContainer, false, true)
        MyApplication.getInstance().setCurrentPage("homepage")
        // Attached after initView, because the recycler view comes from the helper once its view
        // is set up.
        scrollListener?.attachRecyclerView(quickPullLoad?.getRecyclerView())
    }

    /**
     * Uses a threshold of three items: with 2 the tab is removed; with 3 or more the tab is
     * refreshed if it is already shown, otherwise the presenter loads it.
     */
    private fun refreshRecentlyView() {
        if (RecentlyManager.getRecentlyList().size >= 3) {
            if (tabHelper != null && tabHelper!!.isRecentlyTabShown()) {
                tabHelper?.refreshRecentlyTab()
            } else {
                mPresenter.loadRecently()
            }
        } else {
            tabHelper?.removeRecentlyTab()
        }

    }

    private fun reloadRecentlyData() {
        // The view is updated only when the presenter reports true; false leaves the tab
        // untouched.
        mPresenter.reloadRecently { refresh ->
            if (refresh) {
                refreshRecentlyView()
            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The helper is marked hidden whenever the page is not visible; the cart refresh casts the
        // current top activity to Context.
        tabHelper?.setHidden(!isVisibleToUser)
        if (isVisibleToUser) {
            ShoppingCartManager.refresh(ActivityStackManager.getInstance().currentActivity() as Context, "homepage_popularity")
        }


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            quickPullLoad?.refreshIfNeeded()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPageVisible()) {
            quickPullLoad?.refreshIfNeeded()
        }
    }

    override fun onEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoginIn -> {

                // The success flag is ignored: after any result the cache is turned off and the
                // whole home page reloads.
                mPresenter.refreshUserData { success ->
                    mPresenter.setUseCache(false)
                    reloadHomeData()
                }
            }
            EventType.FdLoingOut -> {
                // Clears the stored recently-viewed list so the reload does not show the
                // logged-out user's items.
                RecentlyManager.setRecentlyList(null)
                reloadHomeData()
            }
            EventType.switchCurrency -> {
                mPresenter.setUseCache(false)
                reloadHomeData()
            }
            EventType.flashRefresh -> {
                // Deletes the flash-sale cache directory under the app cache dir before reloading,
                // so cached flash data is not reused.
                KFileUtils.deleteDirectory(VovaUIUtil.getAppContext().cacheDir.toString() + "/" + VovaConstant.CacheKey.FLASHSALE_CACHE_DIR)
                reloadHomeData()
            }
            EventType.toIndexFrag -> {
                // Page-view analytics are queued through Dispatcher instead of being run inline.
                Dispatcher.enqueue(HomePageShowTask)
            }
            EventType.toBestSelling -> {
                quickPullLoad?.getRecyclerView()?.apply {
                    // Scrolls the feed to adapter position 2.
                    scrollToItem(2)
                }
            }
            EventType.NET_CHANGE_RECEIVER -> {
                val popularBeans = quickPullLoad?.getAdapter()?.getData()
                // Reloads only when there is no adapter or its data is empty, so a feed that
                // already loaded is not refetched when the network changes.
                if (popularBeans == null || popularBeans.isEmpty()) {
                    reloadHomeData()
                }
            }
            EventType.REFRESH_COINS -> {
                ShoppingCartManager.refresh(ActivityStackManager.getInstance().currentActivity() as Context, "", true)
            }
            EventType.REFRESH_HOME_DATA -> {
                // Skipped while the app is in the background.
                if (VovaUIUtil.isAppForeground()) {
                    mPresenter.rxRefresh(PullType.TYPE_PULL2REFRESH)
                }
            }
            EventType.H5_NOTIFY_APP_EVENT -> {
                // Only the "home_activity_banner" string triggers a refresh; other values are
                // ignored.
                when (event.eventTypeString) {
                    "home_activity_banner" -> {
                        mPresenter.rxRefresh(PullType.TYPE_PULL2REFRESH)
                    }
                }
            }
            EventType.GET_DELAYED_LINK_SUCCESS -> {
                // Handled only while the fragment is visible. Facebook links use
                // DeferredLinkHandler's node; Google links use StartupTask's node, log a page view
                // when link_source is present, then clear both StartupTask fields so the link is
                // not parsed again.
                if (isVisible) {
                    if (event.from == "facebook") {
                        DeepLinkParser.parse(getBaseActivity(), DeferredLinkHandler.deepLinkNode)
                    } else {
                        if (event.from == "google") {
                            DeepLinkParser.parse(getBaseActivity(), StartupTask.deepLinkNode)
                            val deepLink = StartupTask.googleAdBean?.link
                            StartupTask.googleAdBean?.link_source?.apply {
                                SnowPlowPointOut.PageView.pageViewUri(this, deepLink)
                            }
                            StartupTask.deepLinkNode = null
                            StartupTask.googleAdBean = null
                        }
                    }

                }
            }
            EventType.RECENTLY_CHANGED_LOCAL -> {
                refreshRecentlyView()
            }
            EventType.RECENTLY_CHANGED_REFRESH -> {
                reloadRecentlyData()
            }
        }
    }

    /**
     * Declared here but assigned in initViews.
     */
    private var scrollListener: PopularScrollListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set to true by newInstance after the arguments are attached.
     */
    var needsRefresh = false

    companion object {
        /**
         * Passes the tab event and cache flag through the arguments Bundle, which readArguments
         * reads back in initViews.
         */
        fun newInstance(tabEvent: String?, useCache: Boolean): HomeNavigationFragment {
            return HomeNavigationFragment().apply {
                arguments = Bundle().apply {
                    putString("tab_event", tabEvent)
                    putBoolean("isCache", useCache)
                }
            }.also {
                it.needsRefresh = true
            }

        }
    }


}
