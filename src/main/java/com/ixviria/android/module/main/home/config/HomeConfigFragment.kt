/*
 * Hosts a configurable home page: a banner grid fed by the view model's LiveData above a goods
 * list whose loading the presenter and QuickPullLoadManager drive. initViews must run first, since
 * it reads the arguments, builds the tabs before attaching their listener, and creates the
 * presenter and pull manager that later callbacks reach through safe calls. Two tabs choose the
 * sort. Reselecting the first tab opens a SortPopup, and sortType and lastSortType carry the
 * choice between callbacks. A toggle flips the grid or linear style through a stored preference
 * and a sticky EventBus event. The show methods swap the loading, empty and error views.
 */
package com.ixviria.android.module.main.home.config

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixviria.android.R
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentHomeConfigBinding
import com.ixviria.android.module.category.CategorySortType
import com.ixviria.android.module.category.SortPopup
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.pointout.sp.v2.PVEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PreferenceStore2
import unnamed.PullLoadCallback2
import unnamed.SnowPlowTracker
import unnamed.dp
import unnamed.setIconWithDirection
import unnamed.toBoolean

/**
 * A simple [Fragment] subclass.
 * Use the [HomeConfigFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class HomeConfigFragment : BaseFragment<FragmentHomeConfigBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment, so the layout binding and the
     * banner observer share one instance.
     */
    private val viewModel: HomeConfigViewModel by lazy {
        ViewModelProvider(this).get(HomeConfigViewModel::class.java)
    }

    /**
     * Stays null until initViews assigns it; the non-null assertions below rely on that assignment
     * coming first.
     */
    private var presenter: HomeConfigPresenter? = null
    /**
     * Other classes can read it but only this fragment assigns it; it stays null before initViews,
     * hence the safe calls everywhere.
     */
    var pullLoadManager: QuickPullLoadManager? = null
        private set

    override fun getLayoutId(): Int = R.layout.fragment_home_config

    override fun initViews() {
        mBinding.viewModel = viewModel
        // A missing argument becomes an empty string, so tracking calls never get null.
        pageCode = arguments?.getString("page_code")?: ""

        setupTabs()
        setListeners()

        val dataApi = arguments?.getString("data_api")?: ""
        presenter = HomeConfigPresenter(this, dataApi)
        // The stored style defaults to true and maps to mode 2, the same mapping applyListStyle
        // uses for grid, and false maps to mode 1.
        presenter?.mode(if (PreferenceStore2.getValue("GOODS_LIST_STYLE", true)) 2 else 1)
        val callback = PullLoadCallback2(this)
        pullLoadManager = QuickPullLoadManager(context2, presenter!!, callback, LayoutManagerType.Staggered)
        pullLoadManager?.bindViewWithDefaults(mBinding.root, mBinding.refreshLayout, mBinding.rvConfigGoodsData as RecyclerView)
        // Scrolling back to the top also expands the app bar, so the banners and tabs show again.
        pullLoadManager?.setCustomTopAction {
            pullLoadManager?.resetToTop()
            mBinding.appBar.setExpanded(true)
        }

        SnowPlowTracker.trackImpression(presenter!!.fragment.pageCode, "changeGoods")

        subscribeBanners()
        SnowPlowTracker.trackPageView(pageCode)
    }

    /**
     * Set once in initViews from the arguments and used as the page key for every tracking call.
     */
    var pageCode: String = ""
        private set

    override fun onPause() {
        super.onPause()
        // Reports a hide page-view covering the span from the base class's resumeTime to now.
        val viewStruct = PVEventStruct(PVViewType.hide, resumeTime, System.currentTimeMillis())
        val snowPlowEvent = SnowPlowEvent(pageCode, SnowPlowEventType.PV, viewStruct)
        SnowPlowPointHelper.trackEvent(snowPlowEvent)
    }

    private fun subscribeBanners() {
        // Each emission rebuilds a six-column grid whose span sizes come from the banners
        // themselves: spanCount 3 puts two banners in a row and 6 fills the row. The adapter is
        // created once and later lists go through replaceData.
        viewModel.bannerList.observe(this, Observer {
            val adapter = mBinding.rvConfigBanner.adapter
            mBinding.rvConfigBanner.layoutManager = GridLayoutManager(context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return it[position].spanCount
                    }
                }
            }
            if (adapter == null) {
                mBinding.rvConfigBanner.adapter = HomeConfigBannerAdapter(this, it)
            } else {
                (adapter as HomeConfigBannerAdapter).replaceData(it)
            }
        })

    }

    /**
     * The first tab starts bold with an up arrow. It runs before setListeners, so TabLayout's
     * automatic selection of the first added tab starts no load.
     */
    private fun setupTabs() {
        mBinding.tabLayout.apply {
            val tabMost = this.newTab()
            val view = LayoutInflater.from(context2).inflate(R.layout.layout_ic_tab, mBinding.tabLayout, false)
            val tabTitle = view.findViewById<TextView>(R.id.tv_tab_text)
            tabTitle.setText(R.string.most_popular)
            tabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabTitle.setIconWithDirection(R.drawable.ic_pullup, 6.dp, 4.5.dp)
            tabMost.customView = view
            val tabSold = this.newTab()
            tabSold.customView =
                LayoutInflater.from(context2).inflate(R.layout.layout_ic_tab, mBinding.tabLayout, false).also {
                    it.findViewById<TextView>(R.id.tv_tab_text).apply {
                        this.setText(R.string.sold)
                    }
                }
            this.addTab(tabMost)
            this.addTab(tabSold)
        }
    }

    /**
     * sortType is the order in effect; lastSortType keeps the first tab's popup choice so leaving
     * Sold restores it.
     */
    var sortType: CategorySortType = CategorySortType.MOST_POPULAR
    var lastSortType = CategorySortType.MOST_POPULAR

    private fun setListeners() {
        mBinding.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        it.customView?.apply {
                            findViewById<TextView>(R.id.tv_tab_text)?.typeface =
                                Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Only the first tab opens the sort popup; its arrow points down while the
                        // popup is open and goes back up on dismiss.
                        if (tab.position == 0) {
                            val textView = tab.customView?.findViewById<TextView>(
                                R.id.tv_tab_text
                            )
                            textView.setIconWithDirection(
                                R.drawable.ic_pulldown,
                                6.dp,
                                4.5.dp
                            )
                            // Picking a type scrolls to top, renames the tab and turns preload on
                            // only for NEW_ARRIVALS. It reloads only when the type differs from
                            // lastSortType: going from popular to new arrivals pulls again, while
                            // picking popular twice only scrolls.
                            val popWindow = SortPopup.create(sortType, selectedListener = { type ->
                                pullLoadManager?.resetToTop()
                                sortType = type
                                tab.customView?.apply {
                                    findViewById<TextView>(R.id.tv_tab_text)?.setText(type.title)
                                }
                                pullLoadManager?.preloadEnabled = type == CategorySortType.NEW_ARRIVALS

                                if (lastSortType != type) {
                                    pullLoadManager?.startPull()

                                    lastSortType = type
                                }

                            }, dismissListener = {
                                textView.setIconWithDirection(
                                    R.drawable.ic_pullup,
                                    6.dp,
                                    4.5.dp
                                )
                            })

                            popWindow.showAsDropDown(mBinding.viewTypeDivider)
                            SnowPlowTracker.trackImpression(pageCode, "sortType_sold")
                        }
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        it.customView?.apply {
                            findViewById<TextView>(R.id.tv_tab_text)?.typeface =
                                Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                    }

                    // The second tab forces SOLD with preload off; the first tab brings back the
                    // last popup choice and its preload setting.
                    sortType =
                        if (tab != null && tab.position == 1) {
                            pullLoadManager?.preloadEnabled = false
                            CategorySortType.SOLD
                        } else {
                            pullLoadManager?.preloadEnabled = lastSortType == CategorySortType.NEW_ARRIVALS
                            lastSortType
                        }

                    pullLoadManager?.startPull()
                    pullLoadManager?.resetToTop()

                    // Maps the sort in effect to its click-tracking label; the when covers all
                    // three sort types.
                    val type = when (sortType) {
                        CategorySortType.MOST_POPULAR -> "sortType_popular"
                        CategorySortType.SOLD -> "sortType_sold"
                        CategorySortType.NEW_ARRIVALS -> "sortType_newarrival"
                    }
                    SnowPlowTracker.trackClick(pageCode, type)
                }
            })
            // Clears all sticky events on the default bus, then posts the negated style before
            // storing it. With true stored, it posts "false" and stores false; changeRecyclerStyle
            // then applies the change.
            ivRcyStyle.setOnClickListener{
                EventBus.getDefault().removeAllStickyEvents()
                val alternative = PreferenceStore2.getValue("GOODS_LIST_STYLE", true)
                EventBus.getDefault().postSticky(
                    MessageEvent(
                        EventType.GOODS_LIST_GRID_AND_LINEAR, (!alternative)
                            .toString(), "change"
                    )
                )
                PreferenceStore2.put("GOODS_LIST_STYLE",  !alternative)
                SnowPlowTracker.trackClick(pageCode, "changeGoods")
            }
        }
    }

    /**
     * Sticky, so a subscriber that registers later still gets the last posted style; event types
     * other than the style toggle are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun changeRecyclerStyle(event: MessageEvent) {
        when (event.eventType) {
            EventType.GOODS_LIST_GRID_AND_LINEAR -> {
                val isGrid = event.data.toBoolean()
                // The toggle icon's selected state follows the grid flag.
                mBinding.ivRcyStyle.isSelected = isGrid
                applyListStyle(isGrid)
            }
            else -> {}
        }
    }

    /**
     * 应用列表样式：网格或者列表
     * @param isGrid true网格，false 列表
     */
    private fun applyListStyle(isGrid: Boolean) {
        // Keeps the presenter's mode in step with the view types swapped below.
        presenter?.mode(if (isGrid) 2 else 1)
        val adapter = pullLoadManager?.recyclerView?.adapter
        // swap the item view types between the grid and the linear style
        if ((
                if (adapter != null) (adapter as BaseMultiTypeAdp).replaceViewType(
                    if (isGrid) 196617 else 196619,
                    if (isGrid) 196619 else 196617
                ) else false
                )
        ) {
            // The list redraws only when an adapter exists and replaceViewType returned true.
            pullLoadManager?.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * 构建HomeConfigFragment的实例
         * @param dataApi fragment需要拉取的数据api
         */
        fun newInstance(dataApi: String?, pageCode: String?) =
            HomeConfigFragment().apply {
                // Null values go into the bundle as they are; initViews turns a missing entry into
                // an empty string.
                arguments = bundleOf("data_api" to dataApi, "page_code" to pageCode )
            }
    }

    /**
     * Hides all three status views; each show method calls this first so at most one of them is
     * visible.
     */
    internal fun hideStatusViews() {
        mBinding.apply {
            progressView.visibility = View.GONE
            errorLayout.root.visibility = View.GONE
            idIncludeEmptyLayout.root.visibility = View.GONE
        }
    }

    fun showEmpty() {
        hideStatusViews()
        mBinding.idIncludeEmptyLayout.root.visibility = View.VISIBLE
    }

    fun showLoading() {
        hideStatusViews()
        mBinding.progressView.visibility = View.VISIBLE
    }

    fun showError(errorMsg: String?) {
        hideStatusViews()
        mBinding.apply {
            errorLayout.root.visibility = View.VISIBLE
            // A null or blank message keeps whatever text the error layout already shows.
            errorMsg.takeIf { !it.isNullOrBlank() }?.run {
                errorLayout.errorMessage.text = errorMsg

            }

            // The listener is set again on every error and restarts loading with the retry pull
            // type.
            errorLayout.retryButton.setOnClickListener {
                pullLoadManager?.startPull(true, PullType.TYPE_RETRY)
            }
        }

    }

}
