/*
 * Runs a two-pane category screen: a left tab list of top-level entries and a right multi-type
 * content list whose rows are grouped under those tabs. onDataReceived stores the
 * SearchCategoryList and converts it into content rows. It then rebuilds the tab models through
 * refreshLeftRecyclerView and selects tab 0 through the listener held by the binding. Selecting a
 * tab sums the pixel heights of the earlier groups and scrolls the content list there;
 * selectGroupForItem goes the other way and marks the tab that owns a content row.
 * selectedPosition is the shared state: every tab row binds to it, and both listeners and the
 * scroll code read and write it.
 */
package com.ixviria.android.module.main.searchcategory

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.FragmentNativeCategoryBinding
import com.ixviria.android.databinding.ItemCategoryBannerBinding
import com.ixviria.android.databinding.ItemCategoryChildActivityBinding
import com.ixviria.android.databinding.ItemCategoryGroupBinding
import com.ixviria.android.databinding.ItemCategoryNativeBinding
import com.ixviria.android.databinding.ItemCategoryTypeBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.CategoryTypeItemData
import com.ixviria.android.model.businessobj.MiddleItemData
import com.ixviria.android.model.businessobj.SearchCategoryList
import com.ixviria.android.model.businessobj.TypeItemModel
import com.ixviria.android.model.businessobj.convertFromDomain
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import kotlin.math.abs
import kotlin.math.roundToInt
import unnamed.ActionUtils
import unnamed.AppNavigator
import unnamed.LoadStateManager
import unnamed.MainThreadExecutor
import unnamed.AccountInfo
import unnamed.ScreenUtils
import unnamed.TrackEvent
import unnamed.setItemAnimationEnabled
import unnamed.toIntOrDefault

/**
 * Overrides BaseDecorator hooks for binding rows, span sizes, data delivery and message events;
 * the context and binding constructor values are copied into fields in init.
 */
class SearchCategoryModel(
    mContext: BaseActivity<*>,
    mBinding: FragmentNativeCategoryBinding,
    mPresenter: SearchCategoryPresenter,
) : BaseDecorator() {

    /**
     * Left tab models in display order, marketing banners first and then categories.
     * selectGroupForItem and onTabSelected treat a tab index and a content group index as the same
     * number.
     */
    var typeItems: MutableList<TypeItemModel>? = null
        private set
    /**
     * Latest list from onDataReceived; the scroll offset sums in onTabSelected read its
     * marketing_banner and category lists.
     */
    var searchCategoryList: SearchCategoryList? = null
        private set
    /**
     * Content rows built by convertFromDomain; selectGroupForItem looks up a content position here
     * to find its group.
     */
    private var multiTypeItems: List<MultiTypeRecyclerItemData>? = null
    /**
     * Supplies and adjusts the content list's scroll offset. It must be set before onTabSelected
     * runs, because the offset it returns is unwrapped with !!.
     */
    var scrollListener: SearchCategoryScrollListener? = null
    /**
     * route_sn of the selected tab, updated on tab selection and on the toCategoryFrag event.
     */
    var selectedRouteSn: String? = null

    val activity: BaseActivity<*>
    val binding: FragmentNativeCategoryBinding
    /**
     * Used by the tab rows, which cast it back to CategoryClickListener to call onTabSelected.
     */
    override var clickListener: ClickListener =
        CategoryClickListener()

    /**
     * Index of the selected tab, starting at 0; the same observable is handed to every tab row
     * binding.
     */
    val selectedPosition = ObservableInt(0)
    val pageState = AccountInfo()
    /**
     * Height of one group header in pixels (33dp); onTabSelected counts it once per earlier group.
     */
    val tabHeight = ScreenUtils.dpToPxFloat(33f).roundToInt()

    /**
     * Width of the content area: screen width less 128dp. For example, a 1080px screen at 3px per
     * dp gives 1080 - 384 = 696, and each sub category cell gets a third of that.
     */
    var containerWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(128)
    val loadStateManager by lazy { LoadStateManager(pageState) }

    init {
        activity = mContext
        binding = mBinding
        // This is a separate CategoryClickListener from clickListener. Both read and write the same
        // model state.
        binding.setSearchCategory(CategoryClickListener())
    }

    /**
     * Rebuilds typeItems from searchCategoryList, sends a page view for the selected tab, then
     * creates the tab adapter on the first call or refreshes the existing one.
     */
    fun refreshLeftRecyclerView() {
        // Resets the selection to 0 when it is negative, when there is no category list, or when
        // it is greater than the category count. Banners are not counted in that comparison.
        if (selectedPosition.get() < 0) {
            selectedPosition.set(0)
        } else if (searchCategoryList?.category != null) {
            if (selectedPosition.get() > searchCategoryList?.category?.size!!) {
                selectedPosition.set(0)
            }
        } else {
            selectedPosition.set(0)
        }
        // Creates the list on the first call and clears it on later ones, so the same list object
        // is kept.
        if (typeItems == null) {
            typeItems = ArrayList()
        } else {
            typeItems?.clear()
        }

        // Marketing banners become activity tabs at indices 0 to n-1, and each one sends an
        // impression with list_uri marketing_left_cat1.
        searchCategoryList?.let { categoryList ->
            categoryList.marketing_banner?.forEachIndexed { index, categoryData ->
                typeItems?.add(TypeItemModel(categoryData, true, index))

                SnowPointUtil.singleImpressionBuilder("category")
                    .setExtra(
                        hashMapOf(
                            "list_uri" to "marketing_left_cat1"
                        )
                    ).setElementName(categoryData.event ?: "")
                    .track()
            }

        }

        // Categories follow the banners, so their index is offset by the banner count. For
        // example, with 2 banners, category 0 becomes tab index 2.
        val size = searchCategoryList?.marketing_banner?.size ?: 0
        searchCategoryList?.category?.forEachIndexed { index, categoryData ->
            typeItems?.add(TypeItemModel(categoryData, false, index + size))
        }

        // With neither banners nor categories the method stops here: no page view is sent, and the
        // adapter is neither created nor refreshed.
        if (typeItems != null && typeItems!!.size == 0) {
            return
        }

        // A page view is sent only while the fragment is shown and the selection falls inside the
        // list; route_sn is converted to an int, with 0 as the default.
        if ((typeItems?.size ?: 0) > selectedPosition.get()) {
            val typeItemModel = typeItems?.getOrNull(selectedPosition.get())
            if (SearchCategoryFragment.isShown && typeItemModel != null) {
                val categoryData = typeItemModel.categoryData
                if (categoryData != null) {
                    AnalyticsAssistUtil.BounceRate.trackEventParams(
                        "pageview_category", mapOf(
                            "category_name" to categoryData.title,
                            "category_id" to categoryData.route_sn.toIntOrDefault(0)
                        )
                    )
                }
            }
        }

        val recyclerView = binding.recyclerView
        // The first call builds the adapter over typeItems. Each row's icon click calls
        // onTabSelected with that row's index.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = QuickAdp(
                activity, R.layout.item_category_type, typeItems, null
            ) { itemBinding: ItemCategoryTypeBinding, index: Int, model: TypeItemModel?, _: Boolean ->
                itemBinding.iconView.setOnClickListener {
                    (clickListener as CategoryClickListener).onTabSelected(index)
                }

                // Prepares the thumbnail at 40dp by 40dp before the model is bound.
                model?.categoryData?.convertThumb(
                    ScreenUtils.dpToPxInt(40f),
                    ScreenUtils.dpToPxInt(40f)
                )
                itemBinding.typeItemModel = model
                itemBinding.position = selectedPosition
                // Activity tabs send an impression each time their row is bound, so scrolling back
                // and forth repeats it.
                if (model != null && model.isActivity) {
                    val sn = model.categoryData.event ?: ""
                    val frameImpressionEvent = SnowPlowEvent(
                        "category",
                        SnowPlowEventType.IMPRESSION,
                        ImpressionEventStruct(
                            type = NGoodsType.normal,
                            list = arrayListOf(
                                ImpressionItem(
                                    elementName = sn
                                )
                            )
                        )
                    )
                    SnowPlowPointHelper.trackEvent(frameImpressionEvent)
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(activity)
        } else {
            // Later calls copy typeItems into the adapter's item list and redraw it. This step is
            // skipped when the category list is null or empty, even if banners exist. typeItems is
            // non-null here because it was assigned above.
            val adapter = recyclerView.adapter
            if (searchCategoryList?.category == null) {
                return
            }
            if (searchCategoryList?.category?.size == 0) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val quickAdp = adapter as QuickAdp<TypeItemModel, ItemCategoryTypeBinding>
            quickAdp.items.clear()
            quickAdp.items.addAll(typeItems!!)
            quickAdp.notifyDataSetChanged()
            val layoutManager = recyclerView.layoutManager
            // Scrolls the tab list only when the selected tab lies outside the visible range.
            if (layoutManager is LinearLayoutManager) {
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                val pos = selectedPosition.get()
                if (first > pos || last < pos) {
                    recyclerView.scrollToPosition(pos)
                }
            }
        }
    }

    /**
     * Finds the group of the content row at position and selects the matching tab. Rows of any
     * other view type, or a null multiTypeItems, leave groupIndex at 0, which selects tab 0.
     * position must lie within multiTypeItems, or List.get throws.
     */
    fun selectGroupForItem(position: Int) {

        var groupIndex = 0
        val recyclerItemData = multiTypeItems?.get(position)
        // 8202 group head, 8204 banner, 8205 child activity carry CategoryTypeItemData;
        // 8203 and 8206 carry MiddleItemData
        when {
            recyclerItemData?.mViewType == 8202 ||
                    recyclerItemData?.mViewType == 8204 ||
                    recyclerItemData?.mViewType == 8205 -> {
                groupIndex = (recyclerItemData.mData as CategoryTypeItemData).groupIndex
            }

            recyclerItemData?.mViewType == 8203 ||
                    recyclerItemData?.mViewType == 8206 -> {
                groupIndex = (recyclerItemData.mData as MiddleItemData).groupIndex
            }
        }
        // Tracking and tab scrolling happen only when the group actually changes. The tracking is
        // handed to a background thread.
        if (groupIndex != selectedPosition.get()) {
            selectedPosition.set(groupIndex)
            // Hands the page-view tracking for the new tab's category to MainThreadExecutor
            // through CategoryTrackRunnable.
            MainThreadExecutor.execute(CategoryTrackRunnable(this.typeItems?.get(groupIndex)?.categoryData))
            val recyclerView = binding.recyclerView
            val layoutManager = recyclerView.layoutManager
            // Brings the newly selected tab into view only if it is off screen.
            if (layoutManager is LinearLayoutManager) {
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                val pos = selectedPosition.get()
                if (first > pos || last < pos) {
                    recyclerView.scrollToPosition(pos)
                }
            }
        }
    }

    /**
     * Binds one content row by view type after the base binding. For 8202, 8203 and 8204 a binding
     * or data of an unexpected type is skipped silently. For 8205 the casts throw instead.
     */
    override fun convertRecyclerItemData(
        viewHolder: BindingViewHolder<*>,
        position: Int,
        viewType: Int,
        itemData: Any
    ) {
        super.convertRecyclerItemData(viewHolder, position, viewType, itemData)
        val data = (itemData as MultiTypeRecyclerItemData).mData
        val binding = viewHolder.binding
        when (viewType) {
            8202 -> {
                if (binding is ItemCategoryGroupBinding && data is CategoryTypeItemData) {
                    binding.setCategoryData(data.data)
                    // activity groups without a link hide the "all" entry and its arrow
                    val hideAll =
                        data.data.isActivity == true && data.data.link.isNullOrEmpty()
                    binding.subtitleView.visibility = if (hideAll) View.GONE else View.VISIBLE
                    binding.iconView.visibility =
                        if (hideAll) View.GONE else View.VISIBLE
                    // Activity group headers send an impression on every bind.
                    if (data.data.isActivity == true) {
                        val sn = data.data.event ?: ""
                        val frameImpressionEvent = SnowPlowEvent(
                            "category",
                            SnowPlowEventType.IMPRESSION,
                            ImpressionEventStruct(
                                type = NGoodsType.normal,
                                list = arrayListOf(
                                    ImpressionItem(
                                        elementName = sn
                                    )
                                )
                            )
                        )
                        SnowPlowPointHelper.trackEvent(frameImpressionEvent)
                    }
                }
            }

            8203 -> {
                if (binding is ItemCategoryNativeBinding && data is MiddleItemData) {
                    // Each sub category cell is a third of containerWidth, with image and cell
                    // heights scaled from a 82-wide layout. For example, width 696 gives a cell
                    // 232 wide, an image 50*232/82 = 141 square and a height of 100*232/82 = 282.
                    val cellWidth = containerWidth / 3f
                    val itemImageSize = (50 * cellWidth / 82f).toInt()
                    data.data.convertThumb(itemImageSize, itemImageSize)
                    binding.setCategoryData(data.data)
                    val layoutParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = (100 * cellWidth / 82f).toInt()
                    layoutParams.width = cellWidth.toInt()
                    binding.container.layoutParams = layoutParams

                    // INVISIBLE rather than GONE keeps the icon's space, so cells without an image
                    // stay aligned.
                    binding.iconView.visibility =
                        if (data.data.getConvert_url().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                    val imageparams = binding.iconView.layoutParams as RelativeLayout.LayoutParams
                    imageparams.height = itemImageSize
                    imageparams.width = itemImageSize
                    binding.iconView.layoutParams = imageparams
                }
            }

            8204 -> {
                if (binding is ItemCategoryBannerBinding && data is CategoryTypeItemData) {
                    binding.setCategoryData(data.data)
                    // A banner tap opens the banner's vova_link and sends a click with list_uri
                    // category_banner.
                    binding.bannerImage.setOnClickListener { view ->
                        ActionUtils.openLink(
                            view?.context,
                            data.data.banner?.vova_link
                        )
                        SnowPointUtil.clickBuilder("category")
                            .setElementName(data.data.banner?.event ?: "")
                            .setExtra(
                                hashMapOf(
                                    "list_uri" to "category_banner"
                                )
                            )
                            .track()
                    }
                }
            }

            8205 -> {
                binding as ItemCategoryChildActivityBinding
                data as CategoryTypeItemData
                // The tag holds the last bound data object. Binding the same object again returns
                // early, so sizes are not recomputed and the child adapter is not replaced.
                if (binding.root.tag == data) {
                    return
                }
                binding.root.tag = data
                // Width available to child items: the container less 10dp.
                val disWidth = containerWidth - ScreenUtils.dpToPxInt(10f)

                binding.childList.setItemAnimationEnabled(false)
                // Total height starts at 10dp, and the first item of each row adds that row's
                // height.
                var disHeight = ScreenUtils.dpToPxInt(10f)
                data.data.child_categories?.let { childCategories ->
                    var xNum = 1
                    childCategories.forEach { childCategory ->
                        var lineNum = childCategory.line_num ?: 1
                        if (lineNum <= 0) lineNum = 1
                        // When an item allows fewer columns than the current column, it starts a
                        // new row.
                        if (lineNum < xNum) xNum = 1

                        var width = childCategory.width ?: 1
                        if (width <= 0) width = 1
                        var height = childCategory.height ?: 1
                        if (height <= 0) height = 1
                        // Each item is 1px narrower than an even share, so a full row fits in
                        // disWidth.
                        childCategory.disWidth = disWidth / lineNum - 1
                        childCategory.disHeight = height * childCategory.disWidth / width

                        // only the first item of each row adds its height
                        if (xNum == 1) {
                            disHeight += childCategory.disHeight
                        }
                        xNum = if (xNum >= lineNum) {
                            1
                        } else {
                            xNum + 1
                        }
                    }
                }
                // Stores the computed height on the category data. onTabSelected adds the height
                // field of marketing banner entries when it sums scroll offsets.
                data.data.height = disHeight
                data.data?.child_categories?.let {
                    binding.childList.adapter = SearchBannerAdapter(
                        activity,
                        it
                    )
                }
            }
        }
    }

    /**
     * On toCategoryFrag, records the selected tab's route_sn and sends a page view through
     * MainThreadExecutor. Here category_id is sent as the route_sn string, while the other page
     * views send an int.
     */
    override fun onMessageEvent(event: MessageEvent) {
        if (event.eventType == EventType.toCategoryFrag) {
            val pos = selectedPosition.get()
            selectedRouteSn = typeItems?.get(pos)?.categoryData?.route_sn
            val title = typeItems?.get(pos)?.categoryData?.title
            MainThreadExecutor.execute(Runnable {
                if (title != null && selectedRouteSn != null) {
                    AnalyticsAssistUtil.BounceRate.trackEventParams(
                        "pageview_category",
                        mapOf(
                            "category_name" to title,
                            "category_id" to selectedRouteSn!!
                        )
                    )
                }
            })
        }
    }

    /** A sub category cell (8203) takes a third of the row, as wide as it is sized; every other row the whole row. */
    override fun spanSize(viewType: Int, spanCount: Int) = if (viewType == 8203) spanCount / 3 else spanCount

    /**
     * The list and its content rows are stored before the refresh, because refreshLeftRecyclerView
     * and onTabSelected read them. Selecting tab 0 returns at once if tab 0 is already selected.
     * Any other delivered data type only updates the coupon countdown.
     */
    override fun onDataReceived(data: Any) {
        binding.setCouponsCountdown(CouponsCountdownManager.module)
        if (data is SearchCategoryList) {
            this.searchCategoryList = data
            multiTypeItems = data.convertFromDomain()
            refreshLeftRecyclerView()
            binding.searchCategory?.onTabSelected(0)
            // Resets the listener's tracked offset so the next tab selection measures from the
            // top.
            scrollListener?.setScrollY(0)
        }
    }

    /**
     * Handles taps from the tab rows and from the content list layouts. It reads and writes the
     * outer model's selection and scroll state.
     */
    inner class CategoryClickListener : ClickListener() {
        /**
         * Ignores data without a route_sn. Otherwise it sends three tracking calls and opens the
         * category at level 2.
         */
        fun onSubCategoryClick(data: CategoryData?) {
            data ?: return
            if (data.route_sn.isNullOrEmpty()) {
                return
            }
            AnalyticsAssistUtil.CatePage.categoryClick(data.event)
            val frameClickEvent = SnowPlowEvent(
                "category",
                SnowPlowEventType.CLICK,
                ClickEventStruct(type = NGoodsType.normal, element_name = "category_2", extra = hashMapOf("route_sn" to (data.route_sn ?: "")))
            )
            SnowPlowPointHelper.trackEvent(frameClickEvent)
            TrackEvent.Builder().apply {
                setPage("category")
                setModule("商品分类")
                setElementId(data.cat_id)
            }.build().track()

            AppNavigator.openCategory(
                activity,
                data.route_sn,
                data.event,
                2,
                gsnIds = "",
            )
        }

        /**
         * Activity entries open their link and send a click named by their event. Other entries
         * send a click_1_all event with their route_sn and open the category at level 1. Data with
         * neither a link nor a route_sn is ignored.
         */
        fun onAllCategoryClick(data: CategoryData?) {
            data ?: return
            if (data.link.isNullOrEmpty() && data.route_sn.isNullOrEmpty()) {
                return
            }

            if (data.isActivity == true) {
                ActionUtils.openLink(activity, data.link)

                val elementName = data.event ?: ""
                val frameClickEvent = SnowPlowEvent(
                    "category",
                    SnowPlowEventType.CLICK,
                    ClickEventStruct(
                        type = NGoodsType.normal,
                        element_name = elementName
                    )
                )
                SnowPlowPointHelper.trackEvent(frameClickEvent)
                return
            }

            val route_sn = data.route_sn ?: ""
            val frameClickEvent = SnowPlowEvent(
                "category",
                SnowPlowEventType.CLICK,
                ClickEventStruct(
                    type = NGoodsType.normal,
                    element_name = "click_1_all",
                    extra = hashMapOf("route_sn" to route_sn)
                )
            )
            SnowPlowPointHelper.trackEvent(frameClickEvent)
            AnalyticsAssistUtil.CatePage.categoryClick(data.event)

            AppNavigator.openCategory(
                activity,
                data.route_sn,
                data.event,
                1,
                gsnIds = "",
            )
        }

        /**
         * Does nothing when the tab is already selected. Otherwise it updates the selection,
         * tracks the click and scrolls the content list to the start of that tab's group.
         */
        fun onTabSelected(position: Int) {
            if (position == selectedPosition.get()) {
                return
            }
            selectedPosition.set(position)

            val categoryData = typeItems?.get(position)?.categoryData

            if (categoryData != null) {
                val route_sn = categoryData.route_sn ?: ""
                val frameClickEvent = SnowPlowEvent(
                    "category",
                    SnowPlowEventType.CLICK,
                    ClickEventStruct(
                        type = NGoodsType.normal,
                        element_name = "category_tab",
                        extra = hashMapOf("route_sn" to route_sn)
                    )
                )
                SnowPlowPointHelper.trackEvent(frameClickEvent)
                TrackEvent.Builder().apply {
                    setPage("category")
                    setModule("一级分类")
                    setElementId(
                        if (position == 0) {
                            if (categoryData.cat_id.isNullOrEmpty()) "recommend" else categoryData.cat_id
                        } else categoryData.cat_id
                    )
                }.build().track()
            }

            // Runs even when categoryData is null; the runnable then still reports a level-one
            // click with a null event but skips the page view.
            MainThreadExecutor.execute(LevelOneTrackRunnable(categoryData))

            // This is the content list that the fragment's pull-load list puts into rootContainer,
            // not the tab list in binding.recyclerView.
            val recyclerView = binding.rootContainer.findViewById<RecyclerView>(R.id.recyclerView)
            val i: Int? = scrollListener?.let { listener -> listener.getScrollY() }

            // Matches the cell height set for view type 8203, which is 100 * cellWidth / 82.
            val nativeCellHeight = (containerWidth / 3f * 100 / 82).toInt()

            // Tab 0 starts at offset 0, so the list scrolls back by the whole current offset.
            if (position == 0) {
                if (abs(i!!) < ScreenUtils.getScreenHeight() * 2) {
                    recyclerView.smoothScrollBy(0, -i)
                } else {
                    // For example, with screen height 2000 and offset 10000: the jump is -6000,
                    // and -4000 is left for setPendingScroll.
                    val finalDy = ScreenUtils.getScreenHeight() * 2 - i
                    scrollListener?.setPendingScroll(finalDy, -ScreenUtils.getScreenHeight() * 2)
                    recyclerView.scrollBy(0, finalDy)
                }
            } else {
                // Sums the heights of every group before position. A banner group adds tabHeight
                // plus its stored height, unless its child list is an empty list.
                val banners = searchCategoryList?.marketing_banner?.size ?: 0
                var scrollTop = 0
                var dy: Int
                (0 until position).forEach {
                    if (it < banners) {
                        val banner = searchCategoryList?.marketing_banner?.get(it)
                        dy = if (banner?.child_categories?.isEmpty() != true) banner?.height ?: 0 else 0
                        scrollTop += (tabHeight + dy)
                    } else {
                        // A category group adds tabHeight, plus a banner image scaled from
                        // containerWidth and 8dp when the category's banner has a url.
                        dy = when {
                            searchCategoryList is SearchCategoryList
                                    && searchCategoryList?.category != null
                                    && searchCategoryList!!.category!!.size > it - banners -> {
                                val banner = searchCategoryList!!.category!![it - banners].banner
                                when {
                                    // banner image height follows the container width
                                    banner != null
                                            && !banner.url.isNullOrEmpty() -> (tabHeight + containerWidth * 0.3643724696356275 + ScreenUtils.dpToPxInt(8f)).toInt()
                                    else -> tabHeight
                                }
                            }
                            else -> {
                                tabHeight
                            }
                        }


                        scrollTop += dy
                        val childCategories =
                            searchCategoryList?.category?.get(it - banners)?.child_categories

                        // Child cells fill rows of three, and a group with no children still
                        // counts one row, plus 20dp. For example, 7 children take 3 rows: 3 *
                        // nativeCellHeight + 20dp.
                        scrollTop += ((if (childCategories.isNullOrEmpty())
                            1
                        else
                            childCategories.size / 3 + if (childCategories.size % 3 > 0)
                                1
                            else
                                0) * nativeCellHeight + ScreenUtils.dpToPxFloat(20f).roundToInt())
                    }
                }
                val offset = i!!
                // When the distance exceeds two screen heights, everything except the last two
                // screens is jumped instantly with scrollBy. The remaining two screens are handed
                // to setPendingScroll. Shorter distances use a plain smooth scroll.
                if (abs(scrollTop - offset) > ScreenUtils.getScreenHeight() * 2) {
                    when {
                        // For example, with screen height 2000, target 12000 and offset 1000, the
                        // list jumps 12000 - 1000 - 4000 = 7000, and 4000 is left for
                        // setPendingScroll.
                        scrollTop > offset -> {
                            val finalDy = scrollTop - offset - ScreenUtils.getScreenHeight() * 2
                            scrollListener?.setPendingScroll(
                                finalDy,
                                ScreenUtils.getScreenHeight() * 2
                            )
                            recyclerView.scrollBy(0, finalDy)
                        }
                        else -> {
                            val finalDy =
                                ScreenUtils.getScreenHeight() * 2 - (offset - scrollTop)
                            scrollListener?.setPendingScroll(finalDy, -ScreenUtils.getScreenHeight() * 2)
                            recyclerView.scrollBy(0, finalDy)
                        }
                    }
                } else {
                    recyclerView.smoothScrollBy(0, scrollTop - offset)
                }
            }
            // Kept for onMessageEvent and other readers; it is null when the tab has no category
            // data.
            selectedRouteSn = typeItems?.get(position)?.categoryData?.route_sn
        }


        /**
         * Reports a level-one category click and, when data is present, a page view with route_sn
         * as an int.
         */
        private inner class LevelOneTrackRunnable(private val data: CategoryData?) : Runnable {
            override fun run() {
                AnalyticsAssistUtil.CatePage.category1LevleClick(data?.event)
                data?.let {
                    val properties =
                        mapOf("category_name" to it.title, "category_id" to it.route_sn.toIntOrDefault(0))
                    AnalyticsAssistUtil.BounceRate.trackEventParams("pageview_category", properties)
                }
            }
        }
    }

    /**
     * Used by selectGroupForItem. It sends only the page view, with route_sn converted to an int
     * and 0 as the default; null data sends nothing.
     */
    private inner class CategoryTrackRunnable(private val data: CategoryData?) : Runnable {
        override fun run() {
            data?.let {
                val properties =
                    mapOf(
                        "category_name" to it.title,
                        "category_id" to it.route_sn.toIntOrDefault(0)
                    )
                AnalyticsAssistUtil.BounceRate.trackEventParams("pageview_category", properties)
            }
        }

    }
}
