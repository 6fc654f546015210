/*
 * Drives a paginated, pull-to-refresh RecyclerView list for a BasePullLoadPresenter, which
 * attaches this object as its view at construction and pushes results back through the
 * ListDataView notify methods. Setup must come first: inflateInto or bindViewWithDefaults assigns
 * the views, registers the scroll listener and optionally starts the first pull. The adapter and
 * layout manager are built only when the first data arrives. After that, scroll events drive the
 * back-to-top button, load-more requests and preloading of visible items. The loading and
 * loadingMore flags are set when a request starts and are cleared only by
 * notifyRecyclerDataChanged or notifyLoadFailed, so those callbacks gate every later request.
 */
package com.ixviria.android.base.quickpullload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixviria.android.R
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.usercenter.address.list.AddressListActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.baseview.VVPullHeaderLayout
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import kotlin.math.abs
import unnamed.ItemTyped
import unnamed.ListDataView
import unnamed.OnRefreshListener
import unnamed.PaymethodRegistry
import unnamed.refreshFavGoods
import unnamed.RefreshLayout
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.ScrollCallback
import com.ixviria.android.extensions.scrollToItem

class QuickPullLoadManager(
    var mContext: Context, var mDataPresenter: BasePullLoadPresenter,
    helper: ItemTyped? = null, val layoutManagerType : LayoutManagerType = LayoutManagerType.Grid
)  : ListDataView {
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * This must be assigned by inflateInto or bindViewWithDefaults before any data or scroll method runs.
     */
    lateinit var recyclerView: RecyclerView
    var backToTopView: ImageView? = null
    /**
     * True while a pull (first load or refresh) is in flight; set by startPull and checked by the
     * refresh listener so pulls do not overlap.
     */
    var loading = false
    var adapter: BaseMultiTypeAdp? = null
    /**
     * Running sums of every dx/dy seen by the scroll listener; only resetToTop sets scrollY back
     * to 0, and nothing here resets scrollX.
     */
    var scrollY = 0
    var scrollX = 0
    /**
     * 1 after a replacing load, incremented on each appended page; passed to the presenter when
     * preloading.
     */
    var pageIndex = 1
    var preloadEnabled = false
    var refreshCallback:(()->Unit)? = null
    /**
     * Last back-to-top visibility the presenter reported through the onScrollOffsetChanged
     * callback, handed back to it on the next call.
     */
    private var backToTopVisible = true;
    val itemHelper:ItemTyped

    init {
        mDataPresenter.attachView(this)
        // Uses the passed helper, else the presenter's; if both are null the !! throws
        // NullPointerException during construction.
        itemHelper = (helper?:mDataPresenter.createItemHelper())!!
    }

    var scrollCallback: ScrollCallback? = null
    private lateinit var baseRvScrollListener: RecyclerView.OnScrollListener
    /**
     * Set by requestLoadMore and cleared when the next page or a failure arrives; blocks duplicate
     * page requests meanwhile.
     */
    var loadingMore = false
    /** False for a list that shows one page only. */
    var enableLoadMore = true
    private var editMode = false
    private var customTopAction : (()->Unit)? = null

    fun setCustomTopAction(custom2Top: () -> Unit) {
        customTopAction = custom2Top
    }

    /** No loading more while goods are being selected. */
    fun setEditMode(edit: Boolean) {
        editMode = edit
    }

    /** Items bind again to show or hide their check boxes. */
    fun setCheckMode(check: Boolean) {
        // The flag itself is not stored; only a full rebind is triggered.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Synchronized so the check of loadingMore and its set to true happen as one step for
     * concurrent callers on this instance.
     */
    @Synchronized
    fun requestLoadMore(){
        if (loadingMore || !enableLoadMore || editMode || !mDataPresenter.isAutoLoadEnabled()){
            return;
        }
        loadingMore = true;
        mDataPresenter.loadMore()
    }

    fun startPull(firstLoad:Boolean = true, pullType:PullType = PullType.TYPE_PULL2REFRESH) {
        loading = true
        // On a first load any running refresh animation is ended before the presenter is asked for
        // data.
        if (firstLoad){
            refreshLayout?.finishRefresh()
        }
        mDataPresenter.pullData(pullType);
    }

    /** Starts the first load when the list has shown nothing yet and nothing is loading. */
    fun loadIfNeeded() {
        if (adapter == null && !loading) startPull(true, PullType.TYPE_FIRST_LOAD)
    }

    fun preloadVisibleItems(page:Int = pageIndex) {
        // Runs only while the list sits at its starting offset on page 1; any scrolling or later
        // page skips it.
        if(scrollY !=0 || page!=1 ){
            return
        }
        val layoutManager = recyclerView.layoutManager
        layoutManager?.let {
            var firstVisibleItem = 0
            // Defaults of 0..2 stand when the layout manager is neither grid nor staggered.
            var lastVisibleItem = 2
            if (it is GridLayoutManager) {
                firstVisibleItem = it.findFirstVisibleItemPosition()
                lastVisibleItem = it.findLastVisibleItemPosition()
            } else if (it is StaggeredGridLayoutManager) {
                val lastPositions =
                    IntArray(it.spanCount)
                // The per-span array is reduced to one first position here, before the same array
                // is overwritten by the last-positions call below.
                firstVisibleItem = PaymethodRegistry.minPosition(it.findFirstVisibleItemPositions(
                    lastPositions
                ))
                lastVisibleItem = PaymethodRegistry.maxPosition(it.findLastVisibleItemPositions(lastPositions))
            }
            preloadRange(recyclerView, firstVisibleItem, lastVisibleItem)
        }

    }

    fun bindRecyclerAdapter() {
        recyclerView.refreshFavGoods(adapter)
    }

    fun adjustRefreshHeader() {
        val dpConverter = ScreenUtils

        // Header sizing applies only to a VVPullHeaderLayout header; the trigger rate below is set
        // for any header.
        val vvPullHeaderLayout = this.refreshLayout?.getRefreshHeader() as? VVPullHeaderLayout
        if (vvPullHeaderLayout != null) {
            vvPullHeaderLayout.setProgressMargin(
                (dpConverter.dpToPx(20.0f) + ScreenUtils.getStatusBarHeightSafe())
            )
            vvPullHeaderLayout.setMinimumHeight(
                ScreenUtils.getStatusBarHeightSafe() + dpConverter.dpToPx(60.0f)
            )
            
        }
        refreshLayout?.setHeaderTriggerRate(0.5f)
    }

    fun setupBaseRefreshLayout(firstLoad:Boolean = true,autoRefresh:Boolean = false, updateLoadable:Boolean = true,refreshNow:Boolean = false) {

        // The back-to-top view's params must be MarginLayoutParams or null; any other params type
        // makes this cast throw.
        var marginLayoutParams = (this.backToTopView?.layoutParams as  ViewGroup.MarginLayoutParams?)
        if (this.backToTopView?.context is MainActivity ||this.backToTopView?.context is GoodsDetailActivity){
            // Main and goods detail screens get 20dp; every other screen adds the extra dimension
            // offset on top.
            marginLayoutParams?.bottomMargin = ScreenUtils.dpToPxInt(20f)
        } else{
            marginLayoutParams?.bottomMargin = ScreenUtils.dpToPxInt(20f) +  ResourceUtils
                .getDimensionOffset(R.dimen.dimension_offset_size)
        }
        this.backToTopView?.layoutParams = marginLayoutParams

        // Captured by the listener below, so each setup call has its own copies; lastY sums upward
        // scrolling and lastX sums downward scrolling as a negative number.
        var lastY = 0
        var lastX = 0
        // Stays false when updateLoadable is false, which keeps the back-to-top button hidden by
        // this listener.
        var loadable = false
        baseRvScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Only when scrolling settles is the visible range handed to preloading, not
                    // on every scrolled frame.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrollCallback?.onScrollIdle()
                        val layoutManager = recyclerView.layoutManager
                        layoutManager?.let {
                            var firstVisibleItem = 0
                            var lastVisibleItem = 0
                            when (layoutManager) {
                                is GridLayoutManager -> {
                                    firstVisibleItem =
                                        (it as GridLayoutManager).findFirstVisibleItemPosition()
                                    lastVisibleItem =
                                        (it as GridLayoutManager).findLastVisibleItemPosition()
                                }
                                is StaggeredGridLayoutManager -> {
                                    val lastPositions = IntArray(layoutManager.spanCount)
                                    firstVisibleItem = PaymethodRegistry.minPosition(
                                        (it as StaggeredGridLayoutManager).findFirstVisibleItemPositions(
                                            lastPositions
                                        )
                                    )
                                    lastVisibleItem = PaymethodRegistry.maxPosition((it as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                                        lastPositions
                                    ))

                                }
                            }
                            preloadRange(recyclerView, firstVisibleItem, lastVisibleItem)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollCallback?.onScrollChanged()

                // Reaching either end resets both direction counters, so the toward-top and
                // toward-bottom callbacks need a fresh run of scrolling.
                if (!recyclerView.canScrollVertically(-1)){
                    scrollCallback?.onReachTop()
                    lastY = 0
                    lastX = 0
                } else if (!recyclerView.canScrollVertically(1)){
                    scrollCallback?.onReachBottom()
                    lastY = 0
                    lastX = 0
                } else if (dy < 0) {
                    // dy is negative here, so lastY grows; with 15dp at 15px, three events of
                    // dy=-6 give 6, 12, 18 and the callback fires from the third event on,
                    // repeating on each further upward event.
                    lastY -= dy
                    lastX = 0
                    if (abs(lastY) > ScreenUtils.dpToPxInt(15f)){
                        scrollCallback?.onScrollTowardTop()
                    }
                } else if (dy > 0) {
                    lastY = 0
                    // lastX goes negative here; abs makes the same 15dp threshold apply for
                    // downward scrolling.
                    lastX -= dy
                    if (abs(lastX) > ScreenUtils.dpToPxInt(15f)){
                        scrollCallback?.onScrollTowardBottom();
                    }
                } else {
                    lastY = 0
                    lastX = 0

                }
                scrollY =  scrollY + dy
                scrollX =  scrollX + dx
                // The presenter is told the offsets only once either total exceeds 10px, and it
                // reports visibility back through the lambda.
                if (Math.abs(scrollY) > 10 || Math.abs(scrollX) > 10 ) {
                    mDataPresenter.onScrollOffsetChanged(backToTopVisible,scrollX,scrollY){vis-> backToTopVisible = vis }
                }
                val layoutManager = recyclerView.layoutManager

                layoutManager?.let {
                    when (layoutManager) {
                        is GridLayoutManager -> {
                            val firstVisibleItem = (it as GridLayoutManager).findFirstVisibleItemPosition()
                            val lastVisibleItem = (it as GridLayoutManager).findLastVisibleItemPosition()
                            if (updateLoadable){
                                // For example, backToTopPosition 9 with last visible item 10 shows
                                // the button; at 9 or less it is hidden.
                                loadable = (itemHelper.backToTopPosition() < lastVisibleItem )
                            }
                            if (loadable) {
                                showBackToTop()
                            } else {
                                hideBackToTop()
                            }
                            // Requests the next page when at most four items remain past the last
                            // visible one, e.g. itemCount 30 and last visible 26, only after real
                            // scrolling and only if the list ends with the paging footer item.
                            if ((recyclerView.adapter?.itemCount ?: 0) - lastVisibleItem <= 4
                                && !loading && !loadingMore && scrollY != 0
                                && adapter?.items?.lastOrNull()?.mViewType == BasePullLoadPresenter.PAGING_TYPE
                            ) {
                                requestLoadMore()
                            }
                            // While item 0 is visible its top edge is reported as a header offset,
                            // and this return leaves onScrolled (let is inline), so
                            // onScrollYChanged is skipped.
                            if (firstVisibleItem == 0) {
                                val view = layoutManager.findViewByPosition(0)
                                itemHelper.onHeaderOffsetChanged(-(view?.top ?: 0))
                                return
                            }
                        }
                        is StaggeredGridLayoutManager -> {
                            // Passing null lets the layout manager allocate the arrays; the first
                            // span's first position and the last span's last position are used
                            // rather than a min and max.
                            val firstPositions = (it as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
                            val firstVisibleItem = firstPositions?.firstOrNull() ?: 0
                            val lastPositions = (it as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                            val lastVisibleItem = lastPositions?.lastOrNull() ?: 0
                            if (updateLoadable){
                                loadable = (itemHelper.backToTopPosition() < lastVisibleItem )
                            }
                            if (loadable) {
                                showBackToTop()
                            } else {
                                hideBackToTop()
                            }
                            if ((recyclerView.adapter?.itemCount ?: 0) - lastVisibleItem <= 4
                                && !loading && !loadingMore && scrollY != 0
                                && adapter?.items?.lastOrNull()?.mViewType == BasePullLoadPresenter.PAGING_TYPE
                            ) {
                                requestLoadMore()
                            }
                            if (firstVisibleItem == 0) {
                                val view = layoutManager.findViewByPosition(0)
                                itemHelper.onHeaderOffsetChanged(-(view?.top ?: 0))
                                return
                            }
                        }
                    }
                }
                // Reached only when item 0 is off screen or the layout manager is neither grid nor
                // staggered.
                itemHelper.onScrollYChanged(scrollY)

            }
        }
        recyclerView.addOnScrollListener(baseRvScrollListener)

        this.backToTopView?.setOnClickListener {
            // A custom action replaces the default scroll-to-top completely.
            if (customTopAction == null) {
                resetToTop()
            } else {
                customTopAction?.invoke()
            }
        }
        this.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh during a running pull is dropped: its animation is ended and no second
                // request starts.
                if (loading){
                    refreshLayout.finishRefresh()
                    return;
                }
                refreshCallback?.invoke()
                // With firstLoad true, startPull ends the refresh animation at once and then asks
                // the presenter for data.
                startPull(true,PullType.TYPE_PULL2REFRESH)

            }
        })
        if (autoRefresh){
            this.refreshLayout?.autoRefresh(0)
        }

        if (firstLoad){
            if (refreshNow){
                this.refreshLayout?.autoRefresh(0)
            } else{
                // refreshNow is false in this branch, so the refresh animation is not finished
                // before the first load.
                startPull(refreshNow,PullType.TYPE_FIRST_LOAD)
            }
        }
    }

    fun inflateInto(
        parent:ViewGroup,firstLoad:Boolean = true,autoRefresh:Boolean = false,updateLoadable:Boolean = true,
        index:Int = -1,refreshNow: Boolean = false, @ColorInt backgroundColor:Int = ResourceUtils.getColor(R.color.background_color_2),
        @LayoutRes layoutId:Int = R.layout.base_swiperefresh_pullload_layout, enableLoadMore: Boolean = true, enableRefresh: Boolean = true
    ){
        this.enableLoadMore = enableLoadMore
        val inflater = LayoutInflater.from(mContext)
        // Inflated without a root, so the XML root's layout params are not applied; addView with
        // index -1 appends.
        val view = inflater.inflate(layoutId, null) as ViewGroup;
        parent.addView(view,index)
        refreshLayout = view.findViewById(R.id.refresh_layout)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.setBackgroundColor(backgroundColor)
        backToTopView = view.findViewById(R.id.img_top)
        if (refreshLayout!= null){
            // Sets parent child 0 to MATCH_PARENT (-1) on both axes; that child is the inflated
            // view only when it was added at position 0 or into an empty parent.
            var layoutParams = parent.getChildAt(0)?.layoutParams
            layoutParams?.height = -1
            layoutParams?.width = -1
            parent.getChildAt(0)?.layoutParams = layoutParams
        }
        setupBaseRefreshLayout(firstLoad,autoRefresh,updateLoadable,refreshNow)
        // Refresh is allowed only when both the caller's flag and the presenter permit it.
        refreshLayout?.setEnableRefresh(enableRefresh && mDataPresenter.isPullEnabled())
    }

    fun bindViewWithDefaults(rootView: View, refreshLayout: SmartRefreshLayout? = null,rv: RecyclerView,backgroundColor: Int? = 0, firstLoad:Boolean = true, autoRefresh:Boolean= false, updateLoadable:Boolean = true, enableLoadMore: Boolean = true){
        this.recyclerView = rv
        this.enableLoadMore = enableLoadMore
        // The default 0 sets a fully transparent background; only null leaves the existing
        // background alone.
        if (backgroundColor != null){
            this.recyclerView.setBackgroundColor(backgroundColor)
        }
        this.refreshLayout = refreshLayout;
        this.backToTopView = rootView.findViewById(R.id.img_top)
        setupBaseRefreshLayout(firstLoad,autoRefresh,updateLoadable)
        // Only the presenter decides whether pulling is enabled here; refreshNow is not passed, so
        // it stays false.
        refreshLayout?.setEnableRefresh(mDataPresenter.isPullEnabled())
    }

    private fun showBackToTop() {
        backToTopView?.let {
            // The visibility check keeps repeated scroll events from restarting the 400ms slide-in
            // animation.
            if (it.getVisibility() != View.VISIBLE) {
                it.animate().translationX(0f).setDuration(400).start()
                it.setVisibility(View.VISIBLE)
            }
        }
    }
    private fun hideBackToTop() {
        backToTopView?.let {
            if (it.getVisibility() == View.VISIBLE) {
                it.setVisibility(View.GONE)
            }
        }
    }


    override fun notifyRangeDataChanged(start: Int, count: Int, data: MutableList<MultiTypeRecyclerItemData>) {
        this.adapter?.notifyRangeDataChanged(start, count, data);
    }

    override fun notifyRecyclerDataChanged(datas: List<MultiTypeRecyclerItemData>, append: Boolean, need2preload: Boolean?) {
        // The adapter is created once, on the first data delivery; the !! calls throw if the view
        // has no context or the presenter gives no layout type map.
        if (adapter == null) {
            adapter = BaseMultiTypeAdp(
                recyclerView.context!!,
                mDataPresenter.layoutTypeMap()!!, itemHelper.createClickListener()
            )
            adapter?.setBindCallback { holder, position, viewType, data ->
                // the load-more footer was bound: request the next page
                if (viewType == BasePullLoadPresenter.PAGING_TYPE) {
                    if (!loadingMore && !loading){
                        requestLoadMore()
                    }
                } else if (holder is BindingViewHolder<*>) {
                    itemHelper.onBindItem(holder, position, viewType, data)
                }
            }
            // Staggered lists get two vertical columns; every other type gets a 6-span grid, so a
            // row helper returning 3 puts two items in a row.
            val layoutManager = when (layoutManagerType) {
                LayoutManagerType.Staggered -> StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
                else ->  GridLayoutManager(this.mContext,6)
            }
            recyclerView.layoutManager = layoutManager;
            recyclerView.adapter = adapter;
            // the row helper's spans where it names them, else the adapter's rule (set as it attaches)
            (layoutManager as? GridLayoutManager)?.let { grid ->
                val adapterRule = grid.spanSizeLookup
                grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        itemHelper.spanSize(adapter!!.getItemViewType(position), grid.spanCount) ?: adapterRule.getSpanSize(position)
                }
            }
            // Fixed size lets RecyclerView skip relayout of itself when item content changes;
            // disabling splitting keeps multi-touch from reaching two items at once.
            recyclerView.setHasFixedSize(true)
            recyclerView.setMotionEventSplittingEnabled(false)
        }
        adapter?.updateData(datas, append);
        // Clearing both flags here reopens refresh and load-more after every successful delivery.
        loading = false;
        loadingMore = false;
        if(mContext is AddressListActivity){
            updateAddressListState(adapter?.items)  //地址列表状态
        }
        refreshLayout?.finishRefresh(0)
		// For example, a refresh then two appended pages leaves pageIndex at 3.
		if(append){
            pageIndex++
        } else{
            pageIndex = 1
        }
        // Preloading runs 600ms later so items have been laid out, and still only if the list
        // remains unscrolled (see preloadVisibleItems).
        if (pageIndex == 1 && need2preload == true){
            recyclerView.postDelayed({
                preloadVisibleItems(1)
            },600)
        }
        (mContext as? GoodsDetailActivity)?.reportPageDuration()
    }

    override fun notifyLoadFailed(code: Int, message: String?) {
        // Clearing the flags lets the next refresh or scroll retry; pageIndex stays unchanged.
        loading = false;
        loadingMore = false;
        refreshLayout?.finishRefresh()
    }

    override fun notifyPositionDataChanged(position: Int, data: List<MultiTypeRecyclerItemData>) {
        this.adapter?.notifyPositionDataChanged(position, data)
    }

    override fun notifyExtraData(data: Any) {
        this.itemHelper.onExtraData(data);
    }

    override fun notifyDataReceived(data: Any) {
        this.itemHelper.onDataReceived(data)
    }

    override fun notifyRangeChanged(start: Int, count: Int) {
        this.adapter?.notifyRangeChanged(start, count);
    }

    fun autoRefresh(){
        refreshLayout?.autoRefresh(0)
    }

    private fun preloadRange(view: RecyclerView?, firstVisibleItem: Int, lastVisibleItem: Int) {
        val recyclerView = view ?: return
        // Only a BaseMultiTypeAdp adapter is preloaded; anything else is ignored.
        if (recyclerView.adapter is BaseMultiTypeAdp) {
            var fromPosition = firstVisibleItem
            var toPosition = lastVisibleItem
            // The start is clamped at 0 and the end at the item count before the presenter
            // receives the range and page number.
            if (fromPosition < 0) fromPosition = 0
            val adp = recyclerView.adapter as BaseMultiTypeAdp?
            val itemCount = adp!!.items.size
            if (toPosition >= itemCount) toPosition = itemCount
            if (firstVisibleItem <= lastVisibleItem) {
                mDataPresenter.pointOut(pageIndex,adp.items, fromPosition, toPosition,preloadEnabled)
            }
        }
    }

    fun updateAddressListState(list : List<MultiTypeRecyclerItemData>?){
        var enable = true
        // Actions are disabled for a null or empty list, or for a list holding a single item of
        // view type 8193.
        if (list == null || list.size == 0){
            enable = false
        }
        if (list?.size == 1 && list[0].mViewType == 8193){
            enable = false
        }
        // This cast throws unless mContext is an AddressListActivity, which is the only case in
        // which it is called above.
        var activity = mContext as AddressListActivity
        activity.onAddressListLoaded(enable)
    }
     fun resetToTop() {
         // Besides scrolling, the helper is told and the vertical sum reset; scrollX keeps its
         // value, and the button is hidden directly, without the visibility check.
         recyclerView.scrollToItem(0)
         itemHelper.onScrollToTop()
         scrollY = 0
         backToTopView?.setVisibility(View.GONE)
    }

     fun refresh() {
        // The request goes to the presenter alone, without touching the loading flag or the
        // refresh animation.
        mDataPresenter.refresh()
    }
}
