/*
 * Drives a top-level category screen made of a child-category header, sort and filter controls,
 * and a pull-to-refresh product list. initViews reads the arguments and builds a
 * Category1Presenter and a CategoryDecorator. It hands both to a QuickPullLoadManager, which binds
 * the refresh layout and the RecyclerView; every reload then goes through presenter.pullData with
 * a PullType. Visibility and resume callbacks start the first load once, and event-bus messages
 * trigger refreshes, list-style swaps or a deferred related-words load. Filter state lives in a
 * CategoryViewModel shared with the filter dialog, and the chosen sort lives in
 * selectedOrderFilter.
 */
package com.ixviria.android.module.main.category

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentCategory1NewBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.OrderFilter
import com.ixviria.android.module.category.CategoryViewModel
import com.ixviria.android.module.category.SortPopupV3
import com.ixviria.android.module.category.dialog.CategoryFilterDialog
import com.ixviria.android.module.category.header.CategoryHeadAdapter
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.search.KeyWordsManager
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityStack
import unnamed.AppHelper
import unnamed.CategoryDecorator
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import unnamed.PageStayTracker
import unnamed.PreferenceStore2
import unnamed.ProductListTracker
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.RefreshableFragment
import unnamed.scrollToCenter
import unnamed.toBoolean
import unnamed.toInt
import unnamed.toIntOrDefault

/**
 * 一级分类页：子类头部 + 筛选 + 商品列表。
 */
class Category1Fragment : BaseFragment<FragmentCategory1NewBinding>(), RefreshableFragment {

    /**
     * Null until initViews runs; the methods here reach it only through safe calls, so calls made
     * before that do nothing.
     */
    var presenter: Category1Presenter? = null
        private set
    var quickPullLoadManager: QuickPullLoadManager? = null
        private set

    // 标记是否已经成功触发过首页加载
    private var firstLoadDone: Boolean = false

    // 是否仍需上报页面加载耗时
    private var firstAttach: Boolean = true

    /**
     * Stamped in onAttach while firstAttach is true, then passed with showTime to
     * PageStayTracker.recordPageRender.
     */
    private var pageAttachTime: Long? = null

    private var showTime: Long? = null

    /**
     * 从商品详情页返回时收到的事件，待页面可见后处理
     */
    private var pendingEvent: MessageEvent? = null

    /**
     * Holds the order_name of the first filter flagged is_outside == 1, or an empty string when
     * there is none.
     */
    private var tabOrderName: String? = null
    /**
     * Read from the "category_tab_position" argument, defaulting to 0, and passed to the presenter
     * constructor.
     */
    private var tabPosition: Int = 0

    /**
     * Once set, it survives later calls to setTabHeaderOrder; only a selection in the sort popup
     * replaces it.
     */
    var selectedOrderFilter: OrderFilter? = null

    var catId: String? = null
        private set
    /**
     * Stays "0" unless the categoryData argument carries a non-empty route_sn; a tap on a child
     * category changes presenter.routeSn, not this field.
     */
    var routeSn: String = "0"
        private set
    /**
     * Not assigned in this class; refreshOnCountryChange skips the reload when it equals
     * AppHelper.getLanguageCountryCurrency().
     */
    var countryCode: String = ""
    /**
     * Becomes false the first time showChildCategories gets a non-empty list and is never set back
     * to true here.
     */
    var noChildCategories = true
        private set
    var filterDialog: CategoryFilterDialog? = null
        private set
    /**
     * The same list instance is handed to childHeaderAdapter, so showChildCategories refills it in
     * place instead of replacing it.
     */
    private val childCategories = mutableListOf<CategoryData>()
    private lateinit var childHeaderAdapter: CategoryHeadAdapter

    /** 筛选状态 */
    private val viewModel: CategoryViewModel by viewModels()

    /** 当前页面来源：宿主为 Category1and2Activity 时为 `product_list`，否则 `homepage` */
    var pageSource = "homepage"
        private set


    /** 语言/国家/币种切换后刷新当前页 */
    override fun refreshOnCountryChange() {
        if (AppHelper.getLanguageCountryCurrency() == countryCode) return
        refreshData()
    }

    /** 商品列表页首次展示时上报页面加载耗时 */
    fun reportPageLoadTime() {
        // Clearing firstAttach means the render time is reported at most once per instance, and
        // only when the host is Category1and2Activity.
        if (firstAttach && pageSource == "product_list") {
            showTime = System.currentTimeMillis()
            firstAttach = false
            PageStayTracker.recordPageRender(pageAttachTime, showTime, javaClass.simpleName, "v2/surface/plist")
        }
    }

    private fun resetList() {
        // Scrolls the list back to the top and expands the app bar so the child header is visible
        // again.
        quickPullLoadManager?.resetToTop()
        mBinding.appBar.setExpanded(true)
    }

    /** 展示二级分类头部 */
    fun showChildCategories(categories: List<CategoryData>?) {
        if (categories.isNullOrEmpty()) {
            mBinding.categoryTypeGridView.visibility = View.GONE
        } else {
            this.noChildCategories = false
            mBinding.categoryTypeGridView.visibility = View.VISIBLE
            // More than 10 children gives a single horizontally scrolling row; otherwise it is a
            // 5-column grid, so 7 children make rows of 5 and 2.
            if (categories.size > 10) {
                mBinding.categoryTypeGridView.layoutManager =
                    GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false)
            } else {
                mBinding.categoryTypeGridView.layoutManager = GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false)
            }
            childCategories.clear()
            childCategories.addAll(categories)
            // A default is chosen only while nothing is selected ("0"); the first child's route_sn
            // is passed through toIntOrDefault(0).
            if (childHeaderAdapter.selectedRouteSn == "0") {
                childHeaderAdapter.setSelectedData(categories.firstOrNull()?.route_sn.toIntOrDefault(0).toString())
            }
            childHeaderAdapter.notifyDataSetChanged()
        }
    }

    private fun setTabOrderName(tabOrderName: String) {
        this.tabOrderName = tabOrderName
    }

    internal fun initRefreshListener() {
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A manual pull also resets the KeyWordsManager refresh counter to 0.
                presenter?.pullData(PullType.TYPE_PULL2REFRESH)
                KeyWordsManager.setRefreshCounter(0)
            }
        })

    }

    /**
     * 设置tab的排序filter
     * @param orderFilter
     */
    internal fun setTabHeaderOrder(orderFilter: ArrayList<OrderFilter>?) {
        if (orderFilter.isNullOrEmpty()) return

        // Filters flagged is_outside == 1 are kept out of the popup; only the name of the first
        // one is kept.
        val mainFilters = orderFilter.filterNot { it.is_outside == 1 }
        val outsideOrderName = orderFilter.find { it.is_outside == 1 }?.order_name.orEmpty()
        setTabOrderName(outsideOrderName)

        if (selectedOrderFilter == null) {
            selectedOrderFilter = mainFilters.firstOrNull()
        }
        // On selection the popup scrolls the list to the top, stores the filter, reloads with
        // TYPE_RETRY and tracks "order_by__order_type"; the second callback does nothing.
        SortPopupV3(
            activity,
            selectedOrderFilter,
            ArrayList(mainFilters),
            { filter ->
                quickPullLoadManager?.resetToTop()
                selectedOrderFilter = filter

                presenter?.pullData(PullType.TYPE_RETRY)
                ProductListTracker.trackSortLayerList(pageSource, "${selectedOrderFilter?.order_by}__${selectedOrderFilter?.order_type}", routeSn)
            },
            {
            }
        )
        // Tracked on every call that gets a non-empty filter list.
        ProductListTracker.trackProductsListImpression(pageSource, routeSn)
    }

    internal fun showFilterEntry() {
        // Uses postValue, so it can be called off the main thread; hideFilterEntry posts false to
        // the same LiveData.
        viewModel.initialized.postValue(true)
    }

    internal fun finishRefreshAndUpdateFilter() {
        // Hides the filter entry and ends the refresh animation; the dialog's adapter is rebuilt
        // only while the dialog is visible.
        hideFilterEntry()
        mBinding.refreshLayout.finishRefresh()
        if (filterDialog?.isVisible == true) {
            filterDialog?.setUpAdapter()
        }
    }

    internal fun hideFilterEntry() {
        viewModel.initialized.postValue(false)
    }

    /** 列表样式（网格/线性）切换通知 */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun changeRecyclerStyle(event: MessageEvent) {
        // Sticky subscription, so the last posted style event is also delivered on registration;
        // only GOODS_LIST_GRID_AND_LINEAR is handled.
        when (event.eventType) {
            EventType.GOODS_LIST_GRID_AND_LINEAR -> updateGridStyle(event.data.toBoolean())
            else -> Unit
        }
    }

    /** 事件处理（币种/国家/登录状态等变化时刷新） */
    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
        when (event.eventType) {
            EventType.switchCurrency,
            EventType.FdLoingOut,
            EventType.switchCountry,
            EventType.REFRESH_ZERO_GROUP_USER_COUPON,
            EventType.FdLoginIn -> refreshData()
            // Stored rather than handled now; onVisibilityChanged consumes it once the page is
            // visible.
            EventType.GOODS_DETAIL_TO_SEARCH_RESULT -> pendingEvent = event
            else -> Unit
        }
    }

    /** 下拉刷新 */
    private fun refreshData() {
        presenter?.pullData(PullType.TYPE_PULL2REFRESH)
    }

    /**
     * 接收通知刷新列表
     * @param goods_list_style
     */
    internal fun updateGridStyle(goods_list_style: Boolean) {
        // true (grid) maps to listType 2 and false to 1, the same mapping initViews applies to the
        // stored preference.
        presenter?.listType = if (goods_list_style) 2 else 1
        val toGrid = goods_list_style
        val adapter = quickPullLoadManager?.recyclerView?.adapter
        val replaced = adapter?.let {
            // Requires the bound adapter to be a BaseMultiTypeAdp.
            val multiTypeAdapter = it as BaseMultiTypeAdp
            // Each of the four calls swaps one pair of view-type ids in a direction set by toGrid;
            // they are separate vals, so all four run before the results are ORed.
            val replaceLinear = multiTypeAdapter.replaceViewType(
                if (toGrid) 196619 else 196617,
                if (toGrid) 196617 else 196619
            )
            val replaceErrorLinear = multiTypeAdapter.replaceViewType(
                if (toGrid) 196623 else 196622,
                if (toGrid) 196622 else 196623
            )
            val replaceDefaultLinear = multiTypeAdapter.replaceViewType(
                if (toGrid) 196625 else 196624,
                if (toGrid) 196624 else 196625
            )
            val replaceBackToTopLinear = multiTypeAdapter.replaceViewType(
                if (toGrid) 196667 else 196666,
                if (toGrid) 196666 else 196667
            )
            replaceLinear || replaceErrorLinear || replaceDefaultLinear || replaceBackToTopLinear
        } ?: false
        // With no adapter the result is false, and nothing is redrawn unless at least one swap
        // reported a change.
        if (replaced) {
            quickPullLoadManager?.recyclerView?.adapter?.notifyDataSetChanged()
        }
        KeyWordsManager.setRefreshCounter(0)
    }

    /** 创建或显示筛选对话框 */
    internal fun initCategoryFilterDialog() {
        // The dialog opens only when hasActiveFilter is exactly true; null counts as false.
        if (viewModel.hasActiveFilter.value != true) return
        val dialog = filterDialog
        // The dialog is built once and reused. Its first callback reloads with TYPE_RETRY and
        // scrolls to the top, and its third callback dismisses it and tracks buildFilterParams(),
        // or "" when null.
        if (dialog == null) {
            filterDialog = CategoryFilterDialog.newInstance(
                requireActivity(),
                viewModel,
                pageSource,
                routeSn,
                {
                    presenter?.pullData(PullType.TYPE_RETRY)
                    quickPullLoadManager?.resetToTop()
                },
                {
                },
                {
                    filterDialog?.dismiss()
                    ProductListTracker.trackFilterLayerListSuccess(pageSource, filterDialog?.buildFilterParams() ?: "", routeSn)
                }
            )
            filterDialog?.showDialog(requireActivity().supportFragmentManager)
        } else {
            dialog.showDialog(requireActivity().supportFragmentManager)
        }
    }

    /**
     * 可见性变化
     */
    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        // Runs on every visibility change; loadFirstPageOnce guards against repeats.
        loadFirstPageOnce()
        if (visibleToUser) {
            if (!TextUtils.isEmpty(tabOrderName)) {
                setTabOrderName(tabOrderName ?: "")
            }

            // The event data is read as an int and passed with the presenter's current list; it is
            // cleared afterwards, so each stored event is handled once.
            if (pendingEvent != null) {
                KeyWordsManager.loadRelatedWords(this.requireActivity(), presenter?.dataList(), pendingEvent!!.data.toInt()) {
                    quickPullLoadManager?.recyclerView?.adapter?.notifyDataSetChanged()
                }
                pendingEvent = null
            }
        }
    }


    internal fun resumeLoading() {
        quickPullLoadManager?.bindRecyclerAdapter()
    }

    /**
     * 只在页面首次变为可见时触发一次加载，避免重复加载
     */
    internal fun loadFirstPageOnce() {
        // firstLoadDone is set only when the manager exists, so a call before initViews leaves the
        // first load for a later attempt.
        if (!visibleToUser || firstLoadDone) return

        quickPullLoadManager?.let {
            it.startPull(false, PullType.TYPE_FIRST_LOAD)
            firstLoadDone = true
        }
    }

    internal fun setupEmptyState() {
    }

    companion object {
        fun newInstance(
            categoryData: CategoryData?,
            tabPosition: Int,
            title: String?
        ) = Category1Fragment().apply {
            // These keys must match the ones read in readArguments.
            arguments = Bundle().apply {
                putParcelable("categoryData", categoryData)
                putInt("category_tab_position", tabPosition)
                putString("title", title)
            }
        }
    }

    /** 读取页面参数 */
    private fun readArguments() {
        val args = arguments
        args?.getParcelable<CategoryData>("categoryData")?.let { argument ->
            if (!argument.route_sn.isNullOrEmpty()) {
                // An empty or null route_sn leaves routeSn at "0".
                routeSn = argument.route_sn!!
            }
            catId = argument.cat_id
        }
        // Bundle.getInt returns 0 when the key is missing.
        tabPosition = arguments?.getInt("category_tab_position") ?: 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category_1_new
    }

    override fun initViews() {
        // Set first because the trackers, the presenter callbacks and the filter dialog all use
        // pageSource.
        pageSource = if (activity is Category1and2Activity) "product_list" else "homepage"

        KeyWordsManager.resetRefreshCounter()
        mBinding.viewModel = viewModel
        // Must run before the presenter is built, since the presenter takes routeSn and
        // tabPosition.
        readArguments()
        setupEmptyState()
        val categoryPresenter = Category1Presenter(this, routeSn, tabPosition)
        presenter = categoryPresenter
        val decorator = CategoryDecorator(this, categoryPresenter, routeSn)
        quickPullLoadManager = QuickPullLoadManager(
            mContext,
            presenter!!,
            decorator,
            LayoutManagerType.Staggered
        )

        // Load-more is disabled for this list.
        quickPullLoadManager?.bindViewWithDefaults(mBinding.root, mBinding.refreshLayout, mBinding.rvCategoryData, enableLoadMore = false)

        // With no stored preference it defaults to true, giving the grid type 2.
        val listType = PreferenceStore2.getValue(
            "GOODS_LIST_STYLE", true
        )
        presenter?.listType = if (listType) 2 else 1

        initCategoryHead()

        // The manager's top action also expands the app bar through resetList.
        quickPullLoadManager?.setCustomTopAction {
            resetList()
        }

        initRefreshListener()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // firstAttach is cleared only when the load time is reported, so until then each attach
        // overwrites pageAttachTime and starts tracking again.
        if (firstAttach) {
            pageAttachTime = System.currentTimeMillis()
            PageStayTracker.startTrace(javaClass.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also tries the first load here and rebinds the adapter only when the page is visible.
        loadFirstPageOnce()
        if (visibleToUser) {
            quickPullLoadManager?.bindRecyclerAdapter()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // fromSearch on the presenter tracks the visibility hint in both directions.
        presenter?.fromSearch = isVisibleToUser
        if (isVisibleToUser) {
            quickPullLoadManager?.preloadVisibleItems()
            // Only when the page becomes visible does it preload visible items and ask the
            // countdown manager to refresh.
            CouponsCountdownManager.refreshIfDue(
                ActivityStack.getInstance().getCurrentActivity(),
                "homepage_category"
            )
        }
    }

    private fun initCategoryHead() {
        // Centers the tapped chip and resets the list; only a different route_sn changes
        // presenter.routeSn and resets the filters. autoRefresh(0) then fires the refresh
        // listener, which calls pullData.
        val childSelectHandler = { data: CategoryData?, _: Int, view: View ->
            mBinding.categoryTypeGridView.scrollToCenter(view)
            resetList()
            if (presenter?.routeSn != data?.route_sn) {
                presenter?.routeSn = data?.route_sn.toIntOrDefault(0).toString()
                viewModel.resetFilters()
            }
            mBinding.refreshLayout.autoRefresh(0)
            Unit
        }
        // The adapter receives the shared childCategories list and the tap handler above.
        childHeaderAdapter = CategoryHeadAdapter(mContext, childCategories, childSelectHandler)
        mBinding.categoryTypeGridView.adapter = childHeaderAdapter
    }

}
