/*
 * Shows one category's product list with pull-to-refresh, plus a header made of a horizontal row
 * of child categories, sort tabs with a dropdown popup, special-tag chips and a filter dialog.
 * initViews reads the arguments, builds a Category1and2Presenter and a QuickPullLoadManager around
 * it, and wires the listeners; the first load is held back until the page is visible. Public
 * methods such as bindChildCategories, setTabHeaderOrder and setSpecialTag fill the header from
 * data supplied by callers. Filter choices are shared between CategoryViewModel and the filter
 * dialog's adapter, and every sort or filter change scrolls to the top and pulls again with
 * TYPE_RETRY. The grid or linear style is stored in PreferenceStore under "GOODS_LIST_STYLE" and
 * travels as a sticky EventBus event to changeRecyclerStyle.
 */
package com.ixviria.android.module.category

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentCategory1and2NewBinding
import com.ixviria.android.model.businessobj.AttributeFilterChild
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.OrderFilter
import com.ixviria.android.module.category.dialog.CategoryFilterDialog
import com.ixviria.android.module.category.header.CategoryHeadAdapter
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.search.KeyWordsManager
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.aspectj.lang.JoinPoint
import unnamed.Category1and2ClickInvoker
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.ProductListTracker
import unnamed.AppHelper
import unnamed.ScreenUtils as DensityHelper
import unnamed.ScreenUtils as DimenConverter
import unnamed.PageStayTracker
import unnamed.toBoolean
import unnamed.toInt
import unnamed.toIntOrDefault
import unnamed.PreferenceStore
import unnamed.scrollToCenter
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as RefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshView
import unnamed.RefreshableFragment as RefreshablePage

/**
 * Implements RefreshablePage, so the country-change hook below can decide whether to reload the
 * list.
 */
class Category1and2Fragment : BaseFragment<FragmentCategory1and2NewBinding>(), RefreshablePage {
    companion object {
        /**
         * The argument keys must match the ones readArguments reads back ("categoryData" and
         * "category_tab_position").
         */
        fun newInstance(data: CategoryData?, tabPosition: Int, singleTabTitle: String?): Category1and2Fragment {
            val args = Bundle().apply {
                putParcelable("categoryData", data)
                putInt("category_tab_position", tabPosition)
                putString("title", singleTabTitle)
            }
            return Category1and2Fragment().apply {
                arguments = args
            }
        }
    }
    /**
     * The viewModels delegate scopes the view model to this fragment and creates it on first
     * access through viewModelOf.
     */
    private val viewModelLazy = viewModels<CategoryViewModel>()
    private val viewModelOf: CategoryViewModel
        get() = viewModelLazy.value

    /**
     * Skips the reload when AppHelper.getLanguageCountryCurrency() equals selectedRouteSn;
     * otherwise it pulls again as a pull-to-refresh.
     */
    override fun refreshOnCountryChange() {
        if (AppHelper.getLanguageCountryCurrency() == selectedRouteSn) {
            return
        }
        pullToRefresh()
    }

    // Reports the time from attach to the first loaded product list, only once
    fun trackPageLoadTime() {
        // pageSource is "product_list" only when initViews finds the host is a
        // Category1and2Activity, and clearing needTrackLoadTime makes later calls do nothing;
        // attachTimeMillis comes from onAttach.
        if (needTrackLoadTime && pageSource == "product_list") {
            val endTime = System.currentTimeMillis()
            resumeTimeMillis = endTime
            needTrackLoadTime = false
            PageStayTracker.recordPageRender(
                attachTimeMillis,
                endTime,
                javaClass.simpleName,
                "v2/surface/plist"
            )
        }
    }

    fun hideLoading() {
        // postValue lets this be called off the main thread, and observers receive the value on a
        // later main-thread pass.
        viewModelOf.loadingLiveData.postValue(false)
    }

    fun initCategoryFilterDialog() {
        // When filtering is disabled, no dialog is made and filterDialog stays null. The dialog is
        // built once; later calls only rebuild its adapter.
        if (viewModelOf.filterEnabledLiveData.value == true) {
            val dialog = filterDialog
            if (dialog == null) {
                filterDialog = CategoryFilterDialog.newInstance(
                    requireActivity(),
                    viewModelOf,
                    pageSource,
                    routeSn,
                    {
                        // First callback: pulls the list again as a retry and scrolls back to the
                        // top.
                        presenter?.pullData(PullType.TYPE_RETRY)
                        pullLoadManager?.resetToTop()
                    },
                    {
                        // Second callback: brings the chip row outside the dialog in line with the
                        // dialog's special-flag selection.
                        syncSpecialTagSelection()
                    },
                    {
                        // Third callback: swaps the filter icon depending on whether any filter is
                        // selected, syncs the dialog state, then tracks the filter parameters,
                        // falling back to "" when the dialog is gone.
                        if (filterDialog?.hasSelectedFilter() == true) {
                            binding.ivFilter.setImageResource(2131232504)
                        } else {
                            binding.ivFilter.setImageResource(2131232503)
                        }
                        filterDialog?.syncFilterState()
                        ProductListTracker.trackFilterLayerListSuccess(
                            pageSource,
                            filterDialog?.buildFilterParams() ?: "",
                            routeSn
                        )
                    }
                )
            } else {
                dialog.setUpAdapter()
            }
        }
    }

    private fun handleFilterClick() {
        initCategoryFilterDialog()
        val dialog = filterDialog
        // The dialog is shown only when it is not already visible, and the layer impression fires
        // only when attribute filters exist; trackFilterD still fires on every click.
        if (dialog == null || !dialog.isVisible) {
            filterDialog?.showDialog(childFragmentManager)
            if (!viewModelOf.attributeFilters.value.isNullOrEmpty()) {
                ProductListTracker.trackFilterLayerListImpression(pageSource, routeSn)
            }
        }
        ProductListTracker.trackFilterD(pageSource, routeSn)
    }

    private fun handleStyleClick() {
        val prefs = PreferenceStore
        // removeAllStickyEvents clears every sticky event on the default bus, not just the style
        // event, before the new one is posted.
        EventBus.getDefault().removeAllStickyEvents()
        // The default true means grid. The negated value is both posted and stored, so subscribers
        // and the next read agree on the new mode.
        val isGridMode = prefs.get("GOODS_LIST_STYLE", true) as Boolean
        // Posting it as sticky lets a subscriber that registers later still receive the latest
        // style.
        EventBus.getDefault().postSticky(
            MessageEvent(
                EventType.GOODS_LIST_GRID_AND_LINEAR,
                (!isGridMode).toString(),
                "change"
            )
        )
        prefs.put("GOODS_LIST_STYLE", !isGridMode)
        // Tracks "1" when switching away from grid and "2" when switching away from linear.
        ProductListTracker.trackStyleC(
            pageSource,
            if (isGridMode) "1" else "2",
            routeSn
        )
    }

    private fun handleListReset() {
        pullLoadManager?.resetToTop()
        binding.appBarLayout.setExpanded(true)
    }

    override fun initViews() {
        // pageSource decides whether trackPageLoadTime reports anything and is passed to every
        // tracking call.
        pageSource = if (activity is Category1and2Activity) {
            "product_list"
        } else {
            "homepage"
        }
        KeyWordsManager.resetRefreshCounter()
        binding.setViewModel(viewModelOf)
        // readArguments must run before the presenter is built, because the presenter takes
        // routeSn and tabPosition at construction.
        readArguments()
        hideTabContainer()
        val newPresenter = Category1and2Presenter(this, routeSn, tabPosition)
        presenter = newPresenter
        val decorator = Category1and2Decorator(this, newPresenter, routeSn)
        // The !! holds because presenter was assigned two lines above; load-more is turned off in
        // the bind call.
        pullLoadManager = QuickPullLoadManager(
            hostActivity,
            presenter!!,
            decorator,
            LayoutManagerType.Staggered
        ).also { manager ->
            manager.bindViewWithDefaults(
                binding.root,
                binding.refreshLayout,
                binding.rvCategoryData,
                enableLoadMore = false
            )
            val isGridMode = PreferenceStore.get("GOODS_LIST_STYLE", true) as Boolean
            // Layout type 2 means grid and 1 means linear, the same mapping switchRecyclerStyle
            // uses.
            presenter?.setLayoutType(if (isGridMode) 2 else 1)
        }
        // childCategories is handed over by reference, so bindChildCategories refills the same
        // list the adapter reads.
        childHeaderAdapter = CategoryHeadAdapter(
            hostActivity,
            childCategories
        ) { category, _, view ->
            binding.categoryTypeGridView.scrollToCenter(view)
            handleListReset()
            // A null category restores the page's own routeSn. A different child passes its
            // route_sn through toIntOrDefault(0) before it is stored. Choosing the current child
            // again keeps the filters.
            if (category == null) {
                presenter?.routeSn = routeSn
                viewModelOf.resetFilters()
            } else if (presenter?.routeSn != category.route_sn) {
                presenter?.routeSn = category.route_sn.toIntOrDefault(0).toString()
                viewModelOf.resetFilters()
            }
            // autoRefresh starts the refresh animation, which triggers the listener set in
            // setListener and so a TYPE_PULL2REFRESH pull with the new routeSn.
            binding.refreshLayout.autoRefresh(0)
        }
        binding.categoryTypeGridView.adapter = childHeaderAdapter
        // The manager's own back-to-top action also expands the app bar, the same as a child tap
        // does.
        pullLoadManager?.setCustomTopAction {
            handleListReset()
        }
        setListener()
    }

    private fun setListener() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            // Every pull-to-refresh also resets the KeyWordsManager refresh counter to 0.
            override fun onRefresh(layout: RefreshView) {
                presenter?.pullData(PullType.TYPE_PULL2REFRESH)
                KeyWordsManager.setRefreshCounter(0)
            }
        })

        binding.ivRcyStyle2.setOnClickListener(StyleToggleListener(this))

        binding.llFilter.setOnClickListener(FilterClickListener(this))
    }

    private fun readArguments() {
        // An empty or missing route_sn keeps the default "0". catId may stay null, and tabPosition
        // falls back to 0 when there are no arguments.
        arguments?.getParcelable<CategoryData>("categoryData")?.let { category ->
            if (!category.route_sn.isNullOrEmpty()) {
                routeSn = category.route_sn!!
            }
            catId = category.cat_id
        }
        tabPosition = arguments?.getInt("category_tab_position") ?: 0
    }

    private fun hideTabContainer() {
        // The sort tabs stay hidden until setTabHeaderOrder receives a non-empty list.
        binding.viewTabContainer2.visibility = View.GONE

    }

    /**
     * Null until initViews runs, so every use outside initViews goes through a safe call.
     */
    var presenter: Category1and2Presenter? = null
        private set

    var pullLoadManager: QuickPullLoadManager? = null
        private set

    /**
     * Guards refreshCurrentCoupon so the first load starts only once.
     */
    private var firstLoadDone = false

    /**
     * Starts the first load only once, and only while the page is visible to the user. Both
     * onResume and onVisibilityChanged call this, so whichever fires first while visible does the
     * load. The flag is set only if pullLoadManager exists.
     */
    private fun refreshCurrentCoupon() {
        if (visibleToUser && !firstLoadDone) {
            pullLoadManager?.apply {
                startPull(false, PullType.TYPE_FIRST_LOAD)
                firstLoadDone = true
            }
        }
    }

    /**
     * Rebuilt on each setTabHeaderOrder call; the dropdown and outside-title listeners reach it
     * through the fragment.
     */
    var sortPopup: SortPopupV3? = null
        private set

    /**
     * The current sort. The popup callback or an outside-title tap sets it, and otherwise it
     * defaults to the first dropdown entry.
     */
    var selectedOrderFilter: OrderFilter? = null

    var filterDialog: CategoryFilterDialog? = null
        private set

    /**
     * Set in onAttach only while load-time tracking is still pending.
     */
    private var attachTimeMillis: Long? = null


    private var resumeTimeMillis: Long? = null

    /**
     * Holds the latest GOODS_DETAIL_TO_SEARCH_RESULT event until the page is visible; a newer
     * event replaces an older one.
     */
    private var pendingSearchEvent: MessageEvent? = null

    /**
     * Lets onVisibilityChanged repeat the title width layout each time the page becomes visible.
     */
    private var pendingOutsideTitle: String? = null

    private var tabPosition = 0

    /**
     * The page's own route. presenter.routeSn may differ from it while a child category is
     * selected.
     */
    var routeSn: String = "0"
        private set

    var catId: String? = null
        private set

    var pageSource: String = "homepage"
        private set

    private lateinit var childHeaderAdapter: CategoryHeadAdapter

    /**
     * Only bindChildCategories changes it, and only to false once children exist.
     */
    var childListEmpty = true
        private set

    /**
     * Compared with "0" in bindChildCategories and with the language-country-currency value in
     * refreshOnCountryChange.
     */
    var selectedRouteSn = ""

    /**
     * Cleared and refilled in place rather than replaced, because the header adapter keeps this
     * same instance.
     */
    private val childCategories = mutableListOf<CategoryData>()

    private var needTrackLoadTime = true

    private fun pullToRefresh() {
        presenter?.pullData(PullType.TYPE_PULL2REFRESH)
    }

    private fun switchRecyclerStyle(isGridMode: Boolean) {
        // The layout type is set before the adapter is touched, so items built after this use the
        // new style.
        presenter?.setLayoutType(if (isGridMode) 2 else 1)

        var gridStateChanged = false
        var masonryStateChanged = false
        var flashSaleStateChanged = false
        var smallFlashSaleStateChanged = false
        val recyclerView = pullLoadManager?.recyclerView
        // If there is no recycler view or adapter, the flags stay false and nothing is redrawn.
        // The cast throws when the adapter is not a BaseMultiTypeAdp.
        recyclerView?.adapter?.let { adp ->
            // Each pair of item view types is swapped to the variant of the chosen style
            val gridItemType = if (isGridMode) 196619 else 196617
            val linearItemType = if (isGridMode) 196617 else 196619
            val fsGridType = if (isGridMode) 196623 else 196622
            val fsLinearType = if (isGridMode) 196622 else 196623
            val smallSaleGoodsType = if (isGridMode) 196625 else 196624
            val smallSaleListGoodsType = if (isGridMode) 196624 else 196625

            // Each switchItemType call gets the type for the chosen style first and reports
            // whether it changed anything.
            gridStateChanged = (adp as BaseMultiTypeAdp).switchItemType(gridItemType, linearItemType)
            masonryStateChanged = adp.switchItemType(fsGridType, fsLinearType)
            flashSaleStateChanged = adp.switchItemType(smallSaleGoodsType, smallSaleListGoodsType)
            smallFlashSaleStateChanged = adp.switchItemType(
                if (isGridMode) 196667 else 196666,
                if (isGridMode) 196666 else 196667
            )
            //如果listType变了 则刷新
        }

        // A full redraw happens only when at least one of the four type pairs actually switched.
        if (gridStateChanged || masonryStateChanged
            || flashSaleStateChanged || smallFlashSaleStateChanged) {
            pullLoadManager?.recyclerView?.adapter?.notifyDataSetChanged()
        }
        KeyWordsManager.setRefreshCounter(0)



    }

    fun bindChildCategories(childCategories: List<CategoryData>?) {
        // Null or empty input hides the row and drops its padding. childCategories, childListEmpty
        // and the adapter are left as they were.
        if (childCategories == null || childCategories.isEmpty()) {
            binding.categoryTypeGridView.apply {
                visibility = View.GONE
                setPadding(0, 0, 0, 0)
            }
            return
        }
        childListEmpty = false
        binding.categoryTypeGridView.apply {
            visibility = View.VISIBLE
            setPadding(0, DensityHelper.dp2px(10f), 0, 0)
            // A horizontal GridLayoutManager with a span count of 1 lays the children out in a
            // single scrolling row.
            layoutManager = GridLayoutManager(hostActivity, 1, GridLayoutManager.HORIZONTAL, false)
        }

        this.childCategories.apply {
            clear()
            addAll(childCategories)
        }
        childHeaderAdapter.apply {
            // With the default selectedRouteSn of "" this default is skipped. Only a stored "0"
            // makes the first child's route, normalised through toIntOrDefault(0), the selection.
            if (selectedRouteSn == "0") {
                setSelectedData(childCategories.firstOrNull()?.route_sn.toIntOrDefault(0).toString())
            }
            notifyDataSetChanged()
        }
    }

    fun adjustOutsideTitleWidth(outsideTitle: String) {
        // One-shot listener: it removes itself after the first layout pass that gives the
        // container its width, so it measures the container's real width. Each call adds a fresh
        // listener.
        binding.rlNewTabContainer.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val measuredWidth = binding.rlNewTabContainer.measuredWidth
                // hidden until the page's filters come (or the shop answers late): wait for its width
                if (measuredWidth == 0) return
                // minWidth is the smallest room the inside title may get, 50dp in pixels.
                var minWidth = DimenConverter.dp2px(50f)

                // "aaa" leaves some room next to the outside title
                var outsideWidth = measureTextWidth(
                    binding.tvSelectOutsideTitle,
                    "${outsideTitle}aaa"
                )
                // Example: a 300px container, a 200px outside title and 38dp = 76px at density 2
                // give 24px. That is below the 100px minimum, so the outside width shrinks by 76
                // to 124 and the inside title keeps 100. If the target were 150px, the inside
                // title would get 150 instead.
                var targetWidth = measuredWidth - outsideWidth - DimenConverter.dp2px(38f)
                if (targetWidth < 0) {
                    targetWidth = 0
                }

                // The inside title keeps at least minWidth, taken from the outside title if needed
                if (targetWidth < minWidth) {
                    outsideWidth -= minWidth - targetWidth
                } else {
                    minWidth = targetWidth
                }

                // Assigning the params back requests a new layout with the new width.
                binding.llOutsideParent.layoutParams.apply {
                    width = outsideWidth
                    binding.llOutsideParent.layoutParams = this
                }
                // Both the params width and maxWidth are set, so the outside title cannot grow
                // past the computed width.
                binding.tvSelectOutsideTitle.layoutParams.apply {
                    width = outsideWidth
                    binding.tvSelectOutsideTitle.maxWidth = outsideWidth
                    binding.tvSelectOutsideTitle.layoutParams = this
                }
                binding.tvSelectInsideTitle.maxWidth = minWidth

                binding.rlNewTabContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Kept so onVisibilityChanged can lay the titles out again each time the page becomes
        // visible.
        pendingOutsideTitle = outsideTitle
    }

    fun measureTextWidth(textView: TextView, str: String): Int {
        // Uses the view's own Paint, so font size and typeface match what is drawn; the float
        // width is truncated to an Int.
        return textView.paint.measureText(str).toInt()
    }
    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Because the subscription is sticky, this also receives a style event posted before the
     * fragment subscribed, and it runs on the main thread because it changes views.
     */
    fun changeRecyclerStyle(event: MessageEvent) {
        when (event.getEventType()) {
            EventType.GOODS_LIST_GRID_AND_LINEAR -> {
                val isGridMode = event.getData().toBoolean()
                // The style icon's selected state mirrors grid mode.
                binding.ivRcyStyle2.isSelected = isGridMode
                switchRecyclerStyle(isGridMode)
            }
            else -> {}
        }
    }

    fun setSpecialTag(specialTag: ArrayList<AttributeFilterChild>) {
        // INVISIBLE keeps the outer row's space while GONE drops the chip container entirely;
        // updateCollapsingHeight reads these visibilities.
        if (specialTag.isEmpty()) {
            binding.llSpecialContainer.visibility = View.INVISIBLE
            binding.specialContainer.visibility = View.GONE
            return
        }
        binding.llSpecialContainer.visibility = View.VISIBLE
        binding.specialContainer.visibility = View.VISIBLE
        // Chips are built only while the container is empty. Later calls with other tags only
        // change visibility and keep the existing chips.
        if (binding.specialContainer.childCount == 0) {
            binding.specialContainer.removeAllViews()
            var builder = StringBuilder("")
            specialTag.forEach { child ->
                val flexChildView =
                    LayoutInflater.from(hostActivity)
                        .inflate(
                            2131558903,
                            binding.specialContainer,
                            false
                        )
                val txtChild = flexChildView.findViewById<TextView>(R.id.tv_flow_name)
                // A chip starts selected when the view model's specialFlags contains its id; a
                // null set leaves it unselected.
                val isSelected =
                    viewModelOf
                        .specialFlags.value?.contains(
                            child.attributeChildId
                        ) == true
                txtChild.text = child.attributeChildName
                flexChildView.isSelected = isSelected
                txtChild.isSelected = isSelected
                flexChildView.setOnClickListener(
                    SpecialTagClickListener(
                        child,
                        txtChild,
                        builder,
                        this
                    )
                )
                // The tag carries the filter child, which syncSpecialTagSelection uses to match
                // chips to the dialog's selection.
                flexChildView.tag = child
                binding.specialContainer.addView(flexChildView)
                // Entries are appended with no separator. For ids a and b the impression gets
                // "special_flag_list__aspecial_flag_list__b".
                builder.append("special_flag_list__${child.attributeChildId}")
            }
            ProductListTracker.trackFilterEImpression(
                pageSource,
                builder.toString(),
                routeSn
            )
        }
    }

    private fun syncSpecialTagSelection() {
        // Reads the selection from the dialog adapter, not the view model. With no dialog or
        // adapter, every chip ends up unselected, as do chips without an AttributeFilterChild tag.
        binding.specialContainer.children.forEach { child ->
            val txtChild = child.findViewById<TextView>(R.id.tv_flow_name)
            if (child.tag != null && child.tag is AttributeFilterChild) {
                txtChild.isSelected = if (filterDialog?.adapter?.specialFlagIds?.contains((child.tag as AttributeFilterChild).attributeChildId) == true) {
                    true
                } else {
                    false
                }
                child.isSelected = txtChild.isSelected
            } else {
                txtChild.isSelected = false
                child.isSelected = false
            }
        }
    }

    fun setTabHeaderOrder(orderFilter: ArrayList<OrderFilter>?) {
        val list: ArrayList<OrderFilter>
        // Null or empty input hides the tabs and leaves the popup, the titles and
        // selectedOrderFilter as they were.
        if (orderFilter == null || orderFilter.isEmpty()) {
            binding.viewTabContainer2.visibility = View.GONE
            return
        }

        binding.viewTabContainer2.visibility = View.VISIBLE

        list = ArrayList()
        // Entries whose is_outside is not exactly 1 go into the dropdown, and the first entry with
        // 1 becomes the outside title. Example: [A(1), B(null), C(0)] gives outside A and dropdown
        // [B, C].
        orderFilter.forEach {
            if (it.`is_outside` == null || it.`is_outside` != 1) {
                list.add(it)
            }
        }

        val orderFilterOutside: OrderFilter? = orderFilter.firstOrNull { it.`is_outside` == 1 }

        // The let returns its input unchanged, so orderName is the outside name, or "" when there
        // is none.
        val orderName = orderFilterOutside?.order_name.let {
            it
        } ?: ""

        // With "", a width listener is still registered, but the stored empty title is skipped
        // later by onVisibilityChanged.
        adjustOutsideTitleWidth(orderName)

        binding.tvSelectOutsideTitle.text = orderFilterOutside?.order_name

        binding.tvSelectOutsideTitle.setOnClickListener(
            OrderItemClickListener(
                this,
                orderFilterOutside,
                list
            )
        )

        // An existing sort choice survives a new order list; only a null one defaults to the first
        // dropdown entry.
        if (selectedOrderFilter == null) {
            selectedOrderFilter = list.firstOrNull()
        }

        // The inside title keeps its text across calls, so a reload does not overwrite the name
        // the user picked.
        var insideTitle = binding.tvSelectInsideTitle.text.toString()
        if (TextUtils.isEmpty(insideTitle)) {
            insideTitle = selectedOrderFilter?.order_name ?: ""
        }
        binding.tvSelectInsideTitle.text = insideTitle

        binding.llSelectInside.setOnClickListener(
            OrderDropdownClickListener(
                this
            )
        )
        // Picking in the popup highlights the inside title, resets the arrow image, scrolls to the
        // top and pulls again as a retry; the other callback turns the arrow back from 180 to 0
        // degrees.
        sortPopup = SortPopupV3(
            activity,
            selectedOrderFilter,
            list,
            { selectOrderFilter ->
                binding.tvSelectInsideTitle.text = selectOrderFilter?.order_name
                binding.tvSelectOutsideTitle.setTextColor(ContextCompat.getColor(hostActivity, 2131099737))
                binding.tvSelectInsideTitle.setTextColor(ContextCompat.getColor(hostActivity, 2131099844))
                binding.ivSelectDropDown.setImageResource(2131231393)
                pullLoadManager?.resetToTop()
                selectedOrderFilter = selectOrderFilter
                presenter?.pullData(PullType.TYPE_RETRY)
                ProductListTracker.trackSortLayerList(
                    pageSource,
                    "${selectedOrderFilter?.order_by}__${selectedOrderFilter?.order_type}",
                    routeSn
                )
            }, {
                if (binding.ivSelectDropDown.rotation == 180.0f) {
                    binding.ivSelectDropDown.rotation = 0f
                }
            }
        )
        ProductListTracker.trackProductsListImpression(pageSource, routeSn)


    }

    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        // The first load may start here as well as in onResume, whichever comes first while
        // visible.
        refreshCurrentCoupon()
        if (visibleToUser) {
            if (pendingOutsideTitle.isNullOrEmpty().not()) {
                adjustOutsideTitleWidth(pendingOutsideTitle.orEmpty())
            }
            // The event's data is read as an Int and handed with the presenter's current list to
            // KeyWordsManager. The list is redrawn when it finishes, and the event is dropped so
            // it is handled only once.
            pendingSearchEvent?.let { event ->
                val activity = requireActivity()
                val source = presenter?.getDataList()
                val list =
                    event.data.toInt()
                //处理列表
                KeyWordsManager.loadRelatedWords(
                    activity,
                    source,
                    list
                ) {
                    pullLoadManager?.recyclerView?.adapter?.notifyDataSetChanged()
                }
                pendingSearchEvent = null
            }
        }
    }

    fun updateCollapsingHeight() {
        // Runs 50ms later, presumably so the measured height of the special row reflects its
        // current layout.
        binding.collapsingToolbar.postDelayed({
            // Example: visible tabs (36dp = 72px at density 2) plus an 80px special row give a
            // collapsing minimum height of 152px, which stays pinned when the app bar collapses.
            var totalHeight = if (binding.viewTabContainer2.visibility == View.VISIBLE) DimenConverter.dp2px(36f) else 0
            totalHeight += if (binding.llSpecialContainer.visibility == View.VISIBLE)
                binding.llSpecialContainer.measuredHeight
            else
                0
            binding.collapsingToolbar.minimumHeight = totalHeight
        }, 50L)
    }

    fun showLoading() {
        viewModelOf.loadingLiveData.postValue(true)
    }

    fun dismissFilterDialog() {
        // Ends the loading state and the refresh animation whether or not the dialog is open.
        hideLoading()
        binding.refreshLayout.finishRefresh()

        val dialog = filterDialog
        if (dialog != null && dialog.isVisible) {
            // A dialog that is showing gets its progress hidden and its adapter rebuilt with the
            // newly loaded data.
            filterDialog?.apply { hideProgress(); setUpAdapter() }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Records the attach time and starts the stay trace only while load-time tracking is still
        // pending.
        if (needTrackLoadTime) {
            attachTimeMillis = System.currentTimeMillis()
            PageStayTracker.startTrace(
                javaClass.simpleName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCurrentCoupon()
        if (visibleToUser) {
            // Binds the list adapter only when visible, together with the deferred first load.
            pullLoadManager?.bindRecyclerAdapter()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tells the presenter whether its page is visible; before initViews, presenter is still
        // null and this is skipped.
        presenter?.setActivityHost(isVisibleToUser)
        if (isVisibleToUser) {
            // On becoming visible, preloads the visible items and asks CouponsCountdownManager to
            // refresh for "homepage_category" if due.
            pullLoadManager?.preloadVisibleItems()
            CouponsCountdownManager.refreshIfDue(activity, "homepage_category")
        }
    }



    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
        // Currency, country, login, logout and coupon-group events reload the list at once, while
        // the search event is kept for the next time the page is visible.
        when (event.eventType) {
            EventType.switchCurrency,
            EventType.FdLoingOut,
            EventType.switchCountry,
            EventType.REFRESH_ZERO_GROUP_USER_COUPON,
            EventType.FdLoginIn -> pullToRefresh()
            EventType.GOODS_DETAIL_TO_SEARCH_RESULT -> pendingSearchEvent = event
            else -> {}
        }
    }



    /**
     * A nested (not inner) class with an explicit fragment reference; being nested, it can call
     * the fragment's private methods.
     */
    class StyleToggleListener(private val fragment: Category1and2Fragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            fragment.handleStyleClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * The builder argument is accepted but not kept.
     */
    class SpecialTagClickListener(private val child: AttributeFilterChild,
                                  private val titleView: TextView,
                                  builder: StringBuilder,
                                  private val fragment: Category1and2Fragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // The state before the toggle decides between removing and adding the id.
            if (v.isSelected) {
                // The change goes to the dialog adapter's specialFlagIds when it exists, and
                // otherwise to the view model's specialFlags; a null id is added as "".
                val filterList = fragment.filterDialog?.adapter?.specialFlagIds
                if (filterList == null) {
                    fragment.viewModelOf.specialFlags.value?.remove(child.attributeChildId)
                } else {
                    fragment.filterDialog?.adapter?.specialFlagIds?.remove(child.attributeChildId)
                }
            } else {
                val filterList = fragment.filterDialog?.adapter?.specialFlagIds
                if (filterList == null) {
                    fragment.viewModelOf.specialFlags.value?.add(child.attributeChildId ?: "")
                } else {
                    fragment.filterDialog?.adapter?.specialFlagIds?.add(child.attributeChildId ?: "")
                }
            }
            v.isSelected = !v.isSelected
            titleView.isSelected = v.isSelected

            // After the toggle, the dialog's state and chips are synced, and the filter icon
            // reflects whether any filter is now selected.
            fragment.filterDialog?.syncFilterState()
            fragment.filterDialog?.adapter?.refreshChipSelection()

            if (fragment.filterDialog?.hasSelectedFilter() == true) {
                fragment.binding.ivFilter.setImageResource(2131232504)
            } else {
                fragment.binding.ivFilter.setImageResource(2131232503)
            }

            // The label uses the state after the toggle, so a tap that selects the chip reports
            // "selected".
            ProductListTracker.trackFilterEClick(
                fragment.pageSource,
                "special_flag_list__${child.attributeChildId}__${
                    if (v.isSelected) {
                        "selected"
                    } else {
                        "cleared"
                    }
                }",
                fragment.routeSn
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    class OrderItemClickListener(private val fragment: Category1and2Fragment, private val filter: OrderFilter?, private val list: ArrayList<OrderFilter>) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {

            // Acts only when an outside order exists and is not already the current sort. The
            // inside title goes back to the first dropdown name, the colors swap against the popup
            // callback's, and the popup's selection is cleared.
            if (filter != null && fragment.selectedOrderFilter != filter) {
                fragment.selectedOrderFilter = filter
                fragment.binding.tvSelectInsideTitle.text = list.firstOrNull()?.order_name
                fragment.binding.tvSelectOutsideTitle.setTextColor(ContextCompat.getColor(fragment.hostActivity, 2131099844))
                fragment.binding.tvSelectInsideTitle.setTextColor(ContextCompat.getColor(fragment.hostActivity, 2131099737))
                fragment.binding.ivSelectDropDown.setImageResource(2131231394)
                fragment.sortPopup?.refreshSelected(null)

                fragment.pullLoadManager?.resetToTop()
                fragment.presenter?.pullData(PullType.TYPE_RETRY)
                ProductListTracker.trackSortB(
                    fragment.pageSource,
                    "${fragment.selectedOrderFilter?.order_by}__${fragment.selectedOrderFilter?.order_type}",
                    fragment.routeSn
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }


    class OrderDropdownClickListener(private val fragment: Category1and2Fragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Opens the popup, flipping the arrow to 180 degrees, only when it is not already
            // showing; trackSortA fires on every tap.
            if (fragment.sortPopup?.isShowing() != true) {
                if (fragment.binding.ivSelectDropDown.rotation == 0.0f) {
                    fragment.binding.ivSelectDropDown.rotation = 180.0f
                }
                fragment.sortPopup?.showPopupWindow(fragment.binding.viewTabContainer2)
                ProductListTracker.trackSortLayerListsImpression(
                    fragment.pageSource,
                    fragment.routeSn
                )
            }
            ProductListTracker.trackSortA(
                fragment.pageSource,
                fragment.routeSn
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    class FilterClickListener(private val fragment: Category1and2Fragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // 由切面包裹执行 handleClick
            OperateAspect.getInstance().aroundClick(Category1and2ClickInvoker(
                arrayOf<Any?>(this, v, JoinPointFactory.makeJP(joinPointStatic, this, this, v))).linkClosureAndJoinPoint(69648))
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        companion object {
            /**
             * Built once for the class and describes the onClick method used as the join point.
             */
            private val joinPointStatic: JoinPoint.StaticPart =
                JoinPointFactory("Category1and2Fragment.kt", FilterClickListener::class.java).let {
                    it.createStaticPart("method-execution", it.createMethodSignature("11", "onClick",
                        "com.ixviria.android.module.category.Category1and2Fragment\$FilterClickListener",
                        "android.view.View", "v", "", "void"), 0)
                }

            @JvmStatic
            fun handleClick(`object`: FilterClickListener, view: View?, joinPoint: JoinPoint) {
                `object`.fragment.handleFilterClick()
            }
        }
    }

    override fun getLayoutId(): Int {
        return 2131558691
    }
}
